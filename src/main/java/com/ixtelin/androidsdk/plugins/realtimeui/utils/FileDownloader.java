/*
 * Downloads a campaign's files over HTTP into the app's files folder, one thread per file, and on
 * success stores a persisted per-campaign "downloaded" flag. downloadStatus marks a batch as
 * running so that a second start is ignored. callbacks holds one ShowHideCallback per campaign:
 * onHide runs on the main thread when the last file completes, and onShow runs on any error.
 * download installs a logging callback and starts the batch; registerCallback then replaces it
 * with a real one, so it must be called after download. The threads of a batch share a
 * remaining-file counter and a cancel flag, guarded by one static lock.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.ShowHideCallback;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.util.concurrent.ConcurrentHashMap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class FileDownloader {

    private static final String TAG = ShowHideCallback.class.getSimpleName();
    /**
     * One lock serves all campaigns; it guards the one-element arrays shared by a batch's threads.
     */
    private static final Object lock = new Object();

    private static ConcurrentHashMap<String, ShowHideCallback> callbacks = new
            ConcurrentHashMap<>();
    /**
     * TRUE while a batch is running; it is set back to false when the batch finishes or fails, so
     * a later start can retry.
     */
    private static ConcurrentHashMap<String, Boolean> downloadStatus = new
            ConcurrentHashMap<>();

    /**
     * Posts onShow with no delay; nothing happens when the campaign has no callback.
     */
    private static void notifyDownloadError(String campaignId) {
        ShowHideCallback callback = callbacks.get(campaignId);
        if (callback != null) {
            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onShow();
                }
            }, 0);
        }
    }

    /**
     * remainingFiles and shouldCancel are one-element arrays, so every thread of the batch sees
     * the same value. fileName is the full destination path.
     */
    private static void downloadFile(String campaignId, String urlStr,
                                     String fileName, int[] remainingFiles,
                                     boolean[] shouldCancel,boolean showDialog,boolean testDevice) {
        try {
            Logger.debug(TAG, "Downloading file for " + campaignId +
                    " in " + Thread.currentThread().getName());
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection
                    .instrument(url.openConnection());
            conn.setRequestMethod("GET");
            conn.connect();
            int expectedFileSize;
            int downloadedFileSize = 0;
            // The file is created before the response is opened, and both streams are closed
            // before the finally block disconnects.
            try (FileOutputStream output = new FileOutputStream(fileName);
                 InputStream input = conn.getInputStream()) {

                expectedFileSize = conn.getContentLength();

                byte[] data = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    downloadedFileSize += count;
                }
            } finally {
                conn.disconnect();
            }

            // A file counts as complete only when the bytes read equal the Content-Length;
            // getContentLength returns -1 when that header is absent.
            if (downloadedFileSize == expectedFileSize) {
                synchronized (lock) {
                    // The counter is compared before it is decremented. With 3 files, the first
                    // two finishers take it from 3 to 1, and the third, seeing 1, marks the
                    // campaign downloaded and posts onHide.
                    if (remainingFiles[0] == 1) {
                        Logger.debug(TAG, "Downloaded files for " + campaignId +
                                " in " + Thread.currentThread().getName());
                        markDownloaded(campaignId);
                        downloadStatus.put(campaignId, false);
                        ShowHideCallback callback = callbacks.get(campaignId);
                        if (callback != null) {
                            SDKController.getInstance().dispatchToMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onHide();
                                }
                            }, 0);
                        }
                    } else {
                        --remainingFiles[0];
                        Logger.debug(TAG, "Downloaded file for " + campaignId +
                                " in " + Thread.currentThread().getName());
                    }
                }
            }
        } catch (MalformedURLException ex) {
            // Each failure path reports onShow and sets the cancel flag. It shows a toast only
            // when the caller asked for one and the device is stored as a test device, then clears
            // the running flag. The cancel flag only stops startDownloads from starting more
            // threads; threads already running carry on.
            notifyDownloadError(campaignId);
            synchronized (lock) {
                shouldCancel[0] = true;
            }

            if(showDialog && testDevice) {
                ApxToast.showErrorToast("Malfunction URL: Syntax error in the provided file URL. Please recheck.");
            }

            Logger.e("", "Failed to save file", null);
            downloadStatus.put(campaignId, false);
        } catch (IOException ex) {
            notifyDownloadError(campaignId);
            synchronized (lock) {
                shouldCancel[0] = true;
            }

            if(showDialog && testDevice) {
                ApxToast.showErrorToast("Io exception: Some IO error occurred. Please check the file source.");
            }

            Logger.e("", "Failed to save file ", null);
            downloadStatus.put(campaignId, false);
        } catch (Exception ex) {
            notifyDownloadError(campaignId);
            synchronized (lock) {
                shouldCancel[0] = true;
            }

            if(showDialog && testDevice) {
                ApxToast.showErrorToast("Exception: Some exception occurred. Please contact our support team.");
            }

            Logger.e("", "Failed to save file ", null);
            downloadStatus.put(campaignId, false);
        }
    }

    /**
     * Map keys are URLs and values are file names relative to the files folder, joined by plain
     * string concatenation. Without a network it reports an error and leaves the running flag
     * unchanged.
     */
    public static void startDownloads(final String campaignId,
                                      Map<String, String> urls,boolean showDialog) {
        if (!SDKController.getInstance().isNetworkAvailable()) {
            Logger.debug(TAG, "Network is not available to download file " +
                    "for campaign " + campaignId);
            notifyDownloadError(campaignId);
            return;
        }

        // Both null and FALSE let a batch start.
        if (!Boolean.TRUE.equals(downloadStatus.get(campaignId))) {
            downloadStatus.put(campaignId, true);
            Iterator<Map.Entry<String, String>> iterator =
                    urls.entrySet().iterator();
            final int[] remainingFiles = {urls.size()};
            // An empty map is marked downloaded at once, since no thread will run to do it.
            if (remainingFiles[0] == 0) {
                markDownloaded(campaignId);
            }
            final boolean[] shouldCancel = {false};

            // The test-device setting is read once per batch and passed to every thread.
            boolean testDevice = SDKController.getInstance().getString("TestDeviceAdded", "false").equals("true");
            while (iterator.hasNext() && !shouldCancel[0]) {
                Map.Entry<String, String> entry = iterator.next();
                final String url = entry.getKey();
                final String fileName = entry.getValue();
                // Each invalid entry aborts the batch: it triggers the error callback, sets the
                // cancel flag, clears the running flag and returns. Threads already started for
                // earlier entries keep going.
                if (url.isEmpty()) {
                    notifyDownloadError(campaignId);
                    synchronized (lock) {
                        shouldCancel[0] = true;
                    }
                    Logger.debug(TAG, "File url is empty for campaign " + campaignId);
                    downloadStatus.put(campaignId, false);
                    return;
                }

                if (fileName.isEmpty()) {
                    notifyDownloadError(campaignId);
                    synchronized (lock) {
                        shouldCancel[0] = true;
                    }
                    Logger.debug(TAG, "File name is empty for campaign " + campaignId);
                    downloadStatus.put(campaignId, false);
                    return;
                }

                if (leavesBaseFolder(fileName)) {
                    notifyDownloadError(campaignId);
                    synchronized (lock) {
                        shouldCancel[0] = true;
                    }
                    Logger.debug(TAG, "File name is invalid for campaign " + campaignId);
                    downloadStatus.put(campaignId, false);
                    return;
                }
                final String filePath = SDKController.getInstance().getFilesDirPath() + fileName;
                final boolean finalTestDevice = testDevice;
                // Each file gets a plain thread, with no pool or limit.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        downloadFile(campaignId, url, filePath,
                                remainingFiles, shouldCancel,showDialog,finalTestDevice);
                    }
                }).start();
            }
        }
    }

    /**
     * Splits the name on forward and back slashes and rejects any ".." segment: "img/../x.png" is
     * rejected, but "a..b/c.png" is not.
     */
    private static boolean leavesBaseFolder(String fileName) {
        for (String segment : fileName.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skipped when the persisted flag is set; otherwise any earlier callback for the campaign is
     * replaced by one that only logs.
     */
    public static void download(String campaignId,
                                Map<String, String> files, boolean showDialog) {
        if (!isDownloaded(campaignId)) {
            callbacks.put(campaignId, new ShowHideCallback() {
                @Override
                public void onHide() {
                    Logger.debug( "", "Files downloaded with no call-back to execute");
                }
                @Override
                public void onShow() {
                    Logger.debug("", "Error in downloading File with no call-back to execute");
                }
            });
            startDownloads(campaignId, files,showDialog);
        } else {
            Logger.debug(TAG, "Files are already downloaded for campaign " +
                    campaignId);
        }
    }

    public static boolean isDownloaded(String campaignId) {
        // Example: campaign "42" uses the key "apx_42_is_downloaded", and only the string "true"
        // counts.
        String value = SDKController.getInstance().getString("apx_" + campaignId + "_is_downloaded", "");
        return value.equals("true");
    }

    /**
     * Returns true only when no callback exists yet, meaning download was not called; the callback
     * is then not stored. When the files are already downloaded, onHide runs at once on the
     * caller's thread.
     */
    public static boolean registerCallback(String campaignId, ShowHideCallback callback) {
        if (isDownloaded(campaignId)) {
            callback.onHide();
        } else {
            ShowHideCallback previousCallback = callbacks.get(campaignId);
            if(previousCallback == null) {
                Logger.debug("", "files download did not begin.");
                return true;
            }
            Logger.debug( "", "added callback to download");
            callbacks.put(campaignId, callback);
        }
        return false;
    }

    /**
     * Only removes the flag, so the next download call fetches the files again; the files
     * themselves are not deleted.
     */
    public static void clearDownloadedFlag(String campaignId) {
        SDKController.getInstance().removeKey("apx_" + campaignId + "_is_downloaded");
    }

    public static void markDownloaded(String campaignId) {
        SDKController.getInstance().putString("apx_" + campaignId + "_is_downloaded", "true");
    }
}
