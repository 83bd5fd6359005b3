/*
 * Provides a base bottom-sheet dialog that wraps a subclass layout in a container, injects its
 * dependencies from the application component, and gives each created view its own coroutine
 * context and disposable set, both torn down in onDestroyView. Fragment callbacks are republished
 * on two BehaviorSubjects, one for map-style events and one for view start/stop, and most
 * callbacks also record an analytics state change keyed by customTag. Each time the dialog is
 * shown, its window gets lock-screen and keep-screen-on flags and the sheet is forced expanded.
 * Dismiss and show are guarded so they still work after state is saved.
 */
package com.zenrevan.android.driverapp.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.annimon.stream.Optional
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.rib_bridge.GetNewMainCoroutineScope
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import analytics5.AnalyticsTracker
import app.errors.CoroutineExceptionHandlerProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logger.android.LogMessages as LogMessage
import logger.android.Logger2 as Logger
import logger.android.logger
import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import analytics5.ResourceProvider
import window.getScreenHeightWithoutStatusBar
import kotlin.coroutines.CoroutineContext

@Suppress("TooManyFunctions")
abstract class BaseBottomSheetPopupV2 : BottomSheetDialogFragment(), BaseView, LifecycleAware, MapLifecycleAware, CoroutineScope {

  protected val logger: Logger = logger(this)

  /**
   * Assigned by the injection in onCreateView, and read in the show listener only when
   * isParentBackgroundTransparent returns true.
   */
  lateinit var resourceProvider: ResourceProvider

  // When set, the sheet takes the full screen height and cannot be dragged
  protected var expandToFullHeight: Boolean = false
  /**
   * Set when dismiss cannot run yet, for example while state is saved after the app is
   * backgrounded; onResume then calls dismiss again. It is cleared only just before super.dismiss
   * runs.
   */
  private var dismissRequested: Boolean = false

  /**
   * Inflated into the partial_container frame in onCreateView.
   */
  abstract val layoutId: Int

  /**
   * Its name is the fragment tag used by showPopup, and it keys every analytics state change.
   */
  abstract val customTag: BaseBottomSheetPopup.BottomSheetTag

  /**
   * Returning true makes the show listener paint the design_bottom_sheet view transparent.
   */
  open fun isParentBackgroundTransparent() = false

  enum class PopupTag {
    AcceptOrder,
    LanguagePreference,
    ChoiceSelection,
    CustomerReferral,
    CustomerReferralResponse,
    FilePickerTypeSelector,
    DrariRelEncounterInfo,
    HelperChargeInfo,
    BuyDorleLix,
    RequestLoan
  }

  /**
   * These flags let the sheet appear over the lock screen and keep the screen on while the dialog
   * window exists.
   */
  private fun setDialogWindowFlags(dialog: BottomSheetDialog) {
    dialog.window?.addFlags(
      (
        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
          or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
          or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
          or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
          or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
    )
  }

  /**
   * Does nothing if the dialog has no design_bottom_sheet view. Otherwise it sets the height to
   * the screen height minus the status bar and turns off dragging, so the user cannot collapse the
   * sheet.
   */
  private fun setupFullHeightSheet(dialog: BottomSheetDialog) {
    val bottomSheet =
      dialog.findViewById<FrameLayout>(
        R.id.design_bottom_sheet
      ) ?: return
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = dialog.window!!.getScreenHeightWithoutStatusBar()
    bottomSheet.layoutParams = layoutParams
    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
    behavior.isDraggable = false
  }

  /**
   * The sheet opens expanded and cannot be hidden by swiping, and its peek height is set to the
   * sheet's current height.
   */
  private fun configureBottomSheet(dialog: BottomSheetDialog) {
    val view =
      dialog.findViewById<View>(R.id.design_bottom_sheet)
        ?: return
    val bottomSheetBehavior = BottomSheetBehavior.from(view)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetBehavior.isHideable = false
    bottomSheetBehavior.peekHeight = view.height
  }

  override fun dismiss() {
    dismissRequested = true
    // If any of these conditions holds, the dialog stays open and dismissRequested stays true.
    if (activity == null || activity?.isFinishing == true || isStateSaved) {
      // do nothing
      return
    }
    dismissRequested = false
    super.dismiss()
  }

  /**
   * A new scope is built from the provider each time the view is created, so cancel() in
   * onDestroyView acts on the context shared by all launches for that view.
   */
  private lateinit var viewCoroutineContext: CoroutineContext
  /**
   * Reads a lateinit field, so launching coroutines before onCreateView throws
   * UninitializedPropertyAccessException.
   */
  override val coroutineContext: CoroutineContext
    get() = viewCoroutineContext
  lateinit var analyticsManager: AnalyticsManager
  lateinit var coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider

  /**
   * A BehaviorSubject replays the latest event to each new subscriber, so a late subscriber still
   * receives, for example, CREATE.
   */
  private val mapLifeCycleSubject = io.reactivex.subjects.BehaviorSubject.create<MapLifeCycleEvent>()
  override val mapLifeCycle: Observable<MapLifeCycleEvent>
    get() = mapLifeCycleSubject

  /**
   * Emits START from onViewCreated, then STOP followed by completion from onDestroyView.
   */
  private val lifecycleEventsSubject = io.reactivex.subjects.BehaviorSubject.create<LifecycleEvents>()
  override val lifecycleEvents: Observable<LifecycleEvents>
    get() = lifecycleEventsSubject

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    mapLifeCycleSubject.onNext(MapLifeCycleEvent(
      LifeCycleEvent.LifeCycleEventType.CREATE,
      Optional.ofNullable(savedInstanceState)
    ))
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // Runs on every show, after the sheet view exists, so the findViewById calls below can find
    // design_bottom_sheet.
    dialog.setOnShowListener { shownDialog ->
      val bottomSheetDialog = shownDialog as BottomSheetDialog
      setDialogWindowFlags(bottomSheetDialog)
      configureBottomSheet(bottomSheetDialog)
      if (expandToFullHeight) {
        setupFullHeightSheet(bottomSheetDialog)
      }
      if (isParentBackgroundTransparent()) {
        bottomSheetDialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
          setBackgroundColor(resourceProvider.getColor(R.color.transparent))
        }
      }
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    val layout = inflater.inflate(
      R.layout.partial_container,
      container,
      false
    ) as FrameLayout

    // Because attachToRoot is true, inflate returns the root, so the returned view is the
    // partial_container frame holding the subclass layout.
    val view = inflater.inflate(layoutId, layout, true)

    disposables = CompositeDisposable()

    ((activity?.application) as MainApplication).appComponent.inject(this)
    // Must follow inject, which supplies coroutineExceptionHandlerProvider. A fresh context per
    // view lets cancel() in onDestroyView stop only that view's launches.
    viewCoroutineContext = GetNewMainCoroutineScope().invoke(coroutineExceptionHandlerProvider)
    analyticsManager.recordBottomSheetStateChangeV2(customTag, AnalyticsTracker.AnalyticsActivityState.CreateView, Optional.empty())

    return view
  }

