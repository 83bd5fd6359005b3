/*
 * Builds an AlertPopupImpl from an Activity and a ResourceProvider: create stores the two
 * providers, and get resolves both and hands them to newInstance, which calls the constructor.
 */
package activitymodule;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import android.app.Activity;

public final class ActivityFactory implements Factory<AlertPopupImpl> {

    private final Provider<Activity> activity;
    private final Provider<ResourceProvider> resources;


    public ActivityFactory(
            Provider<Activity> activity,
            Provider<ResourceProvider> resources
    ) {
        this.activity = activity;
        this.resources = resources;
    }

    public static ActivityFactory create(
            Provider<Activity> activity,
            Provider<ResourceProvider> resources
    ) {
        return new ActivityFactory(activity, resources);
    }

    public static AlertPopupImpl newInstance(
            Activity activity,
            ResourceProvider resources
    ) {
        return new AlertPopupImpl(activity, resources);
    }

    /**
     * Nothing is cached here, so every get makes a new popup; any reuse of one popup has to come
     * from a scoping wrapper placed around this factory.
     */
    @Override
    public AlertPopupImpl get() {
        return newInstance(
                activity.get(),
                resources.get()
        );
    }
}
