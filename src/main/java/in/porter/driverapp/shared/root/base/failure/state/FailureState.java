/*
 * Declares an empty final class with no fields or methods.
 */
package in.porter.driverapp.shared.root.base.failure.state;

public final class FailureState {
}
