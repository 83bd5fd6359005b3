/*
 * Attaches LorroDor through the interactor's router, forwarding the LorroDorDependency given at
 * construction unchanged.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

import app.lorrodor.input.LorroDorDependency

private class LorroDorContinuation(
    private val interactor: LorviNorInteractor,
    private val lorroDorDependency: LorroDorDependency
) {

    suspend operator fun invoke() {
        interactor.router.attachLorroDor(lorroDorDependency)
    }
}
