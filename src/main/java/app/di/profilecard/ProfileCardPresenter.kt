/*
 * Wraps the shared ProfileCardInteractor in BaseInteractor, typed with ProfileCardOutput and
 * ProfileCardRouter, for the router to hold.
 */
package app.di.profilecard

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.profilecard.ProfileCardInteractor
import profilecard2.ProfileCardOutput

class ProfileCardPresenter(
    interactorMP: ProfileCardInteractor
) : BaseInteractor<ProfileCardInteractor, ProfileCardOutput, ProfileCardRouter>(interactorMP)
