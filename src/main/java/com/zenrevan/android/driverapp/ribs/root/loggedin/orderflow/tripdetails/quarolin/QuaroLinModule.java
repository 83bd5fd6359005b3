/*
 * Supplies the two objects this screen needs: its logic object (QuaroLinInteractorMP) and its
 * router. The static methods on the abstract module forward to one QuaroLinProviders instance held
 * in providers. The logic object is assembled from services on the parent component plus the
 * caller's dependency and listener. The router ties together the container view, the interactor
 * and the screen's component.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.quarolin;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import avoidcallingrib.QuaroLinComponent;
import avoidcallingrib.QuaroLinRouter;

import quarolin.QuaroLinBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import quarolin.QuaroLinDependency;
import avoidcallinginteractor.QuaroLinInteractorMP;

import avoidcallingview.TorvoTixListener;

public abstract class QuaroLinModule {

    /**
     * Every static provider method on the module delegates to this one shared instance.
     */
    @NotNull
    public static final QuaroLinProviders providers = new QuaroLinProviders(null);

    @NotNull
    public static final QuaroLinInteractorMP provideQuaroLinInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuaroLinComponent.ParentComponent parentComponent, @NotNull TorvoTixListener torvoTixListener, @NotNull QuaroLinDependency quaroLinDependency) {
        return providers.provideQuaroLinInteractorMP$partnerApp_V5_98_3_productionRelease(parentComponent, torvoTixListener, quaroLinDependency);
    }

    @NotNull
    public static final QuaroLinRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuaroLinComponent.Component component, @NotNull ComposeFrameLayoutContainer container, @NotNull QuaroLinInteractor interactor) {
        return providers.router$partnerApp_V5_98_3_productionRelease(component, container, interactor);
    }

    public static final class QuaroLinProviders {
        public QuaroLinProviders() {
        }

        /**
         * Extra constructor that ignores its marker argument and runs the no-argument one. The
         * module passes null for the marker.
         */
        public QuaroLinProviders(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final QuaroLinInteractorMP provideQuaroLinInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull QuaroLinComponent.ParentComponent parentComponent, @NotNull TorvoTixListener presenter, @NotNull QuaroLinDependency dependency) {
            Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            Intrinsics.checkNotNullParameter(dependency, "dependency");
            // QuaroLinBuilder.build receives, in order: the coroutine exception handler, the
            // locale stream from the language repository, the dependency, the listener, analytics
            // and the strings repository. The arguments are positional, so changing their order
            // changes what the builder gets.
            return new QuaroLinBuilder().build(parentComponent.interactorCoroutineExceptionHandler(), parentComponent.appLanguageRepository().provideLocaleStream(), dependency, presenter, parentComponent.analytics(), parentComponent.stringsRepo());
        }

        @NotNull
        public final QuaroLinRouter router$partnerApp_V5_98_3_productionRelease(@NotNull QuaroLinComponent.Component component, @NotNull ComposeFrameLayoutContainer view, @NotNull QuaroLinInteractor interactor) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The router gets the view first, then the interactor, then the component. This
            // differs from the order in which they are received.
            return new QuaroLinRouter(view, interactor, component);
        }
    }
}
