/*
 * Empty final class; the factories call TerminalErrorBuilder.TerminalErrorModule, not this one.
 */
package terminalerror;

public final class TerminalErrorModule {}
