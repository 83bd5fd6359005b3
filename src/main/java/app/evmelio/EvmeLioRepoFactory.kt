package app.evmelio

import onboarding.api.EvmeLioApi
import evmelio.EvmeLioRepo

object EvmeLioRepoFactory {
    /**
     * Builds a new repository on every call; nothing is cached here.
     */
    fun create(service: EvmeLioApi): EvmeLioRepo {
        return EvmeLioRepoImpl(service)
    }

}
