/*
 * Builds the objects for the bank-details-under-review screen. BankDetailsUnderReviewBuilder
 * assembles a shared interactor from parent-component services plus the presenter and params. A
 * router then joins the view, the local interactor and the component. Unlike the update and
 * current-details screens, this router gets no root view group or navigator, and the builder
 * receives no listener or roles repository. Static methods forward to the one companion instance.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.detailsunderreview;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.detailsunderreview.BankDetailsUnderReviewBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import underreviewpresenter.BankDetailsUnderReviewPresenter;

import underreviewrib.BankDetailsUnderReviewComponent;
import welvatro.BankDetailsUnderReviewRouter;

import app.bankdetails.underreview.BankDetailsUnderReviewParams;

public abstract class BankDetailsUnderReviewModule {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final underreviewshared.BankDetailsUnderReviewInteractor provideBankDetailsUnderReviewInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsUnderReviewComponent.ParentComponent parentComponent, @NotNull BankDetailsUnderReviewPresenter presenter, @NotNull BankDetailsUnderReviewParams params) {
        return companion.provideBankDetailsUnderReviewInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params);
    }

    @NotNull
    public static final BankDetailsUnderReviewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsUnderReviewComponent.Component component, @NotNull BankDetailsUnderReviewView view, @NotNull BankDetailsUnderReviewInteractor interactor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final underreviewshared.BankDetailsUnderReviewInteractor provideBankDetailsUnderReviewInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsUnderReviewComponent.ParentComponent parentComponent, @NotNull BankDetailsUnderReviewPresenter presenter, @NotNull BankDetailsUnderReviewParams params) {
            // Any null argument throws immediately, naming the parameter, before the parent
            // component is queried.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(params, "params");
            // The builder expects this order: exception handler, params, presenter, analytics,
            // strings repository. Each call makes a new builder and a new interactor.
            return new BankDetailsUnderReviewBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), params, presenter, parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final BankDetailsUnderReviewRouter router$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsUnderReviewComponent.Component component, @NotNull BankDetailsUnderReviewView view, @NotNull BankDetailsUnderReviewInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router takes the local BankDetailsUnderReviewInteractor, whose constructor wraps
            // a shared interactor of the type the provider above returns.
            return new BankDetailsUnderReviewRouter(view, interactor, component);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
