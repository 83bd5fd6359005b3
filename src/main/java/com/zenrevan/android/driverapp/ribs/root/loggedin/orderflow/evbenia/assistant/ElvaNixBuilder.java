/*
 * Wires the waypoint assistant RIB in one pass. build wraps the caller's binding and the parent's
 * assistant helper in an ElvaNixView, then feeds the parent dependency, the host EvbeNiaView, that
 * view and the params into a Dagger-built Component and returns its router. Module's static
 * providers, which delegate to Companion, build the shared ElvaNixMP from parent services plus
 * presenter and params, and build ElvaNixRouter from the component and ElvaNixInteractor.
 * ElvaNixInteractor takes that MP in its constructor.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.assistant;

import ribdependency.RibParentDependency;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.evbenia.EvbeNiaView;

import rib.InteractorBuilder;
import ribbase.InteractorComponent;

import gw.EvbeNiaBinding;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import t70.ElvaNixRouter;
import loggedin.evbenia.di.ElvaNixView;

import evbenia.assistant.ElvaNixParams;

import f51.ElvaNixPresenter;

import c51.ElvaNixMP;

/**
 * Builds the waypoint assistant RIB inside an existing EvbeNiaView, reusing that view's
 * binding instead of inflating a new layout.
 */
public final class ElvaNixBuilder extends InteractorBuilder<ElvaNixRouter, ElvaNixBuilder.ParentComponent> {

    public ElvaNixBuilder(@NotNull ParentComponent dependency) {
        super(dependency);
        Intrinsics.checkNotNullParameter(dependency, "dependency");
    }

    @NotNull
    public final ElvaNixRouter build(
            @NotNull EvbeNiaView evbeNiaView,
            @NotNull EvbeNiaBinding binding,
            @NotNull ElvaNixParams params) {
        Intrinsics.checkNotNullParameter(evbeNiaView, "evbeNiaView");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(params, "params");

        // Built before the component so it can be handed in through view(); the assistant helper
        // is read from the parent dependency on each build call.
        final ElvaNixView assistantView = new ElvaNixView(
                binding,
                getDependency().getAssistantHelper());

        // All four builder setters are called before build(); the host EvbeNiaView itself is
        // supplied as the parent ViewGroup.
        final Component component = DaggerElvaNixComponent.builder()
                .parentComponent(getDependency())
                .parentViewGroup(evbeNiaView)
                .view(assistantView)
                .params(params)
                .build();
        // A new component is created on every build call, so each returned router comes from its
        // own graph.
        return component.elvaNixRouter();
    }

    /**
     * Empty marker that extends RibParentDependency; every parent service used in this file
     * (assistant helper, exception handler, language repository, event recorder, config repo) is
     * reached through it.
     */
    public interface ParentComponent extends RibParentDependency {

    }

    /**
     * Graph for one assistant instance, typed to ElvaNixInteractor through InteractorComponent and
     * exposing its router through RouterProvider.
     */
    public interface Component extends InteractorComponent<ElvaNixInteractor>, RouterProvider {
        /**
         * Each setter returns the builder so ElvaNixBuilder.build can chain them; build() is
         * called last.
         */
        interface Builder {
            @NotNull
            Component build();

            @NotNull
            Builder parentViewGroup(@NotNull ViewGroup viewGroup);

            @NotNull
            Builder parentComponent(@NotNull ParentComponent getDependency);

            @NotNull
            Builder params(@NotNull ElvaNixParams params);

            @NotNull
            Builder view(@NotNull ElvaNixView elvaNixView);
        }
    }

    public interface RouterProvider {
        @NotNull
        ElvaNixRouter elvaNixRouter();
    }

    /**
     * The static methods only forward to Companion, so callers can reach the providers without an
     * instance while Companion holds the actual construction.
     */
    public static abstract class Module {
        @NotNull
        public static final Companion Companion = new Companion(null);

        @NotNull
        public static final ElvaNixMP interactorMP$partnerApp_V5_98_3_productionRelease(
                @NotNull ParentComponent parentComponent,
                @NotNull ElvaNixPresenter presenter,
                @NotNull ElvaNixParams params) {
            return Companion.interactorMP$partnerApp_V5_98_3_productionRelease(parentComponent, presenter, params);
        }

        @NotNull
        public static final ElvaNixRouter router$partnerApp_V5_98_3_productionRelease(
                @NotNull Component component,
                @NotNull ElvaNixInteractor interactor) {
            return Companion.router$partnerApp_V5_98_3_productionRelease(component, interactor);
        }

        public static final class Companion {
            public Companion() {
            }

            @NotNull
            public final ElvaNixMP interactorMP$partnerApp_V5_98_3_productionRelease(
                    @NotNull ParentComponent parentComponent,
                    @NotNull ElvaNixPresenter presenter,
                    @NotNull ElvaNixParams params) {
                Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
                Intrinsics.checkNotNullParameter(presenter, "presenter");
                Intrinsics.checkNotNullParameter(params, "params");
                // Fully qualified because this class is itself named ElvaNixBuilder; the shared
                // builder receives exception handler, locale stream, presenter, params, event
                // recorder and config repo in exactly this argument order.
                return new in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.assistant.ElvaNixBuilder().build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepository().provideLocaleStream(),
                        presenter,
                        params,
                        parentComponent.eventRecorder(),
                        parentComponent.getAppConfigRepo());
            }

            @NotNull
            public final ElvaNixRouter router$partnerApp_V5_98_3_productionRelease(
                    @NotNull Component component,
                    @NotNull ElvaNixInteractor interactor) {
                Intrinsics.checkNotNullParameter(component, "component");
                Intrinsics.checkNotNullParameter(interactor, "interactor");
                // The router is given both the interactor and the component it belongs to.
                return new ElvaNixRouter(interactor, component);
            }

            /**
             * Takes Kotlin's DefaultConstructorMarker only to forward to the no-arg constructor;
             * Module's static Companion field is created through it with null.
             */
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
