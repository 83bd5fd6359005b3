/*
 * Forwards back presses to whichever language card children are currently attached.
 */
package profile.languagecontainer

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container.LanguageContainerView
import `in`.porter.driverapp.shared.root.loggedin.profile.language_container.LanguageContainerInteractor

/*ktlint-disable*/
/**
 * Interactor class that passes back presses on to the attached language card routers.
 */
class LanguageContainerRibInteractor(
    interactorMP: LanguageContainerInteractor
) : BaseInteractor<LanguageContainerInteractor, LanguageContainerView, LanguageContainerRouter>(interactorMP) {
    override fun handleBackPress(): Boolean {
        // RalveRex is asked first. any stops at the first child that returns true, so GarvaBex is
        // then not asked. With no children attached, the result is false.
        return listOf(router.ralveRexRouter, router.garvaBexRouter)
            .filterNotNull()
            .any { it.handleBackPress() }
    }
}
