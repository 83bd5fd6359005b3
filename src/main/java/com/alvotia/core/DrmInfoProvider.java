/*
 * Supplies a StringPair result that is gated by feature flags and cached in a preferences store.
 * When the enabling flag is off the result is null. In the foreground it resolves a fresh pair
 * through the FlagResolver and writes it to the store; otherwise it returns whatever was last
 * written. Building an instance sets the process-wide AppContext, which getPrefs reads, so the
 * context of the most recently built instance is the one every instance uses.
 */
package com.alvotia.core;

import android.content.Context;

public class DrmInfoProvider implements ResultProvider3 {
    public static final String prefsName = "com.alvotia.core.core.device.info.drm";
    private static final boolean enabledFlag = true;
    public static final String emptyKey = "";
    public static final String emptyDefault = "";
    private static final boolean cacheEnabled = true;
    private static final String logTag = LogTags.tagFor(DrmInfoProvider.class);
    private final CrashReporter3 appState;
    private final FlagResolver flagResolver;
    private final PreferenceStore featureFlags;

    /**
     * Setting AppContext here is a global side effect that replaces the context for every other
     * user of AppContext.
     */
    private DrmInfoProvider(Builder builder) {
        AppContext.setContext(Builder.getContext(builder));
        this.flagResolver = Builder.getStore(builder);
        this.featureFlags = Builder.getFlags(builder);
        this.appState = Builder.getAppState(builder);
    }

    /**
     * No field is checked here. featureFlags and appState are dereferenced in getResult, so
     * leaving them unset makes it throw a NullPointerException.
     */
    public static class Builder {
        private Context context;
        private FlagResolver store;
        private PreferenceStore flags;
        private CrashReporter3 appState;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withStore(FlagResolver store) {
            this.store = store;
            return this;
        }

        public Builder withFlags(PreferenceStore flags) {
            this.flags = flags;
            return this;
        }

        public Builder withAppState(CrashReporter3 appState) {
            this.appState = appState;
            return this;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static FlagResolver getStore(Builder builder) {
            return builder.store;
        }

        public static PreferenceStore getFlags(Builder builder) {
            return builder.flags;
        }

        public static CrashReporter3 getAppState(Builder builder) {
            return builder.appState;
        }

        public DrmInfoProvider build() {
            return new DrmInfoProvider(this);
        }
    }

    /**
     * If the first lookup throws IllegalArgumentException, the same lookup runs once more; a
     * second failure reaches the caller.
     */
    private SharedPrefsStore.PrefsEditor getPrefs() {
        try {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(prefsName);
        } catch (IllegalArgumentException e) {
            return SharedPrefsStore.getInstance(AppContext.getContext()).get(prefsName);
        }
    }

    @Override
    public StringPair getResult() {
        // Both flags default to true when absent from the store.
        if (featureFlags.getBoolean(StringConstants6.constant081, true)) {
            // Comparing from the literal side keeps a null label from throwing; a null label is
            // treated as not foreground and falls back to the stored values.
            if ("FOREGROUND".equals(appState.getLabel())) {
                // Fresh values are only fetched in the foreground and cached for later reads
                StringPair result = flagResolver.resolve(featureFlags.getBoolean(StringConstants6.constant082, true));
                storeInfo(result);
                return result;
            } else {
                return readStoredInfo();
            }
        } else {
            return null;
        }
    }

    private StringPair readStoredInfo() {
        String t1 = getPrefs().getString(emptyKey);
        String t2 = getPrefs().getString(emptyKey);
        // Returns null only when neither stored value exists, so a pair with one null side is
        // still returned.
        if (t1 != null || t2 != null) {
            return new StringPair(t1, t2);
        }
        return null;
    }

    /**
     * A null info is written as null for both values rather than skipped.
     */
    private void storeInfo(StringPair info) {
        getPrefs()
                .putString(emptyKey, info != null ? info.getFirst() : null)
                .putString(emptyKey, info != null ? info.getSecond() : null)
                .commit();
    }
}
