/*
 * Supplies GetBoundingRectangle objects through Dagger's Factory interface, and each get() call
 * builds a fresh one instead of reusing an instance.
 */
package com.zenrevan.android.driverapp.assistant.ui;

import dagger.internal.Factory;

public final class GetBoundingRectangle_Factory implements Factory<GetBoundingRectangle> {
    static {
        new GetBoundingRectangle_Factory();
    }

    @Override // javax.inject.Provider
    public GetBoundingRectangle get() {
        return new GetBoundingRectangle();
    }
}
