/*
 * Shows image files by path in a RecyclerView. Each cell is loaded through Glide twice: once as a
 * thumbnail drawable, and once as a bitmap whose ImageLoadListener marks the cell as loaded or
 * "failed". A tap goes to GalleryItemClickListener, which reads that tag and calls openCrop.
 * openCrop puts the chosen image in the static CropResultHolder.imageUri before starting the crop
 * screen, so that field is state shared with the crop flow.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import h5.CropResultHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;
import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.appdata.activity.ImageCropActivity;

public class GalleryAdapter extends RecyclerView.Adapter {

    public List<String> paths = new ArrayList<>();
    public Activity activity;
    public ImageSelectionListener callback;

    /**
     * The paths list is kept by reference, so later changes to it show up in getItemCount and
     * binding.
     */
    public GalleryAdapter(Activity activity, ArrayList<String> paths, ImageSelectionListener imageSelectionCallback) {

        this.activity = activity;
        this.paths = paths;
        this.callback = imageSelectionCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        GalleryViewHolder holder = (GalleryViewHolder) viewHolder;
        // Holders are marked non-recyclable, so each cell keeps the listener and tag bound for its
        // own position.
        holder.setIsRecyclable(false);
        holder.nameView.setVisibility(View.GONE);


        RequestBuilder<Drawable> request = Glide.with(activity).load(paths.get(position));
        request.thumbnail(0.5f);
        request.into(holder.imageView);

        // The second request loads the same path as a File, falls back to the launcher icon on
        // error, and targets the same ImageView. Glide clears the first request on that view, so
        // this result is what the cell ends up showing.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(activity).asBitmap();
        bitmapRequest.load(new File(paths.get(position)));
        RequestBuilder<Bitmap> errorRequest = bitmapRequest.error(R.mipmap.ic_launcher);
        ImageLoadListener listener = new ImageLoadListener(this, holder);
        // Replaces any earlier listeners so only this cell's listener receives the result.
        errorRequest.listener(listener);
        errorRequest.into(holder.imageView);


        // The listener is given the position at bind time rather than looking it up at click time.
        holder.itemView.setOnClickListener(new GalleryItemClickListener(this, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(AppUtils.inflateLayout(parent, R.layout.item_phone_photo, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @SuppressLint("WrongConstant")
    public void openCrop(int position) {

        CropResultHolder.imageUri = Uri.parse( "file:///" +  paths.get(position));
        Intent intent = new Intent(activity, ImageCropActivity.class);
        // The new-task and clear-task flags start the crop screen as the root of a fresh task,
        // replacing the activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("imageUri", CropResultHolder.imageUri.toString());
        intent.putExtra("isFromGallery", true);
        activity.startActivity(intent);
    }

    public interface ImageSelectionListener {

    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView imageView;
        public ProgressBar progressBar;
        public ImageView failedImageView;

        public GalleryViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_album_name);
            imageView = itemView.findViewById(R.id.iv_album_image);

            progressBar = itemView.findViewById(R.id.progressBar);
            failedImageView = itemView.findViewById(R.id.iv_currpt_image);
        }
    }
}
