/*
 * Dagger providers for the list screen. The parent activity yields a pdf path helper, and that
 * helper plus file operations yield a file store. Both feed the document scanner together with the
 * router. Separately, the module supplies the presigned-url upload, the shared interactor built
 * from parent accessors, and the router holding five child builders. Every provider carries
 * @RallaLioListScope, so each object is created once per component and the scanner, router and
 * interactor all see the same instances.
 */
package app.deliverynote.factories

import analytics3.RemoteConfigRepo
import app.binding.RallaLioListViewBinding
import app.dalvelia.ZallaTraFile
import app.dalvelia.ZallaTraViaPreSignedUrl
import app.documentscanner.DocumentScanner
import app.errors.CoroutineExceptionHandlerProvider
import app.model.s3.ImageCompressor
import app.zallatra.bridge.PdfPathProvider
import app.zallatra.bridge.ElviRexFilesHandler
import app.voiceassistant.factory.PdfCaptureManagerImpl
import dagger.Module
import dagger.Provides
import deliverynote.DeliveryNoteRepo
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.lanlabex.RallaLioListInteractor
import java.io.File
import orderflow.zallatra2.ZallaTraBuilder
import quadedor.QuadeDorBuilder
import app.deliverynote.pendingnote.ObleVioBuilder
import lanlabex.wiring.RallaLioListDependency
import lanlabex.wiring.RallaLioListBuilder as RallaLioListInteractorBuilder
import norvatia.RallaLioView2
import pod.files.PodFileStore
import peldetor.di.TellaToBuilder
import beltezo.ObtaViaCreatorBuilder
import storage.files.FileOperations

@Module
abstract class RallaLioListModule {
    @Module
    companion object {

        @RallaLioListScope
        @JvmStatic
        @Provides
        fun provideGetPdfPath(
            parentComponent: RallaLioListBuilder.ParentComponent
        ): PdfPathProvider {
            // Scoped, so the file store and the scanner receive this same helper.
            return PdfPathProvider(parentComponent.activity())
        }

        @RallaLioListScope
        @JvmStatic
        @Provides
        fun elviRexFilesHandler(
            getPdfPath: PdfPathProvider,
            storageHelper: FileOperations<File>
        ): PodFileStore {
            // Exposed as PodFileStore, so consumers depend on that type and not on
            // ElviRexFilesHandler.
            return ElviRexFilesHandler(getPdfPath, storageHelper)
        }

        @RallaLioListScope
        @JvmStatic
        @Provides
        fun getPDFCaptureManager(
            dependency: RallaLioListDependency,
            parentComponent: RallaLioListBuilder.ParentComponent,
            router: RallaLioListRouter,
            imageCompressor: ImageCompressor,
            getPdfPath: PdfPathProvider,
            elviRexFilesHandler: PodFileStore,
            remoteConfigRepo: RemoteConfigRepo
        ): DocumentScanner {
            // The scanner's opportunityId argument is filled from the params' parentFlowName.
            val opportunityId = dependency.params.parentFlowName

            // The router passed here is the scoped one that RallaLioListBuilder.build returns and
            // sets on the interactor.
            return PdfCaptureManagerImpl(parentComponent.activity(), router, imageCompressor, opportunityId,getPdfPath,elviRexFilesHandler, remoteConfigRepo)
        }

        /**
         * decides underlying impl for uploading DeliveryNoteFile. This impl chooses 2 step process via
         * presigned url
         */
        @Provides
        @RallaLioListScope
        @JvmStatic
        fun provideUploadDNFileViaPreSignedUrl(deliveryNoteRepo: DeliveryNoteRepo): ZallaTraFile {
            // Callers ask for ZallaTraFile, so the upload strategy is chosen by this return alone.
            return ZallaTraViaPreSignedUrl(deliveryNoteRepo)
        }

        /**
         * The interactor is built through RallaLioListInteractorBuilder rather than a constructor.
         * All inputs except the presenter, dependency and repo come from the exception handler
         * provider or from parent component accessors, including the locale as a stream.
         */
        @JvmStatic
        @RallaLioListScope
        @Provides
        fun provideRallaLioListInteractorMP(
            parentComponent: RallaLioListBuilder.ParentComponent,
            coroutineExceptionHandlerProvider: CoroutineExceptionHandlerProvider,
            presenter: RallaLioView2,
            dependency: RallaLioListDependency,
            deliveryNoteRepo: DeliveryNoteRepo
        ): RallaLioListInteractor {
            // Arguments are positional, so their order must match the parameter order of
            // RallaLioListInteractorBuilder.build.
            return RallaLioListInteractorBuilder().build(
                coroutineExceptionHandlerProvider.interactorCoroutineExceptionHandler,
                presenter,
                dependency,
                parentComponent.makeCCPhoneCall(),
                deliveryNoteRepo,
                parentComponent.deliveryNoteAnalytics(),
                parentComponent.porterLocationRepo(),
                parentComponent.stringsRepo(),
                parentComponent.appLanguageRepository().provideLocaleStream()
            )

        }

        /**
         * Scoped, so the five child builders are created once per component.
         */
        @Provides
        @JvmStatic
        @RallaLioListScope
        fun router(
            component: RallaLioListBuilder.RallaLioListComponent,
            binding: RallaLioListViewBinding,
            interactor: RallaLioInteractor2
        ): RallaLioListRouter {
            // Every child builder receives this same component. RallaLioListComponent extends
            // each child's parent interface, so one object satisfies all of their dependencies.
            return RallaLioListRouter(
                binding,
                interactor,
                component,
                QuadeDorBuilder(component),
                ObleVioBuilder(component),
                ZallaTraBuilder(component),
                ObtaViaCreatorBuilder(component),
                TellaToBuilder(component)
            )
        }
    }
}
