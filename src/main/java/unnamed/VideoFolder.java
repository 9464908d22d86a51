/*
 * Holds a folder's fields for listing. FolderAdapter reads its name, count, videos and bucket id.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A folder of videos as Home lists it. The count is kept as text, e.g. "12".
 */
public class VideoFolder implements NamedEntry {
    private String key;
    /**
     * Starts as an empty list, so getVideos returns a list before setVideos is called; setVideos
     * keeps the list it is given.
     */
    private ArrayList<VideoItem> videos = new ArrayList<>();
    private String id;
    private String bucketId;
    private String count;
    private String name;

    public void setKey(String key) {
        this.key = key;
    }

    public ArrayList<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<VideoItem> videos) {
        this.videos = videos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Null until setName is called.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
