/*
 * Provider functions for the invoice list container screen, where each static method forwards to
 * the one shared Companion. The view doubles as the presenter. The interactor object is assembled
 * from parent-component services plus the container dependency. A failure listener is bound to
 * that interactor object, and the router is wired to the view, the interactor and router-scoped
 * helpers. The failure listener needs the interactor object and the router needs the interactor,
 * so the injection graph must produce those first.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.invoice.invoice_list_container;

import com.zenrevan.android.driverapp.ribs.root.loggedin.LoggedInModule;

import app.errors.CoroutineExceptionHandlerProvider;

import payment.connectionfailure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.invoice.invoice_list_container.InvoiceListContainerBuilder;

import invoicelist.InvoiceListComponentBuilder;

import invoicelist.container.InvoiceListContainerDependency;
import invoicelistcontainermp.InvoiceListContainerInteractorMP;

import invoicelistcontainerrib.InvoiceListContainerComponent;
import app.invoicelist3.InvoiceListContainerRouter;

import invoicelistcontainerui.InvoiceListContainerPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

public abstract class InvoiceListContainerModule {

    /**
     * Created once at class load and shared by every static method as the holder of the provider
     * logic.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Hands back the view itself as the presenter, so both types refer to one object.
     */
    @NotNull
    public static final InvoiceListContainerPresenter presenter$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerView view) {
        return Companion.presenter$partnerApp_V5_98_3_productionRelease(view);
    }

    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerInteractorMP interactorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(interactorMP);
    }

    @NotNull
    public static final InvoiceListContainerInteractorMP provideInvoiceListContainerInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull InvoiceListContainerComponent.ParentComponent parentComponent,
            @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
            @NotNull InvoiceListContainerDependency dependency,
            @NotNull InvoiceListContainerView view
    ) {
        return Companion.provideInvoiceListContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, coroutineExceptionHandlerProvider, dependency, view);
    }

    @NotNull
    public static final InvoiceListContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerComponent.RouterComponent component, @NotNull InvoiceListContainerView view, @NotNull InvoiceListContainerInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {}

        // The interactor's own inner listener reports failures
        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerInteractorMP interactorMP) {
            // Each call builds a new listener, but every listener is an inner-class instance of
            // the interactorMP passed in, so the failures it receives act on that same object.
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            return interactorMP.new InteractorFailureListener();
        }

        @NotNull
        public final InvoiceListContainerInteractorMP provideInvoiceListContainerInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull InvoiceListContainerComponent.ParentComponent parentComponent,
                @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
                @NotNull InvoiceListContainerDependency dependency,
                @NotNull InvoiceListContainerView view
        ) {
            // The null checks run before any use, so a missing argument fails here with its
            // parameter name rather than deeper inside the builder.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(view, "view");
            // The app user is derived on every call through the logged-in module from the parent
            // component's app state, auth repository and app config repo. The builder also gets
            // the interactor-level coroutine exception handler, the omsOkHttpClient, the json
            // instance, the language repository and the view.
            return new InvoiceListContainerBuilder().build(
                    coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(),
                    dependency,
                    LoggedInModule.Companion.provideAppUser$partnerApp_V5_98_3_productionRelease(
                            parentComponent.appState(),
                            parentComponent.authRepository(),
                            parentComponent.getAppConfigRepo()
                    ),
                    parentComponent.omsOkHttpClient(),
                    parentComponent.json(),
                    parentComponent.appLanguageRepository(),
                    view
            );
        }

        @NotNull
        public final InvoiceListContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerComponent.RouterComponent component, @NotNull InvoiceListContainerView view, @NotNull InvoiceListContainerInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // All three helpers wrap the same router component, so the list child and its
            // analytics and strings dependencies resolve from one scope. A new router and new
            // helpers are built on each call.
            return new InvoiceListContainerRouter(view, interactor, component, new InvoiceListComponentBuilder(component), new PaymentHistoryAnalyticsDependency(component), new PaymentHistoryStringsDependency(component));
        }

        // Synthetic constructor used by the static initializer
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final InvoiceListContainerPresenter presenter$partnerApp_V5_98_3_productionRelease(@NotNull InvoiceListContainerView view) {
            // The view is returned as it is, with no wrapping, because it already has the
            // presenter type.
            Intrinsics.checkNotNullParameter(view, "view");
            return view;
        }
    }
}
