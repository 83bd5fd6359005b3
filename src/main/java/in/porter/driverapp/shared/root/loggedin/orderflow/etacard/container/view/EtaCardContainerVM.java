/*
 * Carries no fields; each instance is an empty view model.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.view;

public final class EtaCardContainerVM {
    public EtaCardContainerVM() {
    }
}
