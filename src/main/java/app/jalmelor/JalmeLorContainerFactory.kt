/*
 * Builds a JalmeLorContainerInteractor from the caller's repositories and services plus a few
 * objects it creates itself. It fetches the schedule_order screen strings once and gives that one
 * instance to both the mapper and the interactor. The analytics object wraps the event recorder,
 * the location repo and the config provider. A fresh state holder on the given dispatcher serves
 * as the reducer.
 */
package app.jalmelor

import analytics3.AppConfigProvider
import analytics7.EventRecorder2
import app.analytics.scheduleorder.ScheduleOrderAnalytics
import app.jaltaren.JaltaRenUsecase
import app.jaltaren.DeveloperOptionChecker
import app.localization2.LocalizationRepository
import app.location7.LocationRepo
import app.orderflow.usecase.DriverFareSource
import app.session2.ChatInfoRepo
import app.state4.DispatcherFactory
import app.trips.api.AcceptOrderApi
import coroutine2.InteractorCoroutineExceptionHandler
import devicecontrol.PrioritizedTask
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor
import `in`.porter.driverapp.shared.root.loggedin.jalmelor.ScheduleOrderStrings
import kotlinx.coroutines.CoroutineDispatcher
import telephony.CallPhone
import navigation.NavigationListener
import scheduleorder.gateway.OrderByIdFetcher
import scheduleorder.gateway.ResultProvider
import scheduleorder.gateway.ScheduleOrderGateway
import scheduleorder.repo.AcceptedScheduleOrderRepo
import scheduleorder3.OrderListRepo
import app.details.ScheduleOrderMapper

/**
 * Holds no state, so build can be called many times on one instance.
 */
class JalmeLorContainerFactory {
    /**
     * Only dispatchers has a default, the interactor dispatcher from DispatcherFactory. That one
     * dispatcher runs both the interactor and its state holder, so passing a different one here
     * moves both.
     */
    fun build(
        interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
        dispatchers: CoroutineDispatcher = DispatcherFactory.createStateVMInteractorDispatcher().interactorDispatcher,
        dependency: JalmeLorContainerDependency,
        platformDependency: ScheduleOrderShowingSetter,
        scheduleOrderRepo: OrderListRepo,
        callPhone: CallPhone,
        navigationLauncher: NavigationListener,
        acceptOrderService: AcceptOrderApi,
        scheduleOrderCartReader: ScheduleOrderGateway,
        clearScheduleOrderCartStorage: ResultProvider,
        setScheduleOrderId : OrderByIdFetcher,
        chatInfoRepo: ChatInfoRepo,
        getOrderDetails: DriverFareSource,
        ringer: PrioritizedTask,
        eventRecorder: EventRecorder2,
        porterLocationRepo: LocationRepo,
        appConfigRepo: AppConfigProvider,
        stringsRepo: LocalizationRepository,
        jaltaRenUsecase : JaltaRenUsecase,
        acceptedScheduleOrderRepo: AcceptedScheduleOrderRepo,
        isDeveloperOptionEnabled :DeveloperOptionChecker
    ): JalmeLorContainerInteractor {
        // This unchecked cast throws ClassCastException if the strings object returned for the
        // schedule_order key is not ScheduleOrderStrings, so the key and the type must stay in
        // step.
        val screenStrings = stringsRepo.getScreenStrings("schedule_order") as ScheduleOrderStrings
        // Analytics takes only the recorder, location and config dependencies; none of the other
        // parameters reach it.
        val scheduleOrderAnalytics = ScheduleOrderAnalytics(
            eventRecorder = eventRecorder,
            porterLocationRepo = porterLocationRepo,
            appConfigRepo = appConfigRepo
        )
        // The state holder starts from an empty JalmeLorState, so the reducer begins with no data.
        val jalmeLorStateHolder = JalmeLorStateHolder(dispatchers)
        // The mapper and the interactor get the same screenStrings instance, so all their text
        // comes from one lookup.
        val scheduleOrderMapper = ScheduleOrderMapper(screenStrings)
        // The state holder goes in as the reducer. Mapper and analytics are new
        // per build, so interactors never share them.
        return JalmeLorContainerInteractor(
            dispatchers = dispatchers,
            coroutineExceptionHandler = interactorCoroutineExceptionHandler,
            reducer = jalmeLorStateHolder,
            dependency = dependency,
            platformDependency = platformDependency,
            scheduleOrderRepo = scheduleOrderRepo,
            mapper = scheduleOrderMapper,
            acceptOrderService = acceptOrderService,
            callPhone = callPhone,
            navigationLauncher = navigationLauncher,
            scheduleOrderCartReader = scheduleOrderCartReader,
            clearScheduleOrderCartStorage = clearScheduleOrderCartStorage,
            setScheduleOrderId = setScheduleOrderId,
            chatInfoRepo = chatInfoRepo,
            getOrderDetails = getOrderDetails,
            ringer = ringer,
            strings = screenStrings,
            analytics = scheduleOrderAnalytics,
            jaltaRenUsecase = jaltaRenUsecase,
            acceptedScheduleOrderRepo = acceptedScheduleOrderRepo,
            isDeveloperOptionEnabled = isDeveloperOptionEnabled
        )
    }
}
