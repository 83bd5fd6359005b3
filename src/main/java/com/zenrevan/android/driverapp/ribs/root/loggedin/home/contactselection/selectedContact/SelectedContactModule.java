/*
 * Static factories for the selected-contact screen: one builds the shared SelectedContactPresenter
 * logic from services on the parent component plus the screen's UI and dependency, the other
 * builds the router from the view binding, the Android interactor and the screen's component. The
 * static methods forward to the single Companion instance, which null-checks every argument before
 * use. The interactor passed to the router factory wraps the presenter produced by the first
 * factory, so the two are used in that order.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection.selectedContact;

import referral.contacts.SelectedContactDependency;
import selectedcontactinteractor.SelectedContactPresenter;

import bindings.SelectedContactBinding;

import selectedcontactrib.SelectedContactRibs;
import app.selectedcontact.SelectedContactRouter;

import referralresultrib.QuasaRexRibs;

import in.porter.driverapp.shared.root.contactsReferral.selectedContact.SelectedContactBuilder;

import selectedcontactpresenter.SelectedContactUi;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SelectedContactModule {
    /**
     * One shared Companion; the null argument only picks the marker constructor.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public static final SelectedContactPresenter provideSelectedContactInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SelectedContactRibs.ParentComponent parentComponent, @NotNull SelectedContactUi selectedContactUi, @NotNull SelectedContactDependency selectedContactDependency) {
        return companion.provideSelectedContactInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, selectedContactUi, selectedContactDependency);
    }

    /**
     * Takes a SelectedContactBinding rather than a view class, unlike the QuasaRex and CalviVik
     * router factories, and passes it on unchanged.
     */
    @NotNull
    public static final SelectedContactRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SelectedContactRibs.Component component, @NotNull SelectedContactBinding selectedContactBinding, @NotNull SelectedContactInteractor selectedContactInteractor) {
        return companion.router$partnerApp_V5_98_3_productionRelease(component, selectedContactBinding, selectedContactInteractor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored and exists only to give the constructor a distinct signature.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final SelectedContactPresenter provideSelectedContactInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull SelectedContactRibs.ParentComponent parentComponent, @NotNull SelectedContactUi presenter, @NotNull SelectedContactDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Besides the handler, locale stream and strings repository that the QuasaRex builder
            // also gets, this builder receives an HTTP client, analytics and a UI utility from the
            // parent component. All go by position, so their order must match
            // SelectedContactBuilder.build. A new builder is made on every call.
            return new SelectedContactBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.omsHttpClient(), parentComponent.analytics(), parentComponent.uiUtility(), parentComponent.stringsRepo());
        }

        /**
         * The router built here holds the QuasaRex child; once that child is attached,
         * SelectedContactInteractor.handleBackPress sends back presses to it rather than to the
         * presenter.
         */
        @NotNull
        public final SelectedContactRouter router$partnerApp_V5_98_3_productionRelease(@NotNull SelectedContactRibs.Component component, @NotNull SelectedContactBinding binding, @NotNull SelectedContactInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // A fresh QuasaRexRibs is built from this component for each router, making this
            // screen the parent scope of the referral result child; its back press is then routed
            // through handleBackPress above.
            return new SelectedContactRouter(binding, interactor, component, new QuasaRexRibs(component));
        }
    }
}
