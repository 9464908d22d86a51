/*
 * Under Robolectric, tests the frame extractor against a real ffmpeg binary, the stream-to-file
 * copier and the screen size helper. The frame tests write into a fresh temporary folder. The
 * first of them builds a short test-pattern video with ffmpeg itself.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /** Where Main2Activity.installFfmpeg puts the binary. */
    private static final String FFMPEG = "/data/data/evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer/ffmpeg";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extractFrameWritesTheFrameAtTheGivenTime() throws Exception {
        File video = new File(folder.getRoot(), "in.mp4");
        // A two-second 64x48 video at five frames per second, so a frame exists at 00:00:01;
        // inheritIO lets ffmpeg's errors show in the test output.
        Process make = new ProcessBuilder(FFMPEG, "-loglevel", "error", "-f", "lavfi",
                "-i", "testsrc=duration=2:size=64x48:rate=5", "-pix_fmt", "yuv420p", video.getPath())
                .inheritIO().start();
        assertEquals(0, make.waitFor());
        File frame = new File(folder.getRoot(), "frame.jpg");

        ThemeHelper.extractFrame(video.getPath(), frame.getPath(), "00:00:01");

        byte[] jpeg = Files.readAllBytes(frame.toPath());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so a file that is not a JPEG fails here.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    @Test
    public void extractFrameWithoutInputPrintsFfmpegsErrorAndReturns() {
        File frame = new File(folder.getRoot(), "frame.jpg");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // ffmpeg's error is expected on standard output, so it is captured, and restored in
        // finally even if extraction throws.
        System.setOut(new PrintStream(printed, true));
        try {
            ThemeHelper.extractFrame(new File(folder.getRoot(), "none.mp4").getPath(), frame.getPath(), "00:00:01");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().contains("No such file"));
        assertFalse(frame.exists());
    }

    @Test
    public void writeToFileCopiesTheWholeStreamOverAnExistingFile() throws IOException {
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            // The cast wraps past 127, so the bytes repeat every 256: index 300 holds 44.
            data[i] = (byte) i;
        }
        File target = folder.newFile("copy.bin");
        // The old file is longer, so equal contents afterwards prove the copy truncates rather
        // than overwriting only the first 2500 bytes.
        Files.write(target.toPath(), new byte[4000]);

        new StreamFileWriter(new ByteArrayInputStream(data), target.getPath()).writeToFile();

        assertArrayEquals(data, Files.readAllBytes(target.toPath()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenSizeIsTheDisplaysRealSize() {
        // xxhdpi is three pixels per dp, so 360 by 640 dp is 1080 by 1920 pixels.
        assertEquals(new Pair<>(1080, 1920), ScreenSizeHelper.getScreenSize(RuntimeEnvironment.getApplication()));
    }
}
