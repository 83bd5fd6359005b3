/*
 * Empty view model with no fields, so every instance carries no data.
 */
package in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.view;

public final class MyVehiclesContainerVM {
    public MyVehiclesContainerVM() {
        super();
    }
}
