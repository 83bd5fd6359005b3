/*
 * Provides the logged-in scope's objects to dependency injection. The Companion builds the
 * LoggedInInteractorMP from the parent component's auth repository, exception handler and alert
 * dialog, exposes two listeners as inner objects of a given interactor, builds the LoggedInRouter
 * with its child feature components, and derives the AppUser from the primary role and the app
 * config. Both AppUser methods need the primary role to be present and treat it as the driver only
 * when its type is driver; one returns null otherwise and the other throws. Static methods on the
 * outer class forward to the Companion.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin;

import android.widget.FrameLayout;

import com.annimon.stream.Optional;
import com.zenrevan.android.driverapp.data.auth.Role;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerBuilder;
import com.uber.rib.core.EmptyPresenter;

import loggedininteractor.LoggedInDependency;
import loggedininteractor.LoggedInInteractorMP;
import app.analytics4.LoggedInListener;

import loggedinrib.LoggedInComponent;
import loggedinrib.LoggedInRouter;

import in.porter.driverapp.shared.root.loggedin.LoggedInBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import analytics3.AppConfigProvider;
import app.prefs4.AppState;
import app.data.AppUser;
import auth.AuthRepository;
import compliance.ComplianceComponent;
import loggedinmode.LoggedInModes;
import optional.OptionalExtensions;
import raldevo.RaldeVoComponent;
import paymentdemoview.RaldeVoViewFactory;
import app.payment.history.PaymentHistoryContainerListener;
import paymenthistorycontainer.PaymentHistoryContainerComponent;
import profile.ProfileComponent;
import referral.ReferralComponent;
import support.SupportComponent;
import app.vehicle4.VehicleComponent;
import cydenix.CydeNixContainerListener;

public abstract class LoggedInModule {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Each static method here passes its arguments unchanged to the Companion method of the same
     * name; this one returns a new EmptyPresenter on every call.
     */
    @NotNull
    public static final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
        return Companion.presenter$partnerApp_V5_98_3_productionRelease();
    }

    /**
     * The user may be null here and is passed on as it is into the interactor's dependency.
     */
    @NotNull
    public static final LoggedInInteractorMP provideLoggedInInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LoggedInComponent.ParentComponent parentComponent, @Nullable AppUser appUser, @NotNull LoggedInListener loggedInListener, @NotNull LoggedInModes.LoggedInMode loggedInMode, @NotNull String source) {
        return Companion.provideLoggedInInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, appUser, loggedInListener, loggedInMode, source);
    }

    /**
     * Can return null, so any injection point using it must accept a nullable AppUser.
     */
    @Nullable
    public static final AppUser provideNullableUser$partnerApp_V5_98_3_productionRelease(@NotNull AppState appState, @NotNull AuthRepository authRepository, @NotNull AppConfigProvider appConfigRepo) {
        return Companion.provideNullableUser$partnerApp_V5_98_3_productionRelease(appState, authRepository, appConfigRepo);
    }

    @NotNull
    public static final PaymentHistoryContainerListener providePaymentHistoryContainerListener(@NotNull LoggedInInteractorMP loggedInInteractorMP) {
        return Companion.providePaymentHistoryContainerListener(loggedInInteractorMP);
    }

    @NotNull
    public static final CydeNixContainerListener provideFenraRioContainerListener(@NotNull LoggedInInteractorMP loggedInInteractorMP) {
        return Companion.provideFenraRioContainerListener(loggedInInteractorMP);
    }

    @NotNull
    public static final LoggedInRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout layout, @NotNull LoggedInComponent.Component component, @NotNull LoggedInInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(layout, component, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final EmptyPresenter presenter$partnerApp_V5_98_3_productionRelease() {
            return new EmptyPresenter();
        }

        @NotNull
        public final LoggedInInteractorMP provideLoggedInInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull LoggedInComponent.ParentComponent parentComponent, @Nullable AppUser appUser, @NotNull LoggedInListener loggedInListener, @NotNull LoggedInModes.LoggedInMode loggedInMode, @NotNull String source) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(loggedInListener, "loggedInListener");
            Intrinsics.checkNotNullParameter(loggedInMode, "loggedInMode");
            Intrinsics.checkNotNullParameter(source, "source");
            // The logged-in mobile number must already be set; checkNotNull throws if the
            // repository returns null, before anything is built.
            String loggedInMobileNumber = parentComponent.authRepository().getLoggedInMobileNumber();
            Intrinsics.checkNotNull(loggedInMobileNumber);
            // The dependency bundles the optional user, the mobile number, the mode and the source
            // string in that order, and a new interactor is built on each call.
            return new LoggedInBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), loggedInListener, new LoggedInDependency(appUser, loggedInMobileNumber, loggedInMode, source), parentComponent.alertDialog());
        }

        @NotNull
        public final PaymentHistoryContainerListener providePaymentHistoryContainerListener(@NotNull LoggedInInteractorMP interactor) {
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Returns an inner-class object bound to the given interactor, so the listener is tied
            // to that specific instance.
            return interactor.new PaymentHistoryListener();
        }

        @NotNull
        public final CydeNixContainerListener provideFenraRioContainerListener(@NotNull LoggedInInteractorMP interactor) {
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Same pattern as the payment history listener, tied to the interactor passed in.
            return interactor.new CydeNixListener();
        }

        @NotNull
        public final LoggedInRouter router$partnerApp_V5_98_3_productionRelease(@NotNull FrameLayout frameLayout, @NotNull LoggedInComponent.Component component, @NotNull LoggedInInteractor interactor) {
            Intrinsics.checkNotNullParameter(frameLayout, "frameLayout");
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Every child component and builder is created fresh from the same logged-in
            // component, so they all draw their dependencies from this scope.
            return new LoggedInRouter(frameLayout, interactor, component, new ProfileComponent(component), new VehicleComponent(component), new ComplianceComponent(component), new GarvoTraContainerBuilder(component), new RaldeVoComponent(component), new SupportComponent(component), new PaymentHistoryContainerComponent(component), new RaldeVoViewFactory(component), new ReferralComponent(component));
        }

        @Nullable
        public final AppUser provideNullableUser$partnerApp_V5_98_3_productionRelease(@NotNull AppState appState, @NotNull AuthRepository authRepository, @NotNull AppConfigProvider appConfigRepo) {
            Intrinsics.checkNotNullParameter(appState, "appState");
            Intrinsics.checkNotNullParameter(authRepository, "authRepository");
            Intrinsics.checkNotNullParameter(appConfigRepo, "appConfigRepo");
            // The primary role is read before the driver check, so it must be present even when
            // the method ends up returning null; uuid is its id.
            String uuid = ((Role) authRepository.getPrimaryRole().get()).getId();
            Role driverRole = findDriverRole(authRepository);
            // Example: a primary role whose type is not driver makes findDriverRole return null,
            // so no user is built and null is returned.
            if (driverRole == null) {
                return null;
            }
            // Because findDriverRole filters the primary role itself, uuid and the driver role id
            // are both read from the same Role; the msisdn comes from app state and the name and
            // mobile from the app config.
            return new AppUser(appState.getMsisdnForNonSuspended(), appConfigRepo.getAppConfig().getDriverName(), appConfigRepo.getAppConfig().getDriverMobile(), uuid, driverRole.getId());
        }

        /**
         * Strict form of provideNullableUser with the same inputs and fields, but it checks both
         * ids for null and throws instead of returning null; it has no static forwarder on the
         * outer class.
         */
        @NotNull
        public final AppUser provideAppUser$partnerApp_V5_98_3_productionRelease(@NotNull AppState appState, @NotNull AuthRepository authRepository, @NotNull AppConfigProvider appConfigRepo) {
            Intrinsics.checkNotNullParameter(appState, "appState");
            Intrinsics.checkNotNullParameter(authRepository, "authRepository");
            Intrinsics.checkNotNullParameter(appConfigRepo, "appConfigRepo");
            String uuid = ((Role) authRepository.getPrimaryRole().get()).getId();
            Role driverRole = findDriverRole(authRepository);
            if (driverRole != null) {
                String msisdn = appState.getMsisdnForNonSuspended();
                String driverName = appConfigRepo.getAppConfig().getDriverName();
                String driverMobile = appConfigRepo.getAppConfig().getDriverMobile();
                // Fails at once if the primary role has no id, rather than building a user with a
                // null uuid.
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                String driverRoleId = driverRole.getId();
                Intrinsics.checkNotNullExpressionValue(driverRoleId, "driverRole.id");
                return new AppUser(msisdn, driverName, driverMobile, uuid, driverRoleId);
            }
            // Reached only when the primary role exists but its type is not driver, since an
            // absent primary role already fails at the get() above.
            throw new IllegalStateException("Driver role cannot be null at this point".toString());
        }

        /**
         * Compares the enum constant by identity, which is exact for enum values.
         */
        public static final boolean isDriverRole(Role role) {
            return role.getType() == Role.Type.driver;
        }

        /**
         * Returns the primary role only when its type is driver and null otherwise; an absent
         * primary role also gives null here, unlike the direct get() calls in the callers.
         */
        public final Role findDriverRole(AuthRepository authRepository) {
            Optional<Role> optional = authRepository.getPrimaryRole().filter(role -> isDriverRole(role));
            // Fails fast if filter hands back null instead of an Optional.
            Intrinsics.checkNotNullExpressionValue(optional, "authRepository.primaryRo\u2026ype == Role.Type.driver }");
            return OptionalExtensions.toValueOrNull(optional);
        }
    }
}
