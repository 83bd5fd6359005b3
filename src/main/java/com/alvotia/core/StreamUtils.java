/*
 * Reads an InputStream to its end into a byte array, and closes streams while discarding any
 * failure to close them.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
  public static final int BUFFER_SIZE = 4096;

  private StreamUtils() {}

  /**
   * The input stream is closed in every case, even on failure, so callers must not reuse it. Reads
   * go in 1024-byte chunks (BUFFER_SIZE / 4), and an empty stream yields an empty array.
   */
  public static byte[] readAllBytes(InputStream inputStream) throws IOException {
    ByteArrayOutputStream outputStream = null;
    try {
      outputStream = new ByteArrayOutputStream();

      byte[] buffer = new byte[BUFFER_SIZE / 4];

      int bytesRead;
      while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
        outputStream.write(buffer, 0, bytesRead);
      }

      outputStream.flush();

      return outputStream.toByteArray();
    } finally {
      closeQuietly(outputStream);
      closeQuietly(inputStream);
    }
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable == null) {
      return;
    }

    // Close failures are swallowed so cleanup in a finally block cannot replace the exception
    // already in flight.
    try {
      closeable.close();
    } catch (IOException ignored) {
    }
  }
}
