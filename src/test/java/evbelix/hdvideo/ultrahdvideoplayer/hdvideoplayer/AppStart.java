package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.Main2Activity;

/**
 * The app's start under Robolectric (see README): puts the video files of the folder named by
 * -Dvideos under the emulated external storage, starts the app as a user would, allows the read
 * permission, prints what the screen shows and writes it as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws IOException {
        File source = new File(System.getProperty("videos", "."));
        copyVideos(source, Environment.getExternalStorageDirectory());

        Main2Activity main = AppHost.start();
        AppHost.answerPermission(main, true);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        RecyclerView list = main.findViewById(R.id.album_recyclerview);
        for (String row : AppHost.rows(list)) {
            System.out.println("Row: " + row);
        }

        View screen = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png").getAbsoluteFile();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }

    /** Copies the video files below from to the same relative places below to. */
    private static void copyVideos(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    name.substring(name.lastIndexOf('.') + 1).toLowerCase());
            if (file.isDirectory()) {
                copyVideos(file, new File(to, name));
            } else if (type != null && type.startsWith("video/")) {
                to.mkdirs();
                Files.copy(file.toPath(), new File(to, name).toPath());
            }
        }
    }
}
