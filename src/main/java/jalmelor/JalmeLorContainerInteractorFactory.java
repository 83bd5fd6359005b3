/*
 * Assembles the JalmeLorContainerInteractor from seventeen inputs, keeping one provider per input.
 * Each get() pulls one value from every provider, in constructor order, and hands them to
 * JalmeLorModule.provideJalmeLorContainerInteractorMP. The factory caches nothing;
 * DaggerJalmeLorComponent wraps it in DoubleCheck, so within one component get() runs once.
 * Several field names differ from the component fields that fill them, so positions, not names,
 * tie the two together.
 */
package jalmelor;

import app.location7.LocationRepo;
import app.navigation.NavigationLauncher;
import app.orderflow.usecase.DriverFareSource;
import app.jalmelor.JalmeLorContainerDependency;
import app.jalmelor.ScheduleOrderShowingSetter;
import app.session2.ChatInfoRepo;
import app.usecases.ResponsibleRingingOnAndroid;
import analytics3.AppConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics7.EventRecorder2;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.loggedin.jalmelor.JalmeLorContainerInteractor;
import scheduleorder.gateway.OrderByIdFetcher;
import scheduleorder.gateway.ResultProvider;
import scheduleorder.gateway.ScheduleOrderGateway;
import scheduleorder3.OrderListRepo;
import scheduleorder.repo.AcceptedScheduleOrderRepo;
import telephony.CallPhone;

public final class JalmeLorContainerInteractorFactory implements Factory<JalmeLorContainerInteractor> {
    /**
     * Filled, in order, by the component's parentComponentProvider and sharedDependencyProvider,
     * both of which wrap the builder's inputs.
     */
    private final Provider<JalmeLorBuilder.JalmeLorParentComponent> parentComponentProvider;

    private final Provider<JalmeLorContainerDependency> sharedDependencyProvider;

    /**
     * Holds ScheduleOrderShowingSetter values; the component passes its cached
     * scheduleOrderShowingSetterProvider here.
     */
    private final Provider<ScheduleOrderShowingSetter> scheduleOrderRepoProvider;

    /**
     * Holds OrderListRepo; filled by the component's cached scheduleOrderRepoProvider.
     */
    private final Provider<OrderListRepo> scheduleOrderRepoProvider2;

    /**
     * Holds the NavigationLauncher that the component builds from context, application, activity
     * and remote config.
     */
    private final Provider<NavigationLauncher> interactorDependenciesProvider;

    private final Provider<CallPhone> callPhoneProvider;

    private final Provider<HttpClient> gatewayHttpClientProvider;

    /**
     * Holds ScheduleOrderGateway values, filled by the component's scheduleOrderGatewayProvider.
     */
    private final Provider<ScheduleOrderGateway> appStateProvider;

    /**
     * This and cartStateProvider are filled by the component's orderStateProvider, a
     * ResultProvider, and cartStateProvider, an OrderByIdFetcher. Both are cached views over the
     * parent's ScheduleOrderCart.
     */
    private final Provider<ResultProvider> orderStateProvider;

    private final Provider<OrderByIdFetcher> cartStateProvider;

    private final Provider<ChatInfoRepo> chatInfoRepoProvider;

    /**
     * Holds DriverFareSource and is filled by the component's acceptedScheduleOrderRepoProvider2.
     * This class's acceptedScheduleOrderRepoProvider2 is filled by the component's
     * acceptedScheduleOrderRepoProvider.
     */
    private final Provider<DriverFareSource> acceptedScheduleOrderRepoProvider;

    /**
     * This, eventRecorderProvider, porterLocationRepoProvider and appConfigRepoProvider keep the
     * same names as the component fields that fill them.
     */
    private final Provider<ResponsibleRingingOnAndroid> usecaseProvider;

    private final Provider<EventRecorder2> eventRecorderProvider;

    private final Provider<LocationRepo> porterLocationRepoProvider;

    private final Provider<AppConfigProvider> appConfigRepoProvider;

    /**
     * Holds the AcceptedScheduleOrderRepo; it is the last argument everywhere it appears.
     */
    private final Provider<AcceptedScheduleOrderRepo> acceptedScheduleOrderRepoProvider2;

    /**
     * Stores the providers without calling them, so building the factory reads nothing from the
     * parent. Nulls are not checked here and would surface only when get() runs.
     */
    public JalmeLorContainerInteractorFactory(
            Provider<JalmeLorBuilder.JalmeLorParentComponent> parentComponentProvider,
            Provider<JalmeLorContainerDependency> sharedDependencyProvider,
            Provider<ScheduleOrderShowingSetter> scheduleOrderRepoProvider,
            Provider<OrderListRepo> scheduleOrderRepoProvider2,
            Provider<NavigationLauncher> interactorDependenciesProvider,
            Provider<CallPhone> callPhoneProvider,
            Provider<HttpClient> gatewayHttpClientProvider,
            Provider<ScheduleOrderGateway> appStateProvider,
            Provider<ResultProvider> orderStateProvider,
            Provider<OrderByIdFetcher> cartStateProvider,
            Provider<ChatInfoRepo> chatInfoRepoProvider,
            Provider<DriverFareSource> acceptedScheduleOrderRepoProvider,
            Provider<ResponsibleRingingOnAndroid> usecaseProvider,
            Provider<EventRecorder2> eventRecorderProvider,
            Provider<LocationRepo> porterLocationRepoProvider,
            Provider<AppConfigProvider> appConfigRepoProvider,
            Provider<AcceptedScheduleOrderRepo> acceptedScheduleOrderRepoProvider2) {
        this.parentComponentProvider = parentComponentProvider;
        this.sharedDependencyProvider = sharedDependencyProvider;
        this.scheduleOrderRepoProvider = scheduleOrderRepoProvider;
        this.scheduleOrderRepoProvider2 = scheduleOrderRepoProvider2;
        this.interactorDependenciesProvider = interactorDependenciesProvider;
        this.callPhoneProvider = callPhoneProvider;
        this.gatewayHttpClientProvider = gatewayHttpClientProvider;
        this.appStateProvider = appStateProvider;
        this.orderStateProvider = orderStateProvider;
        this.cartStateProvider = cartStateProvider;
        this.chatInfoRepoProvider = chatInfoRepoProvider;
        this.acceptedScheduleOrderRepoProvider = acceptedScheduleOrderRepoProvider;
        this.usecaseProvider = usecaseProvider;
        this.eventRecorderProvider = eventRecorderProvider;
        this.porterLocationRepoProvider = porterLocationRepoProvider;
        this.appConfigRepoProvider = appConfigRepoProvider;
        this.acceptedScheduleOrderRepoProvider2 = acceptedScheduleOrderRepoProvider2;
    }

