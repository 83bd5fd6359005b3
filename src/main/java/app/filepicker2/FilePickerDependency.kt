/*
 * Pairs the picker's display parameters with the listener that receives the picked file.
 */
package app.filepicker2

data class FilePickerDependency internal constructor(val params: FilePickerParams, val listener: FilePickerListener)
