package app.languageselection.di

import app.language.selection.LanguageSelectionView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedout.registration.applanguageselection.AppLanguageSelectionInteractor

/**
 * Wraps the shared interactor so BaseInteractor can drive it, typed to LanguageSelectionView2 and
 * this router.
 */
class AppLanguageSelectionRibInteractor(
    interactor: AppLanguageSelectionInteractor
) : BaseInteractor<AppLanguageSelectionInteractor, LanguageSelectionView2, AppLanguageSelectionRouter>(
    interactor
)
