package com.alvotia.core;

import android.content.Context;
import android.nfc.NfcAdapter;

public final class NfcStateProvider implements FlagSupplier {

    public static final String TAG = LogTags.tag(NfcStateProvider.class);

    public NfcStateProvider(Context context) {
        AppContext.setContext(context);
    }

    /**
     * Returns false when the device has no NFC adapter or it is off, and null if the lookup
     * throws, so callers see three states.
     */
    @Override
    public Boolean getFlag() {
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(AppContext.getContext());
            return adapter != null && adapter.isEnabled();
        } catch (Throwable e) {
            return null;
        }
    }
}
