/*
 * Builds a TalveVanConfiguratorInteractor. It creates dispatchers, loads the
 * "trip_settings_configurator" strings once, and makes an OnboardingStateStore reducer that runs
 * on the state dispatcher and is seeded with the params. The same strings object goes both to the
 * TripConfigMapper and directly to the interactor. The dependency is unpacked into its listener,
 * params and vasConfigsManager, and the event recorder is wrapped in a TalveVanVasEventTracker
 * before it is passed on.
 */
package solratro

import analytics7.EventRecorder2
import app.localization2.LocalizationRepository
import app.state4.DispatcherFactory
import app.talvevan.analytics.TalveVanVasEventTracker
import app.talvevan.vm.TripConfigMapper
import app.talvevan.vm.TrainingView
import app.ui2.UiActions
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import onboarding2.OnboardingStateStore
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.TalveVanConfiguratorInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.configuratorv2.view.TripConfigStrings
import `in`.porter.kmputils.commons.localization.Locale

internal class TalveVanConfiguratorFactory {
  fun build(
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<Locale>,
    dependency: TalveVanConfiguratorDependency,
    presenter: TrainingView,
    stringsRepo: LocalizationRepository,
    uiUtility: UiActions,
    eventRecorder: EventRecorder2
  ): TalveVanConfiguratorInteractor {
    // A new dispatcher set is created for each build, and its stateDispatcher is shared with the
    // state store below.
    val dispatchers = DispatcherFactory
      .createStateVMInteractorDispatcher()
    val strings: TripConfigStrings =
      stringsRepo.getScreenStrings("trip_settings_configurator")
    // The store and the interactor get the same params object, so the store's initial state comes
    // from the parameters the interactor also holds.
    val viewModel = OnboardingStateStore(dispatchers.stateDispatcher, dependency.params)
    return TalveVanConfiguratorInteractor(
      dispatchers = dispatchers,
      interactorCoroutineExceptionHandler = interactorCoroutineExceptionHandler,
      localeStream = localeStream,
      vmMapper = TripConfigMapper(strings),
      reducer = viewModel,
      presenter = presenter,
      listener = dependency.listener,
      params = dependency.params,
      vasConfigsManager = dependency.vasConfigsManager,
      uiUtility = uiUtility,
      strings = strings,
      analytics = TalveVanVasEventTracker(
        eventRecorder = eventRecorder
      )
    )
  }
}
