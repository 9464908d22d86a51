package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.aaa.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;

/**
 * The app's start: fills the ad settings that the other activities read, then opens the main
 * screen.
 */
public class LauncherActivity extends AppCompatActivity {
    public static AdConfig adConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = new AdConfig(getResources());
        startActivity(new Intent(this, Main2Activity.class));
        finish();
    }
}
