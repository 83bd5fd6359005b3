/*
 * Decodes an InputStream into a GifDrawable by buffering the whole stream into a byte array and
 * passing it, wrapped as a ByteBuffer, to the injected ByteBuffer decoder. handles accepts a
 * stream only when animation is not disabled in the options and the header parsers report the GIF
 * type.
 */
package gif.decoder;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import t5.i_2;

public class StreamGifDecoder implements i_2<InputStream, GifDrawable> {
    private final w5.b_2 arrayPool;
    private final i_2<ByteBuffer, GifDrawable> gifDecoder;
    private final List<ImageHeaderParser> parsers;

    public StreamGifDecoder(List<ImageHeaderParser> parsers, i_2<ByteBuffer, GifDrawable> gifDecoder, w5.b_2 arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    // Reads the whole stream into memory; returns null if reading fails.
    private static byte[] readBytes(InputStream inputStream) {
        // The initial output capacity and the read chunk are both 16384 bytes; the output grows as
        // larger streams are appended.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int length = inputStream.read(buffer);
                // read returns -1 only at end of stream; a 40000-byte stream might arrive as
                // 16384, 16384 and 7232 bytes, though read may return fewer per call.
                if (length != -1) {
                    byteArrayOutputStream.write(buffer, 0, length);
                } else {
                    byteArrayOutputStream.flush();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning appears only when that level is enabled for this
            // tag.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            return null;
        }
    }

    @Override // t5.i_2
    public v5.c_2<GifDrawable> decode(InputStream inputStream, int width, int height, t5.g_2 options) throws IOException {
        byte[] bytes = readBytes(inputStream);
        if (bytes == null) {
            // A failed read yields a null resource rather than an exception.
            return null;
        }
        return this.gifDecoder.decode(ByteBuffer.wrap(bytes), width, height, options);
    }

    @Override // t5.i_2
    public boolean handles(InputStream inputStream, t5.g_2 options) throws IOException {
        // The option is tested first, so when animation is disabled the stream header is never
        // read.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
