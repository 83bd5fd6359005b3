package com.zenrevan.android.driverapp.util.extensions.rx;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class FilterByTypeKt$filterByType$6<T, R> implements Function {
    static {
        new FilterByTypeKt$filterByType$6<>();
    }

    @Override
    public final Object apply(Object it) {
        // marker for the reified type parameter of the inline caller
        Intrinsics.reifiedOperationMarker(1, "To");
        // Returns the item unchanged; the cast is done by the inlined caller.
        return it;
    }
}
