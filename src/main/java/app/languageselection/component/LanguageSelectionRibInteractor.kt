/*
 * Wraps the shared language-selection interactor in the app's RIB base interactor, typed with
 * LanguageSelectionView2 as presenter and LanguageSelectionRouter as router.
 */
package app.languageselection.component

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionInteractor
import languageselection2.LanguageSelectionView2

class LanguageSelectionRibInteractor(interactorMP: LanguageSelectionInteractor) :
    BaseInteractor<LanguageSelectionInteractor,
            LanguageSelectionView2,
            LanguageSelectionRouter>(interactorMP) {
    // The back press is always consumed here.
    override fun handleBackPress(): Boolean = true
}
