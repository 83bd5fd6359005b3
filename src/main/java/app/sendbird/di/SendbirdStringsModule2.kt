/*
 * Exposes a LocalizedStringProvider as a StateProvider by returning the same instance unchanged.
 */
package app.sendbird.di

import app.provider.StateProvider
import app.sendbird.session.LocalizedStringProvider

class SendbirdStringsModule2 {

    fun provideSendbirdStringsProvider(provider: LocalizedStringProvider): StateProvider {
        return provider
    }
}
