package payments.juspay.sdk

import `in`.dortarix.services.HyperServices

/**
 * The one Dortarix SDK instance of the process, kept across payment graphs.
 */
object HyperServicesHolder {
    var hyperServices: HyperServices? = null
}
