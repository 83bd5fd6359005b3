/*
 * Fans the Android lifecycle of every subclassing activity out to several streams. It feeds Rx
 * subjects for general and map lifecycle events, an activity event stream, and broadcast channels
 * for activity results and permission results, and it records analytics state changes. Its
 * coroutine scope lives exactly as long as the activity: it starts in onCreate and is cancelled in
 * onDestroy. onCreate must run first, because it injects every Provider and creates the
 * disposables and load view that later callbacks use. On the side, it applies language changes to
 * the app locale and, on non-production builds, overlays an environment banner while resumed.
 */
package com.zenrevan.android.driverapp.ui.base

import app.lifecycle4.ActivityEventStreamImpl
import app.lifecycle4.EventStreamReader as ActivityLifeCycleStreams
import app.lifecycle4.LifecycleEvent as ActivityLifecycleEvent
import app.lifecycle4.MutableActivityEventStream as MutableActivityLifecycleStreams
import app.activity4.ActivityResult
import activityresult.ActivityResultStream
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import root.config.BuildConfigUtil
import classtag.ClassTag
import com.adjust.sdk.Adjust
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.CREATE
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.DESTROY
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.LOW_MEMORY
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.PAUSE
import com.zenrevan.android.driverapp.ui.base.LifeCycleEvent.LifeCycleEventType.RESUME
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import analytics5.AnalyticsTracker.AnalyticsActivityState
import databinding.ActivityBaseBinding
import dalrerex.DalrerexManager
import app.flow.ErrorInfo
import app.flow.ProductComponentContext
import app.errors.CoroutineErrorProcessor as ErrorProcessor
import `in`.porter.driverapp.shared.root.base.RibType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import app.language.LanguageRepository
import logger.android.logger
import app.permission2.PermissionEvent
import permissionevent.PermissionEventsProvider
import di.factory.PermissionRequestCallback as ConsumeRequestPermissionsResult
import banner.AttachHeapBannerUseCase
import javax.inject.Provider
import analytics3.RemoteConfigRepo
import app.ui.view.isRtl
import app.permission3.UserResultTracker
import version.VersionUtils
import java.lang.ref.WeakReference

/**
 * Subclasses supply their layout through layoutId, which must contain R.id.container, since both
 * the fragment helpers and the load view look it up; every overridden lifecycle method must still
 * call super.
 */
