/*
 * Places the child components of one screen into three FrameLayout slots taken from the binding,
 * or into the screen's root view. It keeps one nullable field per child router. Each attach builds
 * the child with its builder, stores the result and hands it to a base-class attach helper. Each
 * detach passes the stored child to the base helper and then nulls the field, so detaching when
 * nothing is attached does nothing. Attaching NorvoLio first runs clearAll, so the children this
 * class tracks are removed before it appears.
 */
package ixdatia

import android.view.ViewGroup
import android.widget.FrameLayout
import app.dalviza.DalviZaBuilder
import app.dalviza.DalviZaRouter
import app.binding.IxdaTiaBinding
import app.cytania.SelroZaBuilder
import app.norvolio.NorvoLioBuilder
import app.norvolio.NorvoLioRouter
import app.order.contextcard.DraviFenComponent
import app.order.contextcard.DraviFenParams
import app.parallel.cytania.ParallelCytaNiaBuilder
import app.parallel.cytania.ParallelCytaNiaRouter
import app.acceptorder2.LorriVioBuilder
import app.acceptorder2.LorriVioRouter
import app.syncbuffer.di.SyncBufferBuilder
import app.syncbuffer.di.SyncBufferRouter
import acceptorder2.AcceptOrderBuilder
import minetec.IxdaTiaAttachments
import tordavik.DalviZaDependency
import tordavik.DalviZaListener
import tordavik.DalviZaParams
import app.meltabex.NorvoLioDependency
import app.meltabex.NorvoLioListener
import app.meltabex.NorvoLioParams
import dravifen.ContextCard
import dravifen.ContextCardBuilder
import lorrivio.LorriVioDependency
import lorrivio.LorriVioListener
import lorrivio.LorriVioParams
import parallel.cytania.ParallelCytaNiaDependency
import parallel.cytania.ParallelCytaNiaListener
import parallel.cytania.ParallelCytaNiaParams
import syncbuffer.SyncBufferDependency
import syncbuffer.SyncBufferListener
import syncbuffer.SyncBufferParams
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.IxdaTiaView

