package com.zenrevan.android.driverapp.util.uuid;

import pi0.b_2;

public final class UUIDWrapperImpl_Factory implements b_2<UUIDWrapperImpl> {
    static {
        new UUIDWrapperImpl_Factory();
    }

    /**
     * Each call builds a new instance, and nothing is cached.
     */
    @Override
    public UUIDWrapperImpl get() {
        return new UUIDWrapperImpl();
    }
}
