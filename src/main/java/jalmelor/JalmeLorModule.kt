/*
 * Dagger module that supplies the JalmeLor graph: the router, an empty presenter, the
 * schedule-order HTTP service, two repositories built on that service, and the shared container
 * interactor. Every provider here is JalmeLorScope-scoped, so one ScheduleOrderRepository instance
 * backs both OrderListRepo and AcceptedScheduleOrderRepo within a component. The interactor is
 * assembled by JalmeLorContainerFactory from bindings in this graph plus values read directly off
 * the parent component.
 */
package jalmelor

import com.uber.rib.core.EmptyPresenter as EmptyView
import galnovo.GalnoVoScreenBuilder
import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import android.widget.FrameLayout
import app.location7.LocationRepo
import app.navigation.NavigationLauncher
import app.orderflow.usecase.DriverFareSource
import app.norvolio.NorvoLioBuilder
import app.jalmelor.JalmeLorContainerDependency
import app.jalmelor.JalmeLorContainerFactory
import app.jalmelor.ScheduleOrderShowingSetter
import app.session2.ChatInfoRepo
import app.usecases.ResponsibleRingingOnAndroid
import cancellationnotification2.CancellationNotificationBuilder
import com.zenrevan.android.driverapp.data.auth.AuthRepository
import coroutine.SuspendFunctionAdapter
import dagger.Module
import dagger.Provides
import encounter.JsonHolder
import io.ktor.client.HttpClient as AppHttpClient
import telephony.CallPhone
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor
import scheduleorder.gateway.OrderByIdFetcher
import scheduleorder.gateway.ResultProvider
import scheduleorder.gateway.ScheduleOrderGateway
import scheduleorder.di.GalbeLioBuilder
import scheduleorder.http.ScheduleOrderHttpService
import scheduleorder.repo.AcceptedScheduleOrderRepo
import scheduleorder.repo.AcceptedScheduleOrderRepoImpl
import scheduleorder2.ScheduleOrderRepository
import scheduleorder3.OrderListRepo
import scheduleorder3.ScheduleOrderRepoImpl
import jalmelor.JalmeLorBuilder.JalmeLorComponent
import jalmelor.JalmeLorBuilder.JalmeLorParentComponent
import alvemex.AlveMexBuilder
import kotlinx.serialization.json.Json as JsonCodec
import tripapi.AcceptTripApi

@Module
abstract class JalmeLorModule {

    companion object {

        /**
         * The component itself becomes the parent of each child builder, which works because
         * JalmeLorComponent implements each child's parent interface. The view is requested as
         * FrameLayout to match the type bound in the component builder.
         */
        @JvmStatic
        @JalmeLorScope
        @Provides
        fun router(
            component: JalmeLorComponent,
            view: FrameLayout,
            interactor: JalmeLorInteractor,
        ): JalmeLorContainerRouter {
            return JalmeLorContainerRouter(
                view,
                interactor,
                component,
                AlveMexBuilder(component),
                GalbeLioBuilder(component),
                GalnoVoScreenBuilder(component),
                NorvoLioBuilder(component),
                CancellationNotificationBuilder(component),
            )
        }

        /**
         * Supplies the EmptyPresenter binding, because the screen has no presenter logic of its
         * own.
         */
        @JvmStatic
        @Provides
        @JalmeLorScope
        fun presenter(): EmptyView {
            return EmptyView()
        }

        @JvmStatic
        @Provides
        @JalmeLorScope
        fun scheduleOrderRepo(
            authRepository: AuthRepository,
            scheduleOrderService: ScheduleOrderRepository,
        ): OrderListRepo {
            return ScheduleOrderRepoImpl(
                scheduleOrderService,
                SuspendFunctionAdapter { authRepository.getPrimaryRole().get().id },
            )
        }

        /**
         * Both repository providers share this service, and the scope keeps it to one instance per
         * component.
         */
        @JvmStatic
        @Provides
        @JalmeLorScope
        fun scheduleOrderService(
            gatewayHttpClient: AppHttpClient,
            json: JsonCodec,
        ): ScheduleOrderRepository {
            return ScheduleOrderHttpService(
                gatewayHttpClient,
                json,
            )
        }

        /**
         * Built the same way as OrderListRepo: it uses the same HTTP service instance and the same
         * deferred primary-role id lookup.
         */
        @JvmStatic
        @Provides
        @JalmeLorScope
        fun AcceptedScheduleOrderRepo(
            scheduleOrderService: ScheduleOrderRepository,
            authRepository: AuthRepository,
        ): AcceptedScheduleOrderRepo {
            return AcceptedScheduleOrderRepoImpl(
                scheduleOrderService,
                SuspendFunctionAdapter { authRepository.getPrimaryRole().get().id },
            )
        }

        /**
         * Most arguments are bindings from this graph. The exception handler, stringsRepo,
         * jaltaRenUseCase and developer-option flag are read from parentComponent at provision
         * time. acceptOrderService is created here from the injected HTTP client with
         * JsonHolder.json, not the injected JsonCodec.
         */
        @JvmStatic
        @Provides
        @JalmeLorScope
        fun provideJalmeLorContainerInteractorMP(
            parentComponent: JalmeLorParentComponent,
            dependency: JalmeLorContainerDependency,
            platformDependency: ScheduleOrderShowingSetter,
            scheduleOrderRepo: OrderListRepo,
            navigationLauncher: NavigationLauncher,
            callPhone: CallPhone,
            httpClient: AppHttpClient,
            scheduleOrderCartReader: ScheduleOrderGateway,
            clearScheduleOrderCartStorage: ResultProvider,
            setScheduleOrderId: OrderByIdFetcher,
            chatInfoRepo: ChatInfoRepo,
            getOrderDetails: DriverFareSource,
            ringer: ResponsibleRingingOnAndroid,
            eventRecorder: EventRecorder2,
            porterLocationRepo: LocationRepo,
            appConfigRepo: AppConfigProvider,
            acceptedScheduleOrderRepo: AcceptedScheduleOrderRepo,
        ): JalmeLorContainerInteractor {
            // The factory's second parameter is left at its default value.
            return JalmeLorContainerFactory().build(
                parentComponent.interactorCoroutineExceptionHandler(),
                dependency = dependency,
                platformDependency = platformDependency,
                scheduleOrderRepo = scheduleOrderRepo,
                callPhone = callPhone,
                navigationLauncher = navigationLauncher,
                acceptOrderService = AcceptTripApi(httpClient, JsonHolder.json),
                scheduleOrderCartReader = scheduleOrderCartReader,
                clearScheduleOrderCartStorage = clearScheduleOrderCartStorage,
                setScheduleOrderId = setScheduleOrderId,
                chatInfoRepo = chatInfoRepo,
                getOrderDetails = getOrderDetails,
                ringer = ringer,
                eventRecorder = eventRecorder,
                porterLocationRepo = porterLocationRepo,
                appConfigRepo = appConfigRepo,
                stringsRepo = parentComponent.stringsRepo(),
                jaltaRenUsecase = parentComponent.jaltaRenUseCase(),
                acceptedScheduleOrderRepo = acceptedScheduleOrderRepo,
                isDeveloperOptionEnabled = parentComponent.isDeveloperOptionEnabled(),
            )
        }
    }
}
