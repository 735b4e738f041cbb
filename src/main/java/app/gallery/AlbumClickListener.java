/*
 * Opens the album-images screen for the album at a fixed adapter index, passing that album's name
 * and photo URL as extras.
 */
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

        Intent intent = new Intent(adapter.context, AlbumImagesActivity.class);
        intent.putExtra("album_name", adapter.albums.get(index).albumName);
        intent.putExtra("PhotoUrl", adapter.albums.get(index).photoUrl);


        // Adds the "activity" extra only when the gallery screen was itself started with one. This
        // reads the static GalleryActivity.instance, so that field must already be set.
        if (GalleryActivity.instance.getIntent().hasExtra("activity")) {
            intent.putExtra("activity", "PhotoAlbum");
        }

        adapter.context.startActivity(intent);

    }

    public AlbumClickListener(PhoneAlbumAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }
}
