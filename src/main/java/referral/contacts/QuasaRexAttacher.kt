/*
 * Declares a single suspending call that attaches using a given QuasaRexDependency.
 */
package referral.contacts

import quasarex.QuasaRexDependency

interface QuasaRexAttacher {
    suspend fun attachQuasaRex(dependency: QuasaRexDependency)
}
