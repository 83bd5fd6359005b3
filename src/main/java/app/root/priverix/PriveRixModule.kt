/*
 * Dagger bindings that assemble the PriveRix interactor. An HTTP client and JSON codec become the
 * partner-config API client. Together with the auth repository, that client becomes the config
 * repository. The repository, parent-component services, the presenter and the shared dependency
 * then go into PriveRixFactory. The router binding combines the component, view and presenter
 * adapter. All providers sit on a companion object marked @Module and use @JvmStatic.
 */
package app.root.priverix

import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.priverix.PriveRixDependency
import app.priverix.PriveRixFactory
import app.priverix.PriveRixPresenter as PriveRixPresenterContract
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import driver.schedule.ScheduleOrderPartnerConfigApi
import driver.schedule.ScheduleOrderPartnerConfigClient
import io.ktor.client.HttpClient
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor
import scheduleorder5.ScheduleOrderPartnerConfigRepo
import scheduleorder5.ScheduleOrderPartnerConfigRepoImpl
import kotlinx.serialization.json.Json

@Module
abstract class PriveRixModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun scheduleOrderPartnerConfigService(gatewayHttpClient: HttpClient, json: Json): ScheduleOrderPartnerConfigApi {
            return ScheduleOrderPartnerConfigClient(gatewayHttpClient, json)
        }

        @JvmStatic
        @Provides
        fun scheduleOrderRepo(
            authRepository: AuthRepository,
            scheduleOrderService: ScheduleOrderPartnerConfigApi
        ): ScheduleOrderPartnerConfigRepo {
            // The role id is wrapped in a suspend adapter, so the primary role is read whenever
            // the repository invokes that function, not when this provider runs.
            return ScheduleOrderPartnerConfigRepoImpl(scheduleOrderService, SuspendFunctionAdapter { authRepository.getPrimaryRole().get().id })
        }

        @JvmStatic
        @Provides
        fun providePriveRixInteractorMP(
            parentComponent: PriveRixBuilder.PriveRixParentComponent,
            presenter: PriveRixPresenterContract,
            dependency: PriveRixDependency,
            scheduleOrderPartnerConfigRepo: ScheduleOrderPartnerConfigRepo,
        ): PriveRixInteractor {
            // A new factory and analytics object are created on each call rather than injected.
            val scheduleOrderFactory = PriveRixFactory()
            val analytics = ScheduleOrderAnalytics(
                eventRecorder = parentComponent.eventRecorder(),
                porterLocationRepo = parentComponent.porterLocationRepo(),
                appConfigRepo = parentComponent.getAppConfigRepo()
            )
            // Apart from the presenter, dependency and config repository, every input comes from
            // the parent component.
            return scheduleOrderFactory.build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                scheduleOrderAnalytics = analytics,
                scheduleOrderPartnerConfigRepo = scheduleOrderPartnerConfigRepo,
                countryRepo = parentComponent.countryRepo()
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: PriveRixBuilder.PriveRixComponent,
            view: ComposeFrameLayoutContainer,
            interactor: PriveRixPresenter,
        ): PriveRixRouter {
            // The parameter named interactor is the PriveRixPresenter adapter, the type the router
            // is declared against.
            return PriveRixRouter(view, interactor, component)
        }
    }
}