  override fun onDestroy() {
    analyticsManager.recordBottomSheetStateChangeV2(customTag, AnalyticsTracker.AnalyticsActivityState.Destroy, Optional.empty())

    // DESTROY is emitted after the analytics record and before super.onDestroy.
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(
      LifeCycleEvent.LifeCycleEventType.DESTROY,
      Optional.empty()
    ))
    super.onDestroy()
  }

  override fun onDestroyView() {
    // STOP is sent before completion, because a completed subject delivers no further events.
    lifecycleEventsSubject.onNext(LifecycleEvents.STOP)
    lifecycleEventsSubject.onComplete()

    // Clears this view's Rx subscriptions and coroutines before super.onDestroyView; onCreateView
    // creates new ones.
    disposables.dispose()
    cancel()
    analyticsManager.recordBottomSheetStateChangeV2(customTag, AnalyticsTracker.AnalyticsActivityState.DestroyView, Optional.empty())

    super.onDestroyView()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(
      LifeCycleEvent.LifeCycleEventType.LOW_MEMORY,
      Optional.empty()
    ))
  }

  override fun onPause() {
    analyticsManager.recordBottomSheetStateChangeV2(customTag, AnalyticsTracker.AnalyticsActivityState.Pause, Optional.empty())
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(
      LifeCycleEvent.LifeCycleEventType.PAUSE,
      Optional.empty()
    ))
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    analyticsManager.recordBottomSheetStateChangeV2(customTag, AnalyticsTracker.AnalyticsActivityState.Resume, Optional.empty())
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(
      LifeCycleEvent.LifeCycleEventType.RESUME,
      Optional.empty()
    ))
    // Retries a dismiss that was skipped earlier, now that the fragment is resumed and its state
    // is no longer saved.
    if (dismissRequested) {
      dismiss()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    lifecycleEventsSubject.onNext(LifecycleEvents.START)
  }

  override fun show(fragmentManager: FragmentManager, tag: String?) {
    try {
      super.show(fragmentManager, tag)
    } catch (e: IllegalStateException) {
      logger.error(e, HashMap(), LogMessage.get("show: adding popup after stop called"))
      fragmentManager.beginTransaction().run {
        this.add(this@BaseBottomSheetPopupV2, tag)
        commitAllowingStateLoss()
      }
    }
  }

  override fun showMessage(messageId: Int) {
    Toast.makeText(context, resources.getString(messageId), Toast.LENGTH_SHORT).show()
  }

  override fun showMessage(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun showErrorView(throwable: Throwable) {
    // A null message shows an empty toast.
    showMessage(throwable.message.orEmpty())
  }

  override fun goBack() {
    requireActivity().onBackPressed()
  }

  /**
   * Shows the sheet using customTag.name as the fragment tag, so a lookup by that tag can find the
   * sheet.
   */
  fun showPopup(fragmentManager: FragmentManager) {
    show(fragmentManager, customTag.name)
  }

  /**
   * Reassigned in each onCreateView and disposed in onDestroyView.
   */
  lateinit var disposables: CompositeDisposable
}
