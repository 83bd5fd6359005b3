/*
 * Lists image origins, each carrying a name string that equals its constant name.
 */
package app.imagepicker

enum class ImageSource(val nameActual: String)
{
 Camera("Camera"),
 ImageSelector("ImageSelector"),
}
