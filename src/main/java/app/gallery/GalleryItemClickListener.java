/*
 * Handles a tap on a gallery cell. It reports the path to the adapter's callback, then either
 * shows an error alert for a cell tagged "failed" or opens the crop screen, and records the chosen
 * path in AlbumImageCache.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

import activity.listeners.PickResultListener;
import helper.AlbumImageCache;

public class GalleryItemClickListener implements View.OnClickListener {

    public final GalleryAdapter adapter;
    public final int position;


    @Override
    public void onClick(View view) {
        ((PickResultListener) adapter.callback).setResultUri(adapter.paths.get(position));

        // The cast requires each cell's root view to be a RelativeLayout. The tag it reads is the
        // one ImageLoadListener sets when a load fails.
        RelativeLayout itemLayout = (RelativeLayout) view;
        String tag = "";

        if (itemLayout.getTag() != null) {
            tag = itemLayout.getTag().toString();
        }


        if (tag != null && !tag.equals("")) {
            if (tag.equals("failed")) {
                AlbumImageCache.showAlert(adapter.activity, adapter.activity.getString(R.string.app_name), adapter.activity.getString(R.string.image_failed_error));
                return;
            } else {
                // Only a cell with a non-empty tag other than "failed" also sets selectedUri; an
                // untagged cell skips it. A failed cell returns before selectedPath is set.
                adapter.openCrop(position);

                AlbumImageCache.selectedUri = Uri.parse( "file:///" + adapter.paths.get(this.position) );
            }
        } else {
            adapter.openCrop(position);
        }
        AlbumImageCache.selectedPath = adapter.paths.get(this.position);

    }

    public GalleryItemClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
