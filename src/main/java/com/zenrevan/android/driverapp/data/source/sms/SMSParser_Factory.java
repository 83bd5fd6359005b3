/*
 * Dagger factory whose get() builds a new SMSParser every time it is called.
 */
package com.zenrevan.android.driverapp.data.source.sms;

import dagger.internal.Factory;

public final class SMSParser_Factory implements Factory<SMSParser> {
    static {
        new SMSParser_Factory();
    }

    @Override // javax.inject.Provider
    public SMSParser get() {
        return new SMSParser();
    }
}
