package com.alvotia.core;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

public class SettingsReader implements SensorProvider {
    public SettingsReader(Context context, BackupStore provider) {
        AppContext.setContext(context);
        this.provider = provider;
    }

    @Override
    public String getName() {
        try {
            String result = null;
            if (SdkUtils.isAndroid7OrLater()) result = getGlobalSetting("boot_count");

            return result;
        } catch(Exception e) {
            return null;
        }
    }

    @Override
    public String getVersion() {
        try {
            return Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                    "android_id");
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public SignalPayload2 getSource() {
        String encryptedSerial = null;
        try {
            String serial = DeviceInfo.getSerial();
            if (serial != null) encryptedSerial = StringCipher.encryptString(serial);
        } catch (Throwable ignore) {}

        return (new SignalPayload2.Builder())
                .setDataRoaming(dataRoaming())
                .setDeviceProvisioned(deviceProvisioned())
                .setAdbEnabled(adbEnabled())
                .setLabel(airplaneModeRadios())
                .setBootCount(getName())
                .setAndroidId(getVersion())
                .setHost(autoTime())
                .setBrand(DeviceInfo.getBrand())
                .setDevelopmentSettings(developmentSettings())
                .setBlankSetting(blankSetting())
                .setDtmfToneType(dtmfToneType())
                .setEndButtonBehavior(endButtonBehavior())
                .setFontScale(fontScale())
                .setEnabled(isExternalStorageMounted())
                .setTime12Or24(time12Or24())
                .setHttpProxy(httpProxy())
                .setProduct(DeviceInfo.getProduct())
                .setScreenBrightness(screenBrightness())
                .setScreenBrightnessMode(screenBrightnessMode())
                .setSoundEffects(soundEffects())
                .setUserRotation(userRotation())
                .setVibrateOn(vibrateOn())
                .setVibrateWhenRinging(vibrateWhenRinging())
                .setRetryCount(currentTimeMillis())
                .setTimeoutMs(elapsedRealtime())
                .setTimeoutMs(mediaPerformanceClass())
                .setRetryCount(Integer.valueOf(provider.getBackupCount()))
                .setUser(DeviceInfo.getUser())
                .setHostName(DeviceInfo.getHost())
                .setId(DeviceInfo.getId())
                .setRetryCount(DeviceInfo.getTime())
                .setRadioVersion(DeviceInfo.getRadioVersion())
                .setEncryptedSerial(encryptedSerial)
                .build();
    }

    private String getGlobalSetting(String setting) {
        return Settings.Global.getString(AppContext.getContext().getContentResolver(), setting);
    }

    private String getSystemSetting(String setting) {
        return Settings.System.getString(AppContext.getContext().getContentResolver(), setting);
    }

    private String airplaneModeRadios() {
        String airplaneModeRadios = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                airplaneModeRadios = getGlobalSetting("airplane_mode_radios");
            }
        } catch (Exception ignored) {}

        return airplaneModeRadios;
    }

    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    private String time12Or24() {
        String time12Or24 = null;
        try {
            time12Or24 = getSystemSetting("time_12_24");
        } catch (Exception ignored) {}

        return time12Or24;
    }

    private String screenBrightness() {
        String screenBrightness = null;
        try {
            screenBrightness = getSystemSetting("screen_brightness");
        } catch (Exception ignored) {}

        return screenBrightness;
    }

    private String screenBrightnessMode() {
        String screenBrightnessMode = null;
        try {
            screenBrightnessMode = getSystemSetting("screen_brightness_mode");
        } catch (Exception ignored) {}

        return screenBrightnessMode;
    }

    private String adbEnabled() {
        String adbEnabled = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                adbEnabled = getGlobalSetting("adb_enabled");
            }
        } catch (Exception ignored) {}

        return adbEnabled;
    }

    private String autoTime() {
        String autoTime = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                autoTime = getGlobalSetting("auto_time");
            }
        } catch (Exception ignored) {}

        return autoTime;
    }

    private String dataRoaming() {
        String dataRoaming = null;
        try {
            if (SdkUtils.isAlwaysEnabledA() && SdkUtils.isBeforeAndroid12L()) {
                dataRoaming = getGlobalSetting("data_roaming");
            }
        } catch (Exception ignored) {}

        return dataRoaming;
    }

    private String developmentSettings() {
        String developmentSettings = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                developmentSettings = getGlobalSetting("development_settings_enabled");
            } else if (SdkUtils.isAlwaysEnabledD()){
                developmentSettings = Settings.Secure.getString(
                        AppContext.getContext().getContentResolver(),
                        "development_settings_enabled");
            }
        } catch (Exception ignore) {}

        return developmentSettings;
    }

    private boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private String dtmfToneType() {
        String dtmfToneType = null;
        try {
            if (SdkUtils.isAlwaysEnabledB()) {
                dtmfToneType = getSystemSetting("dtmf_tone_type");
            }
        } catch (Exception ignored) {}

        return dtmfToneType;
    }

    private String vibrateOn() {
        String vibrateOn = null;
        try {
            vibrateOn = getSystemSetting("vibrate_on");
        } catch (Exception ignored) {}

        return vibrateOn;
    }

    private String vibrateWhenRinging() {
        String vibrateWhenRinging = null;
        try {
            if (SdkUtils.isAlwaysEnabledB()) {
                vibrateWhenRinging = getSystemSetting("vibrate_when_ringing");
            }
        } catch (Exception ignored) {}

        return vibrateWhenRinging;
    }

    private String soundEffects() {
        String soundEffects = null;
        try {
            soundEffects = getSystemSetting("sound_effects_enabled");
        } catch (Exception ignored) {}

        return soundEffects;
    }

    private String userRotation() {
        String userRotation = null;
        try {
            userRotation = getSystemSetting("user_rotation");
        } catch (Exception ignored) {}

        return userRotation;
    }

    private String deviceProvisioned() {
        String deviceProvisioned = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                deviceProvisioned = getGlobalSetting("device_provisioned");
            }
        } catch (Exception ignored) {}

        return deviceProvisioned;
    }

    private Integer mediaPerformanceClass() {
        if (SdkUtils.isAndroid12OrLater()) {
            return Build.VERSION.MEDIA_PERFORMANCE_CLASS;
        }

        return null;
    }

    private String endButtonBehavior() {
        String endButtonBehavior = null;
        try {
            endButtonBehavior = getSystemSetting("end_button_behavior");
        } catch (Exception ignored) {}

        return endButtonBehavior;
    }

    private String fontScale() {
        String fontScale = null;
        try {
            fontScale = getSystemSetting("font_scale");
        } catch (Exception ignored) {}

        return fontScale;
    }

    private String httpProxy() {
        String httpProxy = null;
        try {
            if (SdkUtils.isAlwaysEnabledA()) {
                httpProxy = getGlobalSetting("http_proxy");
            }
        } catch (Exception ignored) {}

        return httpProxy;
    }

    private String blankSetting() {
        String blankSetting = null;
        try {
            blankSetting = getSystemSetting("");
        } catch (Exception ignored) {}

        return blankSetting;
    }

    public static final String TAG = LogTags.forClass(SettingsReader.class);

    private final BackupStore provider;
}
