/*
 * Android interactor base that reports Active and Resigned lifecycle transitions to analytics,
 * tagged with the concrete subclass name, when remote config enables it. analytics and
 * remoteConfigRepo are lateinit and must be injected before activation, or the first transition
 * throws. Active is recorded after the parent's didBecomeActive, and Resigned before the parent's
 * willResignActive.
 */
package com.zenrevan.android.driverapp.ribs.base

import analytics14.AnalyticsTracker
import analytics3.RemoteConfigRepo
import `in`.porter.kmputils.flux.base.interactorv2.LifecycleEvent
import `in`.porter.kmputils.flux.base.interactorv2.BaseInteractor as SharedBaseInteractor
import app.interactor.base.BaseInteractorForAndroid as RibBaseInteractor
import routing.ChildRouter
import rib.SavedState

abstract class BaseInteractor<I : SharedBaseInteractor, P, R : ChildRouter<*, *>>(
  interactorMP: I
) : RibBaseInteractor<I, P, R>(interactorMP) {
  lateinit var analytics: AnalyticsTracker

  lateinit var remoteConfigRepo: RemoteConfigRepo

  override fun didBecomeActive(savedInstanceState: SavedState?) {
    super.didBecomeActive(savedInstanceState)
    recordLifecycleEvent(lifecycleEvent = LifecycleEvent.Active)
  }

  override fun willResignActive() {
    recordLifecycleEvent(lifecycleEvent = LifecycleEvent.Resigned)
    super.willResignActive()
  }

  private fun recordLifecycleEvent(lifecycleEvent: LifecycleEvent) {
    // The flag is read on every transition, so a config change applies to the next event.
    if(!remoteConfigRepo.remoteConfig.analyticEventsConfig.shouldRecordInteractorStateChange){
      return
    }
    analytics.recordInteractorLifecycleChange(
      tag = this::class.java.simpleName,
      event = lifecycleEvent
    )
  }
}
