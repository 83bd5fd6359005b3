package analytics3

/**
 * The writable app config under the name the auth and referral code imports.
 */
typealias AppConfigRepository = AppConfigStore
