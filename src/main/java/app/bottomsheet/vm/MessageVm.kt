/*
 * Either no message or a warning text with its background colour.
 */
package app.bottomsheet.vm

sealed class MessageVm{
    object NoMessageVm:MessageVm()
    data class WarningMessage(val text:String, val bgColor: String):MessageVm()
}
