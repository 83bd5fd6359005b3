/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.driverapp.shared.root.listDialog.state;

public final class ListDialogState {
}
