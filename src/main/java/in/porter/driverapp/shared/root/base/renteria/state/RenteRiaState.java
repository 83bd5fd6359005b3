/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.driverapp.shared.root.base.renteria.state;

public final class RenteRiaState {
}
