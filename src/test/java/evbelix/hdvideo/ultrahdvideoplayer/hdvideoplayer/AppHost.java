package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui.LauncherActivity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import unnamed.MediaStoreProvider;

/**
 * Runs the app under Robolectric as a device would: the media-store stand-in in place of the
 * device's provider, the launcher followed to the main screen, a permission prompt answered as a
 * user would.
 */
public final class AppHost {
    private AppHost() {
    }

    /**
     * Registers the media-store stand-in, starts LauncherActivity and follows it to Main2Activity.
     * Each test has new storage folders but shares the JVM, so FileProvider's cache of the folders
     * it serves is emptied first, as a new process would find it.
     */
    public static Main2Activity start() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        return follow(launcher, Main2Activity.class);
    }

    /** Starts, created and resumed, the activity that from started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the last permission prompt of activity as a user tapping Allow or Deny. */
    public static void answerPermission(Activity activity, boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row index of recyclerView. */
    public static void clickRow(RecyclerView recyclerView, int index) {
        rows(recyclerView);
        recyclerView.getChildAt(index).performClick();
        idle();
    }

    /** The text of each row that recyclerView shows, the texts of a row joined by " | ". */
    public static List<String> rows(RecyclerView recyclerView) {
        int width = recyclerView.getWidth() > 0 ? recyclerView.getWidth() : 320;
        int height = recyclerView.getHeight() > 0 ? recyclerView.getHeight() : 400;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        recyclerView.layout(recyclerView.getLeft(), recyclerView.getTop(),
                recyclerView.getLeft() + width, recyclerView.getTop() + height);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collectTexts(recyclerView.getChildAt(i), texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
