/*
 * Shows wallpaper images. A tap stores the tapped position in the WALLPAPERSELECTION table through
 * DatabaseHelper, then opens SetPasswordActivity and closes the wallpaper screen. The click
 * handler works with the row whose id is 1: if that row exists it updates its WALLPAPER column,
 * otherwise it inserts a new row. The stored value is the adapter position as a string, not the
 * image path, so it only maps back to an image through the same list order.
 */
package app.gallery;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import syvovik.DatabaseHelper;

import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.SetPasswordActivity;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.WallpaperActivity;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public WallpaperActivity activity;
    public int viewType = 1;
    public ArrayList<String> wallpapers;
    public DatabaseHelper dbHelper;

    /**
     * The list is kept by reference, and one DatabaseHelper is created for all click handlers to
     * share.
     */
    public WallpaperAdapter(WallpaperActivity activity, ArrayList<String> wallpapers, boolean removeWallPaper) {

        this.activity = activity;
        this.wallpapers = wallpapers;
        this.dbHelper = new DatabaseHelper(activity);

        Log.e("Checksize", "WallpaperAdapter: " + wallpapers.size());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        Log.e("remove", "WallAdapter: " + removeWallPaper);


    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }

    /**
     * Ids equal positions, so an item's id changes if the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Every position reports this.viewType, which is the same value onCreateViewHolder compares
     * against, so rows take its inflate branch.
     */
    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == this.viewType) {

            Log.e("CheckLayout", "onCreateViewHolder: Layout 1");
            // Inflating with a null parent means layout params from the row XML's root are not
            // applied.
            return new WallpaperViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.raw_wallpaper, null));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        viewHolder.setIsRecyclable(false);
        final WallpaperViewHolder wallViewHolder;

        if ((viewHolder instanceof WallpaperViewHolder)) {
            wallViewHolder = (WallpaperViewHolder) viewHolder;

            RequestBuilder<Drawable> request = Glide.with(this.activity).load(this.wallpapers.get(position));
            request.thumbnail(0.5f);
            request.into(wallViewHolder.imageView);
            // The handler captures the bind-time position, and that position is what gets saved.
            wallViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    boolean available = false;
                    String id = String.valueOf(1);
                    SQLiteDatabase db = WallpaperAdapter.this.dbHelper.getWritableDatabase();
                    // Queries row id 1 only to learn whether it exists; the cursor is closed right
                    // after its count is read.
                    Cursor cursor = db.rawQuery("Select * from " + "WALLPAPERSELECTION" + " where id = " + id, null);
                    if (cursor.getCount() > 0) {
                        available = true;
                    } else {
                        available = false;
                    }
                    cursor.close();

                    if (available) {
                        String rowId = String.valueOf(1);
                        String positionValue = String.valueOf(position);
                        String table = "WALLPAPERSELECTION";
                        SQLiteDatabase database = WallpaperAdapter.this.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("WALLPAPER", positionValue);
                        // Updates the WALLPAPER column of row 1. A tap on the third item stores
                        // "2".
                        database.update(table, values, "id = ?", new String[]{rowId});
                        Log.e("---UpdateDataWallpaper", rowId + ":" + positionValue);
                    } else {
                        String positionValue = String.valueOf(position);
                        String table = "WALLPAPERSELECTION";
                        SQLiteDatabase database = WallpaperAdapter.this.dbHelper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("WALLPAPER", positionValue);
                        AppUtils.logError("", positionValue, "---UpdateDataWallpaper");
                        // With no row 1 yet, inserts a row with only WALLPAPER set; the id is not
                        // given here.
                        database.insert(table, null, values);
                    }

                    // Finishing right after starting SetPasswordActivity removes the wallpaper
                    // screen from the back stack.
                    WallpaperAdapter.this.activity.startActivity(new Intent(WallpaperAdapter.this.activity, SetPasswordActivity.class));
                    WallpaperAdapter.this.activity.finish();

                }
            });
        }
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.iv_wallpaper);
        }
    }
}
