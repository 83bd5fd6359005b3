/*
 * Singleton DeepLink with no fields, so every reference shares one instance.
 */
package app.deeplink2

object DocumentListDeepLink : DeepLink()
