/*
 * Holds no data; the ETA card mapper reads only its params.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.etacard.card.state;

public final class EtaCardState {
    public EtaCardState() {
    }
}
