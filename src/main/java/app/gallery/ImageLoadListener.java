/*
 * Updates a gallery cell's views when its Glide bitmap load finishes. On failure it hides the
 * image and progress bar, shows the failure icon, and tags the item view "failed", which
 * GalleryItemClickListener later checks.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {

    public final GalleryAdapter.GalleryViewHolder holder;

    public ImageLoadListener(GalleryAdapter adapter, GalleryAdapter.GalleryViewHolder holder) {
        this.holder = holder;
    }


    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);
        holder.failedImageView.setVisibility(View.VISIBLE);
        holder.itemView.setTag("failed");
        // Returning true tells Glide the failure is handled, so Glide does not apply the error
        // drawable itself.
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast holds because GalleryAdapter builds this request with asBitmap. Returning true
        // below stops Glide from setting the resource, so the bitmap is set here by hand.
        Bitmap bitmap = (Bitmap) resource;
        holder.progressBar.setVisibility(View.GONE);
        holder.failedImageView.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.VISIBLE);
        holder.imageView.setImageBitmap(bitmap);
        return true;
    }

}
