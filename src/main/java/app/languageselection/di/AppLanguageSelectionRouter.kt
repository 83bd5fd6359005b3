/*
 * Ties the language selection view, its RIB interactor and the builder's component into a
 * ViewRouter, adding no routing behaviour of its own.
 */
package app.languageselection.di

import com.uber.rib.core.ViewRouter
import com.zenrevan.android.driverapp.ribs.root.loggedout.registration.applanguageselection.AppLanguageSelectionView

class AppLanguageSelectionRouter(
    view: AppLanguageSelectionView,
    interactor: AppLanguageSelectionRibInteractor,
    component: AppLanguageSelectionBuilder.AppLanguageSelectionComponent
) : ViewRouter<AppLanguageSelectionView, AppLanguageSelectionRibInteractor, AppLanguageSelectionBuilder.AppLanguageSelectionComponent>(
    view,
    interactor,
    component
)
