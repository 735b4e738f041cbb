/*
 * Shows a list of rows, each with a scrolling title and a thumbnail that Glide loads from a URL;
 * tapping a row opens that row's store link through StoreLinkClickListener. The three lists are
 * parallel, so index i of imageUrls, storeLinks and titles describes one row. The row count comes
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

public class BackRowAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<String> storeLinks = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();
    public ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * Argument order here is image URLs, links, titles, unlike the other row adapters. The lists
     * are stored by reference, so later changes the caller makes to them are seen here.
     */
    public BackRowAdapter(Context context, ArrayList<String> imageUrls, ArrayList<String> storeLinks, ArrayList<String> titles) {
        this.context = context;
        this.imageUrls = imageUrls;
        this.storeLinks = storeLinks;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        // An empty storeLinks gives zero rows even when titles and imageUrls hold items.
        return this.storeLinks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUtils.inflateLayout(parent, R.layout.back_row_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        // A TextView's marquee only scrolls while the view is selected, so this enables it if the
        // layout asks for one.
        vh.title.setSelected(true);
        vh.title.setText(titles.get(position));
        // The launcher icon shows while the image loads and stays if the load fails, such as for a
        // bad or unreachable URL.
        Glide.with(context).load(imageUrls.get(position))
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher).into(vh.thumbnail);
        // A new listener per bind captures the current position, so a recycled row view opens the
        // link of the row it now shows.
        vh.itemView.setOnClickListener(new StoreLinkClickListener(this, position));
        System.gc();
    }

    /**
     * Looks up the two child views once per inflated row so each bind reuses them; the layout must
     * contain img_thumbnail and tv_title.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.img_thumbnail);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
