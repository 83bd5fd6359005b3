/*
 * Records one app event through the interactor with the fixed category "button", action
 * "navigation" and label "order_fragment".
 */
package `in`.porter.driverapp.shared.root.loggedin.orderflow.evbenia

class OpenOrderFragment(private val interactor: EvbeNiaInteractor) {
    suspend operator fun invoke() {
        val category = "button"
        val action = "navigation"
        val label = "order_fragment"
        interactor.recordAppEvent(category, action, label)
    }
}
