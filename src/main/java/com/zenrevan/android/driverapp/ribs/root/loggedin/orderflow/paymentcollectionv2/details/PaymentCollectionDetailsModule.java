/*
 * Dagger module for the payment-collection details screen that builds its shared interactor and
 * its router. The nested Companion holds the real provider logic, while the static methods on the
 * module delegate to the single Companion instance. Building the interactor pulls the coroutine
 * exception handler, the locale stream from the language repository and the strings repository out
 * of the parent component, then combines them with the screen's dependency and presenter.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.details;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.paymentcollection2.PaymentCollectionDetailsDependency;
import paymentcollectiondetails.PaymentCollectionDetailsInteractorMP;

import paymentcollectiondetailsview.PaymentCollectionDetailsPresenter;

import paymentcollectiondetailsrib.PaymentCollectionDetailsBuilderComponent;
import app.di.paymentcollection.PaymentCollectionDetailsRouter;

public abstract class PaymentCollectionDetailsModule {
    @NotNull
    public static final Companion Companion = new Companion(null);


    /**
     * Stateless holder of the provider bodies, created once as the static Companion field.
     */
    public static final class Companion {

        public Companion() {
        }

        /**
         * The marker parameter is unused and only chains to the no-arg constructor; the static
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final PaymentCollectionDetailsInteractorMP providePaymentCollectionDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull PaymentCollectionDetailsBuilderComponent.ParentComponent parentComponent,
                @NotNull PaymentCollectionDetailsPresenter presenter,
                @NotNull PaymentCollectionDetailsDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // Each call constructs a new PaymentCollectionDetailsBuilder and returns a new
            // interactor. Argument order matters: exception handler, locale stream, dependency,
            // presenter, then strings repository.
            return new PaymentCollectionDetailsBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    parentComponent.appLanguageRepository().provideLocaleStream(),
                    dependency,
                    presenter,
                    parentComponent.stringsRepo());
        }

        @NotNull
        public final PaymentCollectionDetailsRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull PaymentCollectionDetailsBuilderComponent.Component component,
                @NotNull ComposeBottomSheetContainer view,
                @NotNull PaymentCollectionDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router owns the bottom-sheet container view, the Android interactor and the
            // child component, in that constructor order.
            return new PaymentCollectionDetailsRouter(view, interactor, component);
        }
    }


    @NotNull
    public static final PaymentCollectionDetailsInteractorMP providePaymentCollectionDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull PaymentCollectionDetailsBuilderComponent.ParentComponent parentComponent,
            @NotNull PaymentCollectionDetailsPresenter presenter,
            @NotNull PaymentCollectionDetailsDependency dependency) {
        // Static entry point that forwards unchanged to Companion, so the null checks happen
        // there.
        return Companion.providePaymentCollectionDetailsInteractorMP$partnerApp_V5_98_3_productionRelease(
                parentComponent,
                presenter,
                dependency);
    }

    @NotNull
    public static final PaymentCollectionDetailsRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull PaymentCollectionDetailsBuilderComponent.Component component,
            @NotNull ComposeBottomSheetContainer view,
            @NotNull PaymentCollectionDetailsInteractor interactor) {
        // Forwards to Companion, which checks all three arguments and builds a new router per
        // call.
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }
}
