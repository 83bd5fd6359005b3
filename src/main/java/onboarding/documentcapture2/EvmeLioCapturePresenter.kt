package onboarding.documentcapture2

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import app.onboarding.capture.EvmeLioCaptureUi
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureInteractor

/**
 * Adapts the shared EvmeLioCaptureInteractor to BaseInteractor, with
 * EvmeLioCaptureUi as the UI type the module also passes to the interactor.
 */
class EvmeLioCapturePresenter(
    interactorMP: EvmeLioCaptureInteractor
) : BaseInteractor<EvmeLioCaptureInteractor, EvmeLioCaptureUi, EvmeLioCaptureRouter>(interactorMP)
