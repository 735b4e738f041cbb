/*
 * Tests the image picker, which lists media-store albums, opens one album and passes the picked
 * image on to cropping. A test MediaProvider is registered under the media store authority and
 * answers each query with three rows of album name and file path. The rows point at real files
 * written in setup: two small PNGs in Holiday and a text file named bad.jpg in Broken. openAlbum
 * goes from the album list to the album screen through the started intent. The tests then pick an
 * image, tap the image that fails to load, and run both screens without the storage permission.
 */
package touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import crop.GalleryFragment;
import h5.CropResultHolder;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryActivityTest {

    /**
     * Static because Robolectric creates the provider itself and the provider builds its paths
     * from these folders; setup assigns them before any query.
     */
    static File holiday;
    static File broken;

    /** The device's media store: two images in Holiday, one unreadable image in Broken (newest first). */
    public static class MediaProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI, selection and sort and returns the same rows every time. Each row
            // has two values, so the caller must ask for exactly two columns, album name then
            // path, or MatrixCursor rejects the row.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Holiday", new File(holiday, "sea.png").getPath()});
            cursor.addRow(new Object[]{"Broken", new File(broken, "bad.jpg").getPath()});
            // The two Holiday rows are not adjacent, so grouping has to collect rows by name to
            // reach Holiday's count of 2.
            cursor.addRow(new Object[]{"Holiday", new File(holiday, "beach.png").getPath()});
            return cursor;
        }

        /**
         * The remaining abstract methods are stubs that change nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;

    @Before
    public void deviceWithPictures() throws Exception {
        app = RuntimeEnvironment.getApplication();
        holiday = new File(app.getExternalFilesDir(null), "DCIM/Holiday");
        broken = new File(app.getExternalFilesDir(null), "DCIM/Broken");
        holiday.mkdirs();
        broken.mkdirs();
        // A 40 by 30 and a 30 by 40 PNG, so the two Holiday images differ in orientation; bad.jpg
        // holds plain text bytes and cannot decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(holiday, "sea.png"));
        ImageIO.write(new BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB), "png", new File(holiday, "beach.png"));
        Files.write(new File(broken, "bad.jpg").toPath(), "not a picture".getBytes());
        // Registered under MediaStore.AUTHORITY so media-store queries from the app reach this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Granted here so the gallery lists albums; one test denies it again.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Opens the gallery, taps the album at position, and opens the album screen the tap asks for. */
    private AlbumImagesActivity openAlbum(int position) throws Exception {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView albums = ((GalleryFragment) gallery.getSupportFragmentManager()
                .findFragmentById(R.id.simpleFrameLayout)).recyclerView;
        // Idling the main looper lets the album list load and bind before the adapter is checked.
        ShadowLooper.idleMainLooper();
        // Three rows make two albums, Holiday at position 0 and Broken at 1.
        assertEquals(2, albums.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = albums.findViewHolderForAdapterPosition(position);
        // Only the first row's label is checked; it is the name followed by the image count.
        if (position == 0) {
            assertEquals("Holiday(2)", ((TextView) row.itemView.findViewById(R.id.tv_album_name)).getText().toString());
        }
        row.itemView.performClick();
        // The album screen is built from the intent the tap started, so it receives the album the
        // gallery chose.
        Intent open = Shadows.shadowOf(gallery).getNextStartedActivity();
        AlbumImagesActivity album = Robolectric.buildActivity(AlbumImagesActivity.class, open).setup().get();
        // Image rows bind after setup, so the helper waits until the first one is bound.
        ImageCropActivityTest.await(() -> album.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return album;
    }

    @Test
    public void albumImagePickOpensCropWithThatImage() throws Exception {
        AlbumImagesActivity album = openAlbum(0);
        assertEquals("Holiday", album.titleView.getText().toString());
        assertEquals(2, album.adapter.getItemCount());
        // The path at position 1 is read from the adapter rather than assumed, so the test does
        // not rest on the order inside the album.
        String picked = album.adapter.paths.get(1);

        album.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(ImageCropActivity.class.getName(),
                Shadows.shadowOf(album).getNextStartedActivity().getComponent().getClassName());
        // The pick stores the path as a URI in CropResultHolder and also returns it as the result
        // data. The check compares it as a File, so the URI form does not matter.
        assertEquals(new File(picked), new File(CropResultHolder.imageUri.getPath()));
        assertEquals(Uri.parse(picked), Shadows.shadowOf(album).getResultIntent().getData());
    }

    @Test
    public void unreadableImageShowsAnAlertInsteadOfCrop() throws Exception {
        AlbumImagesActivity album = openAlbum(1);
        // Broken holds only bad.jpg; the test waits until its row is tagged "failed" after the
        // decode error before tapping.
        ImageCropActivityTest.await(() -> "failed".equals(
                album.recyclerView.findViewHolderForAdapterPosition(0).itemView.getTag()));

        album.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Tapping a failed image starts nothing and shows an alert with the image_failed_error
        // text.
        assertNull(Shadows.shadowOf(album).getNextStartedActivity());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.image_failed_error), Shadows.shadowOf(alert).getMessage().toString());
    }

    @Test
    public void withoutStoragePermissionBothScreensOpenAndBackCloses() {
        // Denied after setup's grant, so both screens open without media-store access; the album
        // screen is built with no intent at all.
        Shadows.shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.findViewById(R.id.ivback).performClick();
        assertTrue(gallery.isFinishing());

        AlbumImagesActivity album = Robolectric.buildActivity(AlbumImagesActivity.class).setup().get();
        // Idling one second lets any delayed work run before back is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        album.findViewById(R.id.ivback).performClick();
        assertTrue(album.isFinishing());
    }
}
