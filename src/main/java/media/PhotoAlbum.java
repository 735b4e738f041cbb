package media;

import java.util.ArrayList;

/** One device album (a MediaStore bucket): its name and the paths of its images. */
public class PhotoAlbum {

    public String albumName;
    /** Path of a photo in the album; its folder is the album's folder. */
    public String photoUrl;
    /**
     * Filled by whoever builds the album. GalleryFragment adds the cover path here too.
     */
    public ArrayList<String> images = new ArrayList<>();

    public PhotoAlbum(String albumName, String photoUrl) {
        this.albumName = albumName;
        this.photoUrl = photoUrl;
    }

    /** The cover: the album's first photo. */
    public String getPhotoPath() {
        return photoUrl;
    }

    /**
     * Returns the live list, so additions change the album itself.
     */
    public ArrayList<String> getImages() {
        return images;
    }
}
