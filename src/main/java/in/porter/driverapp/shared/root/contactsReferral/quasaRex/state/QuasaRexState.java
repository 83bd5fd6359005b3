/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.driverapp.shared.root.contactsReferral.quasaRex.state;

public final class QuasaRexState {

}
