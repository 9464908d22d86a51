package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The result of one load: the "loaded" lists are what StoragePermissionHelper read, the others what
 * HomeFragment shows. The folder map goes from folder name to that folder's videos.
 */
public class VideoStore {
    private final ArrayList<VideoItem> itemList = new ArrayList<>();
    private final ArrayList<VideoItem> loadedItemList = new ArrayList<>();
    private final ArrayList<VideoItem> videoList = new ArrayList<>();
    private final ArrayList<VideoItem> loadedVideoList = new ArrayList<>();
    private HashMap<String, List<VideoItem>> folderMap = new HashMap<>();
    private final HashMap<String, List<VideoItem>> loadedFolderMap = new HashMap<>();

    public ArrayList<VideoItem> getItemList() {
        return itemList;
    }

    public ArrayList<VideoItem> getLoadedItemList() {
        return loadedItemList;
    }

    public ArrayList<VideoItem> getVideoList() {
        return videoList;
    }

    public ArrayList<VideoItem> getLoadedVideoList() {
        return loadedVideoList;
    }

    public HashMap<String, List<VideoItem>> getFolderMap() {
        return folderMap;
    }

    public void setFolderMap(HashMap<String, List<VideoItem>> folderMap) {
        this.folderMap = folderMap;
    }

    public HashMap<String, List<VideoItem>> getLoadedFolderMap() {
        return loadedFolderMap;
    }
}
