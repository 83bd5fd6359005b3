package com.alvotia.core;

import android.content.Context;

public interface Factories {
    interface Factory<T> extends RegistryEntry {
        T create();
    }

    interface ExceptionHandlerFactory<T> extends RegistryEntry {
        T create(final Context context, Thread.UncaughtExceptionHandler previous);
    }
}
