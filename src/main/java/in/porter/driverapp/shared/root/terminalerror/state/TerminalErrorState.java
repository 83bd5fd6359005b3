/*
 * Declares an empty terminal error state with no data.
 */
package in.porter.driverapp.shared.root.terminalerror.state;

public final class TerminalErrorState {
}
