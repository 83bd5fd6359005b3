/*
 * Wraps the CountrySelectionInteractor in BaseInteractor, typed to the CountrySelectionViewModel
 * and the CountrySelectionViewRouter.
 */
package app.countryselection

import app.countryselection2.CountrySelectionViewModel
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedout.countryselection.CountrySelectionInteractor

class CountrySelectionRouter(interactorMP: CountrySelectionInteractor):
    BaseInteractor<CountrySelectionInteractor, CountrySelectionViewModel, CountrySelectionViewRouter>(interactorMP)
