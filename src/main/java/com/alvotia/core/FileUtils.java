package com.alvotia.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * File utilities.
 *
 */
public class FileUtils {
    // region Fields
    private static final String TAG = LogTags.getTag(FileUtils.class);
    // endregion

    // region Public static methods
    /**
     * Get the size of a file.
     *
     * @param name  file name
     * @return      file size, in bytes, or <code>null</code> if not available
     */
    public static Long getFileSize(final String name) {
        // File.length returns 0 for a missing file instead of throwing, so null only comes from an
        // exception such as a null name.
        try {
            return new File(name).length();
        } catch (Throwable anything) {
            return null;
        }
    }

    /**
     * Read the first line of a file, truncated to the given length.
     *
     * @param name              file name to read
     * @param capacity          maximum number of characters to keep
     * @return                  <code>String</code> read, or <code>null</code> if
     *                          an exception occurred
     */
    public static String readFirstLine(final String name, final int capacity) {
        // Keeps at most capacity characters of the first line. An empty file gives "" and not
        // null. A negative capacity makes the StringBuilder constructor throw, which returns null.
        BufferedReader in = null;
        String result;
        StringBuilder sb;

        try {
            sb = new StringBuilder(capacity);
            in = new BufferedReader(new FileReader(name));
            final String line = in.readLine();

            if (line != null) {
                sb.append(line, 0, Math.min(line.length(), capacity));
            }

            result = sb.toString();
        } catch (Throwable anything) {
            // On failure the reader, if opened, is closed here. The success path closes it below.
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable t) {
                    // Don't care, best effort only
                }
            }

            return null;
        }

        try {
            in.close();
        } catch (Throwable anything) {
            // Don't care, best effort only
        }

        return result;
    }
    // endregion
}
