/*
 * Turns a parent ViewGroup and payment params into a MirirexWebViewRouter. The nested interfaces
 * set the contract: the parent component supplies app dependencies and an exception handler, and
 * the component builder takes the parent, the view and the params before build. RouterProvider
 * then exposes the router that the built component creates.
 */
package mirirex.webview.inject

import rib.RibComponent
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import app.dependencies.AppDependencies
import android.view.LayoutInflater
import android.view.ViewGroup
import coroutine2.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.payments.mirirex.MirirexWebViewView
import payment4.MirirexWebViewDependency

/**
 * Builds the Mirirex WebView rib. It inflates the view and then wires the generated Dagger
 * component from the parent, the view and the params.
 */
class MirirexWebViewComponentContract(
    dependency: MirirexWebViewParentComponent,
) : ViewBuilder<MirirexWebViewView,
    MirirexWebViewRouter, MirirexWebViewComponentContract.MirirexWebViewParentComponent>(dependency) {

    /**
     * The view is created first because the component builder takes it as an input; each call
     * yields a new view, component and router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        mirirexWebViewParams: MirirexWebViewDependency,
    ): MirirexWebViewRouter {
        val view = createView(parentViewGroup)
        return DaggerMirirexWebViewComponent
            .builder()
            .parentComponent(getDependency())
            .view(view)
            .mirirexWebViewDependency(mirirexWebViewParams)
            .build()
            .mirirexWebViewRouter()
    }

    /**
     * attachToRoot is false, so the view is not added to parentViewGroup here; the cast fails if
     * the layout root is not a MirirexWebViewView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): MirirexWebViewView {
        return inflater.inflate(
            R.layout.mirirex_web_view,
            parentViewGroup,
            false,
        ) as MirirexWebViewView
    }

    /**
     * What the rib needs from its host; the providers read both members when they build the
     * interactor.
     */
    interface MirirexWebViewParentComponent {
        fun appDependencies(): AppDependencies
        fun interactorCoroutineExceptionHandler(): InteractorCoroutineExceptionHandler
    }

    interface MirirexWebViewComponent : RibComponent<MirirexWebViewPresenter>, RouterProvider {
        interface MirirexWebViewComponentBuilder {
            fun parentComponent(component: MirirexWebViewParentComponent): MirirexWebViewComponentBuilder

            fun view(view: MirirexWebViewView): MirirexWebViewComponentBuilder

            fun mirirexWebViewDependency(mirirexWebViewDependency: MirirexWebViewDependency): MirirexWebViewComponentBuilder

            fun build(): MirirexWebViewComponent
        }
    }

    fun interface RouterProvider {
        fun mirirexWebViewRouter(): MirirexWebViewRouter
    }
}
