/*
 * Supplies the screen's graph bindings as static providers in the companion object of an abstract
 * module. Data flows through a chain: the HTTP client and Json build ScheduleOrderHttpService,
 * that service and AuthRepository build GalbeLioRepoImpl, and the repo plus parent-dependency
 * values go into GalnoVoScreenInteractorFactory. The router provider combines the view, interactor
 * and component.
 */
package galnovo

import app.galnovo.GalnoVoScreenDependency
import app.galnovo.GalnoVoScreenInteractorFactory
import app.galnovo.GalnoVoScreenPresenter
import app.scheduleorder2.ScheduleOrderCart
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.allocationsplashscreen.GalnoVoScreenInteractor
import scheduleorder.http.ScheduleOrderHttpService
import scheduleorder2.ScheduleOrderRepository
import scheduleorder3.GalbeLioRepo
import scheduleorder3.GalbeLioRepoImpl

@Module
internal abstract class GalnoVoScreenModule {

    companion object {
        @JvmStatic
        @Provides
        fun provideGalnoVoScreenInteractorMP(
            parentComponent: GalnoVoScreenBuilder.Dependency,
            presenter: GalnoVoScreenPresenter,
            dependency: GalnoVoScreenDependency,
            scheduleOrderCart: ScheduleOrderCart,
            repo: GalbeLioRepo
        ): GalnoVoScreenInteractor {
            // Most inputs are pulled from the parent dependency at provision time, but the
            // localeStream is taken once here.
            return GalnoVoScreenInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                scheduleOrderConfig = SuspendFunctionAdapter { scheduleOrderCart.getScheduleOrderAppConfigs() },
                uiUtility = parentComponent.uiUtility(),
                galbeLioRepo = repo
            )
        }

        @JvmStatic
        @Provides
        fun router(
            component: GalnoVoScreenBuilder.Builder,
            view: ComposeFrameLayoutContainer,
            interactor: SplashScreenInteractor
        ): GalnoVoScreenRouter {
            return GalnoVoScreenRouter(
                view,
                interactor,
                component
            )
        }

        @Provides
        @JvmStatic
        fun galbeLioRepo(
            authRepository: AuthRepository,
            scheduleOrderService: ScheduleOrderRepository
        ): GalbeLioRepo {
            return GalbeLioRepoImpl(
                scheduleOrderService = scheduleOrderService,
                driverUUId = SuspendFunctionAdapter { authRepository.getPrimaryRole().get().id }
            )
        }

        @Provides
        @JvmStatic
        fun scheduleOrderService(gatewayHttpClient: io.ktor.client.HttpClient, json: kotlinx.serialization.json.Json): ScheduleOrderRepository {
            return ScheduleOrderHttpService(gatewayHttpClient, json)
        }
    }
}
