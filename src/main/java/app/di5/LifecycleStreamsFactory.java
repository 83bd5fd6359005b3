/*
 * Supplies a MutableActivityEventStream from the module's argument-free
 * mutableActivityLifeCycleStreams method. This class keeps no instance, so each get() calls the
 * module again. A null return from the module throws a NullPointerException through
 * checkNotNullFromProvides.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.lifecycle4.MutableActivityEventStream;

public final class LifecycleStreamsFactory implements Factory<MutableActivityEventStream> {
    private final MainApplicationModule module;

    public LifecycleStreamsFactory(MainApplicationModule mainApplicationModule) {
        this.module = mainApplicationModule;
    }

    public static LifecycleStreamsFactory create(MainApplicationModule mainApplicationModule) {
        return new LifecycleStreamsFactory(mainApplicationModule);
    }

    public static MutableActivityEventStream mutableActivityLifeCycleStreams(MainApplicationModule mainApplicationModule) {
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.mutableActivityLifeCycleStreams());
    }

    @Override
    public MutableActivityEventStream get() {
        return mutableActivityLifeCycleStreams(this.module);
    }
}
