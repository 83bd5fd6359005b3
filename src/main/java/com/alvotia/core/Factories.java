package com.alvotia.core;

import android.content.Context;

public interface Factories {
    interface Factory<T> extends FactoryBase {
        T create();
    }

    interface ExceptionHandlerFactory<T> extends FactoryBase {
        T create(final Context context, Thread.UncaughtExceptionHandler previous);
    }
}
