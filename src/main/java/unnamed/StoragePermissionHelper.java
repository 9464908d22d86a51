package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * Asks for the video read permission where it is not granted; the answer comes back to the
 * fragment's onRequestPermissionsResult. Once granted, loads the videos through VideoLoader and
 * hands them, grouped by folder name, to the fragment's onVideosLoaded.
 */
public class StoragePermissionHelper {
    private final Context context;
    private final int requestCode;

    public StoragePermissionHelper(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public <T extends Fragment & VideoLoadContract.LoadCallback> void start(T fragment) {
        if (!new MediaLoader(context).isPermissionGranted()) {
            fragment.requestPermissions(new String[]{MediaLoader.READ_PERMISSION}, requestCode);
            return;
        }
        VideoStore videoStore = new VideoStore();
        for (VideoItem video : new VideoLoader(context).getAllVideos()) {
            videoStore.getLoadedItemList().add(video);
            videoStore.getLoadedVideoList().add(video);
            videoStore.getLoadedFolderMap().computeIfAbsent(video.folderName, name -> new ArrayList<>()).add(video);
        }
        fragment.onVideosLoaded(videoStore);
    }
}
