/*
 * Provides the ZallaTra RIB's collaborators: a document uploader built on S3TransferManager, a
 * delivery-note scan manager, the shared interactor logic and the router. Each public static
 * method forwards to the Companion singleton, whose methods null-check their arguments and build
 * the result. The interactor logic takes a DeliveryNoteDocumentUploader and the scan manager takes
 * a ZallaTraRouter, so an uploader must exist before the interactor logic, and a router before the
 * scan manager. ZallaTraBuilder assembles the interactor logic mostly from parentComponent
 * services.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import zallatra.ZallaTraDependency;
import deliverynote.ZallaTraInteractorMP;

import deliverynotedocs.DeliveryNoteDocumentUploader;
import deliverynotedocs.DeliveryNoteScanManager;

import deliverynoteimpl.DefaultDeliveryNoteScanManager;
import deliverynoteimpl.S3DeliveryNoteDocumentUploader;

import deliverynotemodel.DeliveryNoteResponse;

import deliverynoteui.ZallaTraPresenter;

import app.model.s3.ImageCompressor;

import in.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import s3.S3TransferManager;

import obtavia.ObtaViaCreatorComponent;

import uploaddeliverynoterib.ZallaTraRibBuilder;
import orderflow.zallatra2.ZallaTraRouter;

/**
 * Provider definitions for the 'ZallaTra' RIB.
 */
public abstract class ZallaTraModule {
    /**
     * Shared Companion instance behind all of the static forwarders.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that wraps the given S3TransferManager in a new
     * S3DeliveryNoteDocumentUploader via Companion.
     */
    @NotNull
    public static final DeliveryNoteDocumentUploader deliveryNoteDocumentUploader$partnerApp_V5_98_3_productionRelease(@NotNull S3TransferManager s3TransferManager) {
        return Companion.deliveryNoteDocumentUploader$partnerApp_V5_98_3_productionRelease(s3TransferManager);
    }

    /**
     * Static entry point that forwards to Companion.getDalrerexManager; despite the name, it can
     * return either scanner implementation.
     */
    @NotNull
    public static final DeliveryNoteScanManager getDalrerexManager$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraDependency dependency, @NotNull ZallaTraRibBuilder.ParentComponent parentComponent, @NotNull ZallaTraRouter router, @NotNull ImageCompressor imageCompressor) {
        return Companion.getDalrerexManager$partnerApp_V5_98_3_productionRelease(dependency, parentComponent, router, imageCompressor);
    }

    /**
     * Static entry point for the interactor logic; it takes a DeliveryNoteDocumentUploader such as
     * the one deliveryNoteDocumentUploader returns.
     */
    @NotNull
    public static final ZallaTraInteractorMP provideZallaTraInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraRibBuilder.ParentComponent parentComponent, @NotNull ZallaTraPresenter presenter, @NotNull ZallaTraDependency dependency, @NotNull DeliveryNoteDocumentUploader deliveryNoteDocumentUploader) {
        return Companion.provideZallaTraInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, deliveryNoteDocumentUploader);
    }

    /**
     * Static entry point for the router; unlike QuasaTix it needs the ZallaTraView as well as the
     * component and interactor.
     */
    @NotNull
    public static final ZallaTraRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraRibBuilder.Component component, @NotNull ZallaTraView view, @NotNull ZallaTraInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Holds the real provider logic; the static methods on the outer class only delegate here.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only DefaultDeliveryNoteScanManager consumes the router and imageCompressor, so the
         * DALREREX path ignores them, and the manager it returns comes from the activity rather
         * than being built here. The scanner type is compared by identity against the DALREREX
         * enum constant, so a null type takes the default path.
         */
        @NotNull
        public final DeliveryNoteScanManager getDalrerexManager$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraDependency dependency, @NotNull ZallaTraRibBuilder.ParentComponent parentComponent, @NotNull ZallaTraRouter router, @NotNull ImageCompressor imageCompressor) {
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(router, "router");
            Intrinsics.checkNotNullParameter(imageCompressor, "imageCompressor");
            // Picks the scanner from the pending delivery note: DALREREX reuses the activity's
            // shared manager, and every other type gets a new DefaultDeliveryNoteScanManager. The
            // cast assumes parentComponent.activity() is a BaseActivity; any other activity throws
            // ClassCastException on the DALREREX path only.
            return dependency.getParams().getPendingDeliveryNote().getTelvaNexScannerType() == DeliveryNoteResponse.TelvaNexScannerType.DALREREX ? ((BaseActivity) parentComponent.activity()).getDalrerexManager() : new DefaultDeliveryNoteScanManager(parentComponent.activity(), router, imageCompressor, dependency);
        }

        /**
         * Each call creates a new uploader around the given transfer manager.
         */
        @NotNull
        public final DeliveryNoteDocumentUploader deliveryNoteDocumentUploader$partnerApp_V5_98_3_productionRelease(@NotNull S3TransferManager s3TransferManager) {
            Intrinsics.checkNotNullParameter(s3TransferManager, "s3TransferManager");
            return new S3DeliveryNoteDocumentUploader(s3TransferManager);
        }

        /**
         * ZallaTraRouter takes its arguments in the order view, interactor, component, then the
         * child creator component.
         */
        @NotNull
        public final ZallaTraRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraRibBuilder.Component component, @NotNull ZallaTraView view, @NotNull ZallaTraInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // ObtaViaCreatorComponent is built from the same RIB component, so the child shares
            // this RIB's dependency graph.
            return new ZallaTraRouter(view, interactor, component, new ObtaViaCreatorComponent(component));
        }

        @NotNull
        public final ZallaTraInteractorMP provideZallaTraInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ZallaTraRibBuilder.ParentComponent parentComponent, @NotNull ZallaTraPresenter presenter, @NotNull ZallaTraDependency dependency, @NotNull DeliveryNoteDocumentUploader deliveryNoteDocumentUploader) {
            // These checks throw NullPointerException with the parameter name before any
            // parentComponent service is requested.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // ZallaTraBuilder.build gets ten arguments in this order: coroutine exception handler,
            // locale stream, dependency, presenter, analytics, contact customer support, UI
            // utility, delivery-note repo, uploader and strings repo.
            Intrinsics.checkNotNullParameter(deliveryNoteDocumentUploader, "deliveryNoteDocumentUploader");
            // Most collaborators come from parentComponent; only the presenter, dependency and
            // uploader are supplied separately. The argument order must match
            // ZallaTraBuilder.build.
            return new ZallaTraBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.analytics(), parentComponent.contactCustomerSupport(), parentComponent.uiUtility(), parentComponent.deliveryNoteRepo(), deliveryNoteDocumentUploader, parentComponent.stringsRepo());
        }
    }
}
