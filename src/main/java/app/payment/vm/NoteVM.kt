/*
 * Holds the header and body text of one displayed note.
 */
package app.payment.vm

data class NoteVM(
    val header: String,
    val content:String
)
