/*
 * Provides the MivaFen graph: the shared interactor from MivaFenFactory, the router with its two
 * child builders, and a PdfCaptureManagerImpl as the DocumentScanner. Most interactor inputs are
 * read from the parent component, while params and listener come from instances bound in
 * MivaFenBuilder. The scanner's provider takes a router, so building a scanner also asks the graph
 * for one.
 */
package app.mivafen

import app.documentscanner.DocumentScanner
import app.model.s3.ImageCompressor
import app.elvirex.MivaFenView2
import app.voiceassistant.factory.PdfCaptureManagerImpl
import analytics3.RemoteConfigRepo
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView
import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.orderflow.mivafen.MivaFenInteractor
import pod.files.PodFileStore
import beltezo.ObtaViaCreatorBuilder
import peldetor.di.TellaToBuilder
import obririo.MivaFenFactory
import obririo.MivaFenParams
import obririo.MivaFenNavigator

@Module
abstract class MivaFenModule {
    @Module
    companion object {
        /**
         * MivaFenView2 has no provider in this module, so the graph must bind it
         * elsewhere.
         */
        @JvmStatic
        @Provides
        fun provideMivaFenInteractorMP(
            parentComponent: MivaFenBuilder.ParentComponent,
            presenter: MivaFenView2,
            params: MivaFenParams,
            listener: MivaFenNavigator
        ): MivaFenInteractor {
            // The exception handler, locale stream, event recorder, strings, support contact, UI
            // utility and delivery-note repo all come from parentComponent. Only params, listener
            // and presenter are injected separately.
            return MivaFenFactory().build(
                interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                languageStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                params = params,
                listener = listener,
                presenter = presenter,
                eventRecorder = parentComponent.eventRecorder(),
                stringsRepo = parentComponent.stringsRepo(),
                contactCustomerSupport = parentComponent.contactCustomerSupport(),
                uiUtility = parentComponent.uiUtility(),
                deliveryNoteRepo = parentComponent.deliveryNoteRepo()
            )
        }

        /**
         * Both child builders take this component, which implements their parent interfaces.
         */
        @JvmStatic
        @Provides
        fun router(
            component: MivaFenBuilder.MivaFenComponent,
            view: MivaFenView,
            interactor: MivaFenRibInteractor
        ): MivaFenRouter = MivaFenRouter(
            view = view,
            interactor = interactor,
            component = component,
            obtaViaCreatorBuilder = ObtaViaCreatorBuilder(component),
            tellaToBuilder = TellaToBuilder(component)
        )

        /**
         * ImageCompressor, PodFileStore and RemoteConfigRepo must all be resolvable from the
         * graph. PodFileStore comes from the parent's elviRexFilesHandler().
         */
        @JvmStatic
        @Provides
        fun getPdfCapture(
            params: MivaFenParams,
            parentComponent: MivaFenBuilder.ParentComponent,
            router: MivaFenRouter,
            imageCompressor: ImageCompressor,
            elviRexFilesHandler: PodFileStore,
            remoteConfigRepo: RemoteConfigRepo
        ): DocumentScanner {
            // The activity and path come from the parent, parentFlowName comes from the bound
            // params, and the scanner receives the router provided above.
            return PdfCaptureManagerImpl(
                activity = parentComponent.activity(),
                router = router,
                imageCompressor = imageCompressor,
                parentFlowName = params.parentFlowName,
                path = parentComponent.pdfPath,
                elviRexFilesHandler = elviRexFilesHandler,
                cloudRemoteConfigRepo = remoteConfigRepo
            )
        }
    }
}
