/*
 * Shows one child view in the offline screen's primary action area and rebuilds it from each view
 * model the presenter passes to render. View models are kept in a BehaviorSubject and combined
 * with the latest go-online alarm event. Only a GoOnline model takes the alarm flag, and the
 * combined result is rendered on the main thread. Each render drops the previous child and its
 * event subscription, then injects and attaches a new layout chosen by the model's type. Swipes on
 * the go-online child are relayed through getGoOnlineSwipeEvents, while suspended-button clicks go
 * to the presenter.
 */
package com.zenrevan.android.driverapp.ui.home.offline.platform

import android.content.Context
import android.util.AttributeSet
import com.zenrevan.android.driverapp.ribs.base.ui_utils.toast.Toast
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseFrameLayout
import com.zenrevan.android.driverapp.ui.home.OfflineComponent
import com.zenrevan.android.driverapp.ui.home.OfflineFragment
import com.zenrevan.android.driverapp.ui.home.OfflineFragment.GoOnlineAlarmEvent.DontPlayAlarm
import com.zenrevan.android.driverapp.ui.home.OfflineFragment.GoOnlineAlarmEvent.PlayAlarm
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaContract
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM.GenericVM
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM.GoOnlineVM
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM.SuspendedVM
import com.zenrevan.android.driverapp.ui.home.offline.view.OfflinePrimaryActionAreaVM.WaitlistedVM
import com.zenrevan.android.driverapp.util.Log
import analytics5.ResourceProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class OfflinePrimaryActionAreaLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseFrameLayout(context , attrs, defStyleAttr), OfflinePrimaryActionAreaContract.View {
  companion object {
    private val logTag = "ZenreVanLog.${OfflinePrimaryActionAreaLayout::class.java.simpleName}"
  }

  @Inject
  lateinit var presenter: OfflinePrimaryActionAreaContract.Presenter

  @Inject
  lateinit var logger: Log

  @Inject
  lateinit var resourceProvider: ResourceProvider

  @Inject
  lateinit var toast: Toast

  /**
   * A PublishSubject keeps no value, so alarm events sent before setupAlarmBasedRender subscribes
   * are lost.
   */
  private val goOnlineAlarmEventsProvider = PublishSubject.create<OfflineFragment.GoOnlineAlarmEvent>()
  /**
   * Replays the latest model to a late subscriber, so a model received before the stream is wired
   * is still rendered.
   */
  private val vmStreamProvider = BehaviorSubject.create<OfflinePrimaryActionAreaVM>()
  /**
   * Outlives re-renders, so outside subscribers keep receiving swipes from whichever
   * GoOnlineLayout is current without subscribing again.
   */
  private val goOnlineSwipeEventsProvider = PublishSubject.create<Unit>()

  fun getGoOnlineSwipeEvents(): Observable<Unit> = goOnlineSwipeEventsProvider

  private lateinit var component: OfflineComponent

  /**
   * Holds the current child's event subscription so the next render can dispose it; it stays null
   * for the waitlisted and generic views.
   */
  private var childSubscription: Disposable? = null

  private fun renderActual(vm: OfflinePrimaryActionAreaVM) {
    // Removing it from the CompositeDisposable also disposes it, so a discarded child can no
    // longer forward events.
    childSubscription?.let { disposables.remove(it) }
    childSubscription = null
    removeAllViews()
    when (vm) {
      is GoOnlineVM -> renderGoOnlineView(vm)
      is SuspendedVM -> renderSuspendedView(vm)
      is WaitlistedVM -> renderWaitlistedView(vm)
      is GenericVM -> renderGenericView(vm)
    }
  }

  // Pairs the latest view model with the latest alarm event; only the GoOnline view can play the alarm.
  private fun setupAlarmBasedRender() {
    // startWith(DontPlayAlarm) lets combineLatest emit as soon as the first model arrives.
    // distinctUntilChanged on both inputs skips repeats. For example, GoOnlineVM followed by
    // PlayAlarm renders a copy with playGoOnlineAlarm true, and a second PlayAlarm rebuilds
    // nothing.
    val alarmInfluencedVmStream = Observable.combineLatest(
        vmStreamProvider.distinctUntilChanged(),
        goOnlineAlarmEventsProvider.startWith(DontPlayAlarm).distinctUntilChanged(),
        BiFunction<OfflinePrimaryActionAreaVM, OfflineFragment.GoOnlineAlarmEvent, OfflinePrimaryActionAreaVM> { vm, alarmEvent ->
          when (vm) {
            is GoOnlineVM -> vm.copy(playGoOnlineAlarm = alarmEvent == PlayAlarm)
            is SuspendedVM,
            is WaitlistedVM,
            is GenericVM -> {
              // Non-GoOnline models pass through unchanged, but this log fires on every
              // combination, including the initial DontPlayAlarm.
              logger.e(logTag, "GoOnline alarm playback expected when go online is blocked via VM = $vm", null)
              vm
            }
          }
        }).observeOn(AndroidSchedulers.mainThread())
    alarmInfluencedVmStream.subscribe(::renderActual)
      .addTo(disposables)
  }

  /**
   * The component is stored first because the render methods use it to inject children. The stream
   * is wired before the presenter subscribes, so its first model is rendered.
   */
  fun inject(component: OfflineComponent) {
    this.component = component
    component.inject(this)
    setupAlarmBasedRender()
    presenter.subscribe(this)
  }

  override fun render(viewModel: OfflinePrimaryActionAreaVM) {
    // Rendering happens later, on the main thread, through the combined stream.
    vmStreamProvider.onNext(viewModel)
  }

  override fun showDrariRelEncounterInfo() {
    // The context must be a BaseActivity, otherwise the cast throws.
    DrariRelEncounterInfoPopup().show((context as BaseActivity).supportFragmentManager)
  }

  fun onGoOnlineAlarmEvent(alarmEvent: OfflineFragment.GoOnlineAlarmEvent) = goOnlineAlarmEventsProvider.onNext(alarmEvent)

  private fun renderGoOnlineView(vm: GoOnlineVM) {
    GoOnlineLayout(context).also { layout ->
      component.inject(layout)
      // These subscriptions are added to disposables and are released on the next re-render or
      // when disposables is cleared, so only the current child keeps a live subscription.
      childSubscription = layout.goOnlineButtonSwipeEvents.subscribe {
        // Forwards each swipe into the long-lived subject.
        goOnlineSwipeEventsProvider.onNext(it)
      }.addTo(disposables)
      layout.render(vm)
      addView(layout)
    }
  }

  private fun renderSuspendedView(vm: SuspendedVM) {
    SuspendedLayout(context).also { layout ->
      component.inject(layout)
      childSubscription = layout.suspendedActionButtonClicks.subscribe {
        // Clicks reach the presenter only while this suspended child is the current one.
        presenter.onSuspensionActionButtonClick()
      }.addTo(disposables)
      layout.render(vm)
      addView(layout)
    }
  }

  private fun renderWaitlistedView(vm: WaitlistedVM) {
    WaitlistedLayout(context).also { layout ->
      component.inject(layout)
      layout.render(vm)
      addView(layout)
    }
  }

  private fun renderGenericView(vm: GenericVM) {
    RalviRexLayout(context).also { layout ->
      component.inject(layout)
      layout.render(vm)
      addView(layout)
    }
  }
}
