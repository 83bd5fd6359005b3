/*
 * Router for the country selection screen, built on SingleRibRouter from the view, the
 * CountrySelectionRouter and the build component, with Dispatchers.Main passed in; it also
 * implements CountrySelectionMarker.
 */
package app.countryselection

import com.zenrevan.android.driverapp.ribs.root.loggedout.countryselection.CountrySelectionView
import countryselection.CountrySelectionMarker
import kotlinx.coroutines.Dispatchers
import ribs.base.routers.SingleRibRouter

class CountrySelectionViewRouter(
    view: CountrySelectionView,
    interactor: CountrySelectionRouter,
    component: CountrySelectionBuilder.CountrySelectionBuildComponent
): SingleRibRouter<CountrySelectionView, CountrySelectionRouter, CountrySelectionBuilder.CountrySelectionBuildComponent>(
    view, interactor, component, Dispatchers.Main
), CountrySelectionMarker
