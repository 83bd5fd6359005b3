/*
 * Wires a ZenbeRixInteractor from its collaborators. The factory creates the dispatchers, view
 * model, mapper and analytics wrapper itself and passes every other argument straight through.
 * Each build call creates a fresh dispatcher set: its stateDispatcher drives the view model, and
 * the whole set goes to the interactor. AnalyticsTracker and FirebaseAnalyticsManager reach the
 * interactor only inside ZenbeRixAnalytics, as engagementAnalytics.
 */
package zenberix

import firebase.FirebaseAnalyticsManager
import analytics14.AnalyticsTracker
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import engagement.EngagementRepo
import engagement.card.ZenbeRixComponent
import engagement.card.ZenbeRixMapper
import engagement2.ZenbeRixViewModel
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.ZenbeRixInteractor
import `in`.porter.kmputils.commons.localization.Locale
import root.config.AuthenticatedUrlBuilder

internal class ZenbeRixInteractorFactory {

  /**
   * All nine parameters are used, either by the interactor or by the analytics wrapper, so the
   * long list is suppressed rather than trimmed.
   */
  @Suppress("LongParameterList")
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    presenter: ZenbeRixComponent,
    dependency: ZenbeRixDependency,
    repository: EngagementRepo,
    analytics: AnalyticsTracker,
    firebaseAnalyticsManager: FirebaseAnalyticsManager,
    platformDependency: PlatformDependency,
    getAuthenticatedUrl: AuthenticatedUrlBuilder,
  ): ZenbeRixInteractor {
    // The view model must take its stateDispatcher from this same set, so the reducer and the
    // interactor get matching dispatchers.
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val zenbeRixViewModel = ZenbeRixViewModel(
      stateDispatcher = dispatchers.stateDispatcher
    )
    val mapper = ZenbeRixMapper()
    val zenbeRixAnalytics = ZenbeRixAnalytics(
      analytics = analytics,
      firebaseAnalyticsManager = firebaseAnalyticsManager
    )
    return ZenbeRixInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      localeStream = localeStream,
      vmMapper = mapper,
      reducer = zenbeRixViewModel,
      presenter = presenter,
      dependency = dependency,
      repository = repository,
      platformDependency = platformDependency,
      engagementAnalytics = zenbeRixAnalytics,
      getAuthenticatedUrl = getAuthenticatedUrl
    )
  }
}
