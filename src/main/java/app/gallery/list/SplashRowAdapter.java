/*
 * Shows a list of rows, each with a scrolling title and a thumbnail that Glide loads from a URL;
 * tapping a row opens that row's store link through StoreLinkClickListener3. The three lists are
 * parallel, so index i of storeLinks, imageUrls and titles describes one row. The row count comes
 * from storeLinks alone, so titles and imageUrls must be at least as long or binding throws
 * IndexOutOfBoundsException.
 */
package app.gallery.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class SplashRowAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> storeLinks = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Argument order is links, image URLs, titles; the lists are stored by reference, so changes
     * the caller makes to them are seen here.
     */
    public SplashRowAdapter(Context context, ArrayList<String> storeLinks, ArrayList<String> imageUrls, ArrayList<String> titles) {
        this.context = context;
        this.storeLinks = storeLinks;
        this.titles = titles;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        // An empty storeLinks gives zero rows even when the other lists hold items.
        return this.storeLinks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, R.layout.splash_row_item2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.title.setText(titles.get(position));
        // A TextView's marquee only scrolls while the view is selected, so this enables it if the
        // layout asks for one.
        vh.title.setSelected(true);
        // No placeholder is set here; the launcher icon appears only when the load fails.
        Glide.with(context).load(imageUrls.get(position))
                .error(R.mipmap.ic_launcher).into(vh.thumbnail);
        // The listener captures this bind's position, so a recycled view opens the link of the row
        // it now shows.
        vh.itemView.setOnClickListener(new StoreLinkClickListener3(this, position));
        System.gc();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        /**
         * Finds the thumbnail and title once per inflated row; splash_row_item2 must contain
         * img_thumbnail and tv_title.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_thumbnail);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
