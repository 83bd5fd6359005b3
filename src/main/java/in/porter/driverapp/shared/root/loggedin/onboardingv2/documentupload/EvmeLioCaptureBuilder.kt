/*
 * Wires up the document-capture interactor. build creates one state dispatcher and loads the
 * capture screen's strings by key. It hands the dispatcher whole to the interactor, while its
 * stateDispatcher goes to the data source together with the dependency's params. The strings
 * provider, data source and analytics are all built inside the call, so each interactor gets its
 * own set, and the builder keeps nothing between calls.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload

import strings.StringsRepository
import analytics7.EventRecorder
import onboarding.documentcapture.EvmeLioCaptureAnalytics
import onboarding.documentcapture.EvmeLioCaptureDependency
import strings.StringsRepository
import analytics7.EventRecorder
import onboarding.documentcapture.EvmeLioCaptureAnalytics
import onboarding.documentcapture.EvmeLioCaptureDependency
import documentcapture.EvmeLioCaptureInteractorMP
import coroutine2.InteractorCoroutineExceptionHandler
import documentcapturedata.EvmeLioCaptureDataSource
import analytics.Analytics
import documentcaptureui.EvmeLioBridgeContract
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.view.EvmeLioCaptureStrings
import documentcaptureui.EvmeLioCaptureStringsProvider
import statevm.StateVmFactory
import uiutility.UiUtility
import stream.LocaleStream
import locale.LocaleModel

class EvmeLioCaptureBuilder {
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<out LocaleModel>,
        dependency: EvmeLioCaptureDependency,
        presenter: EvmeLioBridgeContract,
        uiUtility: UiUtility,
        analytics: Analytics,
        stringsRepo: StringsRepository,
        eventRecorder: EventRecorder
    ): EvmeLioCaptureInteractorMP {
        // A new dispatcher per call; the interactor and the data source below both act on its
        // state.
        val stateVMI = StateVmFactory.createStateVMInteractorDispatcher()
        // The cast throws ClassCastException if this key does not map to EvmeLioCaptureStrings.
        val strings = stringsRepo.getScreenStrings("onboarding_document_capture") as EvmeLioCaptureStrings
        // The data source is passed as stopState, and the analytics wrapper joins the caller's
        // Analytics with the event recorder.
        return EvmeLioCaptureInteractorMP(
            setState = stateVMI,
            interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
            changeAppLanguage = localeStream,
            stopState = EvmeLioCaptureDataSource(
                evmeLioCaptureParam = dependency.params,
                setState = stateVMI.stateDispatcher
            ),
            stringsProvider = EvmeLioCaptureStringsProvider(strings),
            presenter = presenter,
            dependency = dependency,
            uiUtility = uiUtility,
            analytics = EvmeLioCaptureAnalytics(analytics, eventRecorder)
        )
    }
}
