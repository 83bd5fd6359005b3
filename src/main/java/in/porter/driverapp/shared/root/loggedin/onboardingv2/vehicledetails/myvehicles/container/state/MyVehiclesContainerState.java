/*
 * Holds no data: a field-less class whose only member is the default constructor.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.state;

public final class MyVehiclesContainerState {
    public MyVehiclesContainerState() {
        super();
    }
}
