/*
 * A base fragment that inflates the layout a subclass names and injects itself through the
 * application component. It republishes Android callbacks as two RxJava streams: map lifecycle
 * events (create, resume, pause, low memory, destroy) and view START/STOP events. Under the
 * subclass's tag, it records view creation, resume, pause, view destruction and destroy to
 * analytics. Injection and asyncLoadView setup both happen in onCreateView. Analytics calls and
 * the show* methods therefore rely on that method having run first.
 */
package com.zenrevan.android.driverapp.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.annimon.stream.Optional
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import analytics5.AnalyticsManager
import com.zenrevan.android.driverapp.util.ResourceHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import navigation.Navigator
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.AsyncLoadViewImpl
import com.zenrevan.android.driverapp.ui.base.BaseView
import com.zenrevan.android.driverapp.ui.base.LifecycleAware
import com.zenrevan.android.driverapp.ui.base.MapLifecycleAware

abstract class BaseSupportFragmentV2 : Fragment(), BaseView, AsyncLoadView, LifecycleAware, MapLifecycleAware {
  lateinit var mainApplication: MainApplication
  lateinit var baseActivity: BaseActivity
  lateinit var navigator: Navigator
  lateinit var analyticsManager: AnalyticsManager
  lateinit var resourceHelper: ResourceHelper
  lateinit var asyncLoadView: AsyncLoadView
  lateinit var disposables: CompositeDisposable
  /**
   * This is a PublishSubject, so only current subscribers get each event. CREATE fires in
   * onCreate, and anyone who subscribes later misses it.
   */
  private val mapLifeCycleSubject = io.reactivex.subjects.PublishSubject.create<MapLifeCycleEvent>()
  /**
   * This is a var because onViewCreated swaps in a fresh subject once this one has completed. The
   * lifecycleEvents getter reads the current subject on each call, so an Observable fetched before
   * a view recreation stays on the finished stream.
   */
  private var lifecycleEventsSubject = io.reactivex.subjects.PublishSubject.create<LifecycleEvents>()
  override val lifecycleEvents: Observable<LifecycleEvents> get() = lifecycleEventsSubject
  override val mapLifeCycle: Observable<MapLifeCycleEvent> get() = mapLifeCycleSubject
  abstract val layoutId: Int
  abstract val customTag: BaseFragment.FragmentTag

  override fun goBack() {
    requireActivity().onBackPressed()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    disposables = CompositeDisposable()
    // On first creation savedInstanceState is null, so subscribers get an empty Optional rather
    // than null.
    val optionalBundle: Optional<Bundle> = Optional.ofNullable(savedInstanceState)
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(LifeCycleEvent.LifeCycleEventType.CREATE, optionalBundle))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)
    val view = inflater.inflate(layoutId, container, false)
    // If the container is null, asyncLoadView stays unset, and the show* methods depend on it
    // being set.
    if (container != null) {
      asyncLoadView = AsyncLoadViewImpl(view, container)
    }

    // now start dependency injection
    baseActivity = activity as BaseActivity
    mainApplication = baseActivity.application as MainApplication
    mainApplication.appComponent.inject(this)
    // This call must come after inject(this) because it is the first use of analyticsManager in
    // the lifecycle.
    analyticsManager.recordFragmentStateChange(this.customTag, analytics5.AnalyticsTracker.AnalyticsActivityState.CreateView, Optional.empty())
    return view
  }

  override fun onDestroy() {
    analyticsManager.recordFragmentStateChange(this.customTag, analytics5.AnalyticsTracker.AnalyticsActivityState.Destroy, Optional.empty())
    // DESTROY is emitted before super.onDestroy, so map subscribers can release resources while
    // the fragment is still intact.
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(LifeCycleEvent.LifeCycleEventType.DESTROY, Optional.empty()))
    super.onDestroy()
  }

  override fun onDestroyView() {
    // STOP then onComplete ends the view stream; a view recreated on this instance starts a new
    // stream in onViewCreated.
    lifecycleEventsSubject.onNext(LifecycleEvents.STOP)
    lifecycleEventsSubject.onComplete()
    analyticsManager.recordFragmentStateChange(this.customTag, analytics5.AnalyticsTracker.AnalyticsActivityState.DestroyView, Optional.empty())
    super.onDestroyView()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    // No Bundle accompanies this event, so subscribers get an empty Optional.
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(LifeCycleEvent.LifeCycleEventType.LOW_MEMORY, Optional.empty()))
  }

  override fun onPause() {
    analyticsManager.recordFragmentStateChange(this.customTag, analytics5.AnalyticsTracker.AnalyticsActivityState.Pause, Optional.empty())
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(LifeCycleEvent.LifeCycleEventType.PAUSE, Optional.empty()))
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    analyticsManager.recordFragmentStateChange(this.customTag, analytics5.AnalyticsTracker.AnalyticsActivityState.Resume, Optional.empty())
    // RESUME is sent after super.onResume, while PAUSE is sent before super.onPause. Subscribers
    // therefore see both events while the fragment is in its resumed state.
    mapLifeCycleSubject.onNext(MapLifeCycleEvent(LifeCycleEvent.LifeCycleEventType.RESUME, Optional.empty()))
  }

  override fun onStart() {
    super.onStart()
    val startTime = DateTime.now()
  }

  override fun onStop() {
    val endTime = DateTime.now()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This is true only after onDestroyView, because a completed subject would silently drop the
    // START event.
    if (lifecycleEventsSubject.hasComplete()) {
      lifecycleEventsSubject = io.reactivex.subjects.PublishSubject.create<LifecycleEvents>()
    }
    lifecycleEventsSubject.onNext(LifecycleEvents.START)
  }

  override fun showContentView() {
    // will only be called after onCreateView
    asyncLoadView.showContentView()
  }

  override fun showErrorView(throwable: Throwable) {
    // The error path switches to the content view, not a separate error view. It then toasts the
    // throwable's message, and a null message shows no toast.
    asyncLoadView.showContentView()
    val errorMsg = throwable.message
    errorMsg?.let { showMessage(it) }
  }

  override fun showLoadingView() {
    asyncLoadView.showLoadingView()
  }

  override fun showMessage(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
  }

  override fun showMessage(stringResId: Int) {
    // getString needs the fragment to be attached to resolve resources.
    showMessage(getString(stringResId))
  }

  companion object
}
