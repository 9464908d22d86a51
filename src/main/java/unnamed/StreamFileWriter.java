/*
 * Copies an input stream into a file at the given path in 1 KB chunks, creating or overwriting the
 * file.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileWriter {
    InputStream input;
    String outputPath;

    public StreamFileWriter(InputStream in, String outputPath){
        this.input = in;
        this.outputPath = outputPath;
    }

    public void writeToFile() throws IOException {
        File outputFile = new File(outputPath);
        OutputStream output = new BufferedOutputStream(new FileOutputStream(outputFile));
        int count;
        byte[] buffer = new byte[1024];
        try {
            // read returns -1 at end of stream; a zero-byte read writes nothing and loops again.
            while ((count = input.read(buffer)) >= 0) {
                output.write(buffer, 0, count);
            }

            output.flush();
        } finally {
            // The output is closed even if a read or write throws; the input stream is left open
            // for the caller.
            output.close();
        }
    }
}
