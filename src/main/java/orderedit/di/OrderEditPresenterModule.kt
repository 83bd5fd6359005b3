package orderedit.di

import app.elviria.ElviRiaTracker
import app.navigation.NavigationLauncher
import app.orderedit.ElviRiaDependency
import app.orderflow.OrderFlowEventTracker
import placeholder2.PlaceholderVM
import app.state4.DispatcherFactory
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import elviria.ElviRiaUiMapper
import elviria.LocationEditsView
import `in`.porter.driverapp.shared.root.loggedin.orderflow.orderedit.ElviRiaInteractor

/** What the generated order-edit component provides through: the shared interactor and the router. */
object OrderEditPresenterModule {
  @JvmStatic
  fun provideElviRiaInteractorMP(
    parentComponent: OrderEditScope.ParentComponent,
    presenter: LocationEditsView,
    sharedDependency: ElviRiaDependency,
    dependencies: NavigationLauncher,
  ): ElviRiaInteractor {
    val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
    val params = sharedDependency.elviRiaParams
    return ElviRiaInteractor(
        dispatchers = dispatchers,
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        reducer = PlaceholderVM(dispatchers.stateDispatcher),
        vmMapper = ElviRiaUiMapper(parentComponent.stringsRepo().getScreenStrings("order_edits")),
        presenter = presenter,
        listener = sharedDependency.orderEditDependency,
        params = params,
        rootPrefs = parentComponent.rootPrefs(),
        appConfigRepo = parentComponent.getAppConfigRepo(),
        navigationLauncher = dependencies,
        partnerMapDataRepository = parentComponent.partnerMapDataRepo(),
        analytics = ElviRiaTracker(parentComponent.eventRecorder(), params.orderId),
        orderFlowAnalytics = OrderFlowEventTracker(parentComponent.platformNudgeManager(), parentComponent.eventRecorder()),
        dateTimeUtility = parentComponent.getDateTimeUtility(),
    )
  }

  @JvmStatic
  fun router(
    component: OrderEditScope.OrderEditComponentDeps,
    container: ComposeBottomSheetContainer,
    presenter: OrderEditPresenter,
  ): ElviRiaRouter = ElviRiaRouter(container, presenter, component)
}
