package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import android.app.Application;

/**
 * The application object. backState and backPressed record the first exit from a video list.
 */
public class AppController extends Application {
    private static AppController instance;
    public static int backState = 0;
    public static boolean backPressed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }
}
