package rnr.di

import android.view.LayoutInflater
import android.view.ViewGroup
import com.uber.rib.core.ViewBuilder
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ribs.base.RibDependency
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.rnr.TeldaVanView
import rnrcardrouting.TeldaVanComponent
import rnrcardrouting.TeldaVanRouter
import rnrcardshared.TeldaVanDependency

/**
 * The rewards card's builder as the home screens hold it: made from the home component, which
 * serves as its parent. It returns the card's router.
 */
class TeldaVanDependencies(parentComponent: TeldaVanParentComponent) :
  ViewBuilder<TeldaVanView, TeldaVanRouter, TeldaVanDependencies.TeldaVanParentComponent>(parentComponent) {

    fun build(parentViewGroup: ViewGroup, dependency: TeldaVanDependency): TeldaVanRouter {
        val view = createView(parentViewGroup)
        return TeldaVanComponent.create(getDependency(), view, dependency).router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TeldaVanView {
        // attachToRoot is false, so the inflated card is not added to the parent here.
        return inflater.inflate(R.layout.rib_rnr_card, parentViewGroup, false) as TeldaVanView
    }

    /**
     * The module reads the exception handler, strings, analytics, language repository and the
     * rewards page's sources from RibDependency.
     */
    interface TeldaVanParentComponent : RibDependency
}
