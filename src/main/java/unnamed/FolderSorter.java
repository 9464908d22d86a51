package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Puts the folder map in folder-name order, ignoring case; HomeFragment lists the folders in the
 * map's iteration order.
 */
public class FolderSorter {
    public static LinkedHashMap<String, List<VideoItem>> sort(HashMap<String, List<VideoItem>> folderMap) {
        List<String> names = new ArrayList<>(folderMap.keySet());
        names.sort(String.CASE_INSENSITIVE_ORDER);
        LinkedHashMap<String, List<VideoItem>> sorted = new LinkedHashMap<>();
        for (String name : names) {
            sorted.put(name, folderMap.get(name));
        }
        return sorted;
    }
}
