package terminalerror

import javax.inject.Scope

/**
 * One instance per component that TerminalErrorBuilder builds.
 */
@Scope
annotation class TerminalErrorScope
