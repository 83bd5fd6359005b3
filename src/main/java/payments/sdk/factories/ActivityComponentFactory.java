/*
 * Assembles a PermissionsUIContextImpl from the current Activity, the permission event streams, a
 * permission checker and mapper, and an alert dialog shower. get() resolves six providers and
 * passes them to newInstance, which hands them in the same order to the PermissionsUIContextImpl
 * constructor.
 */
package payments.sdk.factories;

import dagger.internal.Factory;

import dagger.internal.Provider;

import alertdialog.AlertDialogShower;

import android.app.Activity;

import app.lifecycle4.EventStreamReader;

import app.permission2.PermissionEvents;

import app.permission2.PermissionMapper;

/**
 * Builds a new PermissionsUIContextImpl on every get(), with no caching. The fields are declared
 * in a different order from the constructor parameters.
 */
public final class ActivityComponentFactory implements Factory<PermissionsUIContextImpl> {

    private final Provider<Activity> activityProvider;

    /**
     * Receives the PermissionChecker provider, which is the fourth constructor argument.
     */
    private final Provider<PermissionChecker> storeProvider;

    private final Provider<PermissionMapper> settingsProvider;

    /**
     * Receives the PermissionEvents provider, which is the second constructor argument and is read
     * second in get().
     */
    private final Provider<PermissionEvents> sessionProvider;

    private final Provider<AlertDialogShower> dialogProvider;

    /**
     * Receives the EventStreamReader provider, which is third both in the constructor and in
     * get().
     */
    private final Provider<EventStreamReader> optionsProvider;

    /**
     * Parameter order is activity, events, stream reader, checker, mapper, dialog. create(),
     * newInstance and get() all follow this order, so callers must pass providers in this sequence
     * rather than in field order.
     */
    public ActivityComponentFactory(
            Provider<Activity> provider,
            Provider<PermissionEvents> provider2,
            Provider<EventStreamReader> provider3,
            Provider<PermissionChecker> provider4,
            Provider<PermissionMapper> provider5,
            Provider<AlertDialogShower> provider6
    ) {
        activityProvider = provider;
        sessionProvider = provider2;
        optionsProvider = provider3;
        storeProvider = provider4;
        settingsProvider = provider5;
        dialogProvider = provider6;
    }

    public static ActivityComponentFactory create(
            Provider<Activity> provider,
            Provider<PermissionEvents> provider2,
            Provider<EventStreamReader> provider3,
            Provider<PermissionChecker> provider4,
            Provider<PermissionMapper> provider5,
            Provider<AlertDialogShower> provider6
    ) {
        return new ActivityComponentFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PermissionsUIContextImpl newInstance(
            Activity activity,
            PermissionEvents appPermissionEvents,
            EventStreamReader eventStreamReader,
            PermissionChecker permissionChecker,
            PermissionMapper permissionMapper,
            AlertDialogShower alertDialogShower
    ) {
        return new PermissionsUIContextImpl(activity, appPermissionEvents, eventStreamReader, permissionChecker, permissionMapper, alertDialogShower);
    }

    @Override
    public PermissionsUIContextImpl get() {
        // Each call resolves every provider anew, so the result reflects whatever Activity the
        // provider returns at that moment.
        return newInstance(activityProvider.get(), sessionProvider.get(), optionsProvider.get(), storeProvider.get(), settingsProvider.get(), dialogProvider.get());
    }
}
