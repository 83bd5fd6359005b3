/*
 * Builds the two invoice-details objects: the shared-module object typed InvoiceDetailsRouter,
 * made through InvoiceDetailsBuilder, and the InvoiceDetailsRouterImpl that joins view, interactor
 * and component. Each static method on the outer class forwards unchanged to the same-named method
 * on the Companion singleton, which null-checks every argument before constructing. Because
 * InvoiceDetailsInteractor takes the InvoiceDetailsRouter object and the router factory takes that
 * interactor, the first provider's result must exist before the second can be called.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_details;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_details.InvoiceDetailsBuilder;

import app.invoicedetails.InvoiceDetailsDependency;
import invoice.details.InvoiceDetailsRouter;
import app.invoicedetails.PdfDownloader;

import invoicedetailspresenter.InvoiceDetailsPresenter;

import invoicedetailsrib.InvoiceDetailsComponent;
import invoicedetailsrib.InvoiceDetailsRouterImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class InvoiceDetailsModule {

    public InvoiceDetailsModule() {
    }

    /**
     * Single Companion instance shared by both static forwarders; it is built through the marker
     * constructor with null.
     */
    @NotNull
    public static final InvoiceDetailsModule.Companion Companion = new InvoiceDetailsModule.Companion(null);

    @NotNull
    public static final InvoiceDetailsRouter provideInvoiceDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull InvoiceDetailsComponent.ParentComponent paretComponent,
            @NotNull InvoiceDetailsPresenter presenter,
            @NotNull InvoiceDetailsDependency dependency,
            @NotNull PdfDownloader pdfDownloader) {
        return InvoiceDetailsModule.Companion.provideInvoiceDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(paretComponent, presenter, dependency, pdfDownloader);
    }

    @NotNull
    public static final InvoiceDetailsRouterImpl router$partnerApp_V5_98_3_productionRelease(
            @NotNull InvoiceDetailsComponent.BuilderComponent component,
            @NotNull InvoiceDetailsView view,
            @NotNull InvoiceDetailsInteractor interactor) {
        return InvoiceDetailsModule.Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Takes the exception handler, the locale stream and the strings repository from the
         * parent component and passes them in the builder's positional order alongside dependency,
         * presenter and pdfDownloader; a fresh InvoiceDetailsBuilder is made on every call.
         */
        @NotNull
        public final InvoiceDetailsRouter provideInvoiceDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull InvoiceDetailsComponent.ParentComponent paretComponent,
                @NotNull InvoiceDetailsPresenter presenter,
                @NotNull InvoiceDetailsDependency dependency,
                @NotNull PdfDownloader pdfDownloader) {
            // Each check throws before anything is built, so a null argument never reaches
            // InvoiceDetailsBuilder.
            Intrinsics.checkNotNullParameter(paretComponent, "paretComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(pdfDownloader, "pdfDownloader");
            return (new InvoiceDetailsBuilder())
                .build(paretComponent.interactorCoroutineExceptionHandler(),
                    paretComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    pdfDownloader,
                    paretComponent.stringsRepo());
        }

        @NotNull
        public final InvoiceDetailsRouterImpl router$partnerApp_V5_98_3_productionRelease(
                @NotNull InvoiceDetailsComponent.BuilderComponent component,
                @NotNull InvoiceDetailsView view,
                @NotNull InvoiceDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each call creates a new router wrapping the given view, interactor and builder
            // component.
            return new InvoiceDetailsRouterImpl(view, interactor, component);
        }

        /**
         * Delegates to the no-argument constructor; the marker is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
