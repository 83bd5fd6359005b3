/*
 * Wires the order earning detail container. It builds the shared GarvoTixContainerInteractorMP,
 * derives a FailureListener and a GarvoTixListener from that interactor, and builds the router.
 * Each static method forwards to the Companion factory, which null-checks its arguments before
 * constructing anything. Both listeners are inner classes of the interactor, so each one is tied
 * to the exact interactor instance passed in. The router receives three dependency wrappers, each
 * built from the same builder component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container;

import in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerBuilder;

import orderearningdetailcontainer.GarvoTixContainerInteractorMP;
import app.obvovio.container.GarvoTixContainerListener;
import app.obvovio.container.GarvoTixContainerParams;

import payment.connectionfailure.FailureListener;

import orderearningdetailcontainerpresenter.GarvoTixContainerPresenter;

import evdazo.GarvoTixListener;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import orderearningdetailcontainerrouter.GarvoTixContainerBuilderComponent;
import app.veldenor.listener.GarvoTixContainerRouter;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

import orderearningdetails.VeldeNorDetailsDependency;

public abstract class GarvoTixContainerModule {
    @NotNull
    public static final GarvoTixContainerModuleFactory Companion = new GarvoTixContainerModuleFactory(null);

    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerInteractorMP interactorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(interactorMP);
    }

    @NotNull
    public static final GarvoTixContainerInteractorMP provideGarvoTixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerBuilderComponent.ParentComponent parentComponent, @NotNull GarvoTixContainerListener listener, @NotNull GarvoTixContainerPresenter presenter, @NotNull GarvoTixContainerParams garvoTixContainerParams) {
        return Companion.provideGarvoTixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, listener, presenter, garvoTixContainerParams);
    }

    @NotNull
    public static final GarvoTixListener provideGarvoTixListener$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerInteractorMP interactorMP) {
        return Companion.provideGarvoTixListener$partnerApp_V5_98_3_productionRelease(interactorMP);
    }

    @NotNull
    public static final GarvoTixContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerBuilderComponent.Component component, @NotNull GarvoTixContainerView view, @NotNull GarvoTixContainerInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    /**
     * Holds no fields, so both constructors behave the same and every method depends only on its
     * arguments.
     */
    public static final class GarvoTixContainerModuleFactory {
        public GarvoTixContainerModuleFactory() {
        }

        public GarvoTixContainerModuleFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Inner-class creation: the new listener keeps a reference to interactorMP, so
            // failures it receives are handled by that interactor. A null interactorMP is rejected
            // on the line above, before the creation would fail.
            return interactorMP.new FailureListenerImpl();
        }

        @NotNull
        public final GarvoTixContainerInteractorMP provideGarvoTixContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerBuilderComponent.ParentComponent parentComponent, @NotNull GarvoTixContainerListener garvoTixContainerListener, @NotNull GarvoTixContainerPresenter garvoTixContainerPresenter, @NotNull GarvoTixContainerParams garvoTixContainerParams) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(garvoTixContainerListener, "listener");
            Intrinsics.checkNotNullParameter(garvoTixContainerPresenter, "presenter");
            Intrinsics.checkNotNullParameter(garvoTixContainerParams, "garvoTixContainerParams");
            // A new builder is made on each call, so every call yields a separate interactor. The
            // build arguments come in a different order from this method's parameters: presenter
            // before listener. The OkHttp client and the string mapper come from the parent
            // component.
            return new GarvoTixContainerBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), garvoTixContainerPresenter, garvoTixContainerListener, garvoTixContainerParams, parentComponent.omsOkHttpClient(), parentComponent.stringMapper());
        }

        @NotNull
        public final GarvoTixListener provideGarvoTixListener$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Also an inner class of interactorMP. Calling this twice with the same interactor
            // gives two distinct listener objects bound to the same interactor.
            return interactorMP.new GarvoTixListenerImpl();
        }

        @NotNull
        public final GarvoTixContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull GarvoTixContainerBuilderComponent.Component component, @NotNull GarvoTixContainerView view, @NotNull GarvoTixContainerInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each of the three dependency wrappers is newly built from the same component, and
            // that component is also passed last. Every router therefore gets its own set of
            // wrappers.
            return new GarvoTixContainerRouter(view, interactor, new PaymentHistoryAnalyticsDependency(component), new PaymentHistoryStringsDependency(component), new VeldeNorDetailsDependency(component), component);
        }
    }
}
