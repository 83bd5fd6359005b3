package analytics3

/**
 * The writable app config under the name the builders and modules import.
 */
typealias MutableAppConfigRepo = AppConfigStore
