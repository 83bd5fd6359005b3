package app.language2

import app.applanguage.GarvaBexView2
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor

/**
 * Adds no members of its own; it wraps the shared interactor provided by GarvaBexModule.
 */
class GarvaBexInteractor2(
    interactorMP: GarvaBexHomeScreenInteractor
) : BaseInteractor<GarvaBexHomeScreenInteractor, GarvaBexView2, GarvaBexRouter>(interactorMP)
