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
    private static final int[] IDENTITY_MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private TestVideos() {
    }

    /**
     * Writes {@code file} (creating its folders): a video of {@code durationMs} milliseconds and
     * {@code width} x {@code height} pixels whose mdat box holds {@code padBytes} zero bytes, so that
     * the file is 248 + padBytes bytes long. Returns the file.
     */
    public static File write(File file, int durationMs, int width, int height, int padBytes)
            throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        try (DataOutputStream out = new DataOutputStream(
                new BufferedOutputStream(new FileOutputStream(file)))) {
            box(out, 24, "ftyp");
            out.writeBytes("isom");
            out.writeInt(0x200);
            out.writeBytes("isommp41");
            box(out, 8 + 108 + 100, "moov");
            box(out, 108, "mvhd");
            out.writeInt(0); // version 0, flags
            out.writeLong(0); // creation and modification time
            out.writeInt(1000); // timescale: milliseconds
            out.writeInt(durationMs);
            out.writeInt(0x10000); // rate 1.0
            out.writeShort(0x100); // volume 1.0
            out.write(new byte[10]); // reserved
            matrix(out);
            out.write(new byte[24]); // pre_defined
            out.writeInt(2); // next_track_ID
            box(out, 100, "trak");
            box(out, 92, "tkhd");
            out.writeInt(3); // version 0, flags: enabled, in movie
            out.writeLong(0); // creation and modification time
            out.writeInt(1); // track_ID
            out.writeInt(0); // reserved
            out.writeInt(durationMs);
            out.write(new byte[16]); // reserved, layer, alternate_group, volume, reserved
            matrix(out);
            out.writeInt(width << 16); // 16.16 fixed point
            out.writeInt(height << 16);
            box(out, 8 + padBytes, "mdat");
            out.write(new byte[padBytes]);
        }
        return file;
    }

    private static void box(DataOutputStream out, int size, String type) throws IOException {
        out.writeInt(size);
        out.writeBytes(type);
    }

    private static void matrix(DataOutputStream out) throws IOException {
        for (int value : IDENTITY_MATRIX) {
            out.writeInt(value);
        }
    }
}
