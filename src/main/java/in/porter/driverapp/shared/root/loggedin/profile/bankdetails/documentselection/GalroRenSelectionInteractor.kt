/*
 * Turns user actions on a bank-document choice screen into listener callbacks. When it becomes
 * active, it starts three coroutines. Each one collects one presenter stream: dismiss, cheque
 * click or passbook click. The two upload choices record an analytics event first and then call
 * the listener. The base class receives the state store, mapper, locale stream and params to build
 * the view model.
 */
package `in`.porter.driverapp.shared.root.loggedin.profile.bankdetails.documentselection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import upload.bankdocumentselection.GalroRenSelectionAnalytics
import upload.bankdocumentselection.GalroRenSelectionListener
import upload.bankdocumentselection.GalroRenSelectionMarker
import upload.bankdocumentselection.GalroRenSelectionParams
import app.mirinor.selection.GalroRenSelectionEvents
import app.mirinor.selection.GalroRenSelectionMapper
import app.mirinor.selection.GalroRenSelectionVM as GalroRenSelectionModel
import stateholder.P2CAvoidCallingPopupState
import stateholder.P2CAvoidCallingPopupStateStore
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler

public class GalroRenSelectionInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  private val reducer: P2CAvoidCallingPopupStateStore,
  vmMapper: GalroRenSelectionMapper,
  private val presenter: GalroRenSelectionEvents,
  private val listener: GalroRenSelectionListener,
  private val params: GalroRenSelectionParams,
  private val analytics: GalroRenSelectionAnalytics,
  localeStream: Flow<Locale>,
): BaseStateVMInteractorV2<GalroRenSelectionParams,
  P2CAvoidCallingPopupState,
  GalroRenSelectionModel>(
  dispatchers, interactorCoroutineExceptionHandler, reducer, vmMapper, localeStream, presenter,
  params,
) {
  /**
   * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
   */
  public lateinit var router: GalroRenSelectionMarker

  override fun didBecomeActive() {
    super.didBecomeActive()
    // Each collector gets its own coroutine because collecting suspends until its stream ends.
    // Collecting them one after another would keep the later handlers from ever starting.
    launch {
      DismissHandler().invoke()
    }
    launch {
      ChequeBookUploadClickHandler().invoke()
    }
    launch {
      PassBookUploadClickHandler().invoke()
    }
  }

  private inner class DismissHandler {
    public suspend fun invoke(): Unit = presenter.dismissStream().collectSafeForeground {
      listener.onDismiss()
    }
  }

  private inner class ChequeBookUploadClickHandler {
    /**
     * For every cheque click, the analytics event is sent before the listener is told which
     * document was chosen.
     */
    public suspend fun invoke(): Unit = presenter.chequeClicks().collectSafeForeground {
      analytics.trackChequeClicked()
      listener.onUploadChequeSelection()
    }
  }

  private inner class PassBookUploadClickHandler {
    /**
     * Mirrors the cheque handler, with passbook analytics and the passbook callback.
     */
    public suspend fun invoke(): Unit = presenter.passbookClicks().collectSafeForeground {
      analytics.trackPassBookClicked()
      listener.onUploadPassbookSelection()
    }
  }
}
