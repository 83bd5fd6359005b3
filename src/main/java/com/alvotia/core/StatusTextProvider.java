/*
 * Turns a StateCode into localized text from AppResources strings. It provides a label for the
 * state, a troubleshooting hint when the state is not active, and a yes or no answer for the
 * active flag. State codes 1 to 7 cover connectivity, location, Wi-Fi, permissions, privacy
 * consent, account ID and device data. Any other code gives an empty string rather than an error.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AppResources;

public class StatusTextProvider {
    /**
     * The label depends only on the state code, not on whether the state is active; for example,
     * code 3 always yields the Wi-Fi-enabled text.
     */
    public static String getStatusText(StateCode status, Context context) {
        switch (status.getState()) {
            case 1:
                return context.getResources().getString(AppResources.string.alvotia_internet_available);
            case 2:
                return context.getResources().getString(AppResources.string.alvotia_location_enabled);
            case 3:
                return context.getResources().getString(AppResources.string.alvotia_wifi_enabled);
            case 4:
                return context.getResources().getString(AppResources.string.alvotia_permissions_granted);
            case 5:
                return context.getResources().getString(AppResources.string.alvotia_privacy_consent_given);
            case 6:
                return context.getResources().getString(AppResources.string.alvotia_account_id_set);
            case 7:
                return context.getResources().getString(AppResources.string.alvotia_device_data_sent);
            default:
                return "";
        }
    }

    /**
     * Active states need no hint, so they return an empty string before the code is examined. An
     * inactive state 6, for example, gives the account-ID troubleshooting text.
     */
    public static String getTroubleshootingText(StateCode status, Context context) {
        if (status.isActive()) {
            return "";
        }
        switch (status.getState()) {
            case 1:
                return context.getResources().getString(AppResources.string.alvotia_connectivity_troubleshooting);
            case 2:
                return context.getResources().getString(AppResources.string.alvotia_location_troubleshooting);
            case 3:
                return context.getResources().getString(AppResources.string.alvotia_wifi_troubleshooting);
            case 4:
                return context.getResources().getString(AppResources.string.alvotia_permissions_troubleshooting);
            case 5:
                return context.getResources().getString(AppResources.string.alvotia_privacy_troubleshooting);
            case 6:
                return context.getResources().getString(AppResources.string.alvotia_account_id_troubleshooting);
            case 7:
                return context.getResources().getString(AppResources.string.alvotia_installation_data_sent_troubleshooting);
            default:
                return "";
        }
    }

    /**
     * The text depends only on isActive, whatever the state code is.
     */
    public static String getYesNoText(StateCode status, Context context) {
        if (status.isActive()) {
            return context.getResources().getString(AppResources.string.alvotia_yes);
        } else {
            return context.getResources().getString(AppResources.string.alvotia_no);
        }
    }
}
