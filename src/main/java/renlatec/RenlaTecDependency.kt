/*
 * Pairs RenlaTec params with its completion listener; RenlaTecFactory.build unpacks both.
 */
package renlatec

data class RenlaTecDependency(
    val params: RenlaTecParams,
    val listener: RenlaTecListener
)
