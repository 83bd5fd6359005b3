/*
 * Dagger module for the payment collection RIB. Its providers turn the parent component's
 * services, the presenter and the PaymentCollectionDependency into the shared-code
 * PaymentCollectionInteractor, and build PaymentCollectionRouter from the child component, the
 * Compose container view and this package's PaymentCollectionInteractor. Both static methods only
 * forward to Companion, whose methods check each argument for null before constructing.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentcollectionv2.collect;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import v70.PaymentCollectionComponent;
import app.paymentcollection.component.PaymentCollectionRouter;

import o51.PaymentCollectionPresenter;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionDependency;

import x70.PaymentCollectionViewModelProvider;

public abstract class PaymentCollectionModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Returns the shared-code PaymentCollectionInteractor, named in full because it differs from
     * this package's PaymentCollectionInteractor taken by the router provider below.
     */
    @NotNull
    public static final in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor providePaymentCollectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentCollectionComponent.ParentComponent parentComponent, @NotNull PaymentCollectionPresenter paymentCollectionPresenter, @NotNull PaymentCollectionDependency paymentCollectionDependency) {
        return Companion.providePaymentCollectionInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, paymentCollectionPresenter, paymentCollectionDependency);
    }

    /**
     * The interactor parameter here is this package's PaymentCollectionInteractor, not the
     * shared-code type returned above.
     */
    @NotNull
    public static final PaymentCollectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentCollectionComponent.ChildComponent childComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull PaymentCollectionInteractor paymentCollectionInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(childComponent, composeFrameLayoutContainer, paymentCollectionInteractor);
    }

    /**
     * Holds the construction logic behind both static providers; Module's static Companion field
     * is created with the marker constructor below.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.collect.PaymentCollectionInteractor providePaymentCollectionInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull PaymentCollectionComponent.ParentComponent parentComponent, @NotNull PaymentCollectionPresenter paymentCollectionPresenter, @NotNull PaymentCollectionDependency paymentCollectionDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(paymentCollectionPresenter, "presenter");
            Intrinsics.checkNotNullParameter(paymentCollectionDependency, "dependency");
            // A new shared PaymentCollectionBuilder is made per call and given, in this order, the
            // exception handler, the locale stream from the language repository, the dependency,
            // the presenter, the strings repository, the event recorder and the platform nudge
            // manager.
            return new PaymentCollectionBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), paymentCollectionDependency, paymentCollectionPresenter, parentComponent.stringsRepo(), parentComponent.eventRecorder(), parentComponent.platformNudgeManager());
        }

        @NotNull
        public final PaymentCollectionRouter router$partnerApp_V5_98_3_productionRelease(@NotNull PaymentCollectionComponent.ChildComponent childComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull PaymentCollectionInteractor paymentCollectionInteractor) {
            Intrinsics.checkNotNullParameter(childComponent, "component");
            Intrinsics.checkNotNullParameter(composeFrameLayoutContainer, "view");
            Intrinsics.checkNotNullParameter(paymentCollectionInteractor, "interactor");
            // The child component is passed twice, once directly and once wrapped in a new
            // PaymentCollectionViewModelProvider, so each router gets its own provider.
            return new PaymentCollectionRouter(composeFrameLayoutContainer, paymentCollectionInteractor, childComponent, new PaymentCollectionViewModelProvider(childComponent));
        }

        /**
         * Only forwards to the no-arg constructor; the DefaultConstructorMarker argument is
         * unused.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
