/*
 * Holds no data: a field-less class whose only member is the default constructor.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.bankdetails.state;

public final class BankDetailsState {
    public BankDetailsState() {
        super();
    }
}
