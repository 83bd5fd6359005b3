/*
 * Drives a screen that lists pending delivery notes and opens a child flow for a clicked note. On
 * activation it refreshes the notes from the repository, then starts several handlers, each in its
 * own coroutine. One handler copies the repository stream into the reducer; the others react to
 * presenter events and scanner status updates. Item clicks take one of three paths, chosen by
 * params.isUserFromIndia and the item's isTelvaNex flag, and child flows are attached and detached
 * through the router. Several dismiss and completion callbacks end by refreshing the notes, so the
 * stream re-emits and the list updates. router and pdfCaptureManager are lateinit and must be
 * assigned before the launched handlers use them, or access throws
 * UninitializedPropertyAccessException.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex

import app.documentscanner.DocumentScanner
import app.location7.LocationRepo
import app.shared.model.AppFlow
import app.shared.model.CustomerCareListener
import app.state4.StateVMDispatchers
import coroutine2.InteractorCoroutineExceptionHandler
import deliverynote.upload.ZallaTraStatus
import deliverynote.DeliveryNoteRepo
import deliverynote2.DeliveryNoteActions
import location.toLocation
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractorV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import orderflow.peldetor.TellaToDependency
import orderflow.peldetor.TellaToListener
import orderflow.peldetor.TellaToParams
import oblevio.api.ObleVioListener
import oblevio.api.ObleVioParams
import oblevio.ObleVioDependency
import quadedor.QuadeDorDependency
import quadedor.QuadeDorListener
import quadedor.QuadeDorParams
import lanlabex.wiring.RallaLioListListener
import lanlabex.wiring.RallaLioListRouter
import norvatia.PendingNoteItemVM as PendingNoteItem
import norvatia.RallaLioInput
import norvatia.RallaLioListVM as RallaLioListModel
import norvatia.RallaLioMapper
import norvatia.RallaLioView2
import obmebex.PendingDeliveryNoteMapper
import fenlavik.RallaLioListStateDispatcher
import velrevan.RallaLioState
import zallatra.DeliveryNoteListener
import zallatra.ZallaTraDependency
import zallatra.ZallaTraParams

class RallaLioListInteractor(
  dispatchers: StateVMDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  vmMapper: RallaLioMapper,
  private val params: RallaLioInput,
  private val reducer: RallaLioListStateDispatcher,
  private val presenter: RallaLioView2,
  private val listener: RallaLioListListener,
  private val deliveryNoteRepo: DeliveryNoteRepo,
  private val makeCCPhoneCall: CustomerCareListener,
  private val rallaLioUseCase: PendingDeliveryNoteMapper,
  private val deliveryNotesAnalytics: DeliveryNoteActions,
  private val porterLocationRepo: LocationRepo,
  localStream: Flow<Locale>
) : BaseStateVMInteractorV2<RallaLioInput, RallaLioState, RallaLioListModel>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localStream,
  presenter,
  params
) {
  /**
   * Assigned from outside this class and used for every attach and detach of a child flow.
   */
  lateinit var router: RallaLioListRouter
  /**
   * MivaFenStatusHandler collects its statusUpdate stream, and attachElviRexFlow uses it to open
   * the scanner for a note.
   */
  lateinit var pdfCaptureManager: DocumentScanner

  /**
   * Each handler runs in its own coroutine, so a collect that never ends in one handler does not
   * block the others. The refresh is launched separately so it does not delay subscribing to the
   * stream.
   */
  override fun didBecomeActive() {
    super.didBecomeActive()
    launch {
      deliveryNoteRepo.refreshPendingDeliveryNotes()
    }
    launch { Init().invoke() }
    launch { BackClickHandler().invoke() }
    launch { PendingItemClickHandler().invoke() }
    launch { CCIconClickHandler().invoke() }
    launch { MivaFenStatusHandler().invoke() }
  }

  /**
   * Finds the note again in the repository by crnNumber instead of using the clicked view model.
   * If no note matches, nothing happens, not even the analytics event.
   */
  private suspend fun attachHardCopyFlow(crnNumber: String) {
    val item = deliveryNoteRepo.getPendingDeliveryNotes().firstOrNull { it.crnNumber == crnNumber }
    if (item != null) {
      deliveryNotesAnalytics.individualPendingItemClick(crnNumber)
      val params = QuadeDorParams(
        pendingDeliveryNote = item,
        flowName = flowName
      )
      val deps = QuadeDorDependency(
        listener = QuadeDorListenerImpl(
          pendingDeliveryNote = item
        ),
        params = params,
        rallaLioUseCase = rallaLioUseCase
      )
      router.attachQuadeDor(deps)
    }
  }

  /**
   * Used only for users not from India: isTelvaNex items go to the ZallaTra flow and every other
   * item goes to QuadeDor.
   */
  private suspend fun handleItemClick(item: PendingNoteItem) {
    if (item.isTelvaNex) attachTelvaNexFlow(item.crnNumber) else attachHardCopyFlow(item.crnNumber)
  }

  /**
   * The analytics call is launched before the lookup, so it is recorded even when no note matches
   * crnNumber and the scanner is never opened.
   */
  private suspend fun attachElviRexFlow(crnNumber: String) {
    launch { deliveryNotesAnalytics.pendingItemClick(crnNumber) }
    val item = deliveryNoteRepo.getPendingDeliveryNotes().firstOrNull { it.crnNumber == crnNumber }
    if(item != null) pdfCaptureManager.launchDocumentScanner(item, true)
  }

  private suspend fun attachTelvaNexFlow(crnNumber: String) {
    val item = deliveryNoteRepo.getPendingDeliveryNotes().firstOrNull { it.crnNumber == crnNumber }
    if(item != null){
      // Unlike QuadeDor and ObleVio, which receive flowName, this flow gets fixed values:
      // isEndTripFlow is false and the flow name is UNDEFINED_FLOW.
      val params = ZallaTraParams(pendingDeliveryNote = item, isEndTripFlow = false, flowName = AppFlow.UNDEFINED_FLOW)
      val deps = ZallaTraDependency(
        listener = object : DeliveryNoteListener {
          // Runs the dismissal in a new coroutine on this interactor's scope instead of inside the
          // caller's coroutine.
          override suspend fun closeAndRedirectNextState(documentUploaded: Boolean) {
            launch {
              dismissTelvaNexFlow(documentUploaded)
            }
          }
        },
        params = params
      )
      router.attachZallaTra(deps)
    }
  }

  /**
   * The child is always detached, but when documentUploaded is false it returns early and skips
   * the refresh.
   */
  private suspend fun dismissTelvaNexFlow(documentUploaded: Boolean) {
    router.detachZallaTra()
    if (!documentUploaded) return
    deliveryNoteRepo.refreshPendingDeliveryNotes()
  }

  /**
   * Unlike dismissTelvaNexFlow, this refreshes the notes every time after detaching.
   */
  suspend fun dismissObleVio() {
    router.detachObleVio()
    deliveryNoteRepo.refreshPendingDeliveryNotes()
  }

  /**
   * distinctUntilChanged drops consecutive equal lists, so a refresh that returns the same notes
   * does not update the reducer again.
   */
  private inner class Init {
    suspend operator fun invoke() {
      deliveryNoteRepo.getPendingDeliveryNotesStream()
        .distinctUntilChanged()
        .collectSafeBackground {
          reducer.updateRallaLio(it)
        }
    }
  }

  private inner class PendingItemClickHandler {
    suspend operator fun invoke() {
      presenter.pendingInfoItemClicked().collectSafeBackground {
        // Users from India go straight to the document scanner
        if(params.isUserFromIndia) attachElviRexFlow(it.crnNumber)
        else handleItemClick(it)
      }
    }
  }

  private inner class BackClickHandler {
    suspend operator fun invoke() {
      presenter.backClick().collectSafeBackground {
        listener.onBackPress()
      }
    }
  }

  private inner class CCIconClickHandler {
    private fun handleCcIconClick() {
      // Throws ClassCastException if the state is not a RallaLioState. Only the first pending
      // note's ccNumber is used. With an empty list or a null number, neither the call nor its
      // analytics event happens.
      val st = currState as RallaLioState
      val item = st
        .pendingDeliveryNotes
        .firstOrNull()
      if (item != null) {
        val ccNumber = item.ccNumber
        if (ccNumber != null) {
          val loc = porterLocationRepo.lastLocation
          deliveryNotesAnalytics.customerCareCallClick(loc?.toLocation())
          makeCCPhoneCall.invoke(ccNumber)
        }
      }
    }

    suspend operator fun invoke() {
      presenter.ccIconClick().collectSafeBackground {
        handleCcIconClick()
      }
    }
  }


  /**
   * Attached by QuadeDorListenerImpl.updateStatusSuccess; on dismiss it detaches ObleVio and
   * refreshes the list.
   */
  private inner class ObleVioListenerImpl: ObleVioListener {
    override fun onDismiss() {
      launch {
        dismissObleVio()
      }
    }
  }

  /**
   * Keeps the note it was created for, so a successful status update can pass that same note on to
   * ObleVio.
   */
  private inner class QuadeDorListenerImpl(
    private val pendingDeliveryNote: PendingElviRex
  ): QuadeDorListener {
    override fun dismiss() {
      launch {
        router.detachQuadeDor()
      }
    }

    /**
     * Both steps run in one coroutine: QuadeDor is detached first, then ObleVio is attached, so
     * one flow replaces the other in order.
     */
    override fun updateStatusSuccess() {
      launch {
        router.detachQuadeDor()
        val deps = ObleVioDependency(
          params = ObleVioParams(
            pendingDeliveryNote = pendingDeliveryNote,
            flowName = flowName
          ),
          listener = ObleVioListenerImpl(),
          rallaLioUseCase = rallaLioUseCase
        )
        router.attachObleVio(deps)
      }
    }
  }

  private inner class MivaFenStatusHandler {
    private suspend fun showSplash() {
      // The splash time 2500L is passed to TellaTo as is, and its flow name comes from
      // params.parentFlowName rather than flowName.
      val splashParams = TellaToParams(splashTime = 2500L, flowName = params.parentFlowName)

      val splashDeps = TellaToDependency(
        listener = TellaToListenerImpl(),
        params = splashParams
      )
      router.attachTellaTo(splashDeps)
    }

    suspend operator fun invoke() {
      // Every emitted status detaches the ObtaViaCreator child. Only ZallaTraStatus.Completed also
      // shows the splash, so any other status just closes that child.
      pdfCaptureManager.statusUpdate.collectSafeBackground { status ->
        router.detachObtaViaCreator()
        if (status is ZallaTraStatus.Completed)
          showSplash()
      }
    }
  }

  /**
   * When the splash completes, it is detached and the notes are refreshed. The refresh feeds the
   * stream collected in Init, which updates the list.
   */
  inner class TellaToListenerImpl : TellaToListener {
    private suspend fun dismissTellaTo() {
      router.detachTellaTo()
      deliveryNoteRepo.refreshPendingDeliveryNotes()
    }

    override suspend fun onCompletion() {
      launch {
        dismissTellaTo()
      }
    }
  }
}
