/*
 * Wires up the vehicle registration feature. build creates a dispatcher set, a state store seeded
 * with the params, the screen strings, a view model and an analytics tracker, then hands them all
 * to a new VehicleRegistrationInteractor. The same store goes both to the interactor and to the
 * view model as its reducer, so both work on one state. Each build call creates new instances, and
 * the component keeps no state between calls.
 */
package app.vehicleregistration4

import analytics3.AppConfigProvider
import analytics3.OnboardeeReader
import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.payment.vm.PaymentStore
import app.payment.vm.RegistrationMapper
import app.state4.DispatcherFactory
import app.ui2.UiActions
import app.vehicleregistration2.VehicleRegistrationAnalyticsImpl
import app.vehicleregistration5.VehicleRegistrationStore
import attribution.AttributionEventTracker
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import onboarding.analytics.OnboardingAnalytics
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.presentation.VehicleRegistrationStrings
import `in`.porter.kmputils.commons.localization.Locale
import vehicleregistration2.VehicleRegistrationViewModel

class VehicleRegistrationComponent {


    /**
     * The arguments are reordered to match VehicleRegistrationAnalyticsImpl, where the app config
     * provider comes before the onboardee reader. Keep that order when changing either signature.
     */
    private fun createTracker(
        analytics: OnboardingAnalytics,
        eventRecorder: EventRecorder2,
        onboardeeRepo: OnboardeeReader,
        appConfigRepo: AppConfigProvider,
        attributionEventTracker: AttributionEventTracker,
    ) =
        VehicleRegistrationAnalyticsImpl(
            analytics,
            eventRecorder,
            appConfigRepo,
            onboardeeRepo,
            attributionEventTracker
        )

    /**
     * The dependency bundle supplies the params, the analytics and the registration repository
     * used below. Its listener reaches the interactor only inside the dependency object itself.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<Locale>,
        dependency: VehicleRegistrationDependency,
        presenter: PaymentStore,
        uiUtility: UiActions,
        stringsRepo: LocalizationRepository,
        eventRecorder: EventRecorder2,
        appConfigRepo: AppConfigProvider,
        onboardeeRepo: OnboardeeReader,
        attributionEventTracker: AttributionEventTracker,
    ): VehicleRegistrationInteractor {
        // One dispatcher set is shared: its state dispatcher drives the store, and the whole set
        // goes to the interactor.
        val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
        val store = VehicleRegistrationStore(dispatchers.stateDispatcher, dependency.params)
        // Strings are looked up under the vehicle_registration screen key and wrapped in the
        // RegistrationMapper that is given to the interactor.
        val strings =
            stringsRepo.getScreenStrings<VehicleRegistrationStrings>("vehicle_registration")
        // The arguments are positional, so their order must follow the interactor's constructor.
        // The view model receives only the foreground handler from the same exception handler
        // object that is passed here.
        return VehicleRegistrationInteractor(
            dispatchers,
            interactorCoroutineExceptionHandler,
            localeStream,
            store,
            RegistrationMapper(strings),
            presenter,
            dependency,
            VehicleRegistrationViewModel(
                vehicleRegistrationRepo = dependency.vehicleRegistrationRepo,
                usecaseExceptionHandler = interactorCoroutineExceptionHandler.foregroundExceptionHandler,
                reducer = store,
                params = dependency.params,
                uiUtility = uiUtility
            ),
            createTracker(
                dependency.analytics,
                eventRecorder,
                onboardeeRepo,
                appConfigRepo,
                attributionEventTracker
            )
        )

    }
}
