package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

/**
 * Tells whether the videos may be read and whether the media store holds any.
 */
public class MediaLoader {
    /** The permission that reading videos takes on this Android version. */
    static final String READ_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    private final Context context;

    public MediaLoader(Context context) {
        this.context = context;
    }

    public boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(context, READ_PERMISSION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasVideos() {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }
}
