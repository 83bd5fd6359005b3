package com.zenrevan.android.driverapp.util.extensions.rx;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class FilterByTypeKt$filterByType$5<T> implements Predicate {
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
