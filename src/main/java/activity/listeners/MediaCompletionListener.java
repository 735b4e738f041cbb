/*
 * When a MediaPlayer finishes playback, hands that player to the home-screen activity's
 * releasePlayer, which then decides how it is freed.
 */
package activity.listeners;

import android.media.MediaPlayer;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SampleHomeScreenActivity;

public class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SampleHomeScreenActivity activity;

    public MediaCompletionListener(SampleHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.activity.releasePlayer(player);
    }
}
