/*
 * Builds the two bundles of Android system services that device readers depend on. Each service is
 * fetched through TimedExecutor.runWithDefaultTimeout and the result is treated as a Kotlin
 * Result: a failure becomes null, so every holder built here must tolerate a missing service.
 * createSettingsSources gathers two content resolvers and a DrmDeviceIdProvider into a ReaderSet.
 * createDeviceInfo gathers activity managers, storage stats, sensor and input managers, the
 * context and several fixed helper objects into a CashLedgerHeaderKt.
 */
package app.device;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.StatFs;

import kotlin.Result;

public abstract class DeviceComponents {
    public static final ReaderSet createSettingsSources(Context context) {
        Object runWithDefaultTimeout = TimedExecutor.runWithDefaultTimeout(new ContentResolverProvider(context));

        // Unboxes the result: a timeout or thrown error yields null rather than propagating, so
        // the holder may carry no resolver at all.
        ContentResolverHolder contentResolverHolder = new ContentResolverHolder((ContentResolver) (Result.isFailure_impl(runWithDefaultTimeout) ? null : runWithDefaultTimeout));
        Object runWithDefaultTimeout2 = TimedExecutor.runWithDefaultTimeout(new ContentResolverProvider2(context));
        ResolverHolder resolverHolder = new ResolverHolder((ContentResolver) (Result.isFailure_impl(runWithDefaultTimeout2) ? null : runWithDefaultTimeout2));

        return new ReaderSet(contentResolverHolder, resolverHolder, new DrmDeviceIdProvider());
    }

    public static final CashLedgerHeaderKt createDeviceInfo(Context context) {
        SystemInfoHolder systemInfoHolder = new SystemInfoHolder();

        Object runWithDefaultTimeout = TimedExecutor.runWithDefaultTimeout(new ActivityManagerProvider2(context));
        ActivityManager activityManager = (ActivityManager) (Result.isFailure_impl(runWithDefaultTimeout) ? null : runWithDefaultTimeout);
        // These storage stats come from a shared provider instance, not one built from the
        // context.
        Object runWithDefaultTimeout2 = TimedExecutor.runWithDefaultTimeout(RootStatsProvider.INSTANCE);
        StatFs statFs = (StatFs) (Result.isFailure_impl(runWithDefaultTimeout2) ? null : runWithDefaultTimeout2);

        Object runWithDefaultTimeout3 = TimedExecutor.runWithDefaultTimeout(new StatFsProvider(context));
        // Looked up, but not passed on.
        StatFs statFs2 = (StatFs) (Result.isFailure_impl(runWithDefaultTimeout3) ? null : runWithDefaultTimeout3);
        // ManagerPair gets the first ActivityManager and the StatFs from the shared provider; a
        // second ActivityManager is fetched later for ActivityManagerHolder.
        ManagerPair managerPair = new ManagerPair(activityManager, statFs);
        Object runWithDefaultTimeout4 = TimedExecutor.runWithDefaultTimeout(new SensorManagerProvider(context));
        SensorManager sensorManager = (SensorManager) (Result.isFailure_impl(runWithDefaultTimeout4) ? null : runWithDefaultTimeout4);

        SensorManagerHolder sensorManagerHolder = new SensorManagerHolder(sensorManager);
        Object runWithDefaultTimeout5 = TimedExecutor.runWithDefaultTimeout(new InputManagerProvider(context));
        InputManager inputManager = (InputManager) (Result.isFailure_impl(runWithDefaultTimeout5) ? null : runWithDefaultTimeout5);

        InputManagerHolder inputManagerHolder = new InputManagerHolder(inputManager);
        ContextHolder contextHolder = new ContextHolder(context);
        CameraInfoReader cameraInfoReader = new CameraInfoReader();

        Object runWithDefaultTimeout6 = TimedExecutor.runWithDefaultTimeout(new ActivityManagerProvider(context));
        ActivityManager activityManager2 = (ActivityManager) (Result.isFailure_impl(runWithDefaultTimeout6) ? null : runWithDefaultTimeout6);

        ActivityManagerHolder activityManagerHolder = new ActivityManagerHolder(activityManager2);
        // The eight arguments are positional, so their order must match the CashLedgerHeaderKt
        // constructor; a fresh ReservedMarker closes the list.
        return new CashLedgerHeaderKt(systemInfoHolder, managerPair, sensorManagerHolder, inputManagerHolder, contextHolder, cameraInfoReader, activityManagerHolder, new ReservedMarker());
    }
}
