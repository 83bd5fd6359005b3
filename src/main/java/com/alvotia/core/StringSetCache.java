package com.alvotia.core;

import android.content.Context;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Set;

public class StringSetCache implements SetStore {

    private static final String keyPrefixA = "";
    private static final String keyPrefixB = "";
    private static final String keyPrefixC = "";

    private static final String keyPrefixD = "";

    private static final int MODE_ENCRYPTED = 1;
    private static final int MODE_PLAIN = 2;

    private static final String TAG = LogTags.getTag(SetStore.class);

    private final AlarmScheduler source;

    private Set<String> cachedValues;

    public StringSetCache(Context context, AlarmScheduler source) {
        AppContext.setContext(context);
        this.source = source;
    }

    private SharedPrefsStore.PrefsEditor getPrefs() {
        return SharedPrefsStore.getInstance(AppContext.getContext()).get(keyPrefixA);
    }

    @Override
    public synchronized StringSetHolder fetch(boolean force) {
        Set<String> fetchedValues = fetchValues(force);
        if (fetchedValues != null) {
            saveValues(fetchedValues);
            setLastUpdateTime(System.currentTimeMillis());
            HashSet<String> values = new HashSet<>();
            StringCodec.encodeAll(fetchedValues, values);
            return new StringSetHolder(values);
        }
        return null;
    }

    public Set<String> loadValues() {
        SharedPrefsStore.PrefsEditor prefs = getPrefs();

        Set<String> encoded = prefs.getStringSetOr(keyPrefixB, null);
        if (encoded == null) return null;

        Set<String> values = new HashSet<>();
        int mode = prefs.getInt(keyPrefixC, MODE_ENCRYPTED);
        switch (mode) {
            case MODE_ENCRYPTED:
                {
                    try {
                        StringCipher.decryptAll(encoded, values);
                    } catch (GeneralSecurityException e) {
                        // decryption failure is ignored
                    }
                    break;
                }
            case MODE_PLAIN:
                {
                    StringCodec.decodeAll(encoded, values);
                    break;
                }
        }
        return values;
    }

    @Override
    public boolean hasChanged(boolean force) {
        return !MiscUtils.equalsNullSafe(loadValues(), fetchValues(force));
    }

    public long getLastUpdateTime() {
        SharedPrefsStore.PrefsEditor db = getPrefs();
        return db.getLongOr(keyPrefixD, 0L);
    }

    public void setLastUpdateTime(long timeMs) {
        getPrefs().putLong(keyPrefixD, timeMs).commit();
    }

    private Set<String> fetchValues(boolean force) {
        if (cachedValues == null || force) {
            cachedValues = source.getInstalledPackageNames(force);
        }
        return cachedValues;
    }

    @Override
    public boolean isStale(long cacheTtlMs) {
        return System.currentTimeMillis() - getLastUpdateTime() >= cacheTtlMs;
    }

    public void saveValues(Set<String> values) {
        Set<String> encodedValues = new HashSet<>();
        int mode;
        try {
            StringCipher.encryptAll(values, encodedValues);
            mode = MODE_ENCRYPTED;
        } catch (Exception e) {
            StringCodec.encodeAll(values, encodedValues);
            mode = MODE_PLAIN;
        }
        getPrefs().putStringSet(keyPrefixB, encodedValues).putInt(keyPrefixC, mode).commit();
    }

    public void clear() {
        SharedPrefsStore.PrefsEditor prefs = getPrefs();
        prefs.clear();
    }
}
