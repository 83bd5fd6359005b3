/*
 * Dagger Factory that builds a CreateVehicleRibInteractor around a CreateVehicleInteractor. It
 * then injects CreateVehicleEvents as the presenter, followed by analytics and remote config.
 * Construction sits in newInstance and member injection in get(), so only get() yields a fully set
 * object. Each call creates a new rib interactor and reads every provider again.
 */
package app.vehicle4;

import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import rib.PresenterInjector;
import dagger.internal.Factory;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.vehicledetails.CreateVehicleEvents;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor;

public final class VehicleScreenFactory implements Factory<CreateVehicleRibInteractor> {

    /**
     * Supplies the rib interactor's constructor argument. CreateVehicleInteractorFactory is one
     * factory of this type.
     */
    private final Provider<CreateVehicleInteractor> createVehicleInteractorProvider;

    /**
     * Handed to PresenterInjector, so the events object acts as the rib interactor's presenter.
     */
    private final Provider<CreateVehicleEvents> createVehicleEventsProvider;

    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    public VehicleScreenFactory(Provider<CreateVehicleInteractor> createVehicleInteractorProvider, Provider<CreateVehicleEvents> createVehicleEventsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        this.createVehicleInteractorProvider = createVehicleInteractorProvider;
        this.createVehicleEventsProvider = createVehicleEventsProvider;
        this.analyticsProvider = analyticsProvider;
        this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    }

    public static VehicleScreenFactory create(Provider<CreateVehicleInteractor> createVehicleInteractorProvider, Provider<CreateVehicleEvents> createVehicleEventsProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
        return new VehicleScreenFactory(createVehicleInteractorProvider, createVehicleEventsProvider, analyticsProvider, remoteConfigRepoProvider);
    }

    /**
     * Returns an object whose presenter, analytics and remote config are not yet set.
     */
    public static CreateVehicleRibInteractor newInstance(CreateVehicleInteractor createVehicleInteractor) {
        return new CreateVehicleRibInteractor(createVehicleInteractor);
    }

    @Override
    public CreateVehicleRibInteractor get() {
        CreateVehicleRibInteractor newInstance = newInstance(this.createVehicleInteractorProvider.get());
        // Injection follows construction and runs presenter first. All three members are set
        // before the object is returned.
        PresenterInjector.injectPresenter(newInstance, this.createVehicleEventsProvider.get());
        RibMembersInjector.injectAnalytics(newInstance, this.analyticsProvider.get());
        RibMembersInjector.injectRemoteConfigRepo(newInstance, this.remoteConfigRepoProvider.get());
        return newInstance;
    }
}
