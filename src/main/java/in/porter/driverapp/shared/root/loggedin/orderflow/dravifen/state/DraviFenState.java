/*
 * Holds no data; the card mapper ignores state and uses params alone.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.dravifen.state;

public final class DraviFenState {
    public DraviFenState() {
    }
}
