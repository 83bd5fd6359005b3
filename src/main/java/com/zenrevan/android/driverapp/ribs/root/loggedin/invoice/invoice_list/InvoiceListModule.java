/*
 * Builds the invoice-list objects: the InvoiceListInteractorMP made through InvoiceListBuilder,
 * and the InvoiceListRouter that also receives the factories for its list view and its
 * invoice-details child. The static methods forward to the Companion singleton, which null-checks
 * every argument and then constructs. The coroutine exception handler and the locale stream come
 * from separately passed providers, while the parent component supplies the HTTP client, JSON
 * instance, UI utility and strings repository.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list;

import language.LocaleManager;

import com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list.view.InvoiceListView;

import app.errors.CoroutineExceptionHandlerProvider;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list.InvoiceListBuilder;

import invoicedetailsrib.InvoiceDetailsComponent;

import invoicelistmp.InvoiceListDependency;
import invoicelistmp.InvoiceListInteractorMP;

import invoicelistpresenter.InvoiceListPresenter;

import invoicelistrib.InvoiceListComponent;
import app.invoicelist2.InvoiceListRouter;

import invoicelistviewrib.InvoiceListViewBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class InvoiceListModule {

    public InvoiceListModule() {
    }

    /**
     * Single Companion instance that both static forwarders call; it is created with a null
     * marker.
     */
    @NotNull
    public static final InvoiceListModule.Companion Companion = new InvoiceListModule.Companion(null);

    @NotNull
    public static final InvoiceListInteractorMP provideInvoiceListInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListComponent.ParentComponent parentComponent, @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull LocaleManager appLanguageSelectionRepositoryMP, @NotNull InvoiceListPresenter presenter, @NotNull InvoiceListDependency invoiceListDependency) {
        return InvoiceListModule.Companion.provideInvoiceListInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,coroutineExceptionHandlerProvider,appLanguageSelectionRepositoryMP, presenter,invoiceListDependency);
    }

    /**
     * Passes the three arguments unchanged to the Companion method of the same name.
     */
    @NotNull
    public static final InvoiceListRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull
            InvoiceListComponent.BuilderComponent component,
            @NotNull
            InvoiceListView view,
            @NotNull
            InvoiceListInteractor interactor) {
        return InvoiceListModule.Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * The parameter named dependency here receives what the static forwarder calls
         * invoiceListDependency.
         */
        @NotNull
        public final InvoiceListInteractorMP provideInvoiceListInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull
                InvoiceListComponent.ParentComponent parentComponent,@NotNull
                CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,@NotNull
                LocaleManager appLanguageSelectionRepositoryMP,@NotNull
                InvoiceListPresenter presenter,@NotNull
                InvoiceListDependency dependency) {
            // All five checks run before building, so no null reaches InvoiceListBuilder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider,"coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP,"appLanguageSelectionRepositoryMP");

            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");

            // Build arguments are positional: exception handler, locale stream, dependency,
            // presenter, then omsOkHttpClient, json, uiUtility and stringsRepo from the parent
            // component; a new builder is made on every call.
            return (new InvoiceListBuilder())
                .build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(),appLanguageSelectionRepositoryMP.provideLocaleStream(),dependency,presenter,parentComponent.omsOkHttpClient(),
                       parentComponent.json(),parentComponent.uiUtility(),parentComponent.stringsRepo());

        }

        /**
         * Every call constructs a new InvoiceListViewBuilder and a new InvoiceDetailsComponent
         * from the same builder component, so the router and the two objects it is given all share
         * that component.
         */
        @NotNull
        public final InvoiceListRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull
                InvoiceListComponent.BuilderComponent component,
                @NotNull
                InvoiceListView view,
                @NotNull
                InvoiceListInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            return new InvoiceListRouter(view,
               interactor, component, new InvoiceListViewBuilder(component),
               new InvoiceDetailsComponent(component));
        }

        /**
         * Delegates to the no-argument constructor; the marker is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
