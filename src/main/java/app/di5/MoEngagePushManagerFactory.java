/*
 * Builds a MoEngagePushNotificationManager by forwarding six collaborators, in order, to the
 * module's provideMoEngagePushNotificationManager: PushNotificationManager,
 * NotificationPermissionFlow, PlatformOriginChecker, MoEngageEnablerConfig, FcmTokenSource and
 * AppCoroutineScope. Read the fields by type: appProvider holds the PushNotificationManager,
 * pushProvider the NotificationPermissionFlow, channelProvider the PlatformOriginChecker,
 * enablerProvider the MoEngageEnablerConfig, configProvider the FcmTokenSource and storageProvider
 * the AppCoroutineScope. All six are requested on every get() and none at construction.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.moengage.MoEngageEnablerConfig;
import app.moengage.bridge.PlatformOriginChecker;
import app.notification.di.NotificationPermissionFlow;
import app.prefs2.FcmTokenSource;
import app.push.PushNotificationManager;
import fenlelix.AppCoroutineScope;
import moengage.MoEngagePushNotificationManager;

public final class MoEngagePushManagerFactory implements Factory<MoEngagePushNotificationManager> {
    private final MainApplicationModule module;
    private final Provider<PushNotificationManager> appProvider;
    private final Provider<NotificationPermissionFlow> pushProvider;
    private final Provider<PlatformOriginChecker> channelProvider;
    private final Provider<MoEngageEnablerConfig> enablerProvider;
    private final Provider<FcmTokenSource> configProvider;
    private final Provider<AppCoroutineScope> storageProvider;

    /**
     * The six providers map in order onto the six fields. Every type differs, so a misordered call
     * fails to compile rather than wiring the wrong dependency.
     */
    public MoEngagePushManagerFactory(MainApplicationModule mainApplicationModule, Provider<PushNotificationManager> provider2, Provider<NotificationPermissionFlow> provider22, Provider<PlatformOriginChecker> provider23, Provider<MoEngageEnablerConfig> provider24, Provider<FcmTokenSource> provider25, Provider<AppCoroutineScope> provider26) {
        this.module = mainApplicationModule;
        this.appProvider = provider2;
        this.pushProvider = provider22;
        this.channelProvider = provider23;
        this.enablerProvider = provider24;
        this.configProvider = provider25;
        this.storageProvider = provider26;
    }

    public static MoEngagePushManagerFactory create(MainApplicationModule mainApplicationModule, Provider<PushNotificationManager> provider2, Provider<NotificationPermissionFlow> provider22, Provider<PlatformOriginChecker> provider23, Provider<MoEngageEnablerConfig> provider24, Provider<FcmTokenSource> provider25, Provider<AppCoroutineScope> provider26) {
        return new MoEngagePushManagerFactory(mainApplicationModule, provider2, provider22, provider23, provider24, provider25, provider26);
    }

    public static MoEngagePushNotificationManager provideMoEngagePushNotificationManager(MainApplicationModule mainApplicationModule, PushNotificationManager pushNotificationManager, NotificationPermissionFlow notificationPermissionFlow, PlatformOriginChecker platformOriginChecker, MoEngageEnablerConfig moEngageEnablerConfig, FcmTokenSource fcmTokenSource, AppCoroutineScope appCoroutineScope) {
        // The module's result goes through checkNotNullFromProvides, so a null manager throws a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideMoEngagePushNotificationManager(pushNotificationManager, notificationPermissionFlow, platformOriginChecker, moEngageEnablerConfig, fcmTokenSource, appCoroutineScope));
    }

    @Override
    public MoEngagePushNotificationManager get() {
        // The providers run left to right, push manager first and coroutine scope last. If any of
        // them throws, the ones after it are not called and the module is never reached.
        return provideMoEngagePushNotificationManager(this.module, this.appProvider.get(), this.pushProvider.get(), this.channelProvider.get(), this.enablerProvider.get(), this.configProvider.get(), this.storageProvider.get());
    }
}
