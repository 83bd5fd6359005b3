package app.talvevan

import android.view.ViewGroup
import app.labour.vas.LabourVasApiImpl
import app.solratro.TalveVanMapper
import app.solratro.TalveVanViewModel
import app.state4.DispatcherFactory
import app.vallenex.TalveVanStore
import audit2.AuditTokenProvider
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talvevan.view.TalveVanView
import config.ConfigProvider2
import dagger.Module
import dagger.Provides
import garnovel.ActAsHelperApiClient
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor
import lanrivia.ActAsHelperConfigMapper
import lanrivia.ActAsHelperConfigRepositoryImpl
import settings.SharedDependency
import talvevan.labour.LabourVasConfigMapper
import talvevan.labour.LabourVasConfigRepositoryImpl
import talvevan.updatepopup.WelveRaPopUpBuilder

@Module
internal abstract class TalveVanModule {
    @Module
    companion object {
        /**
         * The helper and labour settings' repositories are made here, on the OMS client with the
         * driver's id; the outstation one is the home's.
         */
        @JvmStatic
        @Provides
        fun provideTalveVanInteractorMP(
            component: TalveVanBuilder.ParentComponent,
            presenterEvents: TalveVanViewModel,
            sharedDependency: SharedDependency,
            driverUuid: AuditTokenProvider,
            outstationOrderRepository: ConfigProvider2
        ): TalveVanInteractor {
            val dispatchers = DispatcherFactory.createStateVMInteractorDispatcher()
            val httpClient = component.omsOkHttpClient()
            val json = component.json()
            val appConfigRepo = component.getMutableAppConfigRepo()
            return TalveVanInteractor(
                dispatchers = dispatchers,
                coroutineExceptionHandler = component.interactorCoroutineExceptionHandler(),
                localeStream = component.appLanguageRepository().provideLocaleStream(),
                store = TalveVanStore(dispatchers.stateDispatcher),
                mapper = TalveVanMapper(component.stringsRepo().getScreenStrings("trip_settings_update_pop_up")),
                presenter = presenterEvents,
                params = sharedDependency.params,
                actAsHelperConfigRepository = ActAsHelperConfigRepositoryImpl(
                    ActAsHelperApiClient(httpClient, json), appConfigRepo, ActAsHelperConfigMapper(), driverUuid
                ),
                labourVASConfigRepository = LabourVasConfigRepositoryImpl(
                    LabourVasApiImpl(httpClient, json), appConfigRepo, LabourVasConfigMapper(), driverUuid
                ),
                outstationOrderRepository = outstationOrderRepository
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: TalveVanBuilder.TalveVanComponent,
            view: TalveVanView,
            screenView: ViewGroup,
            interactor: TalveVanInteractorRib
        ): TalveVanRouter = TalveVanRouter(view, interactor, component, screenView, WelveRaPopUpBuilder(component))
    }
}