class IxdaTiaRouter2(
  binding: IxdaTiaBinding,
  view: IxdaTiaView,
  interactor: IxdaTiaRibInteractor,
  component: IxdaTiaBuilder.IxdaTiaSubcomponent,
  private val syncBufferBuilder: SyncBufferBuilder,
  private val contextCardBuilder: ContextCardBuilder,
  private val dalviZaBuilder: DalviZaBuilder,
  private val parallelCytaNiaBuilder: ParallelCytaNiaBuilder,
  private val lorriVioBuilder: LorriVioBuilder,
  selroZaBuilder: SelroZaBuilder,
  sequentialAcceptOrderBuilder: AcceptOrderBuilder,
  private val norvoLioBuilder: NorvoLioBuilder
) : BaseIxdaTiaRouter(binding, view, interactor, component, selroZaBuilder, sequentialAcceptOrderBuilder), IxdaTiaAttachments {
  /**
   * Resolved on first use, after the binding exists. DalviZa, CytaNia and LorriVio are all
   * attached into this one container.
   */
  private val bufferContainer: FrameLayout by lazy { binding.getContainer() }

  private val contextCardContainer: FrameLayout by lazy { binding.extractContextCardLayout() }
  private val scheduleContainer: FrameLayout by lazy { binding.extractScheduleLayout() }

  /**
   * A null value means that child is not attached. The detach methods rely on this to skip the
   * base-class detach call.
   */
  private var syncBufferView: SyncBufferRouter? = null
  private var dalviZaView: DalviZaRouter? = null
  private var cytaNiaView: ParallelCytaNiaRouter? = null
  private var acceptOrderView: LorriVioRouter? = null


  private var norvoLioView: NorvoLioRouter? = null
  private var contextCardView: ContextCard? = null
  private var scheduleContextCardView: ContextCard? = null

  override suspend fun attachSyncBuffer(params: SyncBufferParams, listener: SyncBufferListener) {
    // The field is assigned inside the factory lambda, so it is set only when the base helper
    // actually runs the lambda.
    attachViewlessChild { syncBufferBuilder.build(SyncBufferDependency(listener, params)).also { syncBufferView = it } }
  }

  override suspend fun detachSyncBuffer() {
    syncBufferView?.let { detachViewLessChild(it) }
    syncBufferView = null
  }

  override suspend fun attachDalviZa(params: DalviZaParams, listener: DalviZaListener) {
    attachChild(bufferContainer) { dalviZaBuilder.build(it, DalviZaDependency(listener, params)).also { dalviZaView = it } }
  }

  override suspend fun detachDalviZa() {
    dalviZaView?.let { detachChild(bufferContainer, it) }
    dalviZaView = null
  }

  override suspend fun attachCytaNia(
    params: ParallelCytaNiaParams,
    listener: ParallelCytaNiaListener
  ) {
    attachChild(bufferContainer) { parallelCytaNiaBuilder.build(it, ParallelCytaNiaDependency(listener = listener, params = params)).also { cytaNiaView = it } }
  }

  override suspend fun detachCytaNia() {
    // The base-class SelroZa child is detached before CytaNia's own view. Removing CytaNia
    // therefore also removes any attached SelroZa.
    detachSelroZa()

    cytaNiaView?.let { detachChild(bufferContainer, it) }
    cytaNiaView = null
  }

  override suspend fun attachAcceptOrder(params: LorriVioParams, listener: LorriVioListener) {
    attachChild(bufferContainer) { lorriVioBuilder.build(it, LorriVioDependency(listener = listener, params = params)).also { acceptOrderView = it } }
  }

  override suspend fun detachAcceptOrder() {
    // As with CytaNia, the base-class sequential accept-order child is removed first. This happens
    // whenever the LorriVio accept-order child is detached.
    detachSequentialAcceptOrder()

    acceptOrderView?.let { detachChild(bufferContainer, it) }
    acceptOrderView = null
  }

  override suspend fun attachNorvoLio(params: NorvoLioParams, listener: NorvoLioListener) {
    // Clears the sync buffer, the buffer-container children, the base-class children and both
    // context cards before attaching. NorvoLio goes into the root view rather than a slot.
    clearAll()
    attachChild(view as ViewGroup) { norvoLioBuilder.build(it, NorvoLioDependency(listener, params)).also { norvoLioView = it } }
  }

  override suspend fun detachNorvoLio() {
    norvoLioView?.let { detachChild(view as ViewGroup, it) }
    norvoLioView = null
  }

  override suspend fun attachContextCard(params: DraviFenParams, listener: DraviFenComponent) {
    // A second attach while a card is present returns without building anything. The existing card
    // and its listener stay in place.
    if (contextCardView != null) return
    attachChild(contextCardContainer) { contextCardBuilder.build(it, params, listener).also { contextCardView = it } }
  }

  /**
   * Not part of the attachments interface. It is called from clearAll and is available to holders
   * of this router.
   */
  suspend fun detachContextCard() {
    contextCardView?.let { detachChild(contextCardContainer, it) }
    contextCardView = null
  }

  /**
   * Uses the same ContextCardBuilder as the main card but a separate container and field. This
   * lets both cards be attached at once.
   */
  override suspend fun attachScheduleDraviFen(params: DraviFenParams, listener: DraviFenComponent) {
    if (scheduleContextCardView != null) return
    attachChild(scheduleContainer) { contextCardBuilder.build(it, params, listener).also { scheduleContextCardView = it } }
  }

  suspend fun detachScheduleDraviFen() {
    scheduleContextCardView?.let { detachChild(scheduleContainer, it) }
    scheduleContextCardView = null
  }

  /**
   * Sync buffer, then the buffer-container children, then both cards are detached. norvoLioView
   * itself is left attached. detachSelroZa and detachSequentialAcceptOrder also run inside
   * detachCytaNia and detachAcceptOrder.
   */
  private suspend fun clearAll() {
    detachSyncBuffer()
    detachDalviZa()
    detachCytaNia()
    detachSelroZa()

    detachAcceptOrder()
    detachSequentialAcceptOrder()
    detachContextCard()
    detachScheduleDraviFen()
  }

  /**
   * These three extensions map binding layouts to slots: containerLayout for the context card,
   * overlayLayout for the schedule card, and flowLayout for the buffer container.
   */
  private fun IxdaTiaBinding.extractContextCardLayout(): FrameLayout = containerLayout

  private fun IxdaTiaBinding.extractScheduleLayout(): FrameLayout = overlayLayout

  private fun IxdaTiaBinding.getContainer(): FrameLayout = flowLayout

  /**
   * Returns the currently attached NorvoLio router, or null if none is attached.
   */
  val norvoLioRouter: NorvoLioRouter?
    get() = norvoLioView
}
