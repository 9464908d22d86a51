/*
 * Drives Main2Activity's drawer, toolbar and fragment container under Robolectric as a user would.
 * The helpers open the drawer, pick a menu item and then pump the main looper until the drawer
 * animation has played, so each assertion sees a settled screen. shown reads the fragment in
 * R.id.frame, and title reads the toolbar text. The tests go through the Home, Theme and Directory
 * sections and directory browsing across a recreate. They also cover a theme choice that restarts
 * the activity, the share and more links, and the settings menu item. The last test checks the
 * order in which back closes the drawer, returns home and finishes.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.FinalVideoPlayActivity1;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.SettingActivity;
import unnamed.DirectoryFragment;
import unnamed.HomeFragment;
import unnamed.ThemeFragment;
import unnamed.TestVideos;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Opens the drawer and picks item itemId, as a user would. */
    private static void pick(Main2Activity main, int itemId) {
        // The drawer is opened first, so the pick starts from the same state a tap on the drawer
        // would. settle then plays out the drawer closing that follows the pick.
        openDrawer(main);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        settle(main);
    }

    private static void openDrawer(Main2Activity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle(main);
    }

    /**
     * Plays the drawer's animation frame by frame: Robolectric does not draw, and a drawer moves
     * only when it is drawn.
     */
    private static void settle(Main2Activity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Forty frames of 16 ms move the looper on by 640 ms in total. computeScroll steps the
        // drawer's scroller after each frame.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        AppHost.idle();
    }

    private static Fragment shown(Main2Activity main) {
        // Returns whichever fragment is currently in the R.id.frame container.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private static String title(Main2Activity main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getTitle().toString();
    }

    @Test
    public void eachSectionShowsWithItsTitleAndComesBack() {
        Main2Activity main = AppHost.start();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("Home", title(main));

        pick(main, R.id.nav_theme);
        assertTrue(shown(main) instanceof ThemeFragment);
        assertEquals("Theme", title(main));
        pick(main, R.id.nav_directory);
        assertTrue(shown(main) instanceof DirectoryFragment);
        assertEquals("Directory", title(main));
        pick(main, R.id.nav_home);
        assertTrue(shown(main) instanceof HomeFragment);
        // Besides its type, the returned Home must be visible, and the pick must have closed the
        // drawer.
        assertTrue(shown(main).isVisible());
        assertEquals("Home", title(main));
        assertFalse(((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void directoryOpensFoldersGoesUpAndPlaysVideos() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        File video = TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);
        Main2Activity main = AppHost.start();
        pick(main, R.id.nav_directory);
        ListView list = main.findViewById(R.id.directory_list);
        // Folder entries end in "/", which is what tells "Movies/" apart from file entries such as
        // "a.mp4" in the adapter's strings.
        assertEquals("Movies/", list.getAdapter().getItem(0));

        list.performItemClick(null, 0, 0);
        // currentFile is static on DirectoryFragment, so the test reads the folder being shown
        // without reaching into the fragment.
        assertEquals(new File(storage, "Movies"), DirectoryFragment.currentFile);
        assertEquals("a.mp4", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // Tapping a file starts FinalVideoPlayActivity1 with the file's absolute path in the
        // "path" extra, instead of descending as for a folder.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(FinalVideoPlayActivity1.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), play.getStringExtra("path"));

        // Back from inside Movies goes up one level to the storage root and keeps the activity.
        // The same ListView then shows the root again.
        main.onBackPressed();
        assertEquals(storage, DirectoryFragment.currentFile);
        assertEquals("Movies/", list.getAdapter().getItem(0));
    }

    @Test
    public void backInDirectoryGoesUpAfterTheScreenIsRecreated() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        TestVideos.write(new File(storage, "Movies/a.mp4"), 1000, 320, 240, 10);
        AppHost.start();
        ActivityController<Main2Activity> controller = Robolectric.buildActivity(Main2Activity.class).setup();
        pick(controller.get(), R.id.nav_directory);

        // recreate returns a new Main2Activity instance, so the list is looked up on that instance
        // rather than on the one picked from.
        Main2Activity main = controller.recreate().get();
        AppHost.idle();
        ListView list = main.findViewById(R.id.directory_list);
        list.performItemClick(null, 0, 0);
        // After the recreate, a tap into Movies followed by back must still go up to the root.
        main.onBackPressed();

        assertEquals(storage, DirectoryFragment.currentFile);
        assertEquals("Movies/", list.getAdapter().getItem(0));
    }

    @Test
    public void pickedThemeRestartsWithItsColourAndHeader() {
        Main2Activity main = AppHost.start();
        pick(main, R.id.nav_theme);
        // Row 2 is the swatch that the assertions below tie to R.color.orange and
        // R.drawable.theme_2. Picking it finishes the activity, and follow returns the
        // Main2Activity it started.
        AppHost.clickRow(main.findViewById(R.id.rvTheme), 2);

        assertTrue(main.isFinishing());
        Main2Activity restarted = AppHost.follow(main, Main2Activity.class);
        int orange = restarted.getResources().getColor(R.color.orange, null);
        assertEquals(orange, ((ColorDrawable) restarted.findViewById(R.id.toolbar).getBackground()).getColor());
        ImageView header = ((NavigationView) restarted.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.img_header_bg);
        // getCreatedFromResId gives the drawable resource that the header image was loaded from.
        assertEquals(R.drawable.theme_2, shadowOf(header.getDrawable()).getCreatedFromResId());
        pick(restarted, R.id.nav_theme);
        RecyclerView swatches = restarted.findViewById(R.id.rvTheme);
        // The swatch list marks the stored choice with "Applied": row 2 carries it after the
        // restart, and row 0 does not.
        assertTrue(AppHost.rows(swatches).get(2).contains("Applied"));
        assertFalse(AppHost.rows(swatches).get(0).contains("Applied"));
    }

    @Test
    public void shareSendsTheBannerAndTheStoreLink() throws Exception {
        Main2Activity main = AppHost.start();
        pick(main, R.id.nav_share);

        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT, so the text and the stream are
        // read from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text ends with "id=" followed by the package name, so the link names this app's own
        // package.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + main.getPackageName()));
        Uri banner = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(main.getPackageName() + ".provider", banner.getAuthority());
        // Decoding the stream shows that the banner URI from the ".provider" authority actually
        // serves a readable image.
        assertNotNull(BitmapFactory.decodeStream(main.getContentResolver().openInputStream(banner)));
    }

    @Test
    public void moreOpensTheConfiguredLinkOrSaysNothingCanOpenIt() {
        Main2Activity main = AppHost.start();
        pick(main, R.id.nav_more);
        assertEquals(Uri.parse(main.getString(R.string.more_apps)), shadowOf(main).getNextStartedActivity().getData());

        // With checkActivities(true), Robolectric makes startActivity throw
        // ActivityNotFoundException when no activity resolves the intent. That exception is the
        // path that shows the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pick(main, R.id.nav_more);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsInTheToolbarMenuOpensSettings() {
        Main2Activity main = AppHost.start();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        Main2Activity main = AppHost.start();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        pick(main, R.id.nav_theme);
        openDrawer(main);

        main.onBackPressed();
        // The drawer closes with animation, so settle must run before isDrawerOpen reports false.
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown(main) instanceof ThemeFragment);
        main.onBackPressed();
        // The second back, with the drawer shut, goes from Theme to Home and keeps the activity.
        // Only the third back, from Home, finishes it.
        AppHost.idle();
        assertTrue(shown(main) instanceof HomeFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
