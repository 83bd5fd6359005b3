/*
 * Handles an incoming broadcast in two independent steps. For the install-referrer action, the
 * referrer string is parsed into attributes, stored as user info and logged as "app_redirected",
 * at most once per stored "is_first_install" flag. Separately, any intent carrying a data URI is
 * parsed the same way and, if it yields attributes, stored and logged as "apx_app_redirection".
 */
package com.ixtelin.androidsdk.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.Objects;

public class IxtelinBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            Logger.debug("", "Intent is null");
            return;
        }
        // Objects.equals tolerates a null action, which falls into the else branch.
        if (Objects.equals(intent.getAction(), "com.android.vending.INSTALL_REFERRER")) {
            String referrer = intent.getStringExtra("referrer");
            // The flag defaults to "true" when never stored, and is set to "false" before parsing,
            // so only the first referrer broadcast is turned into attributes.
            String first_time_install = SDKController.getInstance().getString("is_first_install", "true");
            if (first_time_install.equals("true")) {
                SDKController.getInstance().putString("is_first_install", "false");
                // The referrer is appended as a query string to a fixed base URL so the same URL
                // parser used for data URIs can split it into attributes.
                Attributes customRedirectionAttributes = Utilities.getRedirectionAttributes("http://www.stub.co/?" + referrer);
                IxtelinSDK.setUserCustomInfo(customRedirectionAttributes);
                IxtelinSDK.logAppEvent("app_redirected", customRedirectionAttributes);
            }
            Logger.debug("", "redirected through install referrer, playstore");
        } else {
            // Intent Redirection
            Logger.debug("", "App redirection has occured ");
        }

        // Runs after either branch, so a referrer intent that also carries data is recorded under
        // both event names.
        if(intent.getData() != null){
            Attributes customRedirectionAttributes = Utilities.getRedirectionAttributes(intent.getData().toString());
            if (customRedirectionAttributes != null && customRedirectionAttributes.getAttributes().length() > 0) {
                IxtelinSDK.setUserCustomInfo(customRedirectionAttributes);
                IxtelinSDK.logAppEvent("apx_app_redirection", customRedirectionAttributes);
            }
        }
    }
}
