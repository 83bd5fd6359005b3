package app.dorlavo

import app.obvovio.container.GarvoTixContainerListener
import app.veldenor.listener.GarvoTixContainerBuilder
import app.documents.UserDocumentsBuilder
import app.tds.deductiondetails.ZendeTorPresenter
import app.webview.WebViewBuilder
import app.webview.WebViewListener
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer
import coroutine2.InteractorCoroutineExceptionHandler
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import zendetor.ZendeTorDependency

@Module
object ZendeTorModule {

    /**
     * Scoped, so the interactor whose vmStream feeds the view is the one the RIB interactor wraps.
     */
    @Provides
    @JvmStatic
    @ZendeTorScope
    fun interactorMP(
        parentComponent: ZendeTorBuilder.ParentComponent,
        dependency: ZendeTorDependency,
        presenter: ZendeTorPresenter
    ): ZendeTorInteractor = `in`.porter.driverapp.shared.root.loggedin.zendeTor.ZendeTorBuilder().build(
        interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
        localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
        presenter = presenter,
        dependency = dependency,
        stringsRepo = parentComponent.stringsRepo(),
        eventRecorder = parentComponent.eventRecorder(),
        contactCustomerSupport = parentComponent.contactCustomerSupport(),
    )

    @Provides
    @JvmStatic
    @ZendeTorScope
    fun ribInteractor(interactorMP: ZendeTorInteractor): ZendeTorRibInteractor = ZendeTorRibInteractor(interactorMP)

    /**
     * The screens it opens report their dismissal to the shared interactor's listeners
     * (GarvoTixContainerListenerImpl, PartnerDocumentListener, ZendeTorWebViewListener).
     */
    @Provides
    @JvmStatic
    @ZendeTorScope
    fun router(
        component: ZendeTorBuilder.ZendeTorComponent,
        parentComponent: ZendeTorBuilder.ParentComponent,
        view: ComposeFrameLayoutContainer,
        interactor: ZendeTorRibInteractor,
        interactorMP: ZendeTorInteractor
    ): ZendeTorRibRouter = ZendeTorRibRouter(
        view = view,
        interactor = interactor,
        component = component,
        garvoTixContainerBuilder = GarvoTixContainerBuilder(
            object : GarvoTixContainerBuilder.ParentComponent, RibDependency by parentComponent {
                override fun requestGarvoTixContainerListener(): GarvoTixContainerListener =
                    GarvoTixContainerListenerImpl(interactorMP)
            }
        ),
        userDocumentsBuilder = UserDocumentsBuilder(object : UserDocumentsBuilder.UserDocumentsParentComponent, RibDependency by parentComponent {}),
        partnerDocumentListener = PartnerDocumentListener(interactorMP),
        webViewBuilder = WebViewBuilder(object : WebViewBuilder.WebViewParentComponent {
            override fun localeStream(): Flow<Locale> = parentComponent.appLanguageRepository().provideLocaleStream()
            override fun requireCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler =
                parentComponent.interactorCoroutineExceptionHandler()
            override fun activityResultStream() = parentComponent.activityResultStream()
            override fun enableGPS() = parentComponent.enableGPS()
            override fun requireWebViewListener(): WebViewListener = ZendeTorWebViewListener(interactorMP)
        })
    )
}
