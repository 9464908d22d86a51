/*
 * Checks SettingActivity's two check boxes and its resume-mode dialog against the string values
 * PrefsHelper stores. Each test seeds preferences, opens the screen from Main2Activity's settings
 * menu item and compares what is shown and stored after each click. The auto-rotate box is shown
 * inverted: it is checked when AUTO_ROTATED1 is unset and unchecked for "1". The resume dialog
 * preselects the index held in SHOW_RESUME1.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.SettingActivity;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private SettingActivity openSettings() {
        Main2Activity main = AppHost.start();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        return AppHost.follow(main, SettingActivity.class);
    }

    private String stored(String key) {
        return PrefsHelper.getPreferenceString(context, key);
    }

    @Test
    public void settingsShowStoredValuesFlipThemAndPickTheResumeMode() {
        PrefsHelper.putPreferenceString(context, "last_played", "1");
        PrefsHelper.putPreferenceString(context, "AUTO_ROTATED1", "1");
        PrefsHelper.putPreferenceString(context, "SHOW_RESUME1", "2");
        SettingActivity settings = openSettings();
        CheckBox lastPlayed = settings.findViewById(R.id.last_check);
        CheckBox autoRotate = settings.findViewById(R.id.check_folders);
        assertTrue(lastPlayed.isChecked());
        // AUTO_ROTATED1 "1" leaves the auto-rotate box unchecked, while last_played "1" checks its
        // box.
        assertFalse(autoRotate.isChecked());

        lastPlayed.performClick();
        // A box flips from its row as well as from itself. Here the row turns auto-rotate on, and
        // that stores "0".
        settings.findViewById(R.id.folder_layout).performClick();
        assertFalse(lastPlayed.isChecked());
        assertEquals("0", stored("last_played"));
        assertTrue(autoRotate.isChecked());
        assertEquals("0", stored("AUTO_ROTATED1"));

        settings.findViewById(R.id.resume_layout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView modes = dialog.getListView();
        // SHOW_RESUME1 "2" preselects the third mode.
        assertEquals(2, modes.getCheckedItemPosition());
        modes.performItemClick(modes.getAdapter().getView(0, null, modes), 0, 0);
        // A mode is stored as its index as soon as it is tapped. The dialog stays open until OK is
        // pressed.
        assertEquals("0", stored("SHOW_RESUME1"));
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertFalse(dialog.isShowing());

        settings.onBackPressed();
        // Back returns RESULT_OK with an "a" extra to the activity that opened settings.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().hasExtra("a"));
    }

    @Test
    public void unsetValuesReadAsZeroAndOnlyOneCountsAsOn() {
        PrefsHelper.putPreferenceString(context, "last_played", "yes");
        SettingActivity settings = openSettings();
        CheckBox lastPlayed = settings.findViewById(R.id.last_check);
        CheckBox autoRotate = settings.findViewById(R.id.check_folders);
        // last_played "yes" shows checked. The unset AUTO_ROTATED1 reads as zero, which the
        // inverted box shows as checked.
        assertTrue(lastPlayed.isChecked());
        assertTrue(autoRotate.isChecked());

        settings.findViewById(R.id.last_play).performClick();
        // From "yes", a tap on the last_play row leaves the box checked and stores "1".
        assertTrue(lastPlayed.isChecked());
        assertEquals("1", stored("last_played"));
        autoRotate.performClick();
        assertFalse(autoRotate.isChecked());
        // Unchecking auto-rotate stores "1", the inverse of its check state.
        assertEquals("1", stored("AUTO_ROTATED1"));
    }
}
