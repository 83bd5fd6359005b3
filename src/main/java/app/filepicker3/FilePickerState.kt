/*
 * Immutable picker state: the chosen image source, null when none is chosen, plus the sources on
 * offer.
 */
package app.filepicker3

import app.imagepicker.ImageSource

data class FilePickerState(val selectedSource: ImageSource?, val sources: List<ImageSource>)
