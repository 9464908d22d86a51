/*
 * A stand-in for the device's media store provider (authority "media"), which Robolectric lacks.
 * The app's start and the tests register it with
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
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers the video query (a row per video file under
 * {@link Environment#getExternalStorageDirectory()}, by display name), the video thumbnail query
 * (always empty: it makes no thumbnails) and the deletion of a video file by its path.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int VIDEOS = 1, THUMBNAILS = 2, FILES = 3;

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

    /** Videos: no selection, sorted by display name ascending. Thumbnails: none, whatever asked. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        int match = matcher.match(uri);
        if (match == THUMBNAILS) {
            return new MatrixCursor(projection != null ? projection : new String[] {Media.DATA});
        }
        boolean byName = sortOrder == null
                || sortOrder.trim().matches(Media.DISPLAY_NAME + "(?i)( ASC)?");
        if (match != VIDEOS || selection != null || !byName) {
            throw new UnsupportedOperationException(
                    "Unsupported query: " + uri + " where " + selection + " order by " + sortOrder);
        }
        String[] columns = projection != null ? projection : COLUMNS;
        List<Map<String, Object>> rows = scan();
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
     * Deletes by path (selection "_data=?"), as the device's provider does: returns 1 when the path
     * was a video file under external storage and is deleted, else 0.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = matcher.match(uri);
        boolean byPath = selection != null && selection.replace(" ", "").equals(Media.DATA + "=?")
                && selectionArgs != null && selectionArgs.length == 1;
        if ((match != FILES && match != VIDEOS) || !byPath) {
            throw new UnsupportedOperationException("Unsupported delete: " + uri + " " + selection);
        }
        File file = new File(selectionArgs[0]).getAbsoluteFile();
        Path root = Environment.getExternalStorageDirectory().getAbsoluteFile().toPath();
        boolean deletable = file.isFile() && isVideo(file)
                && file.toPath().normalize().startsWith(root.normalize());
        return deletable && file.delete() ? 1 : 0;
    }

    /**
     * Reached by MediaStore.Video.Thumbnails.getThumbnail (through ContentResolver.loadThumbnail,
     * as "image/*"): there is no thumbnail, and the platform turns this exception into null.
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

    /** A row per video file under external storage, by display name; _id counts from 1. */
    private static List<Map<String, Object>> scan() {
        List<File> videos = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), videos);
        videos.sort(Comparator.comparing((File f) -> f.getName().toLowerCase(Locale.ROOT))
                .thenComparing(File::getPath));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (File file : videos) {
            String name = file.getName();
            File parent = file.getAbsoluteFile().getParentFile();
            long modified = file.lastModified();
            long[] header = readMp4Header(file);
            Map<String, Object> row = new HashMap<>();
            row.put(Media._ID, rows.size() + 1L);
            row.put(Media.DATA, file.getAbsolutePath());
            row.put(Media.DISPLAY_NAME, name);
            row.put(Media.TITLE, name.substring(0, name.lastIndexOf('.')));
            row.put(Media.MIME_TYPE, mimeType(file));
            row.put(Media.SIZE, file.length());
            row.put(Media.DATE_TAKEN, modified);
            row.put(Media.DATE_ADDED, modified / 1000);
            row.put(Media.DATE_MODIFIED, modified / 1000);
            row.put(Media.BUCKET_ID,
                    String.valueOf(parent.getPath().toLowerCase(Locale.ROOT).hashCode()));
            row.put(Media.BUCKET_DISPLAY_NAME, parent.getName());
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
        for (File child : children != null ? children : new File[0]) {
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

    /** The platform's MIME type for the file's extension (Robolectric has the real one). */
    private static String mimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /**
     * Reads {duration in ms, width, height} from an ISO-BMFF (MP4, 3GP, MOV) header: the mvhd in
     * moov and the tkhd of the first trak with a width. Zeros where the file has no such header.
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

    /** Walks the boxes in [start, end), descending into moov and trak; skips mdat unread. */
    private static void readBoxes(RandomAccessFile in, long start, long end, long[] result)
            throws IOException {
        byte[] type = new byte[4];
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xFFFFFFFFL;
            in.readFully(type);
            long header = 8;
            if (size == 1) {
                size = in.readLong(); // 64-bit largesize
                header = 16;
            } else if (size == 0) {
                size = end - pos; // the box runs to the end
            }
            if (size < header || size > end - pos) {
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
                result[1] = in.readInt() >>> 16; // 16.16 fixed point
                result[2] = result[1] > 0 ? in.readInt() >>> 16 : 0;
            }
            pos += size;
        }
    }
}
