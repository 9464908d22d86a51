/*
 * Queries the MediaStore for external video files and turns each row into a VideoItem. Only files
 * under a saved folder path whose folder state is "0" are kept. Saved paths come from a
 * Gson-encoded string list in PrefsHelper, and the external storage root stands in until one is
 * stored. For each kept video it also looks up a thumbnail path and takes its date from the file's
 * last-modified time. The result is sorted by display name, and the static comparators offer other
 * orders.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class VideoLoader {

    /**
     * Decodes the saved folder-path list, stored as a JSON string array.
     */
    Gson jsonHelper = new Gson();

    /**
     * Refreshed from MediaLoader at the start of each getAllVideos call.
     */
    Boolean hasPermission = false;
    public static   Comparator<VideoItem> nameComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem.folderName.compareToIgnoreCase(videoItem2.folderName);
        }
    };
    // Until a folder path is saved, the external storage root is the one saved folder.
    ArrayList<String> savedPaths = new ArrayList<>(Collections.singletonList(Environment.getExternalStorageDirectory().toString()));
    ArrayList<String> excludedPaths = new ArrayList<>();
    /**
     * The anonymous TypeToken subclass keeps the List<String> type argument that erasure would
     * drop, so Gson can decode into a list of strings.
     */
    Type listType = new TypeToken<List<String>>() {
    }.getType();

    public static Comparator<VideoItem> durationComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem2.duration - videoItem.duration;
        }
    };
    /**
     * Largest first; each size must parse as a decimal long, or Long.parseLong throws
     * NumberFormatException and the sort stops.
     */
    public static Comparator<VideoItem> sizeComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return Long.compare(Long.parseLong(videoItem2.size), Long.parseLong(videoItem.size));
        }
    };
    public static Comparator<VideoItem> titleComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem.displayName.compareToIgnoreCase(videoItem2.displayName);
        }
    };
    /**
     * Arguments are swapped, so MIME types run Z to A, ignoring case.
     */
    public static Comparator<VideoItem> mimeComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            return videoItem2.mimeType.compareToIgnoreCase(videoItem.mimeType);
        }
    };
    /**
     * Newest dateAdded first; getAllVideos fills dateAdded with the file's last-modified time.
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
     * Largest pixel area first, logging each comparison; 1280x720 (921,600) sorts after 1920x1080.
     */
    public static Comparator<VideoItem> resolutionComparator = new Comparator<VideoItem>() {
        public int compare(VideoItem videoItem, VideoItem videoItem2) {
            Log.e("sortingresolution", String.valueOf(( (videoItem2.width * videoItem2.height) - (videoItem.width * videoItem.height))));
            return (videoItem2.width * videoItem2.height) - (videoItem.width * videoItem.height);
        }
    };
    MediaLoader permissionChecker;
    Context context;
    public final static String folderPath = Environment.getExternalStorageDirectory().toString() + "/Video_Cutter";
    /**
     * Computed once when the class loads, from the fixed Video_Cutter path.
     */
    public final static String folderHash = hashPath(folderPath);
    VideoItem currentVideo;

    /**
     * The context serves both the content resolver queries and the preference reads.
     */
    public VideoLoader(Context context) {
        this.context = context;

    }

    /**
     * An empty stored string means no list was saved, so the current list stays; otherwise the
     * decoded list replaces it whole, dropping the storage-root default.
     */
    public   void loadSavedPaths() {
        if (!PrefsHelper.getFolderPaths(context).equals("")) {
            savedPaths = jsonHelper.fromJson(PrefsHelper.getFolderPaths(context), listType);
        }


    }

    /**
     * Lowercases before hashing, so paths differing only in case give the same text; for "ab" the
     * value is 97 * 31 + 98 = 3105, returned as "3105". The 32-bit hash can also match for
     * different paths.
     */
    public static String hashPath(String path) {
        return String.valueOf(path.toLowerCase().hashCode());
    }

    /**
     * A video is returned only if its path starts with a saved path whose folder state is "0".
     * With no stored paths the external storage root stands for them. Any row that throws, such as
     * one with a null bucket name or a non-numeric id, is silently skipped. The final sort by
     * display name replaces the query's order.
     */
    public ArrayList<VideoItem> getAllVideos() {
        permissionChecker = new MediaLoader(context);
        hasPermission = permissionChecker.isPermissionGranted();
        ArrayList<VideoItem> videos = new ArrayList<>();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] mediaProjection = new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media._ID,
                MediaStore.MediaColumns.SIZE,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.MediaColumns.RESOLUTION,
                MediaStore.Video.VideoColumns.HEIGHT,
                MediaStore.Video.VideoColumns.WIDTH,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DISPLAY_NAME
        };
        String sortOrder = MediaStore.Video.Media.DISPLAY_NAME + " ASC";

        // No selection, so every external video row comes back; a null cursor skips the loop and
        // yields an empty list.
        Cursor cursor = context.getContentResolver().query(uri, mediaProjection, null, null,
                sortOrder);
        // Paths are reloaded on each call, so folders saved since the last scan take effect.
        loadSavedPaths();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                try {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.TITLE));
                    int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                    String bucketId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
                    String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                    String size = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
                    // Each row costs a further thumbnail query through getVideoThumbnail.
                    String videoThumbnail = getVideoThumbnail(Long.parseLong(id));
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN));
                    int height = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.HEIGHT));
                    int width = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.VideoColumns.WIDTH));
                    currentVideo = new VideoItem();
                    Log.d("TAG", "getAllVideo: " + path);
                    currentVideo.path = path;
                    currentVideo.displayName = displayName;
                    currentVideo.duration = duration;
                    currentVideo.bucketId = bucketId;
                    currentVideo.thumbnailPath = videoThumbnail;
                    currentVideo.size = size;
                    currentVideo.mimeType = mimeType;
                    currentVideo.height = height;
                    currentVideo.width = width;
                    // A bucket whose display name is "0" is shown as "Internal Memory".
                    if (bucketName.equalsIgnoreCase("0")){
                        bucketName = "Internal Memory";
                    }
                    currentVideo.folderName = bucketName;
                    File file = new File(path);
                    // The pattern "MMM dd" gives an abbreviated month and a two-digit day;
                    // File.lastModified returns 0 for a file that cannot be read, giving the epoch
                    // date.
                    String date = DateFormat.format("MMM dd", new Date(file.lastModified())).toString();
                    Log.e("File last modified : ", DateFormat.format("MMM dd", new Date(file.lastModified())).toString());
                    currentVideo.date = date;
                    // Milliseconds of last modification, which dateComparator orders newest first.
                    currentVideo.dateAdded = file.lastModified();
                    currentVideo.mediaType = 1;


                    // Paths are tried in saved order, and the break stops at the first enabled
                    // match, so a video under nested saved folders, such as a parent and its
                    // child, is added once.
                    for (int index = 0; index < savedPaths.size(); index++) {
                        if (PrefsHelper.getFolderState(context, savedPaths.get(index)).equalsIgnoreCase("0")) {
                            if (path.startsWith(savedPaths.get(index))) {
                                videos.add(currentVideo);

                                break;
                            }
                        }

                    }
                } catch (Exception e) {

                }
            }
            while (cursor.moveToNext());
            Log.d("TAG", "getAllVideo: " + videos.size());
        }
        // Closed whether or not any row was read; row errors are caught inside the loop, so this
        // line is reached once the query returns.
        if (cursor != null) {
            cursor.close();
        }
        // titleComparator compares display names, ignoring case.
        Collections.sort(videos, VideoLoader.titleComparator);
        return videos;
    }


    /**
     * Returns the DATA path from the first thumbnail row whose VIDEO_ID equals the given id, or
     * null when none matches. The bitmap from the getThumbnail call before the query is discarded.
     */
    public String getVideoThumbnail(long videoID) {
        String[] projection = {MediaStore.Video.Media.DATA};
        ContentResolver crThumb = context.getContentResolver();
        String path = null;
        Cursor cursor = null;
        MediaStore.Video.Thumbnails.getThumbnail(crThumb, videoID, MediaStore.Video.Thumbnails.MICRO_KIND, null);

        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Thumbnails.VIDEO_ID + " = " + videoID, null, null);
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            } else {
                cursor.close();
            }
        } finally {
            cursor.close();

        }
        return path;
    }

}
