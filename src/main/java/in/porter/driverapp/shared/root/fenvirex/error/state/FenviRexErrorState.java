/*
 * Empty holder for the error screen's state, with no fields.
 */
package in.porter.driverapp.shared.root.fenvirex.error.state;

public final class FenviRexErrorState {

    public FenviRexErrorState() {
    }
}
