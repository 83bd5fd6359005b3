/*
 * Deletes, for every SDK type held by the shared SdkRegistry, each database its component
 * descriptor names. deleteAllDatabases walks the types in registry order, and deleteDatabasesFor
 * skips types without a descriptor.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.File;

public class DatabaseCleaner {

    private static final String TAG = LogTags.tagFor(
        DatabaseCleaner.class);

    private Context context;
    private SdkRegistry databaseRegistry;

    public DatabaseCleaner(Context context) {
        this.context = context;
        this.databaseRegistry = SdkRegistry.getInstance();
    }

    public void deleteAllDatabases() {
        for (SdkRegistry.SdkType sdkType : databaseRegistry.getSdkTypes()) {
            deleteDatabasesFor(sdkType);
        }
    }

    private void deleteDatabasesFor(SdkRegistry.SdkType sdkType) {
        ComponentDescriptor descriptor = databaseRegistry.getDescriptor(
            sdkType);
        // A type with no registered descriptor has nothing to delete, so it is skipped.
        if (descriptor == null) {
            return;
        }
        for (String databaseName : descriptor.getDatabaseNames()) {
            // Any Throwable from the path lookup or the delete is swallowed per name, so one
            // failing database does not stop the remaining ones.
            try {
                File databaseFile = context.getDatabasePath(databaseName);
                // Only names that already exist on disk are passed to deleteDatabase.
                if (databaseFile.exists()) {
                    context.deleteDatabase(databaseName);
                }
            } catch (Throwable t) {
                // Fail silently.
            }
        }
    }
}
