/*
 * Static factories for the Razorpay screen. The interactor is built from the parent component's
 * exception handler and locale stream, plus the presenter, platform interactor and dependency. The
 * router is built from the view, interactor and component.
 */
package com.zenrevan.android.driverapp.ribs.root.razorpay;

import in.porter.driverapp.shared.root.razorpay.RazorpayBuilder;

import org.jetbrains.annotations.NotNull;

import razorpaycore.RazorpayDependency;
import razorpaycore.RazorpayInteractorMP;
import razorpaycore.RazorpayPlatformInteractor;

import razorpaypresenter.RazorpayPresenter;

import razorpayrib.PaymentNavigator;
import razorpayrib.RazorpayRouter;

public abstract class RazorpayModule {

    public static RazorpayInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(
        @NotNull PaymentNavigator.ParentComponent parentComponent,
        @NotNull RazorpayPlatformInteractor platformInteractor,
        @NotNull RazorpayPresenter presenter,
        @NotNull RazorpayDependency dependency
    ) {
        // Unlike the other screen builders here, this one gets no UI utility or strings
        // repository, and its argument order must match RazorpayBuilder.build.
        return new RazorpayBuilder().build(
            parentComponent.interactorCoroutineExceptionHandler(),
            parentComponent.appLanguageRepository().provideLocaleStream(),
            presenter,
            platformInteractor,
            dependency
        );
    }

    public static RazorpayRouter router$partnerApp_V5_98_3_productionRelease(
        @NotNull PaymentNavigator.RouterComponent component,
        @NotNull RazorpayView view,
        @NotNull RazorpayInteractor interactor
    ) {
        // No view factory is created here; the router gets the component directly.
        return new RazorpayRouter(view, interactor, component);
    }
}
