/*
 * Builds an EvbeNiaInteractor from eleven providers by resolving each one and passing the values
 * to the module's interactorMP method, which must not return null. The factory caches nothing:
 * every get() resolves all inputs again and builds a new interactor. Sharing one interactor per
 * component comes from the DoubleCheck wrapper the component puts around this factory.
 */
package app.di.evbenia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import root.config.ClickEventTracker;

import app.navigation.NavigationLauncher;

import devicecontrol.AudioPlayer;

import app.scheduleorder2.ScheduleOrderCart;

import audit2.AuditTokenProvider;

import attribution.AttributionEventTracker;

import app.analytics6.EventTracker;

import app.orderflow.waypoint.EvbeNiaListener;
import app.orderflow.waypoint.EvbeNiaParams;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView;

import in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.EvbeNiaInteractor;

public final class EvbeNiaInteractorFactory implements Factory<EvbeNiaInteractor> {
    /**
     * Providers are held rather than values, so no input is resolved before get() runs.
     */
    private final Provider<EvbeNiaBuilder.ParentComponent> parentComponent;
    private final Provider<EvbeNiaView> evbeNiaView;
    private final Provider<EvbeNiaParams> params;
    private final Provider<EvbeNiaListener> listener;
    private final Provider<NavigationLauncher> interactorDeps;
    private final Provider<ClickEventTracker> workerProvider;
    private final Provider<AudioPlayer> orderCartProvider;
    private final Provider<ScheduleOrderCart> scheduleProvider;
    private final Provider<AuditTokenProvider> driverUuidProvider;
    private final Provider<AttributionEventTracker> attributionTracker;
    private final Provider<EventTracker> analyticsProvider;

    /**
     * Stores the eleven providers without calling any of them.
     */
    public EvbeNiaInteractorFactory(Provider<EvbeNiaBuilder.ParentComponent> parentComponent, Provider<EvbeNiaView> evbeNiaView, Provider<EvbeNiaParams> params, Provider<EvbeNiaListener> listener, Provider<NavigationLauncher> interactorDeps, Provider<ClickEventTracker> workerProvider, Provider<AudioPlayer> orderCartProvider, Provider<ScheduleOrderCart> scheduleProvider, Provider<AuditTokenProvider> driverUuidProvider, Provider<AttributionEventTracker> attributionTracker, Provider<EventTracker> analyticsProvider) {
        this.parentComponent = parentComponent;
        this.evbeNiaView = evbeNiaView;
        this.params = params;
        this.listener = listener;
        this.interactorDeps = interactorDeps;
        this.workerProvider = workerProvider;
        this.orderCartProvider = orderCartProvider;
        this.scheduleProvider = scheduleProvider;
        this.driverUuidProvider = driverUuidProvider;
        this.attributionTracker = attributionTracker;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Resolves the inputs left to right in parameter order, so if one provider throws, the later
     * providers are never asked and no interactor is built. The values reach interactorMP in that
     * same order.
     */
    @Override
    public EvbeNiaInteractor get() {
        return interactorMP(parentComponent.get(), evbeNiaView.get(), params.get(), listener.get(), interactorDeps.get(), workerProvider.get(), orderCartProvider.get(), scheduleProvider.get(), driverUuidProvider.get(), attributionTracker.get(), analyticsProvider.get());
    }

    /**
     * Same as the constructor. The component uses this form when wiring the factory in
     * initialize2.
     */
    public static EvbeNiaInteractorFactory create(Provider<EvbeNiaBuilder.ParentComponent> parentComponent, Provider<EvbeNiaView> evbeNiaView, Provider<EvbeNiaParams> params, Provider<EvbeNiaListener> listener, Provider<NavigationLauncher> interactorDeps, Provider<ClickEventTracker> workerProvider, Provider<AudioPlayer> orderCartProvider, Provider<ScheduleOrderCart> scheduleProvider, Provider<AuditTokenProvider> driverUuidProvider, Provider<AttributionEventTracker> attributionTracker, Provider<EventTracker> analyticsProvider) {
        return new EvbeNiaInteractorFactory(parentComponent, evbeNiaView, params, listener, interactorDeps, workerProvider, orderCartProvider, scheduleProvider, driverUuidProvider, attributionTracker, analyticsProvider);
    }

    /**
     * Argument order must match EvbeNiaBuilder.Module.interactorMP exactly, because both the
     * instance path and direct callers go through here.
     */
    public static EvbeNiaInteractor interactorMP(EvbeNiaBuilder.ParentComponent parentComponent, EvbeNiaView evbeNiaView, EvbeNiaParams params, EvbeNiaListener listener, NavigationLauncher interactorDeps, ClickEventTracker workerProvider, AudioPlayer orderCartProvider, ScheduleOrderCart scheduleProvider, AuditTokenProvider driverUuidProvider, AttributionEventTracker attributionTracker, EventTracker analyticsProvider) {
        // checkNotNullFromProvides turns a null from the module method into a NullPointerException
        // here, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(EvbeNiaBuilder.Module.interactorMP(parentComponent, evbeNiaView, params, listener, interactorDeps, workerProvider, orderCartProvider, scheduleProvider, driverUuidProvider, attributionTracker, analyticsProvider));
    }
}
