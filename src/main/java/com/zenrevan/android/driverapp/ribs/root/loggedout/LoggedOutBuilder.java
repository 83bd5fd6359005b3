/*
 * Builds the logged-out screen: a full-screen FrameLayout container, a dependency component bound
 * to the parent dependencies, a country repo, the container and the caller's params, and then the
 * router that component produces. The nested Module supplies the component's providers. It creates
 * the shared LoggedOutInteractor, exposes a registration-number listener that is an inner object
 * of that interactor, and builds the router with builders for four child screens. Each of those
 * builders gets the component itself as its dependency. build must hand the router to the
 * interactor before returning it, so the interactor can navigate.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpBuilder;
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.RegistrationBuilder;
import com.zenrevan.android.driverapp.ribs.root.terminalerror.TerminalErrorBuilder;
import com.uber.rib.core.EmptyPresenter;

import com.uber.rib.core.ViewBuilder;
import ribbase.InteractorComponent;

import ribdependency.RibParentDependency;

import in.porter.driverapp.shared.root.loggedout.LoggedOutInteractor;
import loggedout.LoggedOutListener;
import loggedout.LoggedOutParams;

import logindetailsmp.LoginDetailsBuilder;

import country.MutableCountryRepo;

import onboarding.OnboardingComponent;
import onboarding.MapLifeCycleEvent;

import registrationmp.RegistrationNumberListener;

import app.loggedout.LoggedOutRouter;
import loggedoutrib.LoggedOutRouterInteractor;

import countryresolverrib.VeltaZaRibBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedOutBuilder extends ViewBuilder<FrameLayout, LoggedOutRouter, LoggedOutBuilder.ParentComponent> {
    /**
     * Dependencies the parent must supply; json, application, analytics and
     * interactorCoroutineExceptionHandler are read through getDependency() but are not declared
     * here, so they come from RibParentDependency.
     */
    public interface ParentComponent extends RibParentDependency {

        @NotNull LoggedOutListener loggedOutListener();

        @NotNull LoginDetailsBuilder.ParentComponent loginDetailsListenerMP();
    }

    public LoggedOutBuilder(@NotNull ParentComponent dependency) {
        super(dependency);
    }

    @NotNull
    public final LoggedOutRouter build(@NotNull ViewGroup parentViewGroup, @NotNull LoggedOutParams params) {
        Intrinsics.checkNotNullParameter(parentViewGroup, "parentViewGroup");
        Intrinsics.checkNotNullParameter(params, "params");
        // A new onboarding component is created on every build call, and only its mutable country
        // repo is used, as the component's country source.
        OnboardingComponent onboardingComponent = MapLifeCycleEvent.factory().create(getDependency().json(), getDependency().application());
        // createView goes through inflateView below, so the container is a plain FrameLayout built
        // in code rather than from a layout file.
        FrameLayout createView = createView(parentViewGroup);
        // The parent and country repo are bound first; the container and params are bound after
        // the container's null check, and all four inputs are set before build().
        LoggedOutComponent.Builder frameLayout = LoggedOutComponentBuilders.builder().parentComponent(getDependency()).mutableCountryRepo(onboardingComponent.mutableCountryRepo());
        Intrinsics.checkNotNullExpressionValue(createView, "frameLayout");
        LoggedOutComponent build = frameLayout.frameLayout(createView).params(params).build();
        LoggedOutRouter router = build.loggedOutRouter();
        // The shared interactor has no router until this call; it is wired here, before the router
        // is returned, so navigation requests from the interactor reach the router the caller
        // attaches.
        build.loggedOutInteractorMP().setRouter(router);
        return router;
    }

    @Override
    @NotNull
    public FrameLayout inflateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parentViewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parentViewGroup, "parentViewGroup");
        FrameLayout frameLayout = new FrameLayout(parentViewGroup.getContext());
        // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the container fills its
        // parent in width and height.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * Extending the parent-component interfaces of the registration, OTP, terminal-error and
     * VeltaZa builders lets this one component be passed directly as the dependency of each child
     * builder in the router provider.
     */
    public interface LoggedOutComponent extends InteractorComponent<LoggedOutRouterInteractor>, LoggedOutProducts, RegistrationBuilder.RegistrationParentComponent, OtpBuilder.OtpParentComponent, TerminalErrorBuilder.Dependency, VeltaZaRibBuilder.ParentComponent {

        /**
         * The four bound inputs of the component; build() combines them with the module's
         * providers.
         */
        public interface Builder {
            @NotNull LoggedOutComponent build();

            @NotNull Builder frameLayout(@NotNull FrameLayout frameLayout);

            @NotNull Builder mutableCountryRepo(@NotNull MutableCountryRepo mutableCountryRepo);

            @NotNull Builder params(@NotNull LoggedOutParams loggedOutParams);

            @NotNull Builder parentComponent(@NotNull ParentComponent parentComponent);
        }
    }

    /**
     * Objects the component hands back to build(): the router to return and the shared interactor
     * to wire to it.
     */
    public interface LoggedOutProducts {
        @NotNull LoggedOutRouter loggedOutRouter();

        @NotNull LoggedOutInteractor loggedOutInteractorMP();
    }

    /**
     * Static provider methods each forward to the single Providers instance held in the field
     * below, so every provider's logic lives in Providers.
     */
    public static abstract class Module {

        @NotNull
        public static final Providers Providers = new Providers(null);

        // Static entry points delegating to the shared providers instance.
        @NotNull
        public static final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
            return Providers.presenter$partnerApp_V5_98_3_productionRelease();
        }

        @NotNull
        public static final LoggedOutInteractor provideLoggedOutInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ParentComponent parentComponent, @NotNull MutableCountryRepo mutableCountryRepo, @NotNull LoggedOutListener loggedOutListener, @NotNull LoggedOutParams loggedOutParams) {
            return Providers.provideLoggedOutInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, mutableCountryRepo, loggedOutListener, loggedOutParams);
        }

        @NotNull
        public static final RegistrationNumberListener providesRegistrationNumberListener$partnerApp_V5_98_3_productionRelease(@NotNull LoggedOutInteractor loggedOutInteractor) {
            return Providers.providesRegistrationNumberListener$partnerApp_V5_98_3_productionRelease(loggedOutInteractor);
        }

        @NotNull
        public static final LoggedOutRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout frameLayout, @NotNull LoggedOutComponent loggedOutComponent, @NotNull LoggedOutRouterInteractor loggedOutRouterInteractor) {
            return Providers.router$partnerApp_V5_98_3_productionRelease(frameLayout, loggedOutComponent, loggedOutRouterInteractor);
        }

        public static final class Providers {
            public Providers() {
            }

            @NotNull
            public final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
                return new EmptyPresenter();
            }

            /**
             * Builds the shared interactor from the listener and params bound to the component,
             * plus the parent's coroutine exception handler and analytics; the null-check messages
             * use the names listener and params rather than the parameter names.
             */
            @NotNull
            public final LoggedOutInteractor provideLoggedOutInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull ParentComponent parentComponent, @NotNull MutableCountryRepo mutableCountryRepo, @NotNull LoggedOutListener loggedOutListener, @NotNull LoggedOutParams loggedOutParams) {
                Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
                Intrinsics.checkNotNullParameter(mutableCountryRepo, "mutableCountryRepo");
                Intrinsics.checkNotNullParameter(loggedOutListener, "listener");
                Intrinsics.checkNotNullParameter(loggedOutParams, "params");
                return new in.porter.driverapp.shared.root.loggedout.LoggedOutBuilder().build(loggedOutListener, parentComponent.interactorCoroutineExceptionHandler(), mutableCountryRepo, parentComponent.analytics(), loggedOutParams);
            }

            /**
             * Returns an inner-class instance tied to the given interactor, so registration-number
             * callbacks made through it act on that interactor's state.
             */
            @NotNull
            public final RegistrationNumberListener providesRegistrationNumberListener$partnerApp_V5_98_3_productionRelease(@NotNull LoggedOutInteractor loggedOutInteractor) {
                Intrinsics.checkNotNullParameter(loggedOutInteractor, "loggedOutInteractorMP");
                return loggedOutInteractor.new RegistrationNumberListenerImpl();
            }

            /**
             * Each child builder receives the same component, which satisfies all four parent
             * interfaces, and the router also keeps the component and the router-interactor.
             */
            @NotNull
            public final LoggedOutRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout frameLayout, @NotNull LoggedOutComponent loggedOutComponent, @NotNull LoggedOutRouterInteractor loggedOutRouterInteractor) {
                Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
                Intrinsics.checkNotNullParameter(loggedOutComponent, "component");
                Intrinsics.checkNotNullParameter(loggedOutRouterInteractor, "interactor");
                return new LoggedOutRouter(frameLayout, loggedOutRouterInteractor, loggedOutComponent, new RegistrationBuilder(loggedOutComponent), new OtpBuilder(loggedOutComponent), new TerminalErrorBuilder(loggedOutComponent), new VeltaZaRibBuilder(loggedOutComponent));
            }

            // Accepts the default-constructor marker used by the static instance above.
            public Providers(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
