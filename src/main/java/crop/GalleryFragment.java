/*
 * Builds a two-column grid of the device's image folders. It queries MediaStore for every image's
 * folder name and path, newest first, and groups the paths into PhotoAlbum objects by parent
 * directory. onCreateView fills albums through loadAlbums on the calling thread and then gives the
 * filled Vector to PhoneAlbumAdapter. The adapter shares that Vector, so a later loadAlbums
 * changes the grid's data in place.
 */
package crop;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Vector;

import app.gallery.PhoneAlbumAdapter;
import media.PhotoAlbum;

/** The device's image albums (MediaStore buckets) in a two-column grid; a tap opens the album. */
public class GalleryFragment extends Fragment {

    public RecyclerView recyclerView;
    public Vector<PhotoAlbum> albums = new Vector<>();

    public static GalleryFragment newInstance() {
        return new GalleryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The grid is built in code with no layout; getContext is non-null while the view is being
        // created.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        loadAlbums();
        recyclerView.setAdapter(new PhoneAlbumAdapter(getContext(), albums));
        return recyclerView;
    }

    /** Groups the images of MediaStore by folder, newest first; each album's cover is its newest image. */
    public void loadAlbums() {
        // Clearing first keeps a second call from duplicating every album.
        albums.clear();
        String[] projection = {MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        // Sorting by DATE_ADDED descending makes the first path seen for each folder its newest
        // image, which becomes that album's photoUrl.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves albums empty, so the grid shows nothing.
        if (cursor == null) {
            return;
        }
        try {
            int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                String path = cursor.getString(dataColumn);
                // Rows without a path are skipped; a null folder name is kept as the album name.
                if (path == null) {
                    continue;
                }
                PhotoAlbum album = null;
                // Albums are matched by parent directory, not by name, so /a/Camera/1.jpg and
                // /b/Camera/2.jpg form two albums both named Camera; the scan is linear over
                // albums for each image.
                for (PhotoAlbum existing : albums) {
                    if (new File(existing.photoUrl).getParent().equals(new File(path).getParent())) {
                        album = existing;
                        break;
                    }
                }
                if (album == null) {
                    album = new PhotoAlbum(name, path);
                    albums.add(album);
                }
                // The cover path is added too, so it is also the first entry of images.
                album.getImages().add(path);
            }
        } finally {
            // The cursor is closed even when a column lookup throws.
            cursor.close();
        }
    }
}
