/*
 * Holds no data: a field-less class whose only member is the default constructor.
 */
package in.porter.driverapp.shared.root.loggedin.order_earning_details.order_earning_detail_container.state;

public final class GarvoTixContainerState {
    public GarvoTixContainerState() {
        super();
    }
}
