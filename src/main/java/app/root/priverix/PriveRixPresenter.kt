package app.root.priverix

import app.priverix.PriveRixPresenter as PriveRixPresenterContract
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.home.priverix.PriveRixInteractor

/**
 * Adapts the shared PriveRixInteractor to the BaseInteractor type that the router and
 * component are typed against.
 */
class PriveRixPresenter(interactorMP: PriveRixInteractor) :
    BaseInteractor<PriveRixInteractor, PriveRixPresenterContract, PriveRixRouter>(
    interactorMP
)
