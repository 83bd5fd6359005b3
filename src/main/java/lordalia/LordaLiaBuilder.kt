/*
 * Builds the single-option selection RIB. It inflates the container view and can pad it for the
 * navigation bars. It then creates a Dagger component from the parent dependencies, view, params
 * and listener, and returns the router that component exposes. The module builds the shared
 * interactor through LordaLiaFactory, giving it the parent's coroutine exception handler, locale
 * stream, UI utility and strings repo, with the view as presenter. Providers are
 * LordaLiaScope-scoped, so each build call makes one interactor and one router.
 */
package lordalia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import `in`.porter.driverapp.shared.root.single_option_selection.LordaLiaInteractor
import viewext.applyNavigationBarsPadding
import selection.LordaLiaFactory
import selection.LordaLiaListener
import selection.LordaLiaParams

class LordaLiaBuilder(
    dependency: LordaLiaBuilder.Dependencies,
) : ViewBuilder<LordaLiaView, LordaLiaRouter, LordaLiaBuilder.Dependencies>(dependency) {

    /**
     * @param parentViewGroup viewgroup in which this rib's view is attached.
     * @param params that are needed for the RIB to execute.
     * @param listener object to be notified of any required information from this RIB.
     * @param applyNavigationBarsPadding flag to apply navigation bar padding dynamically.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: LordaLiaParams,
        listener: LordaLiaListener,
        applyNavigationBarsPadding: Boolean = false,
    ): LordaLiaRouter {
        // createView is the ViewBuilder entry point; it calls inflateView below with the parent's
        // inflater.
        val view = createView(parentViewGroup)
        // Padding is set up before the component exists, while the view is still detached, which
        // is why the helper below can defer it.
        if (applyNavigationBarsPadding) {
            applyNavigationBarsPadding(view)
        }
        // Every @BindsInstance method must be called before build(); Dagger's generated builder
        // throws if one of them was not set.
        val component = DaggerLordaLiaComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .params(params)
            .listener(listener)
            .build()
        return component.lordaLiaRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LordaLiaView {
        // attachToRoot is false, so the parent only supplies layout params and the RIB framework
        // attaches the view later. The cast throws if the layout's root is not a LordaLiaView.
        return inflater.inflate(
            R.layout.container_single_option_selection,
            parentViewGroup,
            false,
        ) as LordaLiaView
    }

    private fun applyNavigationBarsPadding(selectionView: LordaLiaView) {
        // The !! throws at build time if the layout has no containerLl.
        val containerLl = selectionView.findViewById<View>(R.id.containerLl)!!
        // A view just inflated in build is normally not attached yet, so the listener branch
        // usually runs and the padding waits for the first attach.
        if (containerLl.isAttachedToWindow) {
            containerLl.applyNavigationBarsPadding()
        } else {
            containerLl.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the padding is applied once, not on
                    // every later reattach.
                    containerLl.removeOnAttachStateChangeListener(this)
                    v.applyNavigationBarsPadding()
                }

                // Detaching needs no work because the listener is already gone after the first
                // attach.
                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }

    /**
     * Module for RIB interactor dependencies.
     */
    @dagger.Module
    abstract class LordaLiaFactories {
        companion object {
            /**
             * Scoped to LordaLiaScope, so one component reuses a single interactor instance
             * however many times it is injected.
             */
            @LordaLiaScope
            @Provides
            @JvmStatic
            fun interactorMP(
                parentComponent: LordaLiaBuilder.Dependencies,
                view: LordaLiaView,
                params: LordaLiaParams,
                listener: LordaLiaListener,
            ): LordaLiaInteractor =
                LordaLiaFactory().build(
                    coroutineExceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeStream = parentComponent.appLanguageRepository().provideLocaleStream(),
                    presenter = view,
                    params = params,
                    listener = listener,
                    uiUtility = parentComponent.uiUtility(),
                    stringsRepo = parentComponent.stringsRepo(),
                )

            /**
             * Scoped as well, so lordaLiaRouter() returns the same router on every call for a
             * given component.
             */
            @LordaLiaScope
            @Provides
            @JvmStatic
            fun router(
                component: LordaLiaComponent,
                view: LordaLiaView,
                interactor: LordaLiaInteractor2,
            ): LordaLiaRouter {
                return LordaLiaRouter(view, interactor, component)
            }
        }
    }

    /**
     * Dependencies of this RIB.
     */
    @Component(modules = [LordaLiaFactories::class])
    @LordaLiaScope
    interface LordaLiaComponent : InteractorBaseComponent<LordaLiaInteractor2>, RouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun parentComponent(component: Dependencies): Builder

            @BindsInstance
            fun view(view: LordaLiaView): Builder

            @BindsInstance
            fun params(params: LordaLiaParams): Builder

            @BindsInstance
            fun listener(listener: LordaLiaListener): Builder

            fun build(): LordaLiaComponent
        }
    }

    /**
     * Router provider so that others can access this routerref.
     */
    interface RouterProvider {
        /**
         * build uses this after creating the component to get the router it returns.
         */
        fun lordaLiaRouter(): LordaLiaRouter
    }

    /**
     * Adds nothing beyond RibDependency; interactorMP reads the exception handler, language
     * repository, UI utility and strings repo from it.
     */
    interface Dependencies : RibDependency
}
