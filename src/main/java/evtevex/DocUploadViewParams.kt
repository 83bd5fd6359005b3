package evtevex

/**
 * The branding card's params under the name the branding screens build them by.
 */
typealias DocUploadViewParams = EvteVexParams
