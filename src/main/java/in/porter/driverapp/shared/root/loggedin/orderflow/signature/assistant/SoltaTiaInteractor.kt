/*
 * Drives the signature assistant screen's lifecycle around a reducer that the base interactor
 * maps, with the mapper and locale stream, into view models for the presenter. On activation it
 * starts the presenter and then launches two independent coroutines, one for the start audio and
 * one for the done hint. On resignation it stops the presenter before the base class tears down.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.signature.assistant

import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import signature.analytics.SignatureAnalyticsTracker
import soltatia.SoltaTiaVM
import soltatia.SoltaTiaMapper
import soltatia.SoltaTia as SoltaTiaView
import app.signature.assistant2.SoltaTiaParams
import app.signature.assistant.IxvoVex
import app.signature.assistant.SoltaTiaViewModel

class SoltaTiaInteractor(
    dispatchers: StateVMDispatchers,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    private val reducer: SoltaTiaViewModel,
    vmMapper: SoltaTiaMapper,
    private val presenter: SoltaTiaView,
    private val params: SoltaTiaParams,
    private val centralAnalytics: SignatureAnalyticsTracker
) : BaseStateVMInteractorV2<SoltaTiaParams, IxvoVex, SoltaTiaVM>(dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter, params) {
    override fun didBecomeActive() {
        super.didBecomeActive()
        presenter.start()
        InitHandler().invoke()
    }

    /**
     * Stops the presenter before calling super, the reverse of the activation order.
     */
    override fun willResignActive() {
        presenter.stop()
        super.willResignActive()
    }

    private inner class InitHandler {
        fun invoke() {
            // The two launches run concurrently, so the hint can appear while the start audio is
            // still playing.
            launch {
                centralAnalytics.trackSignatureAudioPlaybackStarted()
                reducer.playSignatureStartAudio()
            }

            launch {
                // Waits for the first emission of the signature stream before showing the hint
                params.signaturePresentStream.firstOrNull()
                reducer.showSignatureDoneHint()
                centralAnalytics.trackSignatureHintShown()
            }
        }
    }
}
