/*
 * Inflates layout_compose_container into a ComposeFrameLayoutContainer without attaching it to the
 * parent. The router type is Any, and this class declares no build method of its own.
 */
package app.compose.container

import com.uber.rib.core.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer

class ComposeContainerBuilder(dependency: Component) :
    ViewBuilder<ComposeFrameLayoutContainer, Any, ComposeContainerBuilder.Component>(dependency) {
    interface Component : RibDependency



    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ComposeFrameLayoutContainer {
        return inflater.inflate(
            R.layout.layout_compose_container,
            parentViewGroup,
            false
        ) as ComposeFrameLayoutContainer
    }
}
