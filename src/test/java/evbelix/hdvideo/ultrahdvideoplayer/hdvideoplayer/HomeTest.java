/*
 * Checks the home screen's folder list under Robolectric. Each test writes videos with TestVideos
 * into the emulated external storage, starts Main2Activity through AppHost and answers the storage
 * permission. It then reads the album list rows as "name | count" strings. The tests cover folder
 * order and counts, closing every cursor the media store hands out, a refused permission, and
 * saved folder preferences that narrow the list.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import unnamed.MediaStoreProvider;
import unnamed.TestVideos;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Root of the emulated external storage under which every test writes its folders.
     */
    private final File storage = Environment.getExternalStorageDirectory();

    private RecyclerView folders(Main2Activity main) {
        return main.findViewById(R.id.album_recyclerview);
    }

    @Test
    public void startListsEveryFolderInNameOrderWithItsCount() throws IOException {
        TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);
        TestVideos.write(new File(storage, "Movies/b.mp4"), 1000, 320, 240, 10);
        TestVideos.write(new File(storage, "camera/c.mp4"), 1000, 320, 240, 10);
        TestVideos.write(new File(storage, "Downloads/d.mp4"), 1000, 320, 240, 10);

        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, true);

        // The order ignores case: "camera" comes before "Downloads" and "Movies", although in
        // plain string order the upper-case names would come first. Movies counts its two files.
        assertEquals(Arrays.asList("camera | 1", "Downloads | 1", "Movies | 2"), AppHost.rows(folders(main)));
    }

    /** Keeps each cursor that the media store hands out. */
    public static class RecordingProvider extends MediaStoreProvider {
        /**
         * Static so the test can read the cursors of a provider instance that Robolectric creates.
         * It outlives a single test, so it is cleared before the provider is registered.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    @Test
    public void loadingClosesEveryMediaStoreCursor() throws IOException {
        TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);
        Main2Activity main = AppHost.start();
        // The provider is registered after start but before the permission answer, so only queries
        // made from then on are recorded.
        RecordingProvider.cursors.clear();
        Robolectric.setupContentProvider(RecordingProvider.class, MediaStore.AUTHORITY);

        AppHost.answerPermission(main, true);

        assertEquals(Collections.singletonList("Movies | 1"), AppHost.rows(folders(main)));
        // Without this check, the loop below would pass with no checks at all if no query reached
        // the provider.
        assertFalse(RecordingProvider.cursors.isEmpty());
        for (Cursor cursor : RecordingProvider.cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void refusedPermissionListsNoFolder() throws IOException {
        TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);

        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, false);

        assertEquals(Collections.emptyList(), AppHost.rows(folders(main)));
        // Refusing leaves the activity open with an empty list rather than closing it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void savedFoldersThatAreShownLimitTheList() throws IOException {
        TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);
        TestVideos.write(new File(storage, "Camera/b.mp4"), 1000, 320, 240, 10);
        TestVideos.write(new File(storage, "Other/c.mp4"), 1000, 320, 240, 10);
        String movies = new File(storage, "Movies").getPath();
        String camera = new File(storage, "Camera").getPath();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the activity started below already sees folder_paths,
        // a JSON array of the Movies and Camera paths, and the Camera path's own key set to "1".
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("folder_paths", "[\"" + movies + "\",\"" + camera + "\"]")
                .putString(camera, "1")
                .commit();

        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, true);

        // Only Movies is listed. Camera, marked "1", is left out. Other, absent from folder_paths,
        // is left out too, while its file stays on disk, as the next line checks.
        assertEquals(Collections.singletonList("Movies | 1"), AppHost.rows(folders(main)));
        assertTrue(new File(storage, "Other/c.mp4").exists());
    }
}
