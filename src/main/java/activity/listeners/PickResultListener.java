/*
 * Returns a chosen image to the caller of AlbumImagesActivity. setResultUri parses the string into
 * a Uri, puts it in the data of a new Intent and sets RESULT_OK on the activity; it does not
 * finish the activity.
 */
package activity.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.gallery.GalleryAdapter;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.AlbumImagesActivity;

public class PickResultListener implements GalleryAdapter.ImageSelectionListener {

    public final AlbumImagesActivity activity;

    public PickResultListener(AlbumImagesActivity activity) {
        this.activity = activity;
    }


    public void setResultUri(String uri) {
        Intent resultIntent = new Intent();
        resultIntent.setData(Uri.parse(uri));
        activity.setResult(Activity.RESULT_OK, resultIntent);
    }
}
