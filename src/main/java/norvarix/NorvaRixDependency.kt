/*
 * Bundles the builder's inputs; the listener is private, so only params and presenter can be read
 * from outside.
 */
package norvarix

import garsanor.NorvaRixModel

data class NorvaRixDependency(
    private val listener: NorvaRixListener,
    val params: NorvaRixParams,
    val presenter: NorvaRixModel
)
