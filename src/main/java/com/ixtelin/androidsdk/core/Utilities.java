package com.ixtelin.androidsdk.core;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;

import com.ixtelin.androidsdk.core.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * File, time and process helpers shared by the SDK's core.
 */
public final class Utilities {

    private Utilities() {
    }

    /**
     * Seconds from start to now, as a double.
     */
    public static double getElapsedTime(long start, long now) {
        return (now - start) / 1000.0d;
    }

    /**
     * Writes the object's text to path, replacing the file. A failure is logged only.
     */
    public static void writeJsonToFile(String path, JSONObject json) {
        if (path == null || json == null)
            return;
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e("", "Failed to save file", null);
        }
    }

    /**
     * Returns null when the file is missing or does not hold a JSON object.
     */
    public static JSONObject getJsonDataFromFile(String path) {
        File file = new File(path);
        if (!file.exists())
            return null;
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0)
                    break;
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid)
                        return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * The query parameters of a redirection URL as attributes; null when the URL can't be read.
     */
    public static Attributes getRedirectionAttributes(String url) {
        try {
            Uri uri = Uri.parse(url);
            Attributes attributes = new Attributes();
            for (String key : uri.getQueryParameterNames()) {
                attributes.putAttribute(key, uri.getQueryParameter(key));
            }
            return attributes;
        } catch (Exception e) {
            return null;
        }
    }
}
