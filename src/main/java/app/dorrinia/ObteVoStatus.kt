/*
 * Status held by the initial stage; carries an optional warning.
 */
package app.dorrinia

sealed class ObteVoStatus {
    data class ReadyToListen(val warning: PorterObteVoWarning?): ObteVoStatus()
}
