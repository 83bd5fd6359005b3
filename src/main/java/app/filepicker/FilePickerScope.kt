package app.filepicker

import javax.inject.Scope

/**
 * One instance per component that FilePickerBuilder builds.
 */
@Scope
annotation class FilePickerScope
