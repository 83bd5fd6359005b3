/*
 * Implements Dagger's Factory by returning a new UUIDWrapperImpl on every get call, so callers
 * never share an instance.
 */
package com.zenrevan.android.driverapp.util.uuid;

import dagger.internal.Factory;

public final class UUIDWrapperImpl_Factory implements Factory<UUIDWrapperImpl> {
    static {
        new UUIDWrapperImpl_Factory();
    }

    @Override
    public UUIDWrapperImpl get() {
        return new UUIDWrapperImpl();
    }
}
