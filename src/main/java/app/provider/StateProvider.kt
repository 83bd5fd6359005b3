/*
 * Defines one getter that supplies a SendbirdStrings value to callers.
 */
package app.provider

import app.sendbird2.SendbirdStrings

interface StateProvider {
    fun get(): SendbirdStrings
}
