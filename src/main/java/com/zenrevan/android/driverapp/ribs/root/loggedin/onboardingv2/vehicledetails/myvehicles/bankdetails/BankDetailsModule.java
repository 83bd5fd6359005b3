/*
 * Supplies the bank details screen's router and multiplatform interactor. The static methods pass
 * their arguments unchanged to the Companion. The Companion builds the router around a
 * bottom-sheet container, and builds the interactor with the shared BankDetailsBuilder from the
 * parent component's exception handler, locale stream and strings repository.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import bankdetails4.BankDetailsDependency;
import bankdetailsinteractor.BankDetailsInteractorMP;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.BankDetailsBuilder;

import bankdetailspresenter.BankDetailsPresenter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import bankdetails.BankDetailsComponent;
import bankdetails2.BankDetailsRouter;

public abstract class BankDetailsModule {

    /**
     * This Companion is created once, when the class initializes, through the marker constructor,
     * and both static providers call through it.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static entry points delegating to the companion.
    @NotNull
    public static final BankDetailsInteractorMP provideBankDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsComponent.ParentComponent parentComponent, @NotNull BankDetailsPresenter presenter, @NotNull BankDetailsDependency dependency) {
        return Companion.provideBankDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency);
    }

    @NotNull
    public static final BankDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsComponent.ViewComponent component, @NotNull ComposeBottomSheetContainer container, @NotNull BankDetailsInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BankDetailsRouter router$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsComponent.ViewComponent component, @NotNull ComposeBottomSheetContainer view, @NotNull BankDetailsInteractor interactor) {
            // Unlike the vehicle creation router, this router gets no child builders or view
            // binding. It receives only the bottom-sheet view, the interactor and the view
            // component.
            return new BankDetailsRouter(view, interactor, component);
        }

        @NotNull
        public final BankDetailsInteractorMP provideBankDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull BankDetailsComponent.ParentComponent parentComponent, @NotNull BankDetailsPresenter presenter, @NotNull BankDetailsDependency dependency) {
            // Each call builds a new interactor and calls provideLocaleStream on the language
            // repository during that call. The presenter and dependency are passed by position, in
            // the order BankDetailsBuilder.build declares.
            return new BankDetailsBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.stringsRepo());
        }

        /**
         * This marker overload creates the static Companion, and it only runs the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
