/*
 * Hosts the bank-details update flow inside a container. When the container becomes active, it
 * attaches the update child through the router and separately relays back clicks from the
 * presenter to the container listener. The child's callbacks attach or detach an error child with
 * the same flowName. A submission first detaches any error child and then passes the
 * BankSubmission up to the container listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.updatecontainer

import bankdetails.BankSubmission
import bankdetails6.UpdateBankDetailsContainerModel
import bankdetails6.UpdateBankDetailsPresenter
import bankdetails6.UpdateBankDetailsPresenterStrings
import bankdetails.update.UpdateBankDetailsContainerAttacher
import bankdetails.update.UpdateBankDetailsContainerListener
import bankdetails.update.UpdateBankDetailsContainerParams
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.placeholder.EmptyState
import app.placeholder.EmptyStateStore
import app.state4.StateVMDispatchers
import app.bankdetails.updatebank.UpdateBankDetailsListener
import app.bankdetails.updatebank.UpdateBankDetailsParams
import elnerio.builders.WelroRoErrorListener
import elnerio.builders.WelroRoErrorParams

class UpdateBankDetailsContainerInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  reducer: EmptyStateStore,
  vmMapper: UpdateBankDetailsPresenterStrings,
  presenter: UpdateBankDetailsPresenter,
  listener: UpdateBankDetailsContainerListener,
  params: UpdateBankDetailsContainerParams,
  localeStream: Flow<Locale>,
) : BaseStateVMInteractorV2<UpdateBankDetailsContainerParams, EmptyState, UpdateBankDetailsContainerModel>(
    dispatchers = dispatchers,
    exceptionHandler = interactorCoroutineExceptionHandler,
    vmMapper = vmMapper,
    reducer = reducer,
    basePresenter = presenter,
    localeStream = localeStream,
    params = params,
) {
  private val reducer: EmptyStateStore = reducer
  private val presenter: UpdateBankDetailsPresenter = presenter

  /**
   * Must be assigned before didBecomeActive runs, because InitHandler reads it right away and an
   * unset lateinit throws.
   */
  lateinit var router: UpdateBankDetailsContainerAttacher

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Attaching and back-click collection run in separate coroutines because collecting the click
    // stream suspends while collection lasts and would otherwise hold up other work.
    launch {
      InitHandler().invoke()
    }
    launch {
      BackTapHandler().invoke()
    }
  }

  private val listener = listener
  private val params: UpdateBankDetailsContainerParams = params

  private inner class InitHandler {
    suspend operator fun invoke() {
      // The child gets the edit/create choice from the container params and the shared flowName.
      router.attachUpdateBankDetails(
        params = UpdateBankDetailsParams(params.isEditRequest, flowName),
        listener = UpdateBankDetailsListenerImpl(),
      )
    }

    private inner class UpdateBankDetailsListenerImpl : UpdateBankDetailsListener {
      override fun onError(rejectedReason: String?) {
        launch {
          // rejectedReason may be null and is passed to the error child unchanged.
          router.attachWelroRoError(
            params = WelroRoErrorParams(
              rejectedReason = rejectedReason,
              flowName = flowName,
            ),
            listener = NoOpRequestErrorListener(),
          )
        }
      }

      override fun onRemoveError() {
        launch {
          router.detachWelroRoError()
        }
      }

      /**
       * Detaching before forwarding means the parent listener never receives a submission while
       * this interactor's error child is still attached.
       */
      override fun onSubmitted(bankSubmission: BankSubmission) {
        launch {
          router.detachWelroRoError()
          listener.onSubmitted(bankSubmission)
        }
      }

      /**
       * Overrides nothing, so the error child's events get no handling here.
       */
      private inner class NoOpRequestErrorListener : WelroRoErrorListener
    }
  }

  private inner class BackTapHandler {
    suspend operator fun invoke() {
      // Each click is forwarded to the container listener; the interactor does no navigation of
      // its own.
      presenter.backClicks().collectSafeForeground {
        listener.onBackTap()
      }
    }
  }
}
