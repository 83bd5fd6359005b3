package com.ixtelin.androidsdk.core.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host app's name, version and package, and the times of the current launch.
 */
public class AppInfo {

    private String appName = "";
    private String appVersion = "";
    private int appVersionCode;
    private String packageName = "";
    private long startTime;
    private long offset;

    public void initialize(Context context) {
        packageName = context.getPackageName();
        try {
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            appName = label == null ? packageName : label.toString();
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            appVersion = info.versionName == null ? "" : info.versionName;
            appVersionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
    }

    public void setTimes(long startTime, long offset) {
        this.startTime = startTime;
        this.offset = offset;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public JSONObject getJSONData() {
        JSONObject json = new JSONObject();
        try {
            json.put("app_name", appName);
            json.put("app_version", appVersion);
            json.put("app_version_code", appVersionCode);
            json.put("package_name", packageName);
            json.put("start_time", startTime);
            json.put("offset", offset);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
