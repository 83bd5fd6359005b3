package app.file

/**
 * A file on the device, by its name and its absolute path.
 */
typealias FileInfo = File
