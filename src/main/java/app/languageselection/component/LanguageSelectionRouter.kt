/*
 * Routes the language-selection RIB as a SingleRibRouter on the main dispatcher. It implements
 * LanguageSelectionOutput without adding members, so that interface's members must come from the
 * base class or have defaults.
 */
package app.languageselection.component

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView
import kotlinx.coroutines.Dispatchers
import languageselection3.LanguageSelectionOutput
import ribs.base.routers.SingleRibRouter

class LanguageSelectionRouter(
    view: LanguageSelectionView,
    interactor: LanguageSelectionRibInteractor,
    component: LanguageSelectionBuilder.LanguageSelectionComponent
) : SingleRibRouter<LanguageSelectionView, LanguageSelectionRibInteractor, LanguageSelectionBuilder.LanguageSelectionComponent>(
    view, interactor, component, dispatcher = Dispatchers.Main
), LanguageSelectionOutput
