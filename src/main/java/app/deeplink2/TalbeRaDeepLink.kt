/*
 * Marks a vehicle_branding link, which opens its own activity.
 */
package app.deeplink2

internal object TalbeRaDeepLink : DeepLink()
