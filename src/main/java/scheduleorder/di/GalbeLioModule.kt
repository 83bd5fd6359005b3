/*
 * Provides the GalbeLio graph as a chain. An HTTP schedule-order service is built from the gateway
 * client and JSON instance. A repository wraps that service together with a lazily read driver id.
 * The interactor is built by GalbeLioInteractorFactory from parent-component services plus that
 * repository, and the router from the component, view and node. Each provider is a static
 * companion function, so Dagger needs no module instance.
 */
package scheduleorder.di

import coroutine.SuspendFunctionAdapter
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer
import app.order.viewmodel.ScheduleOrderView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.galbelio.GalbeLioInteractor
import kotlinx.serialization.json.Json
import io.ktor.client.HttpClient
import scheduleorder.di.GalbeLioBuilder.GalbeLioComponent
import scheduleorder.di.GalbeLioBuilder.GalbeLioParentComponent
import scheduleorder2.ScheduleOrderRepository
import scheduleorder3.GalbeLioRepo
import scheduleorder3.GalbeLioRepoImpl
import scheduleorder4.GalbeLioDependency
import scheduleorder4.GalbeLioInteractorFactory
import scheduleorder.http.ScheduleOrderHttpService

@Module
abstract class GalbeLioModule {
    @Module
    companion object GalbeLioProviders {
        @Provides
        @JvmStatic
        fun provideGalbeLioInteractorMP(
            parentComponent: GalbeLioParentComponent,
            presenter: ScheduleOrderView,
            dependency: GalbeLioDependency,
            repo: GalbeLioRepo,
        ): GalbeLioInteractor {
            // Besides the parent's exception handler, locale stream and strings repository, this
            // interactor also gets the parent's uiUtility and the repository from galbeLioRepo
            // below.
            return GalbeLioInteractorFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                dependency = dependency,
                presenter = presenter,
                stringsRepo = parentComponent.stringsRepo(),
                uiUtility = parentComponent.uiUtility(),
                galbeLioRepo = repo,
            )
        }

        @Provides
        @JvmStatic
        fun router(
            component: GalbeLioComponent,
            view: ComposeBottomSheetContainer,
            interactor: GalbeLioNode
        ): GalbeLioRouter {
            return GalbeLioRouter(
                view = view,
                interactor = interactor,
                component = component
            )
        }

        @Provides
        @JvmStatic
        fun galbeLioRepo(
            authRepository: AuthRepository,
            scheduleOrderService: ScheduleOrderRepository
        ): GalbeLioRepo {
            // The driver id sits inside a suspend lambda, so the auth repository is queried when
            // GalbeLioRepoImpl invokes it, not when the repository is provided.
            return GalbeLioRepoImpl(
                scheduleOrderService = scheduleOrderService,
                driverUUId = SuspendFunctionAdapter { authRepository.getPrimaryRole().get().id }
            )
        }

        @Provides
        @JvmStatic
        fun scheduleOrderService(
            gatewayHttpClient: HttpClient,
            json: Json
        ): ScheduleOrderRepository {
            // Binds the ScheduleOrderRepository interface to its HTTP implementation.
            return ScheduleOrderHttpService(
                gatewayHttpClient = gatewayHttpClient,
                json = json
            )
        }
    }
}
