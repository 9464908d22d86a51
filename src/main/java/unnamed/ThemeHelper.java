/*
 * Static helpers around the "AppliedTheme" preference, plus one ffmpeg call. Int preferences live
 * in a private SharedPreferences file named after the package. restartWithTheme finishes an
 * activity and starts it anew. applyTheme maps stored values 1 to 5 to styles, and any other
 * value, including the default 0, to the red one. extractFrame runs an ffmpeg binary at a fixed
 * app-data path to write a single video frame to an image file.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

public class ThemeHelper {

    private static int appliedTheme;


    /**
     * -y overwrites the output, -ss seeks to currentTime before -i opens the input, -vframes 1
     * takes a single frame and -q:v 2 sets a high image quality; the call blocks until the process
     * output ends.
     */
    public static void extractFrame(String inputFile, String outputFile, String currentTime) {
        Process process = null;

        try {
            String[] command = new String[]{
                    "/data/data/evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer/ffmpeg",
                    "-y",
                    "-ss",
                    currentTime,
                    "-i",
                    inputFile,
                    "-vframes",
                    "1",
                    "-q:v",
                    "2",
                    outputFile};
            // Merging stderr into stdout lets the one read loop drain all output, so the process
            // cannot stall on a full pipe.
            process = new ProcessBuilder(command).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                System.out.println("jj" + line);
            }
            Log.v("", "***Ending FFMPEG***");

        } catch (IOException e) {
            // An IOException from starting or reading is printed, not rethrown, so the caller
            // cannot tell whether a frame was written.
            e.printStackTrace();
        }

        if (process != null) {
            process.destroy();
        }
    }

    public static void putPreferenceInt(Context context, String key, int pos) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
        editor.putInt(key, pos);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }


    public static int getPreferenceInt(Context context, String key) {
        // 0 when the key is absent, which applyTheme treats as the red style.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(key, 0);
    }



    public static void restartWithTheme(Activity activity) {

        appliedTheme = getPreferenceInt(activity, "AppliedTheme");
        // The activity finishes and a fresh instance of the same class starts; the new intent
        // carries none of the old one's extras.
        activity.finish();
        Intent intent = new Intent(activity, activity.getClass());
        activity.startActivity(intent);
    }

    public static void applyTheme(Activity activity) {
        Log.i("jj", "onActivityCreateSetTheme: " + activity.getClass());

        appliedTheme = ThemeHelper.getPreferenceInt(activity, "AppliedTheme");

        switch (appliedTheme) {
            case 1:
                activity.setTheme(R.style.AppTheme_Purple);
                break;
            case 2:
                activity.setTheme(R.style.AppTheme_orange);
                break;
            case 3:
                activity.setTheme(R.style.AppTheme_vine);
                break;
            case 4:
                activity.setTheme(R.style.AppTheme_Green);
                break;
            case 5:
                activity.setTheme(R.style.AppTheme_pink);
                break;
            default:
                activity.setTheme(R.style.AppTheme_red);
                break;
        }
    }
}
