/*
 * Checks VideoListActivity, the per-folder list opened by tapping the first home folder, under
 * Robolectric. clip writes test videos into Clips with a chosen duration, padding and modification
 * time, so the files differ in name, date, size and length order. names reduces each "name | ..."
 * row to its file name. popup and delete drive a row's more-button menu and its confirmation
 * dialog. The tests cover the title and default order, seven sort choices, the details dialog and
 * sharing through a content URI. They also cover deleting with yes and with no, the screen closing
 * when the folder empties, and back leaving selection mode before it leaves the screen.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.VideoListActivity;
import unnamed.SharedFolderData;
import unnamed.TestVideos;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    private final File storage = Environment.getExternalStorageDirectory();

    /** Writes a video of folder Clips whose date is order steps after a fixed time. */
    private File clip(String name, int durationMs, int padBytes, int order) throws IOException {
        File file = TestVideos.write(new File(storage, "Clips/" + name), durationMs, 320, 240, padBytes);
        // Each order step adds one day, 86,400,000 ms, to a fixed base. Order 3 lies 259,200,000
        // ms past the base, so a higher order gives a newer file.
        file.setLastModified(1_700_000_000_000L + order * 86_400_000L);
        return file;
    }

    /** Starts the app, allows the permission and taps the first folder. */
    private VideoListActivity openFirstFolder() {
        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, true);
        AppHost.clickRow(main.findViewById(R.id.album_recyclerview), 0);
        return AppHost.follow(main, VideoListActivity.class);
    }

    private static RecyclerView list(VideoListActivity activity) {
        return activity.findViewById(R.id.Image_recyclerview2);
    }

    private static List<String> names(VideoListActivity activity) {
        List<String> names = new ArrayList<>();
        for (String row : AppHost.rows(list(activity))) {
            // The bar is escaped because split takes a regex. The first part of each row is the
            // file name.
            names.add(row.split(" \\| ")[0]);
        }
        return names;
    }

    /** Taps the more-button of row index and then the popup item itemId. */
    private static void popup(VideoListActivity activity, int index, int itemId) {
        // The rows result is dropped. The call comes before getChildAt, which only returns rows
        // currently attached to the RecyclerView.
        AppHost.rows(list(activity));
        list(activity).getChildAt(index).findViewById(R.id.more).performClick();
        // After the more-button tap, the popup item goes straight to the activity's
        // onMenuItemClick.
        activity.onMenuItemClick(new RoboMenuItem(itemId));
        AppHost.idle();
    }

    /** Asks to delete row index and answers the confirmation with button. */
    private static void delete(VideoListActivity activity, int index, int button) {
        popup(activity, index, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        AppHost.idle();
    }

    private static List<String> mediaStorePaths(VideoListActivity activity) {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    @Test
    public void folderFromHomeListsItsVideos() throws IOException {
        clip("a.mp4", 1000, 10, 1);
        clip("b.mp4", 1000, 10, 2);
        clip("c.mp4", 1000, 10, 3);

        VideoListActivity activity = openFirstFolder();

        assertEquals("Clips", ((TextView) activity.findViewById(R.id.tv_tital)).getText().toString());
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "c.mp4"), names(activity));
    }

    @Test
    public void eachSortChoiceOrdersAsNamed() throws IOException {
        // name a b c d; newest c a b d; largest b d a c; longest d b c a. b is over 2 GiB.
        clip("a.mp4", 1000, 200, 3);
        File b = clip("b.mp4", 3000, 400, 2);
        long modified = b.lastModified();
        try (RandomAccessFile file = new RandomAccessFile(b, "rw")) {
            // 3L << 30 is 3,221,225,472 bytes, above Integer.MAX_VALUE. setLength changes the
            // modification time, so the saved time is restored next to keep b at order 2.
            file.setLength(3L << 30);
        }
        b.setLastModified(modified);
        clip("c.mp4", 2000, 100, 4);
        clip("d.mp4", 4000, 300, 1);
        VideoListActivity activity = openFirstFolder();
        // Choices 4 to 6 give name descending as dcba, oldest first as dbac from orders 1, 2, 3
        // and 4, and smallest first as cadb, with b's 3 GiB last.
        String[] expected = {"abcd", "cabd", "bdac", "dbca", "dcba", "dbac", "cadb"};

        for (int choice = 0; choice < expected.length; choice++) {
            activity.onOptionsItemSelected(new RoboMenuItem(R.id.sort_by));
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Each pass reopens the sort dialog and taps item number choice, so all seven choices
            // are applied one after another on the same activity.
            items.performItemClick(items.getAdapter().getView(choice, null, items), choice, choice);
            AppHost.idle();
            assertEquals("choice " + choice, expected[choice], String.join("", names(activity)).replace(".mp4", ""));
        }
    }

    @Test
    public void detailsShowNameSizeFormatResolutionDurationAndPath() throws IOException {
        // 1,572,864 is 1.5 × 1,048,576, matching the "1.5 MB" expected below.
        String path = clip("a.mp4", 3000, 1572864 - 248, 1).getAbsolutePath();
        // The player reports 3,725,000 ms, which is 1 h 2 min 5 s and is shown as "01:02:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3725000, 0));
        // The retriever's width and height metadata feed the "320x240" field.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        VideoListActivity activity = openFirstFolder();

        popup(activity, 0, R.id.details);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        String[] shown = new String[6];
        int[] ids = {R.id.txtname, R.id.txtsize, R.id.txtformat, R.id.txtresolution, R.id.txtduration, R.id.txtpath};
        for (int i = 0; i < ids.length; i++) {
            shown[i] = ((TextView) dialog.findViewById(ids[i])).getText().toString();
        }
        assertEquals(Arrays.asList("a.mp4", "1.5 MB", "mp4", "320x240", "01:02:05", path), Arrays.asList(shown));
    }

    @Test
    public void shareSendsAContentUriOfTheFile() throws IOException {
        clip("a.mp4", 1000, 10, 1);
        clip("b.mp4", 1000, 10, 2);
        VideoListActivity activity = openFirstFolder();

        popup(activity, 1, R.id.share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT holds the send intent. Its stream is a content URI from the
        // app's ".provider" authority rather than a file path.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(activity.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Clips/b.mp4"));
        // Sharing leaves the static adapter out of selection mode.
        assertFalse(VideoListActivity.videoAdapter.isInSelectionMode());
    }

    @Test
    public void deleteAfterYesRemovesTheVideoFromListAndMediaStore() throws IOException {
        clip("a.mp4", 1000, 10, 1);
        File b = clip("b.mp4", 1000, 10, 2);
        clip("c.mp4", 1000, 10, 3);
        VideoListActivity activity = openFirstFolder();

        delete(activity, 1, DialogInterface.BUTTON_POSITIVE);

        assertEquals(Arrays.asList("a.mp4", "c.mp4"), names(activity));
        // Yes removes both the row and the media store entry of b. The activity stays open because
        // a and c remain.
        assertFalse(mediaStorePaths(activity).contains(b.getAbsolutePath()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deleteAnsweredNoKeepsTheVideo() throws IOException {
        File a = clip("a.mp4", 1000, 10, 1);
        VideoListActivity activity = openFirstFolder();

        delete(activity, 0, DialogInterface.BUTTON_NEGATIVE);

        assertEquals(Arrays.asList("a.mp4"), names(activity));
        assertTrue(mediaStorePaths(activity).contains(a.getAbsolutePath()));
        // No keeps the file and its media store entry and takes the adapter out of selection mode.
        assertFalse(VideoListActivity.videoAdapter.isInSelectionMode());
    }

    @Test
    public void deletingTheLastVideoClosesTheScreen() throws IOException {
        clip("a.mp4", 1000, 10, 1);
        VideoListActivity activity = openFirstFolder();

        delete(activity, 0, DialogInterface.BUTTON_POSITIVE);

        assertTrue(mediaStorePaths(activity).isEmpty());
        // Deleting the only video empties the media store and SharedFolderData.folders, and the
        // screen finishes.
        assertTrue(SharedFolderData.folders.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesSelectionModeFirst() throws IOException {
        clip("a.mp4", 1000, 10, 1);
        clip("b.mp4", 1000, 10, 2);
        VideoListActivity activity = openFirstFolder();
        popup(activity, 0, R.id.delete);
        // cancel dismisses the confirmation without pressing either button. The first back below
        // must then end selection mode without finishing the screen.
        ShadowDialog.getLatestDialog().cancel();
        AppHost.idle();

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertFalse(VideoListActivity.videoAdapter.isInSelectionMode());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The second back finishes the screen and leaves AppController.backState at 1.
        assertEquals(1, AppController.backState);
    }
}
