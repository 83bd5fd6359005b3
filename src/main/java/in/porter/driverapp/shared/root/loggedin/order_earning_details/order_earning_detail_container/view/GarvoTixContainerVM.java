/*
 * Empty view model with no fields, so every instance carries no data.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.view;

public final class GarvoTixContainerVM {
    public GarvoTixContainerVM() {
        super();
    }
}
