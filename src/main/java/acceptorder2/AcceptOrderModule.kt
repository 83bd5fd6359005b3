/*
 * Supplies the accept-order component's two main objects. One is a shared interactor built by
 * SequentialAcceptOrderFactory from services read off the parent component. The other is a router
 * over the binding, view and interactor node. There is one interactor per component, but the
 * router is not scoped.
 */
package acceptorder2

import app.acceptorder4.SequentialAcceptOrderDependency
import app.acceptorder4.SequentialAcceptOrderFactory
import app.acceptorder5.AcceptOrderActions
import app.remoteconfig.GetThrottleConfig
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView
import dagger.Provides
import app.binding.SequentialAcceptOrderViewBinding
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor
import io.ktor.client.HttpClient
import dravifen.ContextCardBuilder

@dagger.Module
object AcceptOrderModule {

    /**
     * Scoped, so every request within one component gets this interactor. The locale stream is
     * taken from the app language repository once, when the interactor is built. The presenter is
     * the view instance bound in AcceptOrderBuilder.build.
     */
    @Provides
    @AcceptOrderScope
    @JvmStatic
    fun provideAcceptOrderInteractorMP(
        parentComponent: AcceptOrderBuilder.ParentComponent,
        presenter: AcceptOrderActions,
        dependency: SequentialAcceptOrderDependency,
        httpClient: HttpClient,
        exponentialThrottleConfig: GetThrottleConfig
    ): SequentialAcceptOrderInteractor =
        SequentialAcceptOrderFactory().build(
            interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
            localeStream = parentComponent.appLanguageRepository()
                .provideLocaleStream(),
            dependency = dependency,
            presenter = presenter,
            httpClient = httpClient,
            fullScreenLoader = parentComponent.fullScreenLoader(),
            analytics = parentComponent.analytics(),
            chatInfoRepo = parentComponent.mutableChatInfoRepo(),
            remoteConfigRepo = parentComponent.getRemoteConfigRepo(),
            stringsRepo = parentComponent.stringsRepo(),
            exponentialThrottleConfig = exponentialThrottleConfig,
            eventRecorder = parentComponent.eventRecorder(),
            dateTimeUtility = parentComponent.getDateTimeUtility(),
            cartReader = parentComponent.cartReader(),
            jaltaRenUsecase = parentComponent.jaltaRenUseCase(),
            isDeveloperOptionEnabled = parentComponent.isDeveloperOptionEnabled()
        )

    /**
     * Unscoped, so each request builds a new router with a fresh ContextCardBuilder over this
     * component. Passing the component works because it extends ContextCardBuilderComponent.
     */
    @Provides
    @JvmStatic
    fun router(
        component: AcceptOrderBuilder.Component,
        binding: SequentialAcceptOrderViewBinding,
        view: SequentialAcceptOrderView,
        interactor: AcceptOrderInteractorNode
    ): AcceptOrderRouter = AcceptOrderRouter(
        binding = binding,
        view = view,
        interactor = interactor,
        component = component,
        contextCardBuilder = ContextCardBuilder(component)
    )
}
