/*
 * Delegates entirely to the interactor's attachCalviZa call, with no other work.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.online_home

private class RenreNixContinuation(
    private val interactor: LorviNorInteractor
) {

    suspend operator fun invoke() {
        interactor.attachCalviZa()
    }
}
