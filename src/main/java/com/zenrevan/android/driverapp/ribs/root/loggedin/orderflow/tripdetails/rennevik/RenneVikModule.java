/*
 * Supplies the RenneVik feature's dependencies. Static entry points forward to a shared
 * DependencyProviders instance, which builds the platform interactor from services on the parent
 * component and creates the router over the Compose container. The router takes a
 * RenneVikInteractor, whose constructor needs the platform interactor, so the interactor provider
 * must be resolved before the router. Each provider checks its arguments for null before using
 * them.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.rennevik;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import app.orderflow.rennevik.RenneVikBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.orderflow.rennevik.RenneVikDependency;
import p2ccallingreasonsdomain.RenneVikInteractorMp;

import p2ccallingreasonspresentation.RenneVikPresenter;

import p2ccallingreasonsrib.RenneVikComponent;
import app.rennevik.RenneVikRouter;

public abstract class RenneVikModule {
    @NotNull
    public static final DependencyProviders Companion = new DependencyProviders(null);

    @NotNull
    public static final RenneVikInteractorMp provideRenneVikInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RenneVikComponent.ParentComponent parentComponent, @NotNull RenneVikPresenter renneVikPresenter, @NotNull RenneVikDependency renneVikDependency) {
        return Companion.provideRenneVikInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, renneVikPresenter, renneVikDependency);
    }

    @NotNull
    public static final RenneVikRouter router$partnerApp_V5_98_3_productionRelease(@NotNull RenneVikComponent.ViewComponent viewComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull RenneVikInteractor renneVikInteractor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(viewComponent, composeFrameLayoutContainer, renneVikInteractor);
    }

    public static final class DependencyProviders {
        public DependencyProviders() {
        }

        public DependencyProviders(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RenneVikInteractorMp provideRenneVikInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull RenneVikComponent.ParentComponent parentComponent, @NotNull RenneVikPresenter renneVikPresenter, @NotNull RenneVikDependency renneVikDependency) {
            // Fails fast with the Kotlin parameter names, before any parent-component service is
            // touched.
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(renneVikPresenter, "presenter");
            Intrinsics.checkNotNullParameter(renneVikDependency, "dependency");
            // Reads the calling-popups config from the remote config at the moment this runs, so
            // the builder gets whatever value is current then, alongside the exception handler,
            // locale stream, analytics and strings repo taken from the parent component.
            return new RenneVikBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), renneVikDependency, renneVikPresenter, parentComponent.analytics(), parentComponent.getRemoteConfigRepo().getRemoteConfig().getP2CCallingPopupsConfig(), parentComponent.stringsRepo());
        }

        @NotNull
        public final RenneVikRouter router$partnerApp_V5_98_3_productionRelease(@NotNull RenneVikComponent.ViewComponent viewComponent, @NotNull ComposeFrameLayoutContainer composeFrameLayoutContainer, @NotNull RenneVikInteractor renneVikInteractor) {
            Intrinsics.checkNotNullParameter(viewComponent, "component");
            Intrinsics.checkNotNullParameter(composeFrameLayoutContainer, "view");
            Intrinsics.checkNotNullParameter(renneVikInteractor, "interactor");
            // Builds a new router on each call, tied to the given container as its view, the
            // interactor and the view component.
            return new RenneVikRouter(composeFrameLayoutContainer, renneVikInteractor, viewComponent);
        }
    }
}
