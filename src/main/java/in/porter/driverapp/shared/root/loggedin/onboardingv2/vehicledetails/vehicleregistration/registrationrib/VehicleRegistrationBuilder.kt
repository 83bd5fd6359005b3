/*
 * Assembles the vehicle registration screen along with its VehicleRegistrationInteractor. build
 * creates one state VM interactor dispatcher and one VehicleRegistrationStateStore from its state
 * half and the dependency params. It then passes that store both to the screen and to the
 * interactor, so the two share state. Strings come from the vehicle_registration bundle, and
 * analytics wrap the dependency's RegistrationAnalytics with the event recorder.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib

import strings.StringsRepository
import analytics7.EventRecorder
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationInteractor
import vehicleregistration.VehicleRegistration
import app.vehicleregistration4.VehicleRegistrationDependency
import registrationpresentation.VehicleRegistrationPresenter
import registrationpresentation.VehicleRegistrationScreenStrings
import registrationpresentation.VehicleRegistrationStringMapper
import registrationstate.VehicleRegistrationStateStore
import uiutility.UiUtility
import app.registration.RegistrationAnalytics
import kotlinx.coroutines.flow.Flow
import locale.LocaleModel
import registrationtracker.VehicleRegistrationAnalyticsTracker

class VehicleRegistrationBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: Flow<LocaleModel>,
        dependency: VehicleRegistrationDependency,
        presenter: VehicleRegistrationPresenter,
        uiUtility: UiUtility,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): VehicleRegistration {
        val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
        // Shared with the interactor below. A separate store here would leave the interactor
        // writing state that the screen never reads.
        val stateStore = VehicleRegistrationStateStore(stateVmInteractorDispatcher.stateDispatcher, dependency.params)
        // The as cast throws ClassCastException if the repository returns another strings type for
        // this key.
        val vehicleRegistrationScreenStrings = stringsRepo.getScreenStrings("vehicle_registration") as VehicleRegistrationScreenStrings
        // The interactor gets the dependency's registration repo and params, the foreground
        // exception handler, uiUtility and the shared store.
        return VehicleRegistration(
                stateVmInteractorDispatcher = stateVmInteractorDispatcher,
                exceptionHandler = interactorCoroutineExceptionHandler,
                languageStream = localeStream,
                stateStore = stateStore,
                mapper = VehicleRegistrationStringMapper(vehicleRegistrationScreenStrings),
                presenter = presenter,
                dependency = dependency,
                interactor = VehicleRegistrationInteractor(
                    vehicleRegisterRepo = dependency.vehicleRegistrationRepo,
                    foregroundExceptionHandler = interactorCoroutineExceptionHandler.foregroundExceptionHandler,
                    stateStore = stateStore,
                    params = dependency.params,
                    uiUtility = uiUtility
                ),
                analytics = createAnalyticsTracker(dependency.analytics, eventRecorder)
            )
    }

    /**
     * Single-expression helper that pairs the registration analytics with the event recorder.
     * build calls it once per screen.
     */
    fun createAnalyticsTracker(analytics: RegistrationAnalytics, eventRecorder: EventRecorder): VehicleRegistrationAnalyticsTracker = VehicleRegistrationAnalyticsTracker(analytics, eventRecorder)
}
