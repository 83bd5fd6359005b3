/*
 * Builds the two objects the vehicle registration screen needs: the shared interactor and the
 * router. Each static method forwards to the Companion factory, which null-checks every argument
 * and then constructs the object. The interactor comes from VehicleRegistrationBuilder, fed with
 * services taken from the parent component (exception handler, locale stream, UI utility, strings
 * repo) plus the presenter, dependency and event recorder. The router ties the bottom-sheet
 * container, the Android interactor and the component together.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.vehicleregistration;

import analytics7.EventRecorder;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import app.vehicleregistration4.VehicleRegistrationDependency;
import vehicleregistrationinteractor.VehicleRegistrationInteractorMP;

import vehicleregistrationpresenter.VehicleRegistrationPresenter;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.vehicleregistration.registrationrib.VehicleRegistrationBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import vehicleregistrationrouter.VehicleRegistrationBuilderComponent;
import app.factory.vehicle.VehicleRegistrationRouter;

public abstract class VehicleRegistrationModule {
    @NotNull
    public static final VehicleRegistrationModuleFactory Companion = new VehicleRegistrationModuleFactory(null);

    /**
     * Static entry point so callers need not go through Companion; it returns exactly what the
     * factory method returns.
     */
    @NotNull
    public static final VehicleRegistrationInteractorMP provideVehicleRegistrationInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull VehicleRegistrationBuilderComponent.ParentComponent parentComponent, @NotNull VehicleRegistrationPresenter presenter, @NotNull VehicleRegistrationDependency dependency, @NotNull EventRecorder eventRecorder) {
        return Companion.provideVehicleRegistrationInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, dependency, eventRecorder);
    }

    @NotNull
    public static final VehicleRegistrationRouter router$partnerApp_V5_98_3_productionRelease(@NotNull VehicleRegistrationBuilderComponent.Component component, @NotNull ComposeBottomSheetContainer container, @NotNull VehicleRegistrationInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    /**
     * Holds no fields, so both of its constructors produce equivalent objects.
     */
    public static final class VehicleRegistrationModuleFactory {
        public VehicleRegistrationModuleFactory() {
        }

        public VehicleRegistrationModuleFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final VehicleRegistrationInteractorMP provideVehicleRegistrationInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull VehicleRegistrationBuilderComponent.ParentComponent parentComponent, @NotNull VehicleRegistrationPresenter vehicleRegistrationPresenter, @NotNull VehicleRegistrationDependency vehicleRegistrationDependency, @NotNull EventRecorder eventRecorder) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(vehicleRegistrationPresenter, "presenter");
            Intrinsics.checkNotNullParameter(vehicleRegistrationDependency, "dependency");
            Intrinsics.checkNotNullParameter(eventRecorder, "eventRecorder");
            // Creates a new builder on each call, so every call returns a fresh interactor. The
            // locale stream is requested from the language repository at that moment.
            return new VehicleRegistrationBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), vehicleRegistrationDependency, vehicleRegistrationPresenter, parentComponent.uiUtility(), parentComponent.stringsRepo(), eventRecorder);
        }

        @NotNull
        public final VehicleRegistrationRouter router$partnerApp_V5_98_3_productionRelease(@NotNull VehicleRegistrationBuilderComponent.Component component, @NotNull ComposeBottomSheetContainer view, @NotNull VehicleRegistrationInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Argument order differs from the parameter order: container first, then interactor,
            // then component.
            return new VehicleRegistrationRouter(view, interactor, component);
        }
    }
}
