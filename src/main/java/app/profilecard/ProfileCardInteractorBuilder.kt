/*
 * Wires a ProfileCardInteractor from caller inputs plus parts it creates: a dispatcher set, a
 * ProfileCardStore seeded with initDriverDetails, a mapper over the "profile_card" strings and an
 * analytics wrapper. The store runs on the stateDispatcher of the same dispatcher set that the
 * interactor receives. initDriverDetails goes only to the store, while driverDetailsStream is
 * passed to the interactor separately.
 */
package app.profilecard

import analytics14.AnalyticsTracker
import app.driverdetails.DriverDetails
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardStrings
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import profilecard.ProfileCardStore
import profilecard2.ProfileCardMapper
import profilecard2.ProfileCardOutput

internal class ProfileCardInteractorBuilder {

  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: ProfileCardOutput,
    params: ProfileCardParams,
    initDriverDetails: DriverDetails,
    driverDetailsStream: Flow<DriverDetails>,
    analytics: AnalyticsTracker,
    stringsRepo: LocalizationRepository,
    listener: ProfileCardListener,
    localeStream: Flow<Locale>,
  ): ProfileCardInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val screenStrings = stringsRepo.getScreenStrings<ProfileCardStrings>("profile_card")
    return ProfileCardInteractor(
      dispatchers = dispatchers,
      coroutineExceptionHandler = coroutineExceptionHandler,
      reducer = ProfileCardStore(dispatchers.stateDispatcher, initDriverDetails),
      vmMapper = ProfileCardMapper(screenStrings),
      presenter = presenter,
      listener = listener,
      params = params,
      driverDetailsStream = driverDetailsStream,
      analytics = ProfileCardAnalytics(analytics),
      localeStream = localeStream,
    )
  }
}
