/*
 * Browses the device's files as a flat list: navigateTo reads a folder, puts its subfolders before
 * its video files, and shows their names in the ListView. The entries list and the adapter's names
 * share one order, so a tapped position picks the same file in both. Folders open in place, and
 * videos go to the player with their absolute path.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.FinalVideoPlayActivity1;

/**
 * Lists the folders and then the video files of currentFile, starting at external storage. A tap
 * on a folder opens it, a tap on a video plays it; Main2Activity's back goes up one folder.
 */
public class DirectoryFragment extends BaseFragment {
    /**
     * Static so the folder shown last can be read from outside; each navigateTo replaces it, even
     * when that folder can't be read.
     */
    public static File currentFile;
    private ListView listView;
    private final List<File> entries = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = (ListView) inflater.inflate(R.layout.frag_directory, container, false);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = entries.get(position);
            if (file.isDirectory()) {
                navigateTo(file);
            } else {
                Intent intent = new Intent(getActivity(), FinalVideoPlayActivity1.class);
                intent.putExtra("path", file.getAbsolutePath());
                startActivity(intent);
            }
        });
        // Runs only after listView is set, since navigateTo puts its adapter on it.
        navigateTo(Environment.getExternalStorageDirectory());
        return listView;
    }

    /**
     * Shows the folders and video files of folder, each group in name order.
     */
    public void navigateTo(File folder) {
        currentFile = folder;
        entries.clear();
        List<File> videos = new ArrayList<>();
        // listFiles gives null when the folder can't be read, which leaves the list empty.
        File[] files = folder.listFiles();
        if (files != null) {
            // Files sort by path, so within one folder they sort by name, with case counted.
            Arrays.sort(files);
            for (File file : files) {
                if (file.isDirectory()) {
                    entries.add(file);
                } else if (isVideo(file)) {
                    videos.add(file);
                }
            }
        }
        entries.addAll(videos);
        List<String> names = new ArrayList<>();
        for (File file : entries) {
            // A trailing slash marks a folder, e.g. "Movies/".
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
    }

    private static boolean isVideo(File file) {
        String name = file.getName();
        // The text after the last dot, lowercased, is taken as the extension: "clip.MP4" looks up
        // "mp4", and a name with no dot looks up the whole name.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        return type != null && type.startsWith("video/");
    }
}
