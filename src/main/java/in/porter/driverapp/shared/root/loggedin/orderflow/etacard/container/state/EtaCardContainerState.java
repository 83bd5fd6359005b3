/*
 * Holds no data; the container mapper ignores it apart from a null check.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.etacard.container.state;

public final class EtaCardContainerState {
    public EtaCardContainerState() {
    }
}
