/*
 * Keeps one nullable reference per child router of the root, setting it when a builder creates
 * that child inside binding.frameLayout and clearing it to null when that child is detached.
 * Attaching deeplinks first removes the logged-out child and any earlier deeplinks child, while
 * the logged-in attach is skipped when one is already attached. The interactors of newly built
 * deeplinks and logged-out children are pushed into two subjects, so other code can react to each
 * new child through deeplinkRouterStream or loggedOutRouterStream. All methods are suspend
 * functions and run through the base router, which is given Dispatchers.Main.
 */
package com.zenrevan.android.driverapp.ribs.root

import io.reactivex.Observable
import `in`.porter.driverapp.shared.root.RootRibRouter
import `in`.porter.driverapp.shared.root.RootViewState
import android.view.ViewGroup
import app.binding.RootViewBinding
import app.deeplinks.DeeplinksRouter
import app.deeplinks.LoggedInAttachments
import app.deeplinks.LoggedInBuilder
import app.deeplinks.LoggedInRootBuilder
import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter
import failure.FailureParams
import app.failure2.FailureBuilder
import app.failure2.FailureRouter
import kotlinx.coroutines.Dispatchers
import app.analytics4.LoggedInListener
import app.analytics4.LoggedInParams
import app.loggedout.LoggedOutRegistrationAttacher as LoggedOutActionableItem
import app.loggedout.LoggedOutBuilder
import app.loggedout.LoggedOutRouter
import app.shared.model.AppFlow
import loggedout.LoggedOutParams
import viewutils.isAttached
import workflow.getNonNullObservable
import arrow.core.Option
import arrow.core.Some
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Switches the root container between the logged-out, deeplinks, logged-in and failure children,
 * all attached into binding.frameLayout.
 */
class RootRouter(
  private val binding: RootViewBinding,
  interactor: RootRibInteractor,
  component: RootBuilder.RootSubcomponent,
  private val deeplinksBuilder: LoggedInBuilder,
  private val loggedOutBuilder: LoggedOutBuilder,
  private val loggedInInBuilder: LoggedInRootBuilder,
  private val failureBuilder: FailureBuilder
) : BaseViewRouterV2<RootView, RootRibInteractor, RootBuilder.RootSubcomponent>(binding.root, interactor, component, Dispatchers.Main), RootRibRouter {

  /**
   * Readable from outside but assigned only by this router's attach and detach methods; null means
   * this router holds no such child.
   */
  var loggedOutRouter: LoggedOutRouter? = null
    private set

  var deeplinksRouter: DeeplinksRouter? = null
    private set

  var loggedInRouter: LoggedInRouter? = null
    private set

  private var failureRouter: FailureRouter? = null

  /**
   * Starts empty; as a BehaviorSubject it hands its current value to each new subscriber, so a
   * deeplinks interactor emitted before anyone subscribes can still reach a later subscriber.
   */
  private val deeplinkRouterSubject = BehaviorSubject.createDefault<Option<LoggedInAttachments>>(Option.empty())

  // Each emitted value is cleared from the subject right after it passes through
  val deeplinkRouterStream: Observable<LoggedInAttachments> = deeplinkRouterSubject.getNonNullObservable()
      .doOnNext { deeplinkRouterSubject.onNext(Option.empty()) }

  /**
   * A PublishSubject keeps no value, so only subscribers present when the logged-out child is
   * attached see its interactor.
   */
  private val loggedOutRouterSubject: PublishSubject<Option<LoggedOutActionableItem>> = PublishSubject.create()
  val loggedOutRouterStream = loggedOutRouterSubject.getNonNullObservable()

  override suspend fun attachDeeplinksRIB(loggedInMode: RootViewState.LoggedInMode, source: String) {
    // Logged-out and deeplinks are treated as exclusive here, while a logged-in or failure child
    // is left in place.
    detachLoggedOutRIB()
    if (deeplinksRouter.isAttached) {
      detachDeeplinksRIB()
    }
    attachChild(binding.frameLayout) { viewGroup ->
      deeplinksBuilder.build(viewGroup, loggedInMode, source).apply {
        deeplinksRouter = this
        deeplinkRouterSubject.onNext(Some(this.interactor))
      }
    }
  }

  /**
   * Only an earlier failure view is detached here; the failure view attaches alongside whatever
   * other child is already present.
   */
  override suspend fun attachFailureView(failureParams: FailureParams) {
    detachFailureView()
    attachChild(binding.frameLayout) { viewGroup ->
      failureBuilder.build(viewGroup, failureParams).also {
        failureRouter = it
      }
    }
  }

  override suspend fun attachLoggedInRib(loggedInListener: LoggedInListener, loggedInParams: LoggedInParams) {
    // Stops repeated calls from building a second logged-in child while one is attached.
    if (loggedInRouter.isAttached) return
    attachChild(binding.frameLayout) { viewGroup ->
      loggedInInBuilder.build(viewGroup, loggedInListener, loggedInParams).also {
        loggedInRouter = it
      }
    }
  }

  override suspend fun attachLoggedOutRIB() {
    attachChild(binding.frameLayout) { parentViewGroup: ViewGroup ->
      loggedOutBuilder.build(parentViewGroup, LoggedOutParams(AppFlow.UNDEFINED_FLOW)).apply {
        loggedOutRouter = this
        // The cast with as throws if the built interactor is not a LoggedOutActionableItem.
        loggedOutRouterSubject.onNext(Some(this.interactor as LoggedOutActionableItem))
      }
    }
  }

  /**
   * Detaches every child in a fixed order; each step does nothing when its reference is already
   * null, so calling this with no children attached has no effect.
   */
  suspend fun detachChild() {
    detachLoggedOutRIB()
    detachDeeplinksRIB()
    detachLoggedInRib()
    detachFailureView()
  }

  override suspend fun detachDeeplinksRIB() {
    // The reference is cleared after the let, so it ends up null whether or not a child was held.
    deeplinksRouter?.let { detachChild(binding.frameLayout, it) }
    deeplinksRouter = null
  }

  override suspend fun detachFailureView() {
    failureRouter?.let { detachChild(binding.frameLayout, it) }
    failureRouter = null
  }

  override suspend fun detachLoggedInRib() {
    loggedInRouter?.let { detachChild(binding.frameLayout, it) }
    loggedInRouter = null
  }

  override suspend fun detachLoggedOutRIB() {
    // The logged-out router's own children are detached before the router itself is removed from
    // the container.
    loggedOutRouter?.detachVeltaZa()
    loggedOutRouter?.detachOtpInputRIB()
    loggedOutRouter?.detachOtpInputRIB()
    loggedOutRouter?.let { detachChild(binding.frameLayout, it) }
    loggedOutRouter = null
  }
}
