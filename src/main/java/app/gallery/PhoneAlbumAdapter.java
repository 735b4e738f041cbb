/*
 * Shows one cell per photo album, with a cover image loaded by Glide from a file URI and a label
 * giving the album name and image count. Each cell's click opens that album through
 * AlbumClickListener, which reads context and albums from this adapter.
 */
package app.gallery;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.bumptech.glide.Glide;
import media.PhotoAlbum;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import touch.lock.screen.password.phonelock.pinlock.patternlock.appmedia.R;

public class PhoneAlbumAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<PhotoAlbum> albums = new ArrayList<>();

    /**
     * The given Vector becomes the albums list itself, so edits made to it after construction
     * change what the adapter shows.
     */
    public PhoneAlbumAdapter(Context context, Vector<PhotoAlbum> photoAlbumList) {
        this.context = context;
        this.albums = photoAlbumList;
        Log.e("logCheckForDeatials", "PhoneAlbumAdapter: " + photoAlbumList.size());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
        holder.setIsRecyclable(false);
        Glide.with(context).load("file:///" + albums.get(position).getPhotoPath()).error(R.drawable.ic_currupt).into(holder.imageView);
        // For an album named Camera holding 12 images, the label reads Camera(12), with no space
        // before the bracket.
        holder.nameView.setText(albums.get(position).albumName + "(" + albums.get(position).getImages().size() + ")");
        holder.itemView.setOnClickListener(new AlbumClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(AppUtils.inflateLayout(parent, R.layout.item_phone_photo, parent, false));
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView imageView;

        public AlbumViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_album_name);
            imageView = itemView.findViewById(R.id.iv_album_image);
        }
    }
}
