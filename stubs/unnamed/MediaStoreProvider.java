/*
 * A stand-in for the device's media store provider (authority "media"), which Robolectric does not
 * have. The app's start and the tests register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY). It answers from
 * the real video files under external storage: nothing is canned, every row comes from a file.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Video.Media;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the media store's video query (one row per video file found under
 * {@link Environment#getExternalStorageDirectory()}), the video thumbnail query (always empty: it
 * makes no thumbnails) and the deletion of a video file by its path.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int VIDEOS = 1;
    private static final int THUMBNAILS = 2;
    private static final int FILES = 3;

    /** Every column of a video row, in the order a null projection returns them. */
    private static final String[] COLUMNS = {Media._ID, Media.DATA, Media.DISPLAY_NAME, Media.TITLE,
            Media.MIME_TYPE, Media.SIZE, Media.DATE_TAKEN, Media.DATE_ADDED, Media.DATE_MODIFIED,
            Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.DURATION, Media.WIDTH, Media.HEIGHT,
            Media.RESOLUTION};

    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    @Override
    public boolean onCreate() {
        matcher.addURI(MediaStore.AUTHORITY, "*/video/media", VIDEOS);
        matcher.addURI(MediaStore.AUTHORITY, "*/video/thumbnails", THUMBNAILS);
        matcher.addURI(MediaStore.AUTHORITY, "*/file", FILES);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = matcher.match(uri);
        if (match == THUMBNAILS) {
            return new MatrixCursor(projection != null ? projection : new String[] {Media.DATA});
        }
        if (match != VIDEOS) {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        if (selection != null) {
            throw new UnsupportedOperationException("Selection not supported: " + selection);
        }
        String order = sortOrder == null ? Media.DISPLAY_NAME : sortOrder.trim();
        if (!order.matches(Media.DISPLAY_NAME + "(?i)( ASC| DESC)?")) {
            throw new UnsupportedOperationException("Sort order not supported: " + sortOrder);
        }
        List<Map<String, Object>> rows = scan();
        if (order.toUpperCase(Locale.ROOT).endsWith(" DESC")) {
            Collections.reverse(rows);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns, rows.size());
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                if (!row.containsKey(columns[i])) {
                    throw new IllegalArgumentException("Invalid column " + columns[i]);
                }
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /**
     * Deletes the video file whose path is the only selection argument (selection "_data=?"), as the
     * device's provider does for a media file: returns 1 if it was a video under external storage
     * and is gone, else 0.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = matcher.match(uri);
        boolean byPath = selection != null && selection.replace(" ", "").equals(Media.DATA + "=?")
                && selectionArgs != null && selectionArgs.length == 1;
        if ((match != FILES && match != VIDEOS) || !byPath) {
            throw new UnsupportedOperationException("Unsupported delete: " + uri + " " + selection);
        }
        File file = new File(selectionArgs[0]);
        boolean deletable = file.isFile() && isVideo(file)
                && isUnder(file, Environment.getExternalStorageDirectory());
        return deletable && file.delete() ? 1 : 0;
    }

    /**
     * Thumbnails (MediaStore.Video.Thumbnails.getThumbnail, ContentResolver.loadThumbnail) are
     * opened here as "image/*": this stand-in has none, so it fails as a provider without a
     * thumbnail does, and the platform turns that into a null thumbnail.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts,
            CancellationSignal signal) throws FileNotFoundException {
        throw new FileNotFoundException("No thumbnail for " + uri);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update " + uri);
    }

    /** One row per video file under external storage, by display name ascending, _id from 1. */
    private static List<Map<String, Object>> scan() {
        List<File> videos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), videos);
        videos.sort(Comparator.comparing((File f) -> f.getName().toLowerCase(Locale.ROOT))
                .thenComparing(File::getPath));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File file : videos) {
            String name = file.getName();
            String parent = file.getParentFile().getAbsolutePath();
            long[] header = readMp4Header(file);
            Map<String, Object> row = new HashMap<>();
            row.put(Media._ID, (long) rows.size() + 1);
            row.put(Media.DATA, file.getAbsolutePath());
            row.put(Media.DISPLAY_NAME, name);
            row.put(Media.TITLE, name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            row.put(Media.MIME_TYPE, mimeType(file));
            row.put(Media.SIZE, file.length());
            row.put(Media.DATE_TAKEN, file.lastModified());
            row.put(Media.DATE_ADDED, file.lastModified() / 1000);
            row.put(Media.DATE_MODIFIED, file.lastModified() / 1000);
            row.put(Media.BUCKET_ID, String.valueOf(parent.toLowerCase(Locale.ROOT).hashCode()));
            row.put(Media.BUCKET_DISPLAY_NAME, new File(parent).getName());
            row.put(Media.DURATION, header[0]);
            row.put(Media.WIDTH, header[1]);
            row.put(Media.HEIGHT, header[2]);
            row.put(Media.RESOLUTION, header[1] + "x" + header[2]);
            rows.add(row);
        }
        return rows;
    }

    private static void collect(File dir, List<File> videos) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, videos);
            } else if (isVideo(child)) {
                videos.add(child);
            }
        }
    }

    private static boolean isVideo(File file) {
        String type = mimeType(file);
        return type != null && type.startsWith("video/");
    }

    private static boolean isUnder(File file, File dir) {
        try {
            return file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /** The platform's MIME type for the file's extension, or null. */
    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * Reads {duration in ms, width, height} from an ISO-BMFF (MP4, 3GP, MOV) header: mvhd in moov
     * and the tkhd of the first trak with a width. Zeros where the file has no such header.
     */
    static long[] readMp4Header(File file) {
        long[] result = new long[3];
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            readBoxes(in, 0, in.length(), result);
        } catch (IOException e) {
            // Not an ISO-BMFF file, or a truncated one: keep what was read.
        }
        return result;
    }

    /** Walks the boxes in [start, end), descending into moov and trak; never reads mdat. */
    private static void readBoxes(RandomAccessFile in, long start, long end, long[] result)
            throws IOException {
        byte[] type = new byte[4];
        for (long pos = start; pos + 8 <= end; ) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            in.readFully(type);
            long header = 8;
            if (size == 1) {
                size = in.readLong(); // 64-bit largesize
                header = 16;
            } else if (size == 0) {
                size = end - pos; // box runs to the end
            }
            if (size < header || pos + size > end) {
                return;
            }
            String name = new String(type, StandardCharsets.US_ASCII);
            if (name.equals("moov") || name.equals("trak")) {
                readBoxes(in, pos + header, pos + size, result);
            } else if (name.equals("mvhd")) {
                boolean v1 = in.readInt() >>> 24 == 1; // version and flags
                in.skipBytes(v1 ? 16 : 8); // creation and modification time
                long timescale = in.readInt() & 0xFFFFFFFFL;
                long duration = v1 ? in.readLong() : in.readInt() & 0xFFFFFFFFL;
                if (timescale > 0 && duration > 0 && duration != 0xFFFFFFFFL) {
                    result[0] = duration * 1000 / timescale;
                }
            } else if (name.equals("tkhd") && result[1] == 0) {
                boolean v1 = in.readInt() >>> 24 == 1;
                // times, track_ID, reserved, duration; reserved, layer, group, volume; matrix
                in.skipBytes((v1 ? 32 : 20) + 16 + 36);
                long width = in.readInt() >>> 16; // 16.16 fixed point
                long height = in.readInt() >>> 16;
                if (width > 0) {
                    result[1] = width;
                    result[2] = height;
                }
            }
            pos += size;
        }
    }
}
