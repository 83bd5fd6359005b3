/*
 * Declares suspending attach and detach calls for the logged-out flow's child screens: VeltaZa,
 * registration, OTP input and terminal error. The OTP and terminal-error attach calls each also
 * take a listener.
 */
package loggedout

import app.registration2.RegistrationParams
import app.registration7.OtpParams
import veltaza.VeltaZaDependency
import otp.OtpListener
import terminalerror2.TerminalErrorListener
import terminalerror2.TerminalErrorParams

internal interface LoggedOutChildren {

    suspend fun attachVeltaZa(dependency: VeltaZaDependency)

    suspend fun detachVeltaZa()


    suspend fun attachRegistrationRIB(params: RegistrationParams)

    suspend fun detachRegistrationRIB()


    suspend fun attachOtpInputRIB(
        params: OtpParams,
        listener: OtpListener,
    )

    suspend fun detachOtpInputRIB()


    suspend fun attachTerminalError(
        params: TerminalErrorParams,
        listener: TerminalErrorListener,
    )
}
