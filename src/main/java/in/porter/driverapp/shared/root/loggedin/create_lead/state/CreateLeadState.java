/*
 * Create-lead state with no fields, used as the mapper's state type.
 */
package in.porter.driverapp.shared.root.loggedin.create_lead.state;

public final class CreateLeadState {
}
