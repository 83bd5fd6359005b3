package com.alvotia.core;

import android.content.Context;

/** The app's own install source, as the package source reads it; null when it cannot be read. */
public class ResultSourceImpl implements ResultSource {
    private final AlarmScheduler packages;

    public ResultSourceImpl(Context context, AlarmScheduler packages) {
        this.packages = packages;
    }

    @Override
    public InstallSource getResult() {
        try {
            return packages.getOwnInstallSource();
        } catch (Throwable t) {
            return null;
        }
    }
}
