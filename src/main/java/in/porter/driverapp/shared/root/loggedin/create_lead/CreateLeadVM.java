/*
 * Empty view model with no fields that the create-lead mapper returns on every call.
 */
package in.porter.driverapp.shared.root.loggedin.create_lead;

public final class CreateLeadVM {
}
