package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

import unnamed.SharedFolderData;

/**
 * Plays one video full screen from the start. With extra "type" "folder" the video is the one at
 * "position" in the videos of folder "group" (an index into SharedFolderData.folders, as text);
 * otherwise extra "path" names the file.
 */
public class FinalVideoPlayActivity1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);

        Intent intent = getIntent();
        String path;
        if ("folder".equals(intent.getStringExtra("type"))) {
            path = SharedFolderData.folders.get(Integer.parseInt(intent.getStringExtra("group")))
                    .getVideos().get(intent.getIntExtra("position", 0)).path;
        } else {
            path = intent.getStringExtra("path");
        }
        VideoView videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(path);
        videoView.start();
    }
}
