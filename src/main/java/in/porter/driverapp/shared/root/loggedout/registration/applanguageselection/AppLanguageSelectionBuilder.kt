/*
 * Builds the interactor for choosing the app language during registration. A new state/VM
 * dispatcher backs the language data source, which is given the country from params and the
 * wrapped Malayalam check. The interactor gets the same dispatcher, the data source and params in
 * full. Analytics and the event recorder are combined into one AppLanguageSelectionAnalytics.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection

import analytics7.EventRecorder
import coroutine2.InteractorCoroutineExceptionHandler
import analytics.Analytics
import uiutility.UiUtility
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.view.AppLanguageSelectionVMMapper
import strings.StringsRepository
import languageselectiondata.AppLanguageSelectionDataSource
import malayalam.IsMalayalamEnabled
import malayalam.IsMalayalamEnabledImpl
import languageselection.AppLanguageSelectionAnalytics
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor
import languageselection.AppLanguageSelectionListener
import languageselection.AppLanguageSelectionParams
import languageselectionview.AppLanguageSelectionPresenter
import statevm.StateVmFactory

class AppLanguageSelectionBuilder {
  fun build(
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    presenter: AppLanguageSelectionPresenter,
    listener: AppLanguageSelectionListener,
    uiUtility: UiUtility,
    params: AppLanguageSelectionParams,
    isMalayalamEnabled: IsMalayalamEnabled,
    stringsRepo: StringsRepository,
    analytics: Analytics,
    eventRecorder: EventRecorder,
  ): AppLanguageSelectionInteractor {
    val stateVmInteractorDispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    // Only the data source gets this wrapper; the interactor is not handed the Malayalam check at
    // all.
    val isMalayalamEnabledImpl = IsMalayalamEnabledImpl(isMalayalamEnabled)
    // params.country is read once here; the interactor also holds the same params object, so both
    // start from the same country value.
    val languageSource =
      AppLanguageSelectionDataSource(
        country = params.country,
        stateDispatcher = stateVmInteractorDispatcher.stateDispatcher,
        isMalayalamEnabled = isMalayalamEnabledImpl
      )
    return AppLanguageSelectionInteractor(
      stateVmInteractor = stateVmInteractorDispatcher,
      coroutineExceptionHandler = coroutineExceptionHandler,
      presenter = presenter,
      languageSource = languageSource,
      listener = listener,
      uiUtility = uiUtility,
      vmMapper = AppLanguageSelectionVMMapper(),
      params = params,
      analytics = AppLanguageSelectionAnalytics(analytics, eventRecorder),
      strings = stringsRepo
    )
  }
}
