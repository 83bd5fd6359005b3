package com.alvotia.core;

import android.content.Context;

import java.io.File;

public class DatabaseCleaner {

    private static final String TAG = LogTags.tagFor(
        DatabaseCleaner.class);

    private Context context;
    private ComponentRegistry databaseRegistry;

    public DatabaseCleaner(Context context) {
        this.context = context;
        this.databaseRegistry = ComponentRegistry.getInstance();
    }

    public void deleteAllDatabases() {
        for (ComponentRegistry.SdkType sdkType : databaseRegistry.getSdkTypes()) {
            deleteDatabasesFor(sdkType);
        }
    }

    private void deleteDatabasesFor(ComponentRegistry.SdkType sdkType) {
        ComponentDescriptor descriptor = databaseRegistry.getDescriptor(
            sdkType);
        if (descriptor == null) {
            return;
        }
        for (String databaseName : descriptor.getDatabaseNames()) {
            try {
                File databaseFile = context.getDatabasePath(databaseName);
                if (databaseFile.exists()) {
                    context.deleteDatabase(databaseName);
                }
            } catch (Throwable t) {
                // Fail silently.
            }
        }
    }
}
