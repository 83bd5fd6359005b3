/*
 * Declares an empty, final state type that carries no fields or behaviour.
 */
package in.porter.driverapp.shared.root.loggedin.beltezo.instruction.state;

public final class ObtaViaCreatorInstructionState {
}
