package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.lorrodor.input.LorroDorDependency

private class LorroDorListenerContinuation(
    private val interactor: LorviNorInteractor,
    private val lorroDorDependency: LorroDorDependency
) {

    suspend operator fun invoke() {
        // Performs the same attach as LorroDorContinuation with its dependency.
        interactor.router.attachLorroDor(lorroDorDependency)
    }
}
