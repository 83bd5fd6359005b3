/*
 * Carries the third segment of a training classroom link.
 */
package app.deeplink2

internal data class GarvoTraDeepLink(val torbeTorId: String) : DeepLink()
