package unnamed;

import java.io.Serializable;

/**
 * One video as VideoLoader reads it from the media store. Serializable, since a folder's list
 * travels to VideoListActivity in the "FilesList" extra.
 */
public class VideoItem implements Serializable {
    public String path;
    public String displayName;
    public int duration;
    public String bucketId;
    public String thumbnailPath;
    public String size;
    public String mimeType;
    public int height;
    public int width;
    public String folderName;
    public String date;
    public int mediaType;
    public long dateAdded;
}
