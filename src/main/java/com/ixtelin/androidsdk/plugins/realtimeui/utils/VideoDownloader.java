package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.plugins.realtimeui.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads a video in-app's video, keyed by its campaign (uuid), to the file that VideoInAppView
 * plays: "apx_via_" + id + the URL's hash + ".mp4" in the SDK's files directory. The callback
 * waiting for a campaign's video is told on the main thread once the download has ended, fetched
 * or not (the config then reports isDownloadFailed), with onFailure: the end of the wait, as the
 * SDK's other waits on an ActionCallback take it (CameraFlowCore's deferred configs, and
 * DownloadCallback, which shows the video then).
 */
public final class VideoDownloader {

    private static final ConcurrentHashMap<String, ActionCallback> callbacks = new ConcurrentHashMap<>();
    private static final Set<String> downloaded = ConcurrentHashMap.newKeySet();
    private static final Set<String> inProgress = ConcurrentHashMap.newKeySet();

    private VideoDownloader() {
    }

    public static boolean isDownloaded(String uuid) {
        return uuid != null && downloaded.contains(uuid);
    }

    /**
     * Registers the callback and starts the download; true when it could not be registered.
     */
    public static boolean addCallback(InAppConfig config, ActionCallback callback) {
        if (config.getUuid() == null || callback == null)
            return true;
        callbacks.put(config.getUuid(), callback);
        startDownload(config);
        return false;
    }

    public static void removeCallback(String uuid) {
        if (uuid != null)
            callbacks.remove(uuid);
    }

    public static void startDownload(final InAppConfig config) {
        final String uuid = config.getUuid();
        if (uuid == null || downloaded.contains(uuid) || !inProgress.add(uuid))
            return;
        final String path = SDKController.getInstance().getFilesDirPath() + "apx_via_" + config.getId()
                + config.getVideoUrl().hashCode() + ".mp4";
        SDKController.getInstance().dispatchToBackgroundThread(new Runnable() {
            @Override
            public void run() {
                boolean ok = RealtimeUiHelper.download(config.getVideoUrl(), path);
                if (ok)
                    downloaded.add(uuid);
                config.setDownloadFailed(!ok);
                inProgress.remove(uuid);
                final ActionCallback callback = callbacks.remove(uuid);
                if (callback != null) {
                    SDKController.getInstance().dispatchToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure();
                        }
                    }, 0);
                }
            }
        }, 0);
    }
}
