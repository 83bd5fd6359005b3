/*
 * Dagger Factory for CreateVehicleInteractor. get() reads six providers: the parent component,
 * CreateVehicleEvents, CreateVehicleDependency, UploadDocument, EventRecorder2 and EventTracker.
 * It passes them in that order to CreateVehicleModule.provideCreateVehicleInteractorMP. The static
 * method does the module call and the null check, so code already holding the values can skip the
 * providers. No result is cached; sharing one interactor depends on the caller wrapping this
 * factory.
 */
package app.vehicle4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import app.analytics6.EventTracker;
import app.document.UploadDocument;
import app.vehiclecreate.CreateVehicleDependency;
import app.vehicledetails.CreateVehicleEvents;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor;

public final class CreateVehicleInteractorFactory implements Factory<CreateVehicleInteractor> {

    private final Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider;

    /**
     * The same CreateVehicleEvents type that VehicleScreenFactory injects as the rib interactor's
     * presenter.
     */
    private final Provider<CreateVehicleEvents> createVehicleEventsProvider;

    private final Provider<CreateVehicleDependency> createVehicleDependencyProvider;

    private final Provider<UploadDocument> uploadDocumentProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    private final Provider<EventTracker> eventTrackerProvider;

    /**
     * Only stores the six providers; none is called until get().
     */
    public CreateVehicleInteractorFactory(Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider, Provider<CreateVehicleEvents> createVehicleEventsProvider, Provider<CreateVehicleDependency> createVehicleDependencyProvider, Provider<UploadDocument> uploadDocumentProvider, Provider<EventRecorder2> eventRecorderProvider, Provider<EventTracker> eventTrackerProvider) {
        this.parentComponentProvider = parentComponentProvider;
        this.createVehicleEventsProvider = createVehicleEventsProvider;
        this.createVehicleDependencyProvider = createVehicleDependencyProvider;
        this.uploadDocumentProvider = uploadDocumentProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static CreateVehicleInteractorFactory create(Provider<CreateVehicleBuilder.CreateVehicleParentComponent> parentComponentProvider, Provider<CreateVehicleEvents> createVehicleEventsProvider, Provider<CreateVehicleDependency> createVehicleDependencyProvider, Provider<UploadDocument> uploadDocumentProvider, Provider<EventRecorder2> eventRecorderProvider, Provider<EventTracker> eventTrackerProvider) {
        return new CreateVehicleInteractorFactory(parentComponentProvider, createVehicleEventsProvider, createVehicleDependencyProvider, uploadDocumentProvider, eventRecorderProvider, eventTrackerProvider);
    }

    /**
     * All six values go to the module unchanged and in the same order. A null result throws in
     * checkNotNullFromProvides instead of reaching the caller.
     */
    public static CreateVehicleInteractor provideCreateVehicleInteractorMP(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponent, CreateVehicleEvents createVehicleEvents, CreateVehicleDependency createVehicleDependency, UploadDocument uploadDocument, EventRecorder2 eventRecorder2, EventTracker eventTracker) {
        return Preconditions.checkNotNullFromProvides(CreateVehicleModule.provideCreateVehicleInteractorMP(createVehicleParentComponent, createVehicleEvents, createVehicleDependency, uploadDocument, eventRecorder2, eventTracker));
    }

    @Override
    public CreateVehicleInteractor get() {
        // Every provider is read again on each call, left to right. A throw from one provider
        // skips the remaining providers and the module call.
        return provideCreateVehicleInteractorMP(this.parentComponentProvider.get(), this.createVehicleEventsProvider.get(), this.createVehicleDependencyProvider.get(), this.uploadDocumentProvider.get(), this.eventRecorderProvider.get(), this.eventTrackerProvider.get());
    }
}
