/*
 * Supplies the two pieces a confirmation popup needs. The first is a shared component built from
 * the parent's coroutine exception handler and locale stream, plus the given presenter and
 * dependency. The second is a router that joins view, interactor and component. Each static method
 * forwards to the method of the same name on the single Companion instance, which rejects null
 * arguments before constructing anything. The router needs an interactor, and an interactor is
 * created from the kind of component the first provider returns.
 */
package com.zenrevan.android.driverapp.ribs.root.base.confirmation_popup;

import confirmationpopupinteractor.ConfirmationPopupComponent;
import app.confirmation.ConfirmationPopupDependency;

import confirmationpopuppresentation.ConfirmationPopupPresenter;

import in.porter.driverapp.shared.root.base.confirmation_popup.ConfirmationPopupBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import confirmationpopuprib.ConfirmationPopupRibBuilder;
import confirmationpopuprib.ConfirmationPopupRouter;

public abstract class ConfirmationPopupModule {

    /**
     * A single Companion is created eagerly when the class loads, and both static providers
     * delegate to it.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    /**
     * This static entry point for the component adds nothing beyond forwarding its three arguments
     * to the Companion.
     */
    public static final ConfirmationPopupComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull ConfirmationPopupRibBuilder.ParentComponent parentComponent,
            @NotNull ConfirmationPopupDependency dependency,
            @NotNull ConfirmationPopupPresenter presenter) {
        return Companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, dependency,  presenter);
    }

    /**
     * This static entry point for the router forwards unchanged to the Companion.
     */
    public static final ConfirmationPopupRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull ConfirmationPopupRibBuilder.Component component,
            @NotNull ConfirmationPopupView view,
            @NotNull ConfirmationPopupInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Adds Companion Object
     **/
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConfirmationPopupRouter router$partnerApp_V5_98_3_productionRelease(@NotNull ConfirmationPopupRibBuilder.Component component,
                                                    @NotNull ConfirmationPopupView view,
                                                    @NotNull ConfirmationPopupInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router constructor takes the view first and the component last, the reverse of
            // this method's parameter order.
            return new ConfirmationPopupRouter(view, interactor, component);
        }

        public final ConfirmationPopupComponent provideInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull ConfirmationPopupRibBuilder.ParentComponent parentComponent,
                @NotNull ConfirmationPopupDependency dependency,
                @NotNull ConfirmationPopupPresenter presenter) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            // A fresh builder is made on each call, so each call yields a new component. The
            // locale stream is fetched from the parent's language repository at the moment of the
            // call.
            return new ConfirmationPopupBuilder().build(parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(), presenter, dependency);
        }
    }
}
