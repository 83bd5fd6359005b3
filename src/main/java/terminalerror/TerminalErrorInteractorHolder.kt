/*
 * Wraps TerminalErrorInteractor in a BaseInteractor typed by TerminalErrorActions and
 * TerminalErrorRouter for the terminal-error component.
 */
package terminalerror

import app.terminalerror.TerminalErrorActions
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.terminalerror.TerminalErrorInteractor
import javax.inject.Inject

class TerminalErrorInteractorHolder @Inject constructor(interactorMP: TerminalErrorInteractor) :
    BaseInteractor<TerminalErrorInteractor, TerminalErrorActions, TerminalErrorRouter>(interactorMP)
