/*
 * Serializable data class implementing FormattedStrings that carries the terminal error view's two
 * greeting strings.
 */
package `in`.porter.driverapp.shared.root.terminalerror.view

import app.localization2.FormattedStrings
import kotlinx.serialization.Serializable

@Serializable
data class TerminalErrorStrings(

    val greeting: String,

    val greetingWithName: String,

) : FormattedStrings
