/*
 * Checks touches against a stored sequence of rectangular target areas and unlocks only when every
 * step is a hit. Each ACTION_DOWN is tested against the area for the current step, adds to the hit
 * or miss counter, and advances the step. After the last step, a full score removes the overlay
 * view, stops BootService and finishes the activity; otherwise the sequence resets and repeatCount
 * grows. The fifth and seventh failed runs disable the overlay for a ten-second countdown. All
 * progress is kept in fields of the shared CustomHomeScreenActivity.
 */
package activity.listeners;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import h5.CropResultHolder;
import app.util.AppUtils;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.CustomHomeScreenActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.HomeScreenRecoveryActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.service.BootService;

public class HomeTouchListener implements View.OnTouchListener {

    public final CustomHomeScreenActivity activity;
    public final Vibrator vibrator;

    public HomeTouchListener(CustomHomeScreenActivity activity, Vibrator vibrator) {
        this.activity = activity;
        this.vibrator = vibrator;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getAction is compared directly, so only ACTION_UP and ACTION_DOWN do anything; every
        // other action falls through untouched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Each touch release on this view sets the recovery button's click handler to
                // openRecovery, replacing any handler set earlier.
                activity.recoveryButton.setOnClickListener(button -> openRecovery());
                break;

            case MotionEvent.ACTION_DOWN:
                // stepNumber counts steps from 1 up to itemList.size(); touches past the end are
                // ignored.
                if (activity.stepNumber <= activity.itemList.size()) {
                    // The click sound plays only when the stored "sound" setting is true. A new
                    // MediaPlayer is created on each touch, and releasePlayer frees it once
                    // playback completes.
                    boolean isSoundEnable = CropResultHolder.getBoolean(activity.getApplicationContext(),"sound");
                    if (isSoundEnable) {
                        activity.mediaPlayer = MediaPlayer.create(activity.getApplicationContext(), R.raw.click_sound_2);
                        activity.mediaPlayer.setOnCompletionListener(player -> releasePlayer(player));
                        activity.mediaPlayer.start();
                    }
                    Log.e("Seriesas", AppUtils.newStringBuilder("onTouch: ").append(activity.stepNumber).toString());
                    Log.e("SeriesLock", "onTouch: " + activity.itemList.size());


                    // Coordinates are relative to the touched view and are truncated by the cast,
                    // e.g. 149.8 becomes 149.
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    // stepIndex is stepNumber minus 1 and picks the target area for this step.
                    String storedX = activity.itemList.get(activity.stepIndex).x;
                    String storedLeft = activity.itemList.get(activity.stepIndex).left;
                    String storedRight = activity.itemList.get(activity.stepIndex).right;
                    String storedY = activity.itemList.get(activity.stepIndex).y;
                    String storedTop = activity.itemList.get(activity.stepIndex).top;
                    String storedBottom = activity.itemList.get(activity.stepIndex).bottom;

                    // Bounds are stored as strings and rounded to the nearest int, e.g. "199.5"
                    // gives 200. A non-numeric string makes Float.parseFloat throw
                    // NumberFormatException.
                    int targetX = Math.round(Float.parseFloat(storedX));
                    int targetLeft = Math.round(Float.parseFloat(storedLeft));
                    int targetRight = Math.round(Float.parseFloat(storedRight));
                    int targetY = Math.round(Float.parseFloat(storedY));
                    int targetTop = Math.round(Float.parseFloat(storedTop));
                    int targetBottom = Math.round(Float.parseFloat(storedBottom));

                    Log.e("Abc", "onTouch: x " + x);
                    Log.e("Abc", "onTouch: y " + y);
                    Log.e("Abc", "onTouch: " + targetLeft);
                    Log.e("Abc", "onTouch: " + targetRight);
                    Log.e("Abc", "onTouch: " + targetTop);
                    Log.e("Abc", "onTouch: " + targetBottom);

                    // Both tests are strict, so a touch exactly on an edge is a miss. With left
                    // 100 and right 200, x 150 passes but x 100 or 200 fails.
                    if ((targetLeft < x) && (x < targetRight)) {
                        if ((targetTop < y) && (y < targetBottom)) {
                            // hitCount counts hits and missCount counts misses across one run of
                            // the sequence.
                            activity.hitCount += 1;
                            Log.e("Check12", AppUtils.newStringBuilder("onTouch: Right12").append(activity.hitCount).toString());
                        } else {
                            activity.missCount += 1;
                            Log.e("check12", "onTouch: valrighty12 " + activity.missCount);
                        }
                    } else {
                        activity.missCount += 1;
                        Log.e("check12", "onTouch: valleftx12" + activity.missCount);
                    }

                    // Before the last step, both step counters advance together, so stepIndex
                    // stays stepNumber minus one. With three areas, the third touch reaches the
                    // else branch with stepNumber 3.
                    if (activity.stepNumber != activity.itemList.size()) {
                        activity.stepNumber += 1;
                        activity.stepIndex += 1;
                    } else {
                        // Unlocking looks only at hitCount. Each step adds exactly one to either
                        // hitCount or missCount, so a single miss leaves hitCount below the list
                        // size.
                        if (activity.hitCount == activity.itemList.size()) {
                            // The overlay view held by the WindowManager is removed and
                            // BootService is stopped before the activity finishes.
                            activity.windowManager.removeView(activity.homeScreenView);
                            activity.stopService(new Intent(activity.getApplicationContext(), BootService.class));
                            activity.finish();
                        } else {
                            Log.e("vibrate", "onTouch: out ");
                            boolean isVibration = CropResultHolder.getBoolean(activity.getApplicationContext(),"vibration");
                            // Vibrates for 1000 ms, but only when the stored "vibration" setting
                            // is true.
                            if (isVibration) {
                                vibrator.vibrate(1000);
                            }

                            activity.sampleHomeImage.startAnimation(activity.shakeAnimation);
                            // A failed run counts toward repeatCount, and the four step counters
                            // return to their starting values, so the next touch is step one
                            // again.
                            activity.repeatCount++;
                            activity.stepIndex = 0;
                            activity.hitCount = 0;
                            activity.missCount = 0;
                            activity.stepNumber = 1;
                        }
                    }


                    // repeatCount reaches 5 after five failed runs, which locks the overlay for 10
                    // seconds. That timer's onFinish raises it to 6, so the next failed run makes
                    // 7 and starts the second lockout. Its onFinish raises it to 8, after which
                    // neither check matches again.
                    if (activity.repeatCount == 5) {
                        CustomHomeScreenActivity.setEnabledRecursive(activity.homeScreenView, false);
                        activity.infoSampleText.setVisibility(View.VISIBLE);
                        activity.countSampleText.setVisibility(View.VISIBLE);
                        activity.secondSampleText.setVisibility(View.VISIBLE);
                        new CountDownTimer(10000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                activity.sampleHomeLayout.setClickable(false);
                                // Integer division shows whole seconds, e.g. 9400 ms left displays
                                // 9.
                                activity.countSampleText.setText(AppUtils.newStringBuilder("").append(millisUntilFinished / 1000).toString());
                            }

                            public void onFinish() {
                                activity.repeatCount++;
                                CustomHomeScreenActivity.setEnabledRecursive(activity.homeScreenView, true);
                                // Besides re-enabling the views, this lockout's end clears
                                // FLAG_NOT_TOUCHABLE on the activity window; the second lockout's
                                // end does not.
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                activity.infoSampleText.setVisibility(View.GONE);
                                activity.countSampleText.setVisibility(View.GONE);
                                activity.secondSampleText.setVisibility(View.GONE);
                            }
                        }.start();

                    } else {
                        // Any handled touch while repeatCount is not 5 hides the first lockout's
                        // three labels.
                        activity.infoSampleText.setVisibility(View.GONE);
                        activity.countSampleText.setVisibility(View.GONE);
                        activity.secondSampleText.setVisibility(View.GONE);
                    }

                    if (activity.repeatCount == 7) {
                        CustomHomeScreenActivity.setEnabledRecursive(activity.homeScreenView, false);
                        activity.infoSecondSampleText.setVisibility(View.VISIBLE);
                        activity.countSecondSampleText.setVisibility(View.VISIBLE);
                        activity.secondSecondSampleText.setVisibility(View.VISIBLE);
                        new CountDownTimer(10000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                activity.countSecondSampleText.setText(AppUtils.newStringBuilder("").append(millisUntilFinished / 1000).toString());
                            }

                            public void onFinish() {
                                activity.repeatCount++;
                                CustomHomeScreenActivity.setEnabledRecursive(activity.homeScreenView, true);
                                activity.infoSecondSampleText.setVisibility(View.GONE);
                                activity.countSecondSampleText.setVisibility(View.GONE);
                                activity.secondSecondSampleText.setVisibility(View.GONE);
                            }
                        }.start();
                    }
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still
        // receives it.
        return false;
    }

    /**
     * Runs when playback completes. reset and release free the player, and clearing
     * activity.mediaPlayer drops the reference to the released instance.
     */
    public void releasePlayer(MediaPlayer mp) {
        mp.reset();
        mp.release();
        activity.mediaPlayer = null;
    }


    /**
     * Removes the lock overlay first, then opens HomeScreenRecoveryActivity and finishes this
     * activity.
     */
    public void openRecovery() {
        Log.e("clickButton", "onClick: ");
        activity.windowManager.removeView(activity.homeScreenView);
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeScreenRecoveryActivity.class));
        activity.finish();
    }
}
