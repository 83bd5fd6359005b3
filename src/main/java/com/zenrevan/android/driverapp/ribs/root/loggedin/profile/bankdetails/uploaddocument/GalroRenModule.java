/*
 * Factory methods for the upload-document screen. Two methods turn the upload and mark-uploaded
 * interfaces into concrete implementations. The upload one is built from a transfer manager
 * provider, roles repository, file compressor and build config. The mark one is built from a
 * document repository, roles repository and build config. Both results feed the interactor method,
 * which passes them to the shared builder with the presenter, params, listener and several
 * parent-component services. The router method combines the view, the Android interactor and the
 * component with a navigator built over that same component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument;

import app.bankdetails.uploaddocument.GalroRenComponent;
import app.bankdetails.uploaddocument.GalroRenRouter;

import galroren.GalroRenListener;
import galroren.GalroRenParams;

import documents.DocumentRepository;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenBuilder;

import bankdocuments.MarkChequebookPassbookUploaded;
import bankdocuments.UploadChequebookPassbook;

import bankdetails.upload.MarkChequebookPassbookUploadedImpl;
import bankdocumentsimpl.UploadChequebookPassbookImpl;

import root.config.BuildConfigUtil;

import compression.FileCompressor;

import navigators.SoftCopyDNCreatorNavigator;

import org.jetbrains.annotations.NotNull;

import roles.RolesRepo;

import transfer.AmazonTransferManagerProvider;

public abstract class GalroRenModule {

    @NotNull
    public static final GalroRenRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull GalroRenComponent.Component component,
            @NotNull GalroRenView view,
            @NotNull GalroRenInteractor interactor) {
        // The navigator takes its dependencies from this screen's component, and a new one is
        // created for each router.
        return new GalroRenRouter(
                view, interactor, component, new SoftCopyDNCreatorNavigator(component)
        );
    }

    /**
     * Returned as the interface type, so the interactor method below depends only on
     * UploadChequebookPassbook and not on the concrete class.
     */
    @NotNull
    public static final UploadChequebookPassbook uploadChequebookPassbook$partnerApp_V5_98_3_productionRelease(
            @NotNull AmazonTransferManagerProvider amazonTransferManager,
            @NotNull RolesRepo rolesRepo, @NotNull FileCompressor compressFile,
            @NotNull BuildConfigUtil buildConfigUtil) {
        return new UploadChequebookPassbookImpl(amazonTransferManager, rolesRepo, compressFile, buildConfigUtil);
    }

    @NotNull
    public static final MarkChequebookPassbookUploaded markChequebookPassbookUploaded$partnerApp_V5_98_3_productionRelease(
            @NotNull DocumentRepository documentRepository, @NotNull RolesRepo rolesRepo,
            @NotNull BuildConfigUtil buildConfigUtil) {
        return new MarkChequebookPassbookUploadedImpl(documentRepository, rolesRepo, buildConfigUtil);
    }

    @NotNull
    public static final com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor provideGalroRenInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull GalroRenComponent.ParentComponent parentComponent,
            @NotNull uploaddocumentpresenter.GalroRenPresenter presenter, @NotNull GalroRenParams params,
            @NotNull GalroRenListener listener, @NotNull UploadChequebookPassbook uploadChequebookPassbook,
            @NotNull MarkChequebookPassbookUploaded markChequebookPassbookUploaded) {
        // Unlike the other screens' builds, this one also takes the full-screen loader, the roles
        // repository and both analytics objects from the parent component. It also takes the two
        // document use cases produced by the methods above.
        return new GalroRenBuilder()
            .build(
                parentComponent.interactorCoroutineExceptionHandler(), params, listener, presenter,
                parentComponent.fullScreenLoader(), uploadChequebookPassbook, markChequebookPassbookUploaded,
                parentComponent.rolesRepo(), parentComponent.analytics(), parentComponent.analyticsMP(),
                parentComponent.stringsRepo()
            );
    }
}
