/*
 * Test support, not a test: writes small but valid ISO-BMFF (MP4) video files for the tests to put
 * under external storage, where MediaStoreProvider finds them and reads their duration and size.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes minimal MP4 files: ftyp, moov (mvhd and one video trak with tkhd) and a padding mdat. */
public final class TestVideos {
    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private TestVideos() {
    }

    /**
     * Writes a video of durationMs milliseconds and width x height pixels whose mdat holds padBytes
     * zero bytes, so the file is 248 + padBytes bytes long; creates its folders. Returns the file.
     */
    public static File write(File file, int durationMs, int width, int height, int padBytes)
            throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(new FileOutputStream(file)))) {
            out.writeInt(24);
            out.writeBytes("ftypisom\0\0\2\0isommp41"); // major brand, minor version, compatible
            out.writeInt(8 + 108 + 100);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd\0\0\0\0"); // version 0, no flags
            out.write(new byte[8]); // creation and modification time
            out.writeInt(1000); // timescale: milliseconds
            out.writeInt(durationMs);
            out.writeBytes("\0\1\0\0\1\0"); // rate 1.0, volume 1.0
            out.write(new byte[10]); // reserved
            for (int value : MATRIX) {
                out.writeInt(value);
            }
            out.write(new byte[24]); // pre_defined
            out.writeInt(2); // next_track_ID
            out.writeInt(100);
            out.writeBytes("trak");
            out.writeInt(92);
            out.writeBytes("tkhd\0\0\0\3"); // version 0, flags: enabled, in movie
            out.write(new byte[8]); // creation and modification time
            out.writeInt(1); // track_ID
            out.writeInt(0); // reserved
            out.writeInt(durationMs);
            out.write(new byte[16]); // reserved, layer, alternate_group, volume, reserved
            for (int value : MATRIX) {
                out.writeInt(value);
            }
            out.writeInt(width << 16); // 16.16 fixed point
            out.writeInt(height << 16);
            out.writeInt(8 + padBytes);
            out.writeBytes("mdat");
            out.write(new byte[padBytes]);
        }
        return file;
    }
}
