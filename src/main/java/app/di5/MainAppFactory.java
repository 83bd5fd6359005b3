/*
 * Creates an AppNotificationHandler by calling its constructor directly instead of a module
 * method, so, unlike the module-backed factories in this package, the result gets no null check.
 * The factory holds 32 providers. At get() time 14 of them are resolved at once, and the other 18
 * are wrapped with DoubleCheck.lazy, so the handler receives Lazy handles that call the provider
 * only when first asked. The constructor, create(), newInstance and get() pass every value by
 * position, so all four must keep one argument order.
 */
package app.di5;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.Lazy;

import app.order.HandleOrderNotification;
import app.order.OrderNotificationAnalytics;
import app.order.GetCurrentState;
import analytics5.AnalyticsTracker;
import analytics5.Cart;
import analytics5.JsonMapper;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import app.prefs4.AppState;
import app.training3.TrainingRepository;
import app.network.driver.DriverApi;
import app.suspension.SuspensionNotificationRepo;
import app.places.PlacesResponseMapper;
import app.places.suggestions.PlaceSuggestionsProcessor;
import app.session2.ChatInfoRepo;
import app.notification.di.ChatNotificationManager;
import app.notification.di.GeneralNotificationManager;
import app.notification.di.MarketingNotificationManager;
import app.notification.di.MissedSelviNiaNotificationManager;
import app.logupload2.OnDemandLogUploadManager;
import permissions2.LaunchActivityFromBackgroundPrefs;
import app.deviceid.DeviceIdProvider;
import app.permission3.OverlayPermissionChecker;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import cache.ClearCacheUseCase;
import acceptorder.overlay.AcceptOrderOverlayUseCase;
import app.prime.performance2.RefreshPrimeV2Detail;
import app.wallet.notification.WalletNotificationRepository;
import app.driver.tracker.LastCancelledOrderTracker;
import com.zenrevan.android.driverapp.http.AppComponents;
import com.zenrevan.android.driverapp.locationTracking.LocationRequestConsumer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class MainAppFactory implements Factory<AppNotificationHandler> {
    /**
     * Field names do not describe the field types; the generic type is the reliable guide. For
     * example, userProvider yields a JsonMapper, featureProvider a Cart, kinesisProvider a
     * ChatInfoRepo, sdkProvider a ChatNotificationManager, rootedProvider a
     * HandleOrderNotification and lifecycleProvider a ClearCacheUseCase.
     */
    private final Provider<MainApplication> mainApplicationProvider;
    /**
     * get() resolves 14 providers eagerly: the ones for MainApplication, AppState, JsonMapper,
     * PlacesResponseMapper, ChatInfoRepo, ChatNotificationManager, OnDemandLogUploadManager,
     * HandleOrderNotification, LaunchActivityFromBackgroundPrefs, AuthRepository,
     * DeviceIdProvider, OverlayPermissionChecker, ClearCacheUseCase and GetCurrentState. Building
     * the handler therefore builds these at once.
     */
    private final Provider<AppState> appProvider;
    private final Provider<JsonMapper> userProvider;
    /**
     * get() passes 18 providers only through DoubleCheck.lazy: the ones for Cart,
     * AnalyticsTracker, DriverApi, AppComponents, TrainingRepository,
     * WalletNotificationRepository, SuspensionNotificationRepo, PlaceSuggestionsProcessor,
     * LocationRequestConsumer, MarketingNotificationManager, OrderNotificationAnalytics,
     * GeneralNotificationManager, RemoteConfigRepo, AppConfigProvider, AcceptOrderOverlayUseCase,
     * RefreshPrimeV2Detail, MissedSelviNiaNotificationManager and LastCancelledOrderTracker.
     * Moving a type between the eager and lazy groups means changing the newInstance signature as
     * well.
     */
    private final Provider<Cart> featureProvider;
    private final Provider<AnalyticsTracker> settingsProvider;
    private final Provider<DriverApi> analyticsProvider;
    private final Provider<AppComponents> httpProvider;
    private final Provider<TrainingRepository> driverProvider;
    private final Provider<WalletNotificationRepository> storageProvider;
    private final Provider<SuspensionNotificationRepo> sessionProvider;
    private final Provider<PlaceSuggestionsProcessor> sessionStoreProvider;
    private final Provider<PlacesResponseMapper> urlConfigProvider;
    private final Provider<LocationRequestConsumer> locationConsumerProvider;
    private final Provider<MarketingNotificationManager> deviceProvider;
    private final Provider<ChatInfoRepo> kinesisProvider;
    private final Provider<ChatNotificationManager> sdkProvider;
    private final Provider<OnDemandLogUploadManager> loggerProvider;
    private final Provider<HandleOrderNotification> rootedProvider;
    private final Provider<LaunchActivityFromBackgroundPrefs> repoProvider;
    private final Provider<OrderNotificationAnalytics> enablerProvider;
    private final Provider<AuthRepository> authProvider;
    private final Provider<DeviceIdProvider> deviceIdProvider;
    private final Provider<OverlayPermissionChecker> pushProvider;
    private final Provider<GeneralNotificationManager> tokenProvider;
    private final Provider<RemoteConfigRepo> propertiesProvider;
    private final Provider<ClearCacheUseCase> lifecycleProvider;
    private final Provider<GetCurrentState> foregroundProvider;
    private final Provider<AppConfigProvider> eventsProvider;
    private final Provider<AcceptOrderOverlayUseCase> flagsProvider;
    private final Provider<RefreshPrimeV2Detail> fkProvider;
    private final Provider<MissedSelviNiaNotificationManager> dataProvider;
    private final Provider<LastCancelledOrderTracker> dataSourceProvider;

    /**
     * Stores the 32 providers without calling any of them, so building the factory triggers no
     * dependency construction. Parameters map one to one onto the fields in declaration order,
     * provider2 to mainApplicationProvider through provider232 to dataSourceProvider.
     */
    public MainAppFactory(Provider<MainApplication> provider2, Provider<AppState> provider22, Provider<JsonMapper> provider23, Provider<Cart> provider24, Provider<AnalyticsTracker> provider25, Provider<DriverApi> provider26, Provider<AppComponents> provider27, Provider<TrainingRepository> provider28, Provider<WalletNotificationRepository> provider29, Provider<SuspensionNotificationRepo> provider210, Provider<PlaceSuggestionsProcessor> provider211, Provider<PlacesResponseMapper> provider212, Provider<LocationRequestConsumer> provider213, Provider<MarketingNotificationManager> provider214, Provider<ChatInfoRepo> provider215, Provider<ChatNotificationManager> provider216, Provider<OnDemandLogUploadManager> provider217, Provider<HandleOrderNotification> provider218, Provider<LaunchActivityFromBackgroundPrefs> provider219, Provider<OrderNotificationAnalytics> provider220, Provider<AuthRepository> provider221, Provider<DeviceIdProvider> provider222, Provider<OverlayPermissionChecker> provider223, Provider<GeneralNotificationManager> provider224, Provider<RemoteConfigRepo> provider225, Provider<ClearCacheUseCase> provider226, Provider<GetCurrentState> provider227, Provider<AppConfigProvider> provider228, Provider<AcceptOrderOverlayUseCase> provider229, Provider<RefreshPrimeV2Detail> provider230, Provider<MissedSelviNiaNotificationManager> provider231, Provider<LastCancelledOrderTracker> provider232) {
        this.mainApplicationProvider = provider2;
        this.appProvider = provider22;
        this.userProvider = provider23;
        this.featureProvider = provider24;
        this.settingsProvider = provider25;
        this.analyticsProvider = provider26;
        this.httpProvider = provider27;
        this.driverProvider = provider28;
        this.storageProvider = provider29;
        this.sessionProvider = provider210;
        this.sessionStoreProvider = provider211;
        this.urlConfigProvider = provider212;
        this.locationConsumerProvider = provider213;
        this.deviceProvider = provider214;
        this.kinesisProvider = provider215;
        this.sdkProvider = provider216;
        this.loggerProvider = provider217;
        this.rootedProvider = provider218;
        this.repoProvider = provider219;
        this.enablerProvider = provider220;
        this.authProvider = provider221;
        this.deviceIdProvider = provider222;
        this.pushProvider = provider223;
        this.tokenProvider = provider224;
        this.propertiesProvider = provider225;
        this.lifecycleProvider = provider226;
        this.foregroundProvider = provider227;
        this.eventsProvider = provider228;
        this.flagsProvider = provider229;
        this.fkProvider = provider230;
        this.dataProvider = provider231;
        this.dataSourceProvider = provider232;
    }

    /**
     * Takes the same 32 parameters, in the same order, as the constructor and adds nothing beyond
     * calling it.
     */
    public static MainAppFactory create(Provider<MainApplication> provider2, Provider<AppState> provider22, Provider<JsonMapper> provider23, Provider<Cart> provider24, Provider<AnalyticsTracker> provider25, Provider<DriverApi> provider26, Provider<AppComponents> provider27, Provider<TrainingRepository> provider28, Provider<WalletNotificationRepository> provider29, Provider<SuspensionNotificationRepo> provider210, Provider<PlaceSuggestionsProcessor> provider211, Provider<PlacesResponseMapper> provider212, Provider<LocationRequestConsumer> provider213, Provider<MarketingNotificationManager> provider214, Provider<ChatInfoRepo> provider215, Provider<ChatNotificationManager> provider216, Provider<OnDemandLogUploadManager> provider217, Provider<HandleOrderNotification> provider218, Provider<LaunchActivityFromBackgroundPrefs> provider219, Provider<OrderNotificationAnalytics> provider220, Provider<AuthRepository> provider221, Provider<DeviceIdProvider> provider222, Provider<OverlayPermissionChecker> provider223, Provider<GeneralNotificationManager> provider224, Provider<RemoteConfigRepo> provider225, Provider<ClearCacheUseCase> provider226, Provider<GetCurrentState> provider227, Provider<AppConfigProvider> provider228, Provider<AcceptOrderOverlayUseCase> provider229, Provider<RefreshPrimeV2Detail> provider230, Provider<MissedSelviNiaNotificationManager> provider231, Provider<LastCancelledOrderTracker> provider232) {
        return new MainAppFactory(provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider210, provider211, provider212, provider213, provider214, provider215, provider216, provider217, provider218, provider219, provider220, provider221, provider222, provider223, provider224, provider225, provider226, provider227, provider228, provider229, provider230, provider231, provider232);
    }

    /**
     * Builds the handler from values and Lazy handles the caller has already resolved, bypassing
     * the providers. Parameter names here restart and do not line up with the constructor's: here
     * provider2 is a Lazy<Cart>, while in the constructor provider2 is a
     * Provider<MainApplication>. Only position decides where each value lands in the
     * AppNotificationHandler constructor, so the two parameter lists must change together.
     */
    public static AppNotificationHandler newInstance(MainApplication mainApplication, AppState appState, JsonMapper jsonMapper, Lazy<Cart> provider2, Lazy<AnalyticsTracker> provider22, Lazy<DriverApi> provider23, Lazy<AppComponents> provider24, Lazy<TrainingRepository> provider25, Lazy<WalletNotificationRepository> provider26, Lazy<SuspensionNotificationRepo> provider27, Lazy<PlaceSuggestionsProcessor> provider28, PlacesResponseMapper placesResponseMapper, Lazy<LocationRequestConsumer> provider29, Lazy<MarketingNotificationManager> provider210, ChatInfoRepo chatInfoRepo, ChatNotificationManager chatNotificationManager, OnDemandLogUploadManager onDemandLogUploadManager, HandleOrderNotification handleOrderNotification, LaunchActivityFromBackgroundPrefs launchActivityFromBackgroundPrefs, Lazy<OrderNotificationAnalytics> provider211, AuthRepository authRepository, DeviceIdProvider deviceIdProvider, OverlayPermissionChecker overlayPermissionChecker, Lazy<GeneralNotificationManager> provider212, Lazy<RemoteConfigRepo> remoteConfigRepo, ClearCacheUseCase clearCacheUseCase, GetCurrentState getCurrentState, Lazy<AppConfigProvider> provider213, Lazy<AcceptOrderOverlayUseCase> provider214, Lazy<RefreshPrimeV2Detail> provider215, Lazy<MissedSelviNiaNotificationManager> provider216, Lazy<LastCancelledOrderTracker> provider217) {
        return new AppNotificationHandler(mainApplication, appState, jsonMapper, provider2, provider22, provider23, provider24, provider25, provider26, provider27, provider28, placesResponseMapper, provider29, provider210, chatInfoRepo, chatNotificationManager, onDemandLogUploadManager, handleOrderNotification, launchActivityFromBackgroundPrefs, provider211, authRepository, deviceIdProvider, overlayPermissionChecker, provider212, remoteConfigRepo, clearCacheUseCase, getCurrentState, provider213, provider214, provider215, provider216, provider217);
    }

    @Override
    public AppNotificationHandler get() {
        // Java evaluates these arguments left to right, so the eager providers run in order
        // (MainApplication, AppState, JsonMapper, then PlacesResponseMapper and so on),
        // interleaved with lazy wrappers that call nothing yet. If an eager provider throws, no
        // handler is created. Unless a provider is already a Lazy, DoubleCheck.lazy wraps it anew
        // on each get(), so two get() calls give two Lazy<Cart> handles, each calling
        // featureProvider.get() at most once.
        return newInstance(this.mainApplicationProvider.get(), this.appProvider.get(), this.userProvider.get(), DoubleCheck.lazy(this.featureProvider), DoubleCheck.lazy(this.settingsProvider), DoubleCheck.lazy(this.analyticsProvider), DoubleCheck.lazy(this.httpProvider), DoubleCheck.lazy(this.driverProvider), DoubleCheck.lazy(this.storageProvider), DoubleCheck.lazy(this.sessionProvider), DoubleCheck.lazy(this.sessionStoreProvider), this.urlConfigProvider.get(), DoubleCheck.lazy(this.locationConsumerProvider), DoubleCheck.lazy(this.deviceProvider), this.kinesisProvider.get(), this.sdkProvider.get(), this.loggerProvider.get(), this.rootedProvider.get(), this.repoProvider.get(), DoubleCheck.lazy(this.enablerProvider), this.authProvider.get(), this.deviceIdProvider.get(), this.pushProvider.get(), DoubleCheck.lazy(this.tokenProvider), DoubleCheck.lazy(this.propertiesProvider), this.lifecycleProvider.get(), this.foregroundProvider.get(), DoubleCheck.lazy(this.eventsProvider), DoubleCheck.lazy(this.flagsProvider), DoubleCheck.lazy(this.fkProvider), DoubleCheck.lazy(this.dataProvider), DoubleCheck.lazy(this.dataSourceProvider));
    }
}
