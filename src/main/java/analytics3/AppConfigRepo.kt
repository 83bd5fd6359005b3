package analytics3

/**
 * The read-only app config under the name the builders and modules import.
 */
typealias AppConfigRepo = AppConfigProvider
