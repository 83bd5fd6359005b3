package app.languageselection.di

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingStatus.languageSelection.LanguageSelectionView
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor

/**
 * Wraps the shared interactor so BaseInteractor can drive it, typed to LanguageSelectionView and
 * this router.
 */
class AppLanguageSelectionRibInteractor(
    interactor: AppLanguageSelectionInteractor
) : BaseInteractor<AppLanguageSelectionInteractor, LanguageSelectionView, AppLanguageSelectionRouter>(
    interactor
)
