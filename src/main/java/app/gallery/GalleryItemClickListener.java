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

        RelativeLayout viewgrp = (RelativeLayout) view;
        String flag = "";

        if (viewgrp.getTag() != null) {
            flag = viewgrp.getTag().toString();
        }


        // An empty or missing tag means no load result yet, and the crop screen still opens.
        if (flag != null && !flag.equals("")) {
            if (flag.equals("failed")) {
                AlbumImageCache.showAlert(adapter.activity, this.adapter.activity.getString(R.string.app_name), this.adapter.activity.getString(touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R.string.image_failed_error));
                return;
            } else {
                adapter.openCrop(position);

                // The selected uri is updated only on the tagged, non-failed path.
                AlbumImageCache.selectedUri = Uri.parse( "file:///" + adapter.paths.get(this.position) );
            }
        } else {
            adapter.openCrop(position);
        }
        // Reached on every path except the failed one, which returns early.
        AlbumImageCache.selectedPath = adapter.paths.get(this.position);

    }

    public GalleryItemClickListener(GalleryAdapter adp, int idx) {
        this.adapter = adp;
        this.position = idx;
    }

}
