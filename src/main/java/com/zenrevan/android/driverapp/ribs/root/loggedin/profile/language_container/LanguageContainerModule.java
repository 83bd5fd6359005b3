/*
 * Supplies the two objects the language-container screen needs from its dependency graph: the
 * shared interactor logic and the router. LanguageContainerBuilder builds the logic from the
 * interactor-level coroutine exception handler and the shared dependency. The router is wired with
 * the screen container, the view, the interactor and two child components made from the same
 * parent component. The static methods forward to the Companion instance, so both call styles
 * return the same kind of object from the same inputs.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container;

import android.view.ViewGroup;

import languagecontainer.LanguageContainerComponent;
import profile.languagecontainer.LanguageContainerRouter;

import app.errors.CoroutineExceptionHandlerProvider;

import languagecontainermp.LanguageContainerInteractorMP;

import in.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerBuilder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garvabex.GarvaBexComponent;

import ralverex.RalveRexComponent;

import app.language.container.LanguageContainerDependency;

public abstract class LanguageContainerModule {
    /**
     * Companion has no fields, so this one instance, made when the class loads, serves every call.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    // Static entry points that delegate to the companion instance.
    @NotNull
    public static final LanguageContainerInteractorMP provideLanguageContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull LanguageContainerDependency sharedDependency) {
        return Companion.provideLanguageContainerInteractorMP$partnerApp_V5_98_3_productionRelease(coroutineExceptionHandlerProvider, sharedDependency);
    }

    @NotNull
    public static final LanguageContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LanguageContainerComponent.ParentComponent component, @NotNull ViewGroup screenView, @NotNull LanguageContainerView view, @NotNull LanguageContainerInteractor interactor) {
        return Companion.router$partnerApp_V5_98_3_productionRelease(component, screenView, view, interactor);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Forwards to the no-argument constructor; the static field above calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LanguageContainerInteractorMP provideLanguageContainerInteractorMP$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider, @NotNull LanguageContainerDependency sharedDependency) {
            // Both arguments are checked before use, so a missing binding fails here with the
            // parameter's name rather than inside the builder.
            Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
            Intrinsics.checkNotNullParameter(sharedDependency, "sharedDependency");
            // Only the interactor-scoped handler is taken from the provider; the provider itself
            // is not passed on.
            return new LanguageContainerBuilder().build(coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler(), sharedDependency);
        }

        @NotNull
        public final LanguageContainerRouter router$partnerApp_V5_98_3_productionRelease(@NotNull LanguageContainerComponent.ParentComponent component, @NotNull ViewGroup screenView, @NotNull LanguageContainerView view, @NotNull LanguageContainerInteractor interactor) {
            // Each argument is null-checked up front, so a missing binding fails here naming the
            // parameter.
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(screenView, "screenView");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Each call builds new GarvaBex and RalveRex components from the given parent
            // component, so routers made by separate calls do not share child components.
            // screenView and view are passed as separate arguments and keep their own positions.
            return new LanguageContainerRouter(screenView, view, interactor, component, new GarvaBexComponent(component), new RalveRexComponent(component));
        }
    }
}
