/*
 * Empty view-model class with no fields, so it carries no data.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.cancellationv2.container.view;

public final class CancellationContainerVM {
}
