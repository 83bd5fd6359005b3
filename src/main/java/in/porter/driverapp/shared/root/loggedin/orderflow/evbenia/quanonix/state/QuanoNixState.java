/*
 * Declares an empty final state type with no fields or methods.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.evbenia.quanonix.state;

public final class QuanoNixState {
}
