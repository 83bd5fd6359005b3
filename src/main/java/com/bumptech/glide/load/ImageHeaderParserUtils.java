/*
 * Asks a list of image header parsers, in order, for an image's orientation or format and returns
 * the first answer that is not the "no answer" value. Each public method turns one kind of source
 * (a ByteBuffer, an InputStream or a rewindable file descriptor) into a small callback, which one
 * of the two private loops calls once per parser. Streams are marked before the loop and reset
 * after each parser, and descriptors are rewound before and after each read, so each parser starts
 * from the beginning of the data.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import pool.ArrayPool;

/**
 * Utility methods for interrogating lists of {@link ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {

  /**
   * Returns -1 for a null buffer without calling any parser; otherwise each parser gets the same
   * buffer and pool, and the buffer is not reset between parsers.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers,
          final ByteBuffer byteBuffer,
          final ArrayPool byteArrayPool)
          throws IOException {
    if (byteBuffer == null) {
      return -1;
    }

    return getOrientationFromParsers(
            parsers,
            new OrientationGetter() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(byteBuffer, byteArrayPool);
              }
            });
  }

  /**
   * Each parser gets its own buffered stream over the descriptor, so bytes buffered by one parser
   * never carry over to the next.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder,
          final ArrayPool byteArrayPool)
          throws IOException {
    return getOrientationFromParsers(
            parsers,
            new OrientationGetter() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                // Rewinding before opening makes each parser read from the start of the file,
                // whatever position an earlier parser left.
                try {
                  is = new RecyclableBufferedInputStream(
                          new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                  return parser.getOrientation(is, byteArrayPool);
                } finally {
                  // Close errors are swallowed so they cannot hide the parser's result or its own
                  // exception, and the last rewind leaves the descriptor at the start for whoever
                  // reads it next.
                  if (is != null) {
                    try {
                      is.close();
                    } catch (IOException e) {
                      // Ignored.
                    }
                  }
                  // Rewind again after reading.
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  /**
   * A null stream gives -1 and no parser is called.
   */
  public static int getOrientation(
          List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
          throws IOException {
    if (is == null) {
      return -1;
    }

    final InputStream markInputStream;
    // A stream that already supports mark is used directly; any other stream is wrapped in a
    // pooled buffered stream so that mark and reset work.
    if (is.markSupported()) {
      markInputStream = is;
    } else {
      markInputStream = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark so that each parser can reset the stream to the start.
    markInputStream.mark(5 * 1024 * 1024);

    // The mark allows 5 * 1024 * 1024 = 5,242,880 bytes to be read before reset; under the
    // InputStream contract, reset may throw an IOException if a parser reads past that.
    return getOrientationFromParsers(
            parsers,
            new OrientationGetter() {
              @Override
              public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getOrientation(markInputStream, byteArrayPool);
                } finally {
                  // Reset runs after a successful parse too, so the stream is left at its marked
                  // start for the next parser and for the caller.
                  markInputStream.reset();
                }
              }
            });
  }

  /**
   * Uses the same mark-and-reset scheme as the stream orientation lookup, but a parser's getType
   * takes no pool, and a null stream gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final InputStream is,
                                                    final ArrayPool arrayPool)
          throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    final InputStream markInputStream;
    if (is.markSupported()) {
      markInputStream = is;
    } else {
      markInputStream = new RecyclableBufferedInputStream(is, arrayPool);
    }

    // Mark so that each parser can reset the stream to the start.
    markInputStream.mark(5 * 1024 * 1024);

    return getTypeFromParsers(
            parsers,
            new TypeGetter() {
              @Override
              public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getType(markInputStream);
                } finally {
                  markInputStream.reset();
                }
              }
            });
  }

  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer)
          throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return getTypeFromParsers(
            parsers,
            new TypeGetter() {
              @Override
              public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
              }
            });
  }

  /**
   * Follows the descriptor orientation lookup: rewind, open a pooled buffered stream, let the
   * parser read, close quietly, then rewind again.
   */
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers,
                                                    final ParcelFileDescriptorRewinder rewinder,
                                                    final ArrayPool byteArrayPool)
          throws IOException {
    return getTypeFromParsers(
            parsers,
            new TypeGetter() {
              @Override
              public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                try {
                  is =
                          new RecyclableBufferedInputStream(
                                  new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()),
                                  byteArrayPool);
                  return parser.getType(is);
                } finally {
                  if (is != null) {
                    try {
                      is.close();
                    } catch (IOException e) {
                      // Ignored.
                    }
                  }
                  // Rewind again after reading.
                  rewinder.rewindAndGet();
                }
              }
            });
  }

  /**
   * Stops at the first parser whose answer is not -1: if parser A returns -1 and parser B returns
   * 6, the result is 6, but if A returns 6, B is never asked. An empty list gives -1, and an
   * IOException from any parser ends the search and propagates.
   */
  private static int getOrientationFromParsers(List<ImageHeaderParser> parsers,
                                               OrientationGetter getter) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = getter.getOrientation(parser);
      if (result != -1) {
        return result;
      }
    }

    return -1;
  }

  /**
   * Runs the same first-match search, with UNKNOWN as the "no answer" value and as the result for
   * an empty list.
   */
  private static ImageHeaderParser.ImageType getTypeFromParsers(List<ImageHeaderParser> parsers, TypeGetter getter)
          throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType result = getter.getType(parser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Lets one search loop serve every kind of source; each implementation positions its source
   * before and after a parser reads.
   */
  private interface OrientationGetter {
    int getOrientation(ImageHeaderParser parser) throws IOException;
  }

  private interface TypeGetter {
    ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
  }
}
