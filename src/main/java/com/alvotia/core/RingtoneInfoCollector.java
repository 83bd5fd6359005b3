/*
 * Collects the device's default ringtone, alarm and notification sound titles, plus the current
 * ringer mode, into a DeviceInfo2 snapshot. The constructor stores the Context in AppContext, and
 * every lookup reads it back from there, so construction must come before get(). Each title lookup
 * goes through getRingtoneTitle. Its wrapper turns any exception into null, so one failing lookup
 * does not stop the others.
 */
package com.alvotia.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

public class RingtoneInfoCollector implements ResultProvider {

    public static final String TAG = LogTags.forClass(RingtoneInfoCollector.class);

    public RingtoneInfoCollector(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Codes are 0 for normal, 1 for silent, 2 for vibrate, and 3 for any other mode, a missing
     * AudioManager, or an exception.
     */
    private int getRingerType() {
        int type;
        try {
            AudioManager audioManager = (AudioManager) AppContext.getContext()
                    .getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                switch (audioManager.getRingerMode()) {
                    case AudioManager.RINGER_MODE_NORMAL:
                        type = 0;
                        break;

                    case AudioManager.RINGER_MODE_SILENT:
                        type = 1;
                        break;

                    case AudioManager.RINGER_MODE_VIBRATE:
                        type = 2;
                        break;

                    default:
                        type = 3;
                        break;
                }
            } else {
                type = 3;
            }
        } catch (Exception e) {
            type = 3;
        }

        return type;
    }

    private String getNotificationSound() {
        String notificationSound;
        try {
            notificationSound = getRingtoneTitle(RingtoneManager.TYPE_NOTIFICATION);
        } catch (Exception e) {
            notificationSound = null;
        }
        return notificationSound;
    }

    private String getAlarmSound() {
        String defaultRingtone;
        try {
            defaultRingtone = getRingtoneTitle(RingtoneManager.TYPE_ALARM);
        } catch (Exception e) {
            defaultRingtone = null;
        }
        return defaultRingtone;
    }

    private String getRingtoneSound() {
        String defaultRingtone;
        try {
            defaultRingtone = getRingtoneTitle(RingtoneManager.TYPE_RINGTONE);
        } catch (Exception e) {
            defaultRingtone = null;
        }
        return defaultRingtone;
    }

    @Override
    public DeviceInfo2 get() {
        // Values go into builder slots named for other data: the ringtone title into withDeviceId,
        // the alarm title into withModel, the notification title into withBrand, and the ringer
        // code into withSdkVersion.
        return new DeviceInfo2.SnapshotBuilder()
                .withDeviceId(getRingtoneSound())
                .withModel(getAlarmSound())
                .withBrand(getNotificationSound())
                .withSdkVersion(getRingerType())
                .build();
    }

    private String getRingtoneTitle(int type) throws Exception {
        // The user's chosen default comes first; if none is set, it falls back to the system
        // default URI for the type.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(AppContext.getContext(), type);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(type);
        }

        Ringtone ringtone = RingtoneManager.getRingtone(AppContext.getContext(), uri);
        String ringtoneText = null;
        // When getRingtone returns null, the title stays null.
        if (ringtone != null) {
            ringtoneText = ringtone.getTitle(AppContext.getContext());
        }

        // Only a non-null title goes through StringCipher.encryptString, so null is returned
        // unchanged.
        if (ringtoneText != null) {
            ringtoneText = StringCipher.encryptString(ringtoneText);
        }

        return ringtoneText;
    }
}
