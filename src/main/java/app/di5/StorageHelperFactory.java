/*
 * Supplies a FileOperations over java.io.File, created by the module's provideStorageHelper from
 * the Context that the provider yields.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import java.io.File;

import storage.files.FileOperations;

public final class StorageHelperFactory implements Factory<FileOperations<File>> {
    private final MainApplicationModule module;
    private final Provider<Context> provider;
    public StorageHelperFactory(MainApplicationModule module, Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }
    public static StorageHelperFactory create(MainApplicationModule module, Provider<Context> provider) {
        return new StorageHelperFactory(module, provider);
    }
    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static FileOperations<File> provideStorageHelper(MainApplicationModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideStorageHelper(context));
    }
    @Override
    public FileOperations<File> get() {
        // The Context is resolved anew before the module call on every get().
        return provideStorageHelper(module, provider.get());
    }
}
