package talvevan.updatepopup

import app.state.idle.IdleStateHolder
import app.state4.DispatcherFactory
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.updatepopup.view.WelveRaPopUpView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.updatepopup.WelveRaPopUpStrings
import talvevan.updatepopup2.WelveRaPopUpDependency
import welvera.WelveRaPopUpMapper
import welvera.WelveRaPopUpView2

@Module
internal abstract class WelveRaPopUpModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun router(
            component: WelveRaPopUpBuilder.WelveRaPopUpComponentBuilder,
            view: WelveRaPopUpView,
            interactor: WelveRaPopUpRibInteractor
        ): WelveRaPopUpRouter = WelveRaPopUpRouter(view = view, interactor = interactor, component = component)

        @JvmStatic
        @Provides
        fun provideWelveRaPopUpInteractorMP(
            parentComponent: WelveRaPopUpBuilder.WelveRaPopUpParentComponent,
            presenter: WelveRaPopUpView2,
            sharedDependency: WelveRaPopUpDependency
        ): WelveRaPopUpInteractor {
            // One dispatcher set for the interactor and its idle state holder.
            val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
            val strings: WelveRaPopUpStrings = parentComponent.stringsRepo().getScreenStrings("trip_settings_update_pop_up")
            return WelveRaPopUpInteractor(
                dispatchers = dispatchers,
                coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                stateHolder = IdleStateHolder(dispatchers.stateDispatcher),
                mapper = WelveRaPopUpMapper(strings),
                presenter = presenter,
                params = sharedDependency.params,
                listener = sharedDependency.listener,
                actAsHelperConfigRepository = sharedDependency.actAsHelperConfigRepository,
                labourVASConfigRepository = sharedDependency.labourVASConfigRepository,
                outstationOrderRepository = sharedDependency.outstationOrderRepository,
                uiUtility = parentComponent.uiUtility(),
                strings = strings
            )
        }
    }
}
