/*
 * Static state shared in the process; HomeFragment publishes its folder list here.
 */
package unnamed;

import java.util.ArrayList;

public class SharedFolderData {
    public static ArrayList<VideoFolder> folders = new ArrayList<>();
    public static String currentPath = "";
    public static boolean loading = false;

}
