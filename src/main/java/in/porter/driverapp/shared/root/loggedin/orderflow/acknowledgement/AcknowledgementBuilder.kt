/*
 * Builds an AcknowledgementInteractor. A new dispatcher object is created and the screen's strings
 * are fetched and wrapped into AcknowledgementVmMapper. Analytics is wrapped in
 * AcknowledgementAnalyticsTracker, while the camera capture and image upload services are passed
 * through unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement

import strings.StringsRepository
import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import stream.LocaleStream
import vk0.CaptureCameraImage
import w21.AcknowledgementAnalyticsTracker
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import locale.LocaleModel
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams
import locale.LocaleModel
import x21.AcknowledgementStateSource
import y21.UploadAcknowledgementImageToS3
import z21.AcknowledgementPresenter
import `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.view.AcknowledgementStrings
import z21.AcknowledgementVmMapper

class AcknowledgementBuilder {
    fun build(
        coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        localeStream: LocaleStream<LocaleModel>,
        presenter: AcknowledgementPresenter,
        params: AcknowledgementParams,
        captureCameraImage: CaptureCameraImage,
        uploadAcknowledgementImageToS3: UploadAcknowledgementImageToS3,
        listener: AcknowledgementListener,
        analytics: Analytics,
        stringsRepo: StringsRepository
        ): AcknowledgementInteractor {
        // The whole object goes to the interactor as interactorDispatcher, while its
        // stateDispatcher feeds AcknowledgementStateSource, so both sides share one dispatcher.
        val stateVmInteractorDispatchers = StateVmFactory.createStateVMInteractorDispatcher()
        // The as cast throws ClassCastException unless the repository returns
        // AcknowledgementStrings for "acknowledgement". Only the view-model mapper receives these
        // strings, not the interactor.
        val strings = stringsRepo.getScreenStrings(screenName = "acknowledgement") as AcknowledgementStrings
        // The mapper, state source and tracker are created inline, so each build call gets new
        // ones.
        return AcknowledgementInteractor(
                interactorDispatcher = stateVmInteractorDispatchers,
                interactorCoroutineExceptionHandler = coroutineExceptionHandler,
                localeStream = localeStream,
                vmMapper = AcknowledgementVmMapper(strings),
                params = params,
                stateSource = AcknowledgementStateSource(stateVmInteractorDispatchers.stateDispatcher),
                presenter = presenter,
                captureCameraImage = captureCameraImage,
                uploadAcknowledgementImageToS3 = uploadAcknowledgementImageToS3,
                analyticsTracker = AcknowledgementAnalyticsTracker(analytics = analytics),
                listener = listener,
        )
    }
}
