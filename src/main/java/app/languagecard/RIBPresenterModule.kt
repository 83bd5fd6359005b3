package app.languagecard

import app.language.card.GarvaBexPresenter
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.app_language_card.GarvaBexView
import dagger.Binds
import dagger.Module

/**
 * The card's view is its presenter.
 */
@Module
abstract class RIBPresenterModule {
    @Binds
    abstract fun presenter(view: GarvaBexView): GarvaBexPresenter
}
