/*
 * Combines the loading view, host interactor and component as a ViewRouter, and adds no children
 * or behaviour of its own.
 */
package app.loading

import com.zenrevan.android.driverapp.ribs.root.base.loading.LoadingView
import com.uber.rib.core.ViewRouter

class LoadingRouter (
    view: LoadingView,
    interactor: LoadingInteractorHost,
    component: LoadingBuilder.LoadingComponent
): ViewRouter<LoadingView, LoadingInteractorHost, LoadingBuilder.LoadingComponent>(view,interactor,component)
{

}
