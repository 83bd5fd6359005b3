/*
 * Wires up the My Vehicles list screen by providing its interactor model, platform dependency,
 * driver role repository and router. Each provider is a static method that forwards to the shared
 * Companion. The interactor model is put together by a shared builder from many services read off
 * the parent component, plus the presenter, role repository, platform dependency and Sendbird
 * notification helpers passed in separately. The role repository and platform dependency have
 * matching providers in this module. The router receives the interactor, the compose container
 * view, the host activity and eight helper objects, each built around the list component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehicleslist;

import bankdetails.repo.BankDetailsRepo;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import coroutine2.InteractorCoroutineExceptionHandler;

import createdriver.CreateDriverBuilder2;

import driverroles.RoleRepo;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist.MyVehiclesBuilder;
import in.porter.driverapp.shared.root.loggedin.supply_lead_flow.data.DriverRoleServiceFactory;
import in.porter.driverapp.shared.root.loggedin.supply_lead_flow.domain.DriverRoleRepoFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui6.FullScreenLoader;

import in.porter.kmputils.commons.localization.Locale;

import myvehiclesrib.MyVehiclesComponents;
import myvehiclesrib.MyVehiclesRouter;
import myvehiclesrib.PlatformDependencyImpl;

import nudge3.PlatformNudgeManager;

import org.jetbrains.annotations.NotNull;

import roles.RolesRepo;

import sendbirdfeed.SendbirdNotificationFeedURLProvider;

import sendbirdlauncher.SendbirdNotificationLauncher;

import storefrontcheckout.StorefrontCheckoutContainerComponent;

import app.ui2.UiActions;

import vehiclelistdocuments.VehicleListDocumentsDependency;

import app.myvehicles.MyVehiclesDependency;
import vehiclelistinteraction.MyVehiclesInteractorMP;
import home.PlatformDependency;

import vehiclelistnavigation.VehicleListNavigationDependency;

import vehiclelistpermission.VehicleListPermissionDependency;

import vehiclelistphoto.VehicleListPhotoDependency;

import vehiclelistpresentation.MyVehiclesPresenter;

import vehicleliststrings.VehicleListStringsDependency;

import vehiclelisttracking.VehicleListTrackingDependency;

public abstract class MyVehiclesModule {
    /**
     * Every static provider forwards to this single Companion. The null argument only selects its
     * marker constructor.
     */
    @NotNull public static final Companion Companion = new Companion(null);

    @NotNull
    public static final MyVehiclesInteractorMP provideMyVehiclesInteractorMP$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesComponents.ParentComponent parentComponent,
            @NotNull MyVehiclesPresenter presenter,
            @NotNull MyVehiclesDependency dependency,
            @NotNull RoleRepo driverRoleRepo,
            @NotNull PlatformDependency platformDependency,
            @NotNull SendbirdNotificationLauncher launchSendbirdNotificationCentre,
            @NotNull SendbirdNotificationFeedURLProvider sendbirdNotificationFeedURLProvider) {
        return Companion.provideMyVehiclesInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, driverRoleRepo, platformDependency, launchSendbirdNotificationCentre, sendbirdNotificationFeedURLProvider);
    }

    @NotNull
    public static PlatformDependency providePlatformDependency(@NotNull MyVehiclesComponents.ParentComponent parentComponent) {
        return Companion.providePlatformDependency(parentComponent);
    }

    @NotNull
    public static RoleRepo provideDriverRoleRepo(@NotNull MyVehiclesComponents.ParentComponent parentComponent) {
        return Companion.provideDriverRoleRepo(parentComponent);
    }

    @NotNull
    public static final MyVehiclesRouter router$partnerApp_V5_98_3_productionRelease(
            @NotNull MyVehiclesComponents.Component component,
            @NotNull ComposeFrameLayoutContainer view,
            @NotNull MyVehiclesInteractor interactor,
            @NotNull MyVehiclesComponents.ParentComponent parentComponent) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, view, interactor, parentComponent);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final MyVehiclesRouter router$partnerApp_V5_98_3_productionRelease(@NotNull MyVehiclesComponents.Component component, @NotNull ComposeFrameLayoutContainer view, @NotNull MyVehiclesInteractor interactor, @NotNull MyVehiclesComponents.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // All eight helpers are created anew on every call, and each wraps the same list
            // component. The router constructor takes its arguments positionally: the view, the
            // interactor and the component come first, then the eight helpers, and last the
            // activity taken from the parent component.
            return new MyVehiclesRouter(view, interactor, component, new VehicleListStringsDependency(component), new CreateDriverBuilder2(component), new VehicleListNavigationDependency(component), new VehicleListTrackingDependency(component), new StorefrontCheckoutContainerComponent(component), new VehicleListPhotoDependency(component), new VehicleListDocumentsDependency(component), new VehicleListPermissionDependency(component), parentComponent.activity());
        }

        @NotNull
        public final MyVehiclesInteractorMP provideMyVehiclesInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull MyVehiclesComponents.ParentComponent parentComponent, @NotNull MyVehiclesPresenter presenter, @NotNull MyVehiclesDependency dependency, @NotNull RoleRepo driverRoleRepo, @NotNull PlatformDependency platformDependency, @NotNull SendbirdNotificationLauncher launchSendbirdNotificationCentre, @NotNull SendbirdNotificationFeedURLProvider sendbirdNotificationFeedURLProvider) {
            // Each check throws with the parameter's name if null arrives, so the builder never
            // sees a missing input.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            Intrinsics.checkNotNullParameter(driverRoleRepo, "driverRoleRepo");
            Intrinsics.checkNotNullParameter(platformDependency, "platformDependency");
            Intrinsics.checkNotNullParameter(launchSendbirdNotificationCentre, "launchSendbirdNotificationCentre");
            Intrinsics.checkNotNullParameter(sendbirdNotificationFeedURLProvider, "sendbirdNotificationFeedURLProvider");
            // Services are read from the parent component into locals before build is called.
            // Build takes eighteen positional arguments, so the order in the call below must match
            // its signature exactly.
            MyVehiclesBuilder builder = new MyVehiclesBuilder();
            InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler();
            // The locale flow from the language repository is passed on as a stream, not read once
            // here.
            kotlinx.coroutines.flow.Flow<Locale> provideLocaleStream = parentComponent.appLanguageRepository().provideLocaleStream();
            UiActions uiUtility = parentComponent.uiUtility();
            io.ktor.client.HttpClient omsOkHttpClient = parentComponent.omsOkHttpClient();
            BankDetailsRepo bankDetailsRepo = parentComponent.bankDetailsRepo();
            RolesRepo rolesRepo = parentComponent.rolesRepo();
            FullScreenLoader fullScreenLoader = parentComponent.fullScreenLoader();
            PlatformNudgeManager platformNudgeManager = parentComponent.platformNudgeManager();
            // The feed URL provider is invoked at this point, so build receives its result rather
            // than the provider itself. The strings repository, event recorder, attribution
            // tracker and country repository are read inline as arguments.
            return builder.build(interactorCoroutineExceptionHandler, provideLocaleStream, dependency, presenter, uiUtility, omsOkHttpClient, driverRoleRepo, rolesRepo, bankDetailsRepo, fullScreenLoader, platformDependency, launchSendbirdNotificationCentre, sendbirdNotificationFeedURLProvider.invoke(), platformNudgeManager, parentComponent.stringsRepo(), parentComponent.eventRecorder(), parentComponent.getAttributionEventTracker(), parentComponent.countryRepo());
        }

        @NotNull
        public final PlatformDependency providePlatformDependency(@NotNull MyVehiclesComponents.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // A new PlatformDependencyImpl is built on each call from the parent component's auth
            // repository and app state.
            return new PlatformDependencyImpl(parentComponent.authRepository(), parentComponent.appState());
        }

        @NotNull
        public final RoleRepo provideDriverRoleRepo(@NotNull MyVehiclesComponents.ParentComponent parentComponent) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            // A role service is built on the OMS HTTP client. getCountry is called once, at
            // creation, and its result is handed to the factory together with that service.
            return DriverRoleRepoFactory.factory.create(DriverRoleServiceFactory.Companion.create(parentComponent.omsOkHttpClient()), parentComponent.countryRepo().getCountry());
        }
    }
}
