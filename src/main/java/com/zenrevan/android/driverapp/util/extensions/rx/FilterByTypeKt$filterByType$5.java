package com.zenrevan.android.driverapp.util.extensions.rx;

import kotlin.jvm.internal.Intrinsics;

import tw1.i_2;

public final class FilterByTypeKt$filterByType$5<T> implements i_2 {
    static {
        new FilterByTypeKt$filterByType$5<>();
    }

    @Override
    public final boolean test(Object it) {
        // marker for the reified type parameter of the inline caller
        Intrinsics.reifiedOperationMarker(3, "To");
        // Always true for non-null items; the real type check lives in the inlined caller.
        return it instanceof Object;
    }
}
