package in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_success.state;

/**
 * Holds no fields, so every instance carries the same information.
 */
public final class TwoWPribeTecSuccessState {
}
