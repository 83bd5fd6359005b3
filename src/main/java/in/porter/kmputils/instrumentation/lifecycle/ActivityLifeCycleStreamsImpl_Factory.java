/*
 * Creates ActivityLifeCycleStreamsImpl instances with its no-argument constructor and does no
 * caching.
 */
package in.porter.kmputils.instrumentation.lifecycle;

import dagger.internal.Factory;

public final class ActivityLifeCycleStreamsImpl_Factory implements Factory<ActivityLifeCycleStreamsImpl> {
    public static ActivityLifeCycleStreamsImpl newInstance() {
        return new ActivityLifeCycleStreamsImpl();
    }

    @Override
    public ActivityLifeCycleStreamsImpl get() {
        // Each get call builds a separate instance, so their event streams are not shared.
        return newInstance();
    }
}
