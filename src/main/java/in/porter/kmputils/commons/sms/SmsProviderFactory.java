/*
 * Builds an SmsProvider for an Activity by creating an SmsRetrieverClient from the activity and
 * adapter and wrapping it in SmsProviderImpl, with a new client and provider on every call.
 */
package in.porter.kmputils.commons.sms;

import smsadapter.SmsAdapter;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.sms.SmsProvider;
import app.sms.SmsProviderImpl;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class SmsProviderFactory {
    @NotNull
    public final SmsProvider create(@NotNull Activity activity, @NotNull SmsAdapter smsAdapter) {
        // Null arguments throw here, before any client is built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(smsAdapter, "smsAdapter");
        SmsRetrieverClient smsRetrieverClient = new SmsRetrieverClient(activity, smsAdapter);
        return new SmsProviderImpl(smsRetrieverClient);
    }
}
