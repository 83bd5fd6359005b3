/*
 * Wraps the given API service in a repository implementation for callers.
 */
package app.evmelio

import onboarding.api.EvmeLioApi
import evmelio.EvmeLioApi as EvmeLioRepo

object EvmeLioRepoFactory {
    internal fun create(service: EvmeLioApi): EvmeLioRepo {
        return EvmeLioRepoImpl(service)
    }

}
