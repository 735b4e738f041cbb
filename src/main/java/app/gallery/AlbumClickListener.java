package app.gallery;

import android.content.Intent;
import android.view.View;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.AlbumImagesActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.GalleryActivity;

public class AlbumClickListener implements View.OnClickListener {

    public final PhoneAlbumAdapter adapter;
    public final int index;


    @Override
    public void onClick(View view) {

        // The index was captured at bind time, so it must still be valid in albums when the click
        // happens.
        Intent images = new Intent(adapter.context, AlbumImagesActivity.class);
        images.putExtra("album_name", adapter.albums.get(index).albumName);
        images.putExtra("PhotoUrl", adapter.albums.get(index).photoUrl);


        // Passes the "activity" marker on only when the gallery itself was opened with it, using
        // the static gallery instance.
        if (GalleryActivity.instance.getIntent().hasExtra("activity")) {
            images.putExtra("activity", "PhotoAlbum");
        }

        adapter.context.startActivity(images);

    }

    public AlbumClickListener(PhoneAlbumAdapter adp, int idx) {
        this.adapter = adp;
        this.index = idx;
    }
}
