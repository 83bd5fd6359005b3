/*
 * Opens the system dialer with the number filled in, without placing the call, and reports success
 * at once. Subclasses choose the Context that starts the dialer.
 */
package com.zenrevan.android.driverapp.util.phone_caller;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import phoneCall.PhoneCallResult;
import phoneCall.PhoneCaller;

public abstract class BasePhoneCaller implements PhoneCaller {
    public final void dialNumber(String phoneNumber) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(268435456);
        // For example, the number 12345 becomes the URI tel:12345.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        getCallLauncherContext().startActivity(intent);
    }

    @NotNull
    public abstract Context getCallLauncherContext();

    @Override
    @NotNull
    public Single<PhoneCallResult> makePhoneCall(@NotNull String phoneNumber) {
        dialNumber(phoneNumber);
        // Success only means the dialer intent was started. An exception from startActivity is
        // thrown out of makePhoneCall rather than carried in the Single.
        return Single.just(PhoneCallResult.PhoneCallSuccess.INSTANCE);
    }
}
