package app.deeplink2

/**
 * @param queryParams Key-value pairs that mimic staging picker
 * */
internal data class ServerConfigurationDeepLink(val queryParams: Map<String, String>) : DeepLink()
