package download

/**
 * Represents a reference to a file.
 *
 * @property absolutePath The absolute path of the file.
 * @property fileName The name of the file.
 */
data class File(val absolutePath: String, val fileName:String? = null)

/**
 * The file reference under the names its callers import.
 */
typealias FileRef = File
typealias FileRefMP = File
