/*
 * Follows one tap path from the home folder list through VideoListActivity into
 * FinalVideoPlayActivity1. It checks that the player is given the tapped file and started, and
 * that back finishes the player. AppHost.follow picks up each activity that a tap started.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.FinalVideoPlayActivity1;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.VideoListActivity;
import unnamed.TestVideos;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    @Test
    public void tappedRowPlaysItsVideoAndBackReturns() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        TestVideos.write(new File(storage, "Clips/a.mp4"), 1000, 320, 240, 10);
        File b = TestVideos.write(new File(storage, "Clips/b.mp4"), 1000, 320, 240, 10);
        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, true);
        // Clips is the only folder written, so it is row 0.
        AppHost.clickRow(main.findViewById(R.id.album_recyclerview), 0);
        VideoListActivity list = AppHost.follow(main, VideoListActivity.class);

        // Row 1 is b.mp4, the second of the two Clips files, so the player must receive b's path.
        AppHost.clickRow(list.findViewById(R.id.Image_recyclerview2), 1);
        FinalVideoPlayActivity1 player = AppHost.follow(list, FinalVideoPlayActivity1.class);

        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(b.getAbsolutePath(), video.getVideoPath());
        // START means the VideoView was told to start after its path was set.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }
}
