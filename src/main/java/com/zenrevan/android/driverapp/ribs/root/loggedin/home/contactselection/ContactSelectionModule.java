/*
 * Provides three things for contact selection injection: the shared interactor, the router and a
 * mobile number validator. The interactor is built from the parent component's coroutine exception
 * handler, locale stream and analytics, plus the injected presenter, dependency and contacts
 * provider. The router also receives a payment history analytics dependency and a child builder,
 * both made from the screen's component. Static methods forward to Companion, which does all the
 * construction.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.contactselection;

import app.contacts.ContactsProvider;

import contactselectionchild.ContactSelectionChildBuilder;

import contactselection2.ContactSelectionDependency;
import contactselectioncore.ContactSelectionInteractorMP;

import contactselectionpresentation.ContactSelectionPresenter;

import contactselectionribs.ContactSelectionBuilderComponents;
import contactselectionribs.ContactSelectionRouter;

import in.porter.driverapp.shared.root.contactsReferral.ContactSelectionBuilder;
import in.porter.kmputils.commons.usecases.validations.mobile.ValidateMobileForAndroid;

import mobilevalidation.MobileValidator;

import org.jetbrains.annotations.NotNull;

import paymenthistory.PaymentHistoryAnalyticsDependency;

public abstract class ContactSelectionModule {

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Static forward so that injection code can call it without an instance; the parameter order
     * matches Companion's method.
     */
    @NotNull
    public static final ContactSelectionInteractorMP provideContactSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull ContactSelectionBuilderComponents.ParentComponent parentComponent,
            @NotNull ContactSelectionPresenter presenter,
            @NotNull ContactSelectionDependency dependency,
            @NotNull ContactsProvider contactsProvider
    ) {
        return Companion.provideContactSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent, presenter, dependency, contactsProvider);
    }

    @NotNull
    public static final ContactSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
                                                        ContactSelectionBuilderComponents.Component component,
                                                @NotNull ContactSelectionView view,
                                                @NotNull ContactSelectionInteractor interactor
    ) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Called by the generated factory, which rejects a null result. This forward returns whatever
     * Companion builds.
     */
    @NotNull
    public static final MobileValidator validateMobile$partnerApp_V5_98_3_productionRelease() {
        return Companion.validateMobile$partnerApp_V5_98_3_productionRelease();
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final ContactSelectionInteractorMP provideContactSelectionInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull ContactSelectionBuilderComponents.ParentComponent parentComponent,
                @NotNull ContactSelectionPresenter presenter,
                @NotNull ContactSelectionDependency dependency,
                @NotNull ContactsProvider contactsProvider
        ) {

            // A new builder is made on each call; nothing is cached between requests.
            ContactSelectionBuilder builder = new ContactSelectionBuilder();

            // Arguments are positional: exception handler, locale stream, dependency, presenter,
            // contacts provider, analytics. Here dependency comes before presenter, the reverse of
            // this method's own parameters.
            return builder.build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    contactsProvider,
                    parentComponent.analytics()
            );
        }

        @NotNull
        public final ContactSelectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull
                                                            ContactSelectionBuilderComponents.Component component,
                                                    @NotNull ContactSelectionView view,
                                                    @NotNull ContactSelectionInteractor interactor
        ) {
            // Both extra collaborators are created fresh from the same component, so each router
            // gets its own PaymentHistoryAnalyticsDependency and ContactSelectionChildBuilder.
            return new ContactSelectionRouter(view, interactor, component,
                    new PaymentHistoryAnalyticsDependency(component),
                    new ContactSelectionChildBuilder(component));
        }

        @NotNull
        public final MobileValidator validateMobile$partnerApp_V5_98_3_productionRelease() {
            // Returns a new ValidateMobileForAndroid on each call, typed so that consumers see
            // only MobileValidator.
            return new ValidateMobileForAndroid();
        }
    }
}
