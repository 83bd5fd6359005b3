/*
 * Builds the acknowledgement rib. The builder inflates AcknowledgementView. A Dagger component
 * seeded with the parent dependency, the view, the params and the listener then yields an
 * AcknowledgementRouter. The component's module makes the shared AcknowledgementInteractorMP by
 * handing the shared-layer builder the bound instances plus services read from ParentComponent. It
 * builds the router from the component, view and interactor. Nothing in the graph is scoped, so
 * each build call produces a fresh component and router.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement

import ribdependency.RibParentDependency
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import acknowledgement4.AcknowledgementRouter
import acknowledgementupload.UploadAcknowledgementImageToS3
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ribbase.InteractorComponent
import com.uber.rib.core.ViewBuilder
import camera.CaptureCameraImage
import acknowledgementshared.AcknowledgementInteractorMP
import acknowledgement.AcknowledgementListener
import acknowledgement.AcknowledgementParams

/** Builds the acknowledgement rib */
class AcknowledgementBuilder(dependency: ParentComponent) :
    ViewBuilder<AcknowledgementView, AcknowledgementRouter, AcknowledgementBuilder.ParentComponent>(dependency) {

    /** Builds [AcknowledgementRouter] */
    fun build(
        parentViewGroup: ViewGroup,
        params: AcknowledgementParams,
        listener: AcknowledgementListener,
    ): AcknowledgementRouter {
        // createView hands off to inflateView below, so the view exists before the graph that
        // binds it is created.
        val view = createView(parentViewGroup)
        // All four setters are needed: Dagger's generated builder rejects build() if
        // parentComponent or any @BindsInstance value was not supplied. Once bound, the view,
        // params and listener can be injected into every provider in AcknowledgementModule.
        val component = DaggerAcknowledgementBuilder_AcknowledgementComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        // The router provider is unscoped, so every call to acknowledgementRouter() would make a
        // new router; it is called once here, and that is the router the caller owns.
        return component.acknowledgementRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AcknowledgementView {
        // attachToRoot is false, so the parent only supplies layout params and the caller attaches
        // the view later; the cast throws if the layout root is not an AcknowledgementView.
        return inflater.inflate(R.layout.rib_acknowledgement, parentViewGroup, false) as AcknowledgementView
    }

    /** interface with external components required within this rib */
    interface ParentComponent : RibParentDependency

    /** Helps create interactor and router */
    @Module
    abstract class AcknowledgementModule {
        @Module
        companion object {

            /**
             * Builds the shared-layer interactor from several sources: the bound view, params and
             * listener; CaptureCameraImage and UploadAcknowledgementImageToS3 taken from the
             * graph; and the exception handler, locale stream, analytics and strings repository
             * read from the parent component.
             */
            @Provides
            @JvmStatic
            internal fun interactorMP(
                parentComponent: ParentComponent,
                view: AcknowledgementView,
                params: AcknowledgementParams,
                listener: AcknowledgementListener,
                captureCameraImage: CaptureCameraImage,
                uploadAcknowledgementImageToS3: UploadAcknowledgementImageToS3,
            ): AcknowledgementInteractorMP {
                return `in`.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementBuilder().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    view = view,
                    params = params,
                    captureCameraImage = captureCameraImage,
                    uploadAcknowledgementImageToS3 = uploadAcknowledgementImageToS3,
                    listener = listener,
                    analytics = parentComponent.analytics(),
                    stringsRepo = parentComponent.stringsRepo(),
                )
            }

            /**
             * Passes the component itself to the router, together with the view and the
             * interactor.
             */
            @Provides
            @JvmStatic
            internal fun router(
                component: AcknowledgementComponent,
                view: AcknowledgementView,
                interactor: AcknowledgementInteractor,
            ): AcknowledgementRouter {
                return AcknowledgementRouter(
                    view, interactor, component,
                )
            }
        }
    }

    /** used to provide acknowledgement router instance */
    interface AcknowledgementRouterProvider {

        /** provides [AcknowledgementRouter] instance */
        fun acknowledgementRouter(): AcknowledgementRouter
    }

    /** used to build dependency graph for [AcknowledgementRouter] */
    @Component(
        dependencies = [ParentComponent::class],
        modules = [AcknowledgementModule::class],
    )
    /**
     * Listing ParentComponent as a dependency makes its provision methods reachable from the
     * module. Extending AcknowledgementRouterProvider exposes the router that build returns.
     */
    interface AcknowledgementComponent : InteractorComponent<AcknowledgementInteractor>, AcknowledgementRouterProvider {

        /** used to build [AcknowledgementComponent] instances */
        @Component.Builder
        interface Builder {

            /** [parentComponent] is used to provide external dependencies */
            fun parentComponent(parentComponent: ParentComponent): Builder

            /** [view] is the root view */
            @BindsInstance fun view(view: AcknowledgementView): Builder

            /** [params] to start the rib */
            @BindsInstance fun params(params: AcknowledgementParams): Builder

            /** [listener] is used for hooking back to the parent rib */
            @BindsInstance fun listener(listener: AcknowledgementListener): Builder

            /** [build] to build the component */
            fun build(): AcknowledgementComponent
        }
    }
}
