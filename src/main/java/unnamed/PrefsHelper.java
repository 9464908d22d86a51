package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the same preferences file as ThemeHelper's, named after the package. An unset
 * string reads as "0" and an unset int as 0.
 */
public class PrefsHelper {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static String getPreferenceString(Context context, String key) {
        return preferences(context).getString(key, "0");
    }

    public static void putPreferenceString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static int getPreferenceInt(Context context, String key) {
        return ThemeHelper.getPreferenceInt(context, key);
    }

    public static void putPreferenceInt(Context context, String key, int value) {
        ThemeHelper.putPreferenceInt(context, key, value);
    }

    /**
     * The saved folder paths as a JSON list, or "" when none is saved.
     */
    public static String getFolderPaths(Context context) {
        return preferences(context).getString("folder_paths", "");
    }

    /**
     * "0" means the folder is shown, which is also what a folder with nothing stored reads.
     */
    public static String getFolderState(Context context, String path) {
        return getPreferenceString(context, path);
    }
}
