/*
 * Supplies the objects a dependency-injection graph needs to assemble the My Vehicles container:
 * its presenter, interactor model, failure listener and router. Each static method forwards its
 * arguments unchanged to the matching method on the shared Companion instance, which does the
 * checking and building. The interactor model is built from services on the parent component plus
 * the injected dependencies. The failure listener can only be made once that model exists, because
 * it is an inner object of it. The router gets the interactor along with helper objects wrapped
 * around the container component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container;

import myvehicles.container.MyVehiclesContainerDependency;
import containerinteraction.MyVehiclesContainerInteractorMP;

import containerpresentation.MyVehiclesContainerPresenter;

import containerrib.MyVehiclesContainerComponents;
import app.di.myvehicles.MyVehiclesContainerRouter;

import app.errors.CoroutineExceptionHandlerProvider;

import payment.connectionfailure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import myvehiclesrib.MyVehiclesComponents;

import org.jetbrains.annotations.NotNull;

import paymenthistoryanalytics.PaymentHistoryAnalyticsDependency;

import paymenthistorystrings.PaymentHistoryStringsDependency;

import registrationfee.RegistrationFeePlatformDependency;

public abstract class MyVehiclesContainerModule {
    /**
     * This is the single Companion that every static provider below forwards to. The null argument
     * only selects its marker constructor.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    /**
     * The static wrappers keep no state and add no checks. Callers get exactly what the Companion
     * method of the same name returns.
     */
    @NotNull
    public static final MyVehiclesContainerPresenter presenter$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesContainerView view) {
        return Companion.presenter$partnerApp_V5_98_3_productionRelease(view);
    }

    @NotNull
    public static final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesContainerInteractorMP interactorMP) {
        return Companion.provideFailureListener$partnerApp_V5_98_3_productionRelease(interactorMP);
    }

    @NotNull
    public static final MyVehiclesContainerInteractorMP provideMyVehiclesContainerInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesContainerComponents.ParentComponent parentComponent,
            @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
            @NotNull MyVehiclesContainerDependency dependency, @NotNull RegistrationFeePlatformDependency regFeePlatformDep,
            @NotNull MyVehiclesContainerView view) {
        return Companion.provideMyVehiclesContainerInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent,
                coroutineExceptionHandlerProvider, dependency, regFeePlatformDep, view);
    }

    @NotNull
    public static final MyVehiclesContainerRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesContainerComponents.Component component, @NotNull MyVehiclesContainerView view,
            @NotNull MyVehiclesContainerInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor);
    }

    public static final class Companion {
        public Companion() {}

        /**
         * This constructor exists only so the Companion field above can be created. It ignores the
         * marker and delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final MyVehiclesContainerInteractorMP provideMyVehiclesContainerInteractorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull MyVehiclesContainerComponents.ParentComponent parentComponent,
                @NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider,
                @NotNull MyVehiclesContainerDependency dependency, @NotNull RegistrationFeePlatformDependency regFeePlatformDep,
                @NotNull MyVehiclesContainerView view) {
            // Each check fails fast with the parameter's name if null arrives despite the
            // annotation, so no builder work starts with a missing input.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(regFeePlatformDep, "regFeePlatformDep");
            Intrinsics.checkNotNullParameter(view, "view");
            // A fresh builder is created on each call. It receives the interactor-level coroutine
            // exception handler, the OMS and gateway HTTP clients and the language repository from
            // the parent component, together with the injected dependency, the registration-fee
            // platform dependency and the view. These are passed positionally, so their order must
            // match the build signature.
            MyVehiclesContainerBuilder builder = new MyVehiclesContainerBuilder();
            return builder.build(
                    coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(),
                    dependency,
                    parentComponent.omsOkHttpClient(),
                    parentComponent.gatewayOkHttpClient(),
                    regFeePlatformDep,
                    parentComponent.appLanguageRepository(),
                    view);
        }

        @NotNull
        public final FailureListener provideFailureListener$partnerApp_V5_98_3_productionRelease(@NotNull MyVehiclesContainerInteractorMP interactorMP) {
            Intrinsics.checkNotNullParameter(interactorMP, "interactorMP");
            // Because FailureListenerImpl is an inner class, the listener holds a reference to the
            // exact model passed in, not to any other instance.
            return interactorMP.new FailureListenerImpl();
        }

        @NotNull
        public final MyVehiclesContainerRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull MyVehiclesContainerComponents.Component component, @NotNull MyVehiclesContainerView view,
                @NotNull MyVehiclesContainerInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The strings, analytics and component helpers each wrap the same container component
            // and are created anew on every call. The router constructor takes analytics before
            // strings, which is the reverse of the order they are declared in here.
            PaymentHistoryStringsDependency paymentHistoryStringsDependency =
                    new PaymentHistoryStringsDependency(component);
            PaymentHistoryAnalyticsDependency paymentHistoryAnalyticsDependency = new PaymentHistoryAnalyticsDependency(component);
            MyVehiclesComponents myVehiclesComponents = new MyVehiclesComponents(component);

            return new MyVehiclesContainerRouter(
                    view,
                    interactor,
                    component,
                    paymentHistoryAnalyticsDependency,
                    paymentHistoryStringsDependency,
                    myVehiclesComponents);
        }

        // The view itself acts as the presenter.
        @NotNull
        public final MyVehiclesContainerPresenter presenter$partnerApp_V5_98_3_productionRelease(@NotNull MyVehiclesContainerView view) {
            // The view is returned as-is with no wrapping, which compiles only because the view
            // type is itself a MyVehiclesContainerPresenter.
            Intrinsics.checkNotNullParameter(view, "view");
            return view;
        }
    }
}