    @Override
    public JalmeLorContainerInteractor get() {
        // Calls each provider's get() once, left to right. With the component's wiring, uncached
        // providers such as callPhoneProvider and chatInfoRepoProvider are asked again on every
        // call, while cached ones return the component's single instance. For example, two get()
        // calls receive the same OrderListRepo but make two calls to the parent's
        // mutableChatInfoRepo().
        return provideJalmeLorContainerInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), scheduleOrderRepoProvider.get(), scheduleOrderRepoProvider2.get(), interactorDependenciesProvider.get(), callPhoneProvider.get(), gatewayHttpClientProvider.get(), appStateProvider.get(), orderStateProvider.get(), cartStateProvider.get(), chatInfoRepoProvider.get(), acceptedScheduleOrderRepoProvider.get(), usecaseProvider.get(), eventRecorderProvider.get(), porterLocationRepoProvider.get(), appConfigRepoProvider.get(), acceptedScheduleOrderRepoProvider2.get());
    }

    /**
     * Same parameter order as the constructor; the component calls this rather than the
     * constructor.
     */
    public static JalmeLorContainerInteractorFactory create(
            Provider<JalmeLorBuilder.JalmeLorParentComponent> parentComponentProvider,
            Provider<JalmeLorContainerDependency> sharedDependencyProvider,
            Provider<ScheduleOrderShowingSetter> scheduleOrderRepoProvider,
            Provider<OrderListRepo> scheduleOrderRepoProvider2,
            Provider<NavigationLauncher> interactorDependenciesProvider,
            Provider<CallPhone> callPhoneProvider,
            Provider<HttpClient> gatewayHttpClientProvider,
            Provider<ScheduleOrderGateway> appStateProvider,
            Provider<ResultProvider> orderStateProvider,
            Provider<OrderByIdFetcher> cartStateProvider,
            Provider<ChatInfoRepo> chatInfoRepoProvider,
            Provider<DriverFareSource> acceptedScheduleOrderRepoProvider,
            Provider<ResponsibleRingingOnAndroid> usecaseProvider,
            Provider<EventRecorder2> eventRecorderProvider,
            Provider<LocationRepo> porterLocationRepoProvider,
            Provider<AppConfigProvider> appConfigRepoProvider,
            Provider<AcceptedScheduleOrderRepo> acceptedScheduleOrderRepoProvider2) {
        return new JalmeLorContainerInteractorFactory(parentComponentProvider, sharedDependencyProvider, scheduleOrderRepoProvider, scheduleOrderRepoProvider2, interactorDependenciesProvider, callPhoneProvider, gatewayHttpClientProvider, appStateProvider, orderStateProvider, cartStateProvider, chatInfoRepoProvider, acceptedScheduleOrderRepoProvider, usecaseProvider, eventRecorderProvider, porterLocationRepoProvider, appConfigRepoProvider, acceptedScheduleOrderRepoProvider2);
    }

    /**
     * A static path that skips the providers: callers supply ready values in the same seventeen
     * positions. A null from JalmeLorModule throws NullPointerException here, so get() never
     * returns null.
     */
    public static JalmeLorContainerInteractor provideJalmeLorContainerInteractorMP(
            JalmeLorBuilder.JalmeLorParentComponent parentComponent,
            JalmeLorContainerDependency sharedDependency,
            ScheduleOrderShowingSetter scheduleOrderRepo, OrderListRepo orderListRepo,
            NavigationLauncher interactorDependencies, CallPhone callPhone,
            HttpClient gatewayHttpClient, ScheduleOrderGateway appState, ResultProvider orderState,
            OrderByIdFetcher cartState, ChatInfoRepo chatInfoRepo,
            DriverFareSource acceptedScheduleOrderRepo, ResponsibleRingingOnAndroid usecase,
            EventRecorder2 eventRecorder, LocationRepo porterLocationRepo, AppConfigProvider appConfigRepo,
            AcceptedScheduleOrderRepo acceptedScheduleOrderRepo2) {
        return Preconditions.checkNotNullFromProvides(JalmeLorModule.provideJalmeLorContainerInteractorMP(parentComponent, sharedDependency, scheduleOrderRepo, orderListRepo, interactorDependencies, callPhone, gatewayHttpClient, appState, orderState, cartState, chatInfoRepo, acceptedScheduleOrderRepo, usecase, eventRecorder, porterLocationRepo, appConfigRepo, acceptedScheduleOrderRepo2));
    }
}
