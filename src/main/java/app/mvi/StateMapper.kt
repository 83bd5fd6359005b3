package app.mvi

import `in`.porter.kmputils.commons.localization.EnglishLocale
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import localization2.LocaleStringProvider

interface StateMapper<Params, State, VM> {
    abstract fun map(params: Params, state: State): VM

    companion object {
        // Shared provider used by all mappers; the reference can be swapped to change locale
        private val stringProviderRef = atomic(LocaleStringProvider(EnglishLocale))

        /**
         * Read on each access, so a swap applies immediately.
         */
        val stringProvider: LocaleStringProvider
            get() = stringProviderRef.value

        /**
         * Exposes the reference so callers can atomically swap the shared provider.
         */
        fun getStringProviderAtomicRef(): AtomicRef<LocaleStringProvider> {
            return stringProviderRef
        }
    }
}
