/*
 * Static factories for the JalvoLio card: one builds the shared JalvoLioInteractorMP, the other
 * builds the router over the card view. The listener and params given to the first factory are not
 * passed on one by one but are packed together into a JalvoLioArgs, and a repository from
 * syriLiaRepository is also supplied. Each static method forwards to the single Companion
 * instance, which null-checks all of its arguments before any builder work starts.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment;

import delaypunishmentinteractor.JalvoLioArgs;
import valrinor.JalvoLioDependency;
import delaypunishmentinteractor.JalvoLioInteractorMP;
import valrinor.JalvoLioListener;
import valrinor.JalvoLioParams;

import in.porter.driverapp.shared.root.loggedin.home.delay_punishment.JalvoLioBuilder;

import delaypunishmentpresenter.JalvoLioPresenter;

import delaypunishmentrib.JalvoLioRibs;
import app.valrinor.JalvoLioRouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class JalvoLioModule {
    /**
     * One shared Companion, created through the marker constructor with a null marker.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * All five dependencies pass straight through; the listener and params are combined only
     * inside the Companion.
     */
    @NotNull
    public static final JalvoLioInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull JalvoLioRibs.ParentComponent parentComponent, @NotNull JalvoLioPresenter presenter, @NotNull JalvoLioListener jalvoLioListener, @NotNull JalvoLioParams jalvoLioParams, @NotNull JalvoLioDependency jalvoLioPlatformDependency) {
        return companion.provideInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, jalvoLioListener, jalvoLioParams, jalvoLioPlatformDependency);
    }

    @NotNull
    public static final JalvoLioRouter provideRouter$partnerApp_V5_98_3_productionRelease(@NotNull JalvoLioInteractor jalvoLioInteractor, @NotNull JalvoLioCardView jalvoLioCardView, @NotNull JalvoLioRibs.Component component) {
        return companion.provideRouter$partnerApp_V5_98_3_productionRelease(jalvoLioInteractor, jalvoLioCardView, component);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is unused; this constructor just forwards to the no-argument one.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final JalvoLioInteractorMP provideInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull JalvoLioRibs.ParentComponent parentComponent, @NotNull JalvoLioPresenter presenter, @NotNull JalvoLioListener listener, @NotNull JalvoLioParams params, @NotNull JalvoLioDependency jalvoLioPlatformDependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(params, "params");
            // One check per parameter, so a null from the caller fails with that parameter's name
            // before the builder is created.
            Intrinsics.checkNotNullParameter(jalvoLioPlatformDependency, "jalvoLioPlatformDependency");
            // JalvoLioArgs is built as (params, listener), the reverse of this method's parameter
            // order. Here the presenter comes second and the locale stream comes after the args,
            // unlike the contact-selection builders. Positions must match JalvoLioBuilder.build
            // exactly.
            return new JalvoLioBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), presenter, new JalvoLioArgs(params, listener), parentComponent.appLanguageRepository().provideLocaleStream(), parentComponent.syriLiaRepository(), jalvoLioPlatformDependency, parentComponent.stringsRepo());
        }

        @NotNull
        public final JalvoLioRouter provideRouter$partnerApp_V5_98_3_productionRelease(@NotNull JalvoLioInteractor interactor, @NotNull JalvoLioCardView view, @NotNull JalvoLioRibs.Component component) {
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(component, "component");
            // JalvoLioRouter takes interactor, component, view, a different order from both this
            // method's parameters and the QuasaRex and CalviVik routers, which take the view
            // first.
            return new JalvoLioRouter(interactor, component, view);
        }
    }
}