abstract class BaseActivity : AppCompatActivity(),
  BaseView,
  MapLifecycleAware,
  LifecycleAware,
  AsyncLoadView,
  ActivityResultStream,
  PermissionEventsProvider,
  CoroutineScope
{

  // Filled by appComponent.inject in onCreate; touching any of these injected properties before
  // that throws UninitializedPropertyAccessException, and each Provider is only resolved with
  // get() at the point of use.
  @Inject lateinit var analyticsManager: Provider<AnalyticsManager>

  @Inject lateinit var userResultTracker : Provider<UserResultTracker>

  @Inject lateinit var languageRepository: Provider<LanguageRepository>

  @Inject lateinit var consumeRequestPermissionsResult: Provider<ConsumeRequestPermissionsResult>

  @Inject lateinit var coroutineErrorProcessor: Provider<ErrorProcessor>

  @Inject lateinit var remoteConfigRepo: Provider<RemoteConfigRepo>

  @Inject lateinit var attachHeapBannerUseCase: AttachHeapBannerUseCase

  // Assigned in onCreate after setContentView, so the show*View methods work only from then on.
  private lateinit var asyncLoadView: AsyncLoadView
  // Created in onCreate only after START and CREATE are emitted, so synchronous subscribers of
  // those events cannot use it yet; it is disposed in onDestroy.
  lateinit var disposables: CompositeDisposable
  // Set by onRequestPermissionsResult and cleared at the end of onResume, so it is true only for
  // the first resume after a permission dialog.
  private var isResumedFromPermissionAction: Boolean = false

  private var bannerView: View? = null

  val compositeDisposable: CompositeDisposable
    get() = disposables

  // Each read inflates a new binding and view tree; onCreate reads it once and uses its root.
  open val layoutId: ViewBinding
    get() = ActivityBaseBinding.inflate(layoutInflater)
  // Applied in onCreate before setContentView, because requestWindowFeature fails once content is
  // set.
  open val windowFeature: Optional<Int>
    get() = Optional.empty()
  open val windowFlags: Optional<Int>
    get() = Optional.empty()

  // Called last in onResume, after all streams and analytics have seen the resume.
  open fun onResume(isResumedFromPermissionAction: Boolean) { /*default. can be overridden*/
  }

  @Inject
  lateinit var buildConfigUtil: Provider<BuildConfigUtil>

  // Built during construction, before onCreate, with the not-yet-created activity passed in.
  val dalrerexManager = DalrerexManager(this)

  /*Language observer job*/
  private var languageObserverJob: Job? = null

  // Shows the maintenance screen while the remote config marks the driver's region as under maintenance.
  private var maintenanceScreenHelper: MaintenanceScreenHelper? = null

  /**
   * Fragment currently inflated in the container
   */
  val inflatedFragmentOpt: Optional<Fragment>
    get() = Optional.ofNullable(supportFragmentManager.findFragmentById(R.id.container))

  /**
   * Activity lifecycle streams
   */
  private val activityLifeCycleSubject: MutableActivityLifecycleStreams = ActivityEventStreamImpl()
  // Read-only view of the same stream object that updateLifeCycle writes to.
  val activityLifeCycleStreams: ActivityLifeCycleStreams = activityLifeCycleSubject

  /**
   * Life cycle management
   */
  private val lifecycleEventsSubject = PublishSubject.create<LifecycleEvents>()
  // A PublishSubject replays nothing, so late subscribers miss START; after STOP it completes and
  // emits no more.
  override val lifecycleEvents: Observable<LifecycleEvents>
    get() = lifecycleEventsSubject

  /**
   * Map Life Cycle events.
   */
  private val mapLifeCycleSubject = PublishSubject.create<MapLifeCycleEvent>()
  // Also a PublishSubject, completed in onDestroy right after DESTROY.
  override val mapLifeCycle: Observable<MapLifeCycleEvent>
    get() = mapLifeCycleSubject

  // One SupervisorJob is shared by every launch, so cancel() in onDestroy reaches all coroutines
  // launched from this activity. A failing
  // child is handed to the error processor instead of crashing the scope.
  private val supervisorJob = SupervisorJob()
  // The getter builds a fresh context on every read, but every read shares supervisorJob. The
  // handler passes the throwable together with the failing context's ProductComponentContext
  // element to the error processor.
  override val coroutineContext: CoroutineContext
    get() = supervisorJob + Dispatchers.Main + ClassTag(RibType.NON_RIB, "") + CoroutineExceptionHandler { ctx, throwable ->
      coroutineErrorProcessor.get().process(
        ErrorInfo(throwable, ctx[ProductComponentContext])
      )
    }

  /**
   * Activity Result Subject
   */
  private val activityResultChannel = BroadcastChannel<ActivityResult>(1)
  // Capacity 1 with no replay: a result sent while no collector is subscribed is lost, and trySend
  // drops it if a subscriber's buffer is still full.
  @Suppress("DEPRECATION_ERROR")
  override val activityResults: Flow<ActivityResult>
    get() = activityResultChannel.asFlow()
  // Rx bridge over the same channel, with the same no-replay behaviour.
  val activityResultsObservable: Observable<ActivityResult> get() = activityResults.asObservable()

  //PermissionEvents
  private val permissionEventChannel = BroadcastChannel<PermissionEvent>(1)
  // Same delivery rules as activityResults; nothing is replayed to a late collector.
  @Suppress("DEPRECATION_ERROR")
  override val permissionEvents: Flow<PermissionEvent>
    get() = permissionEventChannel.asFlow()


  // The finish animation is mirrored for right-to-left layouts and is the reverse of the one used
  // in startActivity.
  @CallSuper
  override fun finish() {
    super.finish()
    if (resources.isRtl()) {
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    } else {
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
  }

  override fun goBack() = onBackPressed()

  /**
   * Handle activity result here
   */
  @CallSuper
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // trySend never suspends, so this callback does not block even when the event is dropped.
    activityResultChannel.trySend(ActivityResult(requestCode, resultCode, data))
  }

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (application as MainApplication).appComponent.inject(this)
    maybeSetLanguageChangeObserver()
    // The helper's scope reuses this activity's context, so it shares supervisorJob and is
    // cancelled with the activity.
    maintenanceScreenHelper = MaintenanceScreenHelper(WeakReference(this), CoroutineScope(coroutineContext)).also {
      it.observerMaintenanceConfig(remoteConfigRepo.get(), (application as MainApplication).countryRepo)
    }
    windowFeature.ifPresent { requestWindowFeature(it) }
    windowFlags.ifPresent { window.addFlags(it) }
    setContentView(layoutId.root)
    // Wraps the container view that fragments are placed into.
    asyncLoadView = AsyncLoadViewImpl(findViewById(R.id.container))

    lifecycleEventsSubject.onNext(LifecycleEvents.START)
    mapLifeCycleSubject.onNext(
      MapLifeCycleEvent(
        type = CREATE,
        bundle = Optional.ofNullable(savedInstanceState)
      )
    )
    disposables = CompositeDisposable()
    updateLifeCycle(ActivityLifecycleEvent.Created(savedInstanceState))
    recordActivityStateChange(AnalyticsActivityState.Create)
  }

  @CallSuper
  override fun onDestroy() {
    // STOP is emitted before onComplete so subscribers see it; the subjects cannot emit again
    // after this.
    lifecycleEventsSubject.onNext(LifecycleEvents.STOP)
    lifecycleEventsSubject.onComplete()
    mapLifeCycleSubject.onNext(
      MapLifeCycleEvent(
        type = DESTROY,
        bundle = Optional.empty()
      )
    )
    mapLifeCycleSubject.onComplete()

    // Only StackOverflowError is caught here, and it is logged so that the rest of teardown still
    // runs.
    try {
      disposables.dispose()
    } catch (e: StackOverflowError) {
      logger().error(e, emptyMap()) { "Stack Overflow error in disposables.dispose()" }
    }
    updateLifeCycle(ActivityLifecycleEvent.Destroyed)
    recordActivityStateChange(AnalyticsActivityState.Destroy)
    // The maintenance screen is dismissed and its helper cancelled before cancel() stops the
    // shared job. After cancel(), any launch from this activity is cancelled at once.
    maintenanceScreenHelper?.mayBeDismissMaintenanceScreen()
    maintenanceScreenHelper?.cancel()
    cancel()
    super.onDestroy()
  }

  @CallSuper
  override fun onLowMemory() {
    super.onLowMemory()
    // The activity event stream has no low-memory event; only the map lifecycle gets it.
    mapLifeCycleSubject.onNext(
      MapLifeCycleEvent(
        type = LOW_MEMORY,
        bundle = Optional.empty()
      )
    )
  }

  @CallSuper
  override fun onPause() {
    mapLifeCycleSubject.onNext(
      MapLifeCycleEvent(
        type = PAUSE,
        bundle = Optional.empty()
      )
    )
    updateLifeCycle(ActivityLifecycleEvent.Paused)
    recordActivityStateChange(AnalyticsActivityState.Pause)
    // Dispatchers.Main posts these coroutines, so both calls run after onPause returns, in a later
    // pass of the main loop.
    launch {
      analyticsManager.get().pauseSession()
    }
    launch {
      Adjust.onPause()
    }
    // onResume adds a new overlay each time, so removing it here keeps at most one attached.
    bannerView?.let {
      windowManager.removeView(it)
      bannerView = null
    }
    super.onPause()
  }

  @CallSuper
  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<out String>,
                                          grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Granted only if every result is granted and there is at least one: [GRANTED, DENIED] gives
    // false, and an empty array from a cancelled dialog also gives false.
    permissionEventChannel.trySend(
      PermissionEvent(
        requestCode = requestCode,
        granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
      )
    )
    // Both consumers receive the raw arrays and run after the channel event has been sent.
    consumeRequestPermissionsResult.get().invoke(requestCode, permissions, grantResults)
    userResultTracker.get().recordUserResult(this, requestCode, permissions, grantResults)
    isResumedFromPermissionAction = true
  }

  @CallSuper
  override fun onRestart() {
    super.onRestart()
    recordActivityStateChange(AnalyticsActivityState.Restart)
  }

  @CallSuper
  override fun onResume() {
    super.onResume()
    updateLifeCycle(ActivityLifecycleEvent.Resumed)
    recordActivityStateChange(AnalyticsActivityState.Resume)
    // Restarts the language observer that onStop cancelled.
    maybeSetLanguageChangeObserver()

    launch {
      analyticsManager.get().resumeSession()
    }
    launch {
      Adjust.onResume()
    }

    // The banner shows only on non-production builds that hold overlay permission.
    if (!buildConfigUtil.get().isProductionRelease() && canDrawOverlays()) {
      showStatusBanner()
    }

    mapLifeCycleSubject.onNext(
      MapLifeCycleEvent(
        type = RESUME,
        bundle = Optional.empty()
      )
    )

    onResume(isResumedFromPermissionAction) /*for sub-classes*/
    isResumedFromPermissionAction = false
  }

  @CallSuper
  override fun onStart() {
    super.onStart()
    updateLifeCycle(ActivityLifecycleEvent.Started)
    recordActivityStateChange(AnalyticsActivityState.Start)
  }

  @CallSuper
  override fun onStop() {
    updateLifeCycle(ActivityLifecycleEvent.Stopped)
    recordActivityStateChange(AnalyticsActivityState.Stop)
    // Stopping here means locale changes that happen while the activity is in the background are
    // not applied by this instance.
    cancelLanguageObserver()
    super.onStop()
  }

  override fun showContentView() = asyncLoadView.showContentView()

  override fun showErrorView(throwable: Throwable) {
    // Reverts to content, then toasts the message; a throwable with a null message shows no toast.
    asyncLoadView.showContentView()
    throwable.message?.let { showMessage(it) }
  }

  override fun showLoadingView() = asyncLoadView.showLoadingView()

  override fun showMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
  }

  override fun showMessage(@StringRes stringResId: Int) {
    showMessage(getString(stringResId))
  }


  @CallSuper
  override fun startActivity(intent: Intent?) {
    super.startActivity(intent)
    if (resources.isRtl()) {
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    } else {
      overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
  }

  /**
   * Fragment helpers
   */
  fun replaceFragment(fragment: BaseSupportFragmentV2) {
    // commit is asynchronous and replaces whatever the container holds; committing after state is
    // saved throws IllegalStateException.
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, fragment)
      .commit()
  }

  fun replaceFragment(fragment: BaseSupportFragment) {
    supportFragmentManager.beginTransaction()
      .replace(R.id.container, fragment)
      .commit()
  }

  /**
   * Life Cycle
   */
  private fun updateLifeCycle(event: ActivityLifecycleEvent) = activityLifeCycleSubject.update(event)

  fun showStatusBanner() {
    // Looks up the system status-bar height; if it is not found, the id is 0, so the height is 0
    // and the banner sits at the very top.
    val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (resourceId > 0) {
      resources.getDimensionPixelSize(resourceId)
    } else 0

    // Non-touchable and non-focusable, so touches pass through the overlay to the app below.
    val params = WindowManager.LayoutParams(
      WindowManager.LayoutParams.WRAP_CONTENT,
      WindowManager.LayoutParams.WRAP_CONTENT,
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
      } else {
        @Suppress("DEPRECATION")
        WindowManager.LayoutParams.TYPE_PHONE
      },
      WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
      PixelFormat.TRANSLUCENT
    )
    params.y = statusBarHeight
    params.gravity = Gravity.TOP or Gravity.START

    val viewGroup = LinearLayout(this)
    viewGroup.layoutParams = LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // With a non-null root, View.inflate attaches the layout and returns that root, so bannerView
    // is the LinearLayout itself.
    bannerView = View.inflate(this, R.layout.banner_variant, viewGroup)

    bannerView?.let {
      val textView = it.findViewById<View>(R.id.banner_text_view) as TextView
      if (buildConfigUtil.get().isDebug()) {
        textView.setBackgroundColor(Color.parseColor("#B3ff0000"))
      }
      textView.text = bannerText()
    }
    // Removed again in onPause.
    windowManager.addView(bannerView, params)
  }

  fun canDrawOverlays(): Boolean =
    if (VersionUtils.isOSVersionBelowMarshmallow()) {
      ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW) == PackageManager.PERMISSION_GRANTED
    } else {
      Settings.canDrawOverlays(this)
    }

  fun bannerText(): String =
    when {
      buildConfigUtil.get().isStagingDebug() -> "stgDebug"
      buildConfigUtil.get().isStagingRelease() -> "stgRelease"
      buildConfigUtil.get().isProductionDebug() -> "prodDebug"
      else -> ""
    }

  /** Language Changes observer */
  fun maybeSetLanguageChangeObserver() {
    // Guards against starting a second observer; the field is nulled again only by
    // cancelLanguageObserver.
    if (languageObserverJob != null) return
    languageObserverJob = launch {
      observeLanguageChanges()
    }
  }

  fun recordActivityStateChange(state: AnalyticsActivityState) {
    // The remote flag is read on every call, so recording can switch on or off at runtime.
    if (!remoteConfigRepo.get().remoteConfig.analyticEventsConfig.shouldRecordActivityStateChange) return
    launch {
      // Reports the concrete subclass name, so a subclass named LoginActivity logs
      // "LoginActivity".
      analyticsManager.get().recordActivityStateChange(
        activityName = this@BaseActivity::class.java.simpleName,
        activityState = state
      )
    }
  }

  suspend fun observeLanguageChanges() {
    // The first value is the language current when collection starts and is skipped. For example,
    // emissions en, en, hi become en, hi after distinctUntilChanged, and then only hi is applied.
    languageRepository.get().getLanguage()
      .distinctUntilChanged()
      .drop(1).collect { locale ->
        val jLocale = Locale(locale).also(Locale::setDefault)
        val localeList = LocaleListCompat.create(jLocale)
        // Setting application locales through AppCompat can make it recreate activities.
        AppCompatDelegate.setApplicationLocales(localeList)
      }
  }

  fun cancelLanguageObserver() {
    languageObserverJob?.let {
      // A job that has already finished is not active, so its reference is kept and
      // maybeSetLanguageChangeObserver will not launch a new one.
      if (it.isActive) {
        it.cancel()
        languageObserverJob = null
      }
    }
  }
}
