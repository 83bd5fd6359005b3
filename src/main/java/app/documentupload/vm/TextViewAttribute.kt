/*
 * Pairs text with the color it is drawn in.
 */
package app.documentupload.vm

data class TextViewAttribute(
    val text: String,
    val textColor: Int
)
