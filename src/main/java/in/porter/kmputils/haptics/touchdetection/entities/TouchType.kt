/*
 * Lists the input-source kinds a detected touch can be classified as.
 */
package `in`.porter.kmputils.haptics.touchdetection.entities

enum class TouchType {
    Finger, Direct, Unknown, Stylus, Mouse, Eraser, Indirect, Pencil, IndirectPointer, Unidentified
}
