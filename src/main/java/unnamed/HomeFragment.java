/*
 * Shows the device's video folders as a one-column list. onCreateView inflates the layout, builds
 * the views and starts a StoragePermissionHelper with this fragment as its callback, and onResume
 * starts it again. When onVideosLoaded receives a VideoStore, its working lists and folder map are
 * refilled from their loaded copies and the map is sorted. loadFolders then turns each map entry
 * into a VideoFolder, publishes the result in SharedFolderData.folders and attaches a fresh
 * FolderAdapter. The static comparators order video items by folder name, duration, size, title,
 * MIME type, date added or resolution, and named entries by name.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

public class HomeFragment extends BaseFragment implements VideoLoadContract.LoadCallback {


    ArrayList<VideoItem> videoList;
    ArrayList<VideoItem> filteredVideos;
    /**
     * Static, so code outside this fragment can reach the current adapter; initViews and each
     * loadFolders call replace it with a new instance.
     */
    public static FolderAdapter folderAdapter;
    StoragePermissionHelper storagePermission;
    ArrayList<String> folderNames = new ArrayList<>();
    /**
     * Static and shared by every HomeFragment instance; this.videoStore and
     * HomeFragment.videoStore below name the same field, which onVideosLoaded sets.
     */
    static VideoStore videoStore;
    public static boolean isEnabled = true;
    public static boolean isBusy = false;
    private View rootView;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private LinearLayout noMediaLayout;
    boolean permissionGranted = false;
    Context context;
    MediaLoader permissionChecker;
    private boolean isLoaded = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag_home, container, false);
        context = getActivity();
        permissionChecker = new MediaLoader(getActivity());
        permissionGranted = permissionChecker.isPermissionGranted();

        // initData must come first, since initViews creates the adapter that the next line fills
        // with whatever folders an earlier load left in SharedFolderData.
        initData();
        folderAdapter.setFolders(SharedFolderData.folders);
        FrameLayout adContainer = rootView.findViewById(R.id.ad_banner);
        AdHelper.loadHomeBanner(context,adContainer);

        return rootView;
    }

    private void initData() {
        videoList = new ArrayList<>();
        filteredVideos = new ArrayList<>();
        initViews();
    }

    @SuppressLint("WrongConstant")
    private void initViews() {
        progressBar = rootView.findViewById(R.id.images_loader);
        noMediaLayout = rootView.findViewById(R.id.noMediaLayout);
        recyclerView = rootView.findViewById(R.id.album_recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // A grid with a span count of 1 lays the folders out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        // Created without data here; only loadFolders attaches an adapter to the RecyclerView, a
        // new one built on SharedFolderData.folders.
        folderAdapter = new FolderAdapter(getActivity());
        checkStoragePermission();

    }

    /**
     * The return value does not reflect the permission state; it is always true. This also runs
     * again from onResume(), so the helper is recreated each time.
     */
    public boolean checkStoragePermission() {
        storagePermission = new StoragePermissionHelper(getActivity(), 3);
        // This fragment is passed as the helper's callback; it implements
        // VideoLoadContract.LoadCallback, so loaded videos can come back through onVideosLoaded.
        storagePermission.start(this);
        Log.i("jj", "isStoragePermissionGranted: 2");
        return true;
    }

    /**
     * Only a granted first permission restarts the storage helper. The write-settings check below
     * runs whatever the grant outcome.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("requestcode", String.valueOf(grantResults));
        // Only the first grant result is read, so when several permissions were requested the
        // others do not decide the restart.
        if (permissions.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            storagePermission = new StoragePermissionHelper(getActivity(), 3);
            storagePermission.start(this);
        }

        // Settings.System.canWrite exists from API 23, so older releases skip the write-settings
        // prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(getActivity())) {
                showWriteSettingsDialog();
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; its single OK button opens the
     * system screen where the user can let this package modify system settings.
     */
    private void showWriteSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Important!");
        builder.setCancelable(false);
        builder.setMessage("Need write setting permission to set screen brightnes, screen rotation, sound profile in video plyer & cutter");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                startActivity(intent);
            }
        });
        builder.show();


    }


    @Override
    public void onVideosLoaded(VideoStore videoStore) {
        // The argument replaces the static store; each clear-and-refill pair below then empties
        // one working collection and copies its loaded counterpart into it: item list, folder map,
        // then video list.
        this.videoStore = videoStore;
        if (this.videoStore.getItemList() != null) {
            this.videoStore.getItemList().clear();
        }
        this.videoStore.getItemList().addAll(HomeFragment.videoStore.getLoadedItemList());
        if (this.videoStore.getFolderMap() != null) {
            this.videoStore.getFolderMap().clear();
        }
        this.videoStore.getFolderMap().putAll(HomeFragment.videoStore.getLoadedFolderMap());
        if (this.videoStore.getVideoList() != null) {
            this.videoStore.getVideoList().clear();
        }
        this.videoStore.getVideoList().addAll(HomeFragment.videoStore.getLoadedVideoList());
        // The map is replaced by FolderSorter.sort's result, and loadFolders iterates that map, so
        // its key order becomes the folder order on screen.
        HomeFragment.videoStore.setFolderMap(FolderSorter.sort(HomeFragment.videoStore.getFolderMap()));
        loadFolders();


    }


    /**
     * Builds one VideoFolder per folder-map entry: the key becomes the folder key, the first video
     * supplies id, bucket id and name, and the count is the list size as text, so three videos
     * give "3". Every list in the map needs at least one video, or videos.get(0) throws
     * IndexOutOfBoundsException. It touches progressBar and recyclerView, so it belongs on the UI
     * thread, after initViews has set them.
     */
    public void loadFolders() {
        folderNames = new ArrayList<>();
        folderNames.addAll(videoStore.getFolderMap().keySet());
        HashMap<String, List<VideoItem>> folderVideoMap = videoStore.getFolderMap();
        List<VideoFolder> folderList = new ArrayList<>();
        for (String folderName : folderVideoMap.keySet()
        ) {
            List<VideoItem> videos = folderVideoMap.get(folderName);
            ArrayList<VideoItem> videoFolder = new ArrayList<>();
            // A new list per folder, so the VideoFolder does not share the map's list object.
            videoFolder.addAll(videos);
            VideoFolder folder = new VideoFolder();
            folder.setKey(folderName);
            folder.setVideos(videoFolder);
            folder.setId(videos.get(0).bucketId);
            folder.setBucketId(videos.get(0).bucketId);
            folder.setCount(String.valueOf(videos.size()));
            folder.setName(videos.get(0).folderName);
            folderList.add(folder);


        }
        // Refilled in place instead of reassigned, so every holder of this static list, including
        // the adapter built below, sees the new folders.
        SharedFolderData.folders.clear();
        SharedFolderData.folders.addAll(folderList);
        // The loading spinner is hidden once the folder list exists.
        progressBar.setVisibility(View.GONE);

        folderAdapter = new FolderAdapter(context, SharedFolderData.folders);
        recyclerView.setAdapter(folderAdapter);
        folderAdapter.notifyDataSetChanged();
        videoList = new ArrayList<>();
        filteredVideos.addAll(videoStore.getVideoList());
        Log.i("jj", "onCreateView: " + folderAdapter.getItemCount());
    }


    /**
     * Folder name, A to Z, ignoring case.
     */
    public static Comparator<VideoItem> nameComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem.folderName.compareToIgnoreCase(videoItem2.folderName);
        }
    };

    /**
     * Longest first: for durations 120 and 60 the result is 60 - 120 = -60, so the 120 item sorts
     * ahead.
     */
    public static Comparator<VideoItem> durationComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem2.duration - videoItem.duration;
        }
    };
    public static Comparator<NamedEntry> folderNameComparator = new Comparator<NamedEntry>() {
        public int compare(NamedEntry namedEntry, NamedEntry namedEntry2) {
            return namedEntry.getName().compareToIgnoreCase(namedEntry2.getName());
        }
    };
    public static Comparator<VideoItem> sizeComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            // Largest first. Each size must be a decimal string, or parseLong throws
            // NumberFormatException and the sort aborts.
            return Long.compare(Long.parseLong(videoItem2.size), Long.parseLong(videoItem.size));
        }
    };
    /**
     * Display name, A to Z, ignoring case.
     */
    public static Comparator<VideoItem> titleComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem.displayName.compareToIgnoreCase(videoItem2.displayName);
        }
    };
    /**
     * Arguments are swapped, so MIME types sort in reverse case-insensitive order, e.g.
     * "video/webm" before "video/mp4".
     */
    public static Comparator<VideoItem> mimeComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem2.mimeType.compareToIgnoreCase(videoItem.mimeType);
        }
    };
    /**
     * Newest first; comparing the long values directly avoids narrowing their difference to int.
     */
    public static Comparator<VideoItem> dateComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            if (videoItem.dateAdded > videoItem2.dateAdded) {
                return -1;
            }
            if (videoItem.dateAdded < videoItem2.dateAdded) {
                return 1;
            }
            return 0;
        }
    };
    /**
     * Largest pixel area first: 1920x1080 (2,073,600) sorts before 1280x720 (921,600). Each
     * comparison also writes a log line, so one sort logs many times.
     */
    public static Comparator<VideoItem> resolutionComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            Log.e("sortingresolution", String.valueOf(( (videoItem2.width * videoItem2.height) - (videoItem.width * videoItem.height))));
            return (videoItem2.width * videoItem2.height) - (videoItem.width * videoItem.height);
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // On first display onCreateView and onResume both run, so the helper is created and
        // started twice; later resumes start it once each.
        checkStoragePermission();
    }
}
