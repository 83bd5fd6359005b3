/*
 * Returns the given SmsClientImpl unchanged as the SmsClient interface, so anyone asking for
 * SmsClient gets that implementation.
 */
package com.zenrevan.android.driverapp.util.sms;

import org.jetbrains.annotations.NotNull;

import sms2.SmsClient;
import sms2.SmsClientImpl;

public final class SmsModule {
    @NotNull
    public final SmsClient provideSmsClient(@NotNull SmsClientImpl smsClientImpl) {
        return smsClientImpl;
    }
}
