package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the native and banner ad loaders: a network with no fill, so every container stays
 * empty.
 */
public class AdHelper {
    public static void loadNative(Activity activity, FrameLayout container) {
        Log.i("AdHelper", "native: no fill");
    }

    public static void loadHomeBanner(Context context, FrameLayout container) {
        Log.i("AdHelper", "home banner: no fill");
    }

    public static void loadBanner(Context context, FrameLayout container) {
        Log.i("AdHelper", "banner: no fill");
    }
}
