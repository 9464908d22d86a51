/*
 * Reports the full pixel size of the default display, system bars included, as a (width, height)
 * pair. getScreenSize uses Display.getRealMetrics on API 17 and newer; older releases call
 * getRawWidth and getRawHeight by reflection, falling back to the resource display metrics if that
 * fails.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

public class ScreenSizeHelper {

    /**
     * Returns real device screen size in pixels. This method get actual device screen resolution that includes system bars.
     *
     * @param context Activity or App context
     * @return Pair values, first is width, second is height
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? getRealScreenSize(context) : getLegacyScreenSize(context);
    }

    private static Pair<Integer, Integer> getLegacyScreenSize(Context context) {
        try {
            Method mGetRawW, mGetRawH;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();
            // These Display methods are not public API, so they are looked up by reflection.
            mGetRawW = Display.class.getMethod("getRawWidth");
            mGetRawH = Display.class.getMethod("getRawHeight");

            return new Pair<>((Integer) mGetRawW.invoke(d), (Integer) mGetRawH.invoke(d));
        } catch (Exception ex) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return new Pair<>(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static Pair<Integer, Integer> getRealScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        return new Pair<>(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
