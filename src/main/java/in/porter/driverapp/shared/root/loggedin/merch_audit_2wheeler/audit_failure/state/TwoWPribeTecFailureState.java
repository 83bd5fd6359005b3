/*
 * Declares an empty final class, so its instances carry no data.
 */
package in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_failure.state;

public final class TwoWPribeTecFailureState {
}
