/*
 * Singleton DeepLink with no fields; one instance serves every use.
 */
package app.deeplink2

object HelpDeepLink: DeepLink()
