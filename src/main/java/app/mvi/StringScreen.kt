/*
 * Base mapper whose stringProvider is read from StateMapper's shared provider on each access.
 */
package app.mvi

import localization2.HasStringProvider

abstract class StringScreen<Params, State, VM> : StateMapper<Params, State, VM>, HasStringProvider {
    override val stringProvider get() = StateMapper.stringProvider
}
