/*
 * Keeps a rolling on-disk log in a logs folder under the app's files directory, split over up to
 * ten tab-separated files of about 500 KB each, with helpers to read, zip and clear them. One
 * shared instance owns a HandlerThread. clearLogs, readLogs and zipLogs post their work to that
 * thread and answer through callbacks, so those jobs run one after another and off the caller's
 * thread. Appends go through appendToFile, which picks the first file that is not full and rotates
 * the set when all are full. Static accessors expose private state to LogWriteTask, which formats
 * each line and hands it to write.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileLogger {
    /**
     * Holds the process-wide instance. getInstance fills it and shutdown clears it, so the next
     * getInstance builds a fresh logger.
     */
    private static final AtomicReference<FileLogger> INSTANCE = new AtomicReference<>();
    private static final int MAX_FILE_COUNT = 10;
    private final HandlerThread thread;
    private final Handler handler;
    private final String logDir;
    /**
     * A single mutable Date reused for every line. LogWriteTask sets it to the current time and
     * then formats it, so all callers share this one object instead of allocating one per line.
     */
    private final Date timestamp = new Date();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd - HH:mm:ss.SSS", Locale.US);
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");
    private static final String FILE_PREFIX = "log";
    public static final String TSV_EXTENSION = ".tsv";
    public static final String ZIP_FILE_NAME = "logs.zip";
    private static final String LOGS_DIR_NAME = "logs";
    private static final String TAB = "\t";
    private static final String SPACE = " ";
    /**
     * Size threshold in bytes. A file counts as full once its length reaches this value, and the
     * check runs before each append, so a file can end slightly above it.
     */
    private static final int MAX_FILE_BYTES = 512000;
    public static final int BUFFER_SIZE = 2048;

    /**
     * Starts the worker thread at once; handler is bound to that thread's looper, so the thread
     * lives until the looper is quit.
     */
    private FileLogger(Context context) {
        logDir = context.getFilesDir().getAbsolutePath() + File.separatorChar + LOGS_DIR_NAME;
        thread = new HandlerThread("FileLogger");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static FileLogger getInstance(Context context) {
        FileLogger logger = INSTANCE.get();

        if (logger == null) {
            // compareAndSet installs this logger only if no other thread has already done so;
            // reading INSTANCE again returns whichever logger won.
            INSTANCE.compareAndSet(null, new FileLogger(context));
            logger = INSTANCE.get();
        }

        return logger;
    }

    /**
     * Goes through getInstance, so calling this with no live logger first creates one. The worker
     * is quit only when SdkUtils.isAlwaysEnabledE() returns true, while the reference is cleared
     * in every case; quitSafely lets tasks already due run first.
     */
    public static void shutdown(Context context) {
        FileLogger logger = getInstance(context);

        if(SdkUtils.isAlwaysEnabledE()) {
            logger.thread.quitSafely();
        }

        INSTANCE.set(null);
    }

    public void writeLine(String line) {
        // Intentionally a no-op.
    }

    /**
     * Deletes every entry in the logs folder on the worker thread, logs.zip included. A missing
     * folder lists as null, which gives zero iterations.
     */
    public void clearLogs() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                File dir = new File(logDir);
                String[] files = dir.list();
                for (int i = 0; i < (files != null ? files.length : 0); i++) {
                    new File(dir, files[i]).delete();
                }
            }
        });
    }

    /**
     * Reads only the single file that getReadableFile picks, not the whole ring. Each line is
     * parsed into a LogEntry and the list is reversed, so the last appended line comes first. If
     * the picked file does not exist, opening it throws and onError runs instead of onRead.
     */
    public void readLogs(final FileLogger.ReadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                InputStreamReader is = null;

                try {
                    is = new InputStreamReader(new FileInputStream(getReadableFile()));
                    List<LogEntry> entries = new ArrayList<>();
                    BufferedReader reader = new BufferedReader(is);
                    String line;
                    while ((line = reader.readLine()) != null) {
                        entries.add(parseLine(line));
                    }

                    Collections.reverse(entries);

                    callback.onRead(entries);
                } catch (Throwable throwable) {
                    try {
                        if (callback != null)
                            callback.onError();
                    } finally {
                        try {
                            is.close();
                        } catch (Throwable ignore) {
                        }
                    }
                } finally {
                    try {
                        is.close();
                    } catch (Throwable ignore) {
                    }
                }
            }
        });
    }

    /**
     * Packs every .tsv file in the logs folder into logs.zip in that same folder, on the worker
     * thread. The zip lacks the .tsv suffix, so it is never packed into itself. Any failure prints
     * the stack trace, closes the stream and calls onError.
     */
    public void zipLogs(final FileLogger.ZipCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ZipOutputStream out = null;
                try {
                    List<String> files = getLogFiles(FileLogger.this);
                    BufferedInputStream origin;
                    FileOutputStream destination = new FileOutputStream(getLogDir(FileLogger.this) + "/" + FileLogger.ZIP_FILE_NAME);
                    try {
                        out = new ZipOutputStream(new BufferedOutputStream(destination));
                    } catch (Throwable t) {
                        destination.close();
                        throw t;
                    }
                    byte data[] = new byte[BUFFER_SIZE];

                    for (String file : files) {
                        FileInputStream fi = new FileInputStream(file);
                        origin = new BufferedInputStream(fi, BUFFER_SIZE);
                        try {
                        // Each entry uses the bare name after the last slash, so the archive holds
                        // log_0.tsv and so on with no folders.
                        ZipEntry entry = new ZipEntry(file.substring(file.lastIndexOf("/") + 1));
                        out.putNextEntry(entry);
                        int count;

                        while ((count = origin.read(data, 0, BUFFER_SIZE)) != -1) {
                            out.write(data, 0, count);
                        }

                        } finally {
                            origin.close();
                        }
                    }

                    // finish writes the zip's central directory, and the archive is complete only
                    // after this and close; that is why onSuccess runs afterwards.
                    out.finish();
                    out.close();

                    if (callback != null) {
                        File logZip = new File(getLogDir(FileLogger.this) + "/" + FileLogger.ZIP_FILE_NAME);
                        callback.onSuccess(logZip);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();

                    if (out != null) {
                        try {
                            out.close();
                        } catch (Throwable ignore) {
                        }
                    }

                    if (callback != null) {
                        callback.onError();
                    }
                }
            }
        });
    }

    /**
     * Returns the absolute paths of regular files ending in .tsv. A missing folder makes listFiles
     * return null, which yields an empty list.
     */
    private List<String> listLogFiles() {
        File dir = new File(logDir);
        File files[] = dir.listFiles();
        List<String> list = new ArrayList<>();

        if (files != null) {
            for (File file :
                    files) {
                if (file != null && file.isFile() && file.getAbsolutePath().endsWith(TSV_EXTENSION)) {
                    list.add(file.getAbsolutePath());
                }
            }
        }

        return list;
    }

    /**
     * Opens the chosen file in append mode for each line and closes it straight away, so nothing
     * stays open between writes. IO errors are swallowed.
     */
    private void appendToFile(String line) {
        File file = getWritableFile();
        Writer writer = null;
        try {
            writer = new FileWriter(file, true);
            writer.append(line);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * Creates the folder if needed and returns the first slot that is missing or under the
     * threshold. Example: if log_0 to log_2 hold 512000 bytes or more and log_3 holds 100, it
     * returns log_3.tsv. If log_3 were also full and log_4 missing, it would return log_4.tsv.
     */
    private File getWritableFile() {
        File dir = new File(logDir);

        if (!dir.exists()) {
            dir.mkdirs();
        }

        for (int i = 0; i < MAX_FILE_COUNT; i++) {
            String filename = String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, i);
            File file = new File(dir, filename);

            if (!file.exists() || file.length() < MAX_FILE_BYTES) {
                return file;
            }
        }

        // All ten slots are full. Rotation drops log_0 and shifts the rest down one, which leaves
        // log_9.tsv absent, so the returned file starts empty.
        rotateFiles();

        return new File(dir, String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, MAX_FILE_COUNT - 1));
    }

    /**
     * Same choice as getWritableFile, but when all ten files are full it returns log_9.tsv
     * without rotating the ring.
     */
    private File getReadableFile() {
        File dir = new File(logDir);

        for (int i = 0; i < MAX_FILE_COUNT; i++) {
            File file = new File(dir, String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, i));

            if (!file.exists() || file.length() < MAX_FILE_BYTES) {
                return file;
            }
        }

        return new File(dir, String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, MAX_FILE_COUNT - 1));
    }

    /**
     * Exposes getWritableFile, so calling this can create the folder and rotate files as a side
     * effect.
     */
    public static File getCurrentFile(FileLogger logger) {
        return logger.getWritableFile();
    }

    /**
     * For i from 1 to 9, deletes log_{i-1} and renames log_i onto it. The content of the oldest
     * slot is lost, and renameTo results are ignored.
     */
    private void rotateFiles() {
        for (int i = 1; i < MAX_FILE_COUNT; i++) {
            File dir = new File(logDir);
            String sourceFilename = String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, i);
            String targetFilename = String.format("%s_%s" + TSV_EXTENSION, FILE_PREFIX, i - 1);
            File source = new File(dir, sourceFilename);
            File target = new File(dir, targetFilename);

            target.delete();
            source.renameTo(target);
        }
    }

    /**
     * Expects the three tab-separated fields that LogWriteTask writes: epoch millis, formatted
     * date and message. Only fields 0 and 2 are kept. A line with fewer than three fields, or with
     * a non-numeric first field, throws, which makes readLogs report onError.
     */
    private LogEntry parseLine(String line) {
        final String[] parts = line.split(TAB);
        return new FileLogger.LogEntry(
                Long.parseLong(parts[0]),
                parts[2]
        );
    }

    public static LogEntry parseEntry(FileLogger logger, String line) {
        return logger.parseLine(line);
    }

    public static Date getTimestamp(FileLogger logger) {
        return logger.timestamp;
    }

    public static String getLineSeparator() {
        return LINE_SEPARATOR;
    }

    public static SimpleDateFormat getDateFormat(FileLogger logger) {
        return logger.dateFormat;
    }

    /**
     * Entry point LogWriteTask uses to append a formatted line. It runs appendToFile on the
     * calling thread, not on the handler.
     */
    public static void write(FileLogger logger, String line) {
        logger.appendToFile(line);
    }

    public static String getLogDir(FileLogger logger) {
        return logger.logDir;
    }

    public static List<String> getLogFiles(FileLogger logger) {
        return logger.listLogFiles();
    }

    /**
     * One parsed log line: epoch milliseconds and message text.
     */
    public static class LogEntry {
        public final long timestamp;
        public final String message;

        public LogEntry(long timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }
    }

    public interface ReadCallback {
        void onError();

        void onRead(List<LogEntry> entries);
    }

    public interface ZipCallback {
        void onError();

        void onSuccess(File file);
    }
}
