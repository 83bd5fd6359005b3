package rib

import com.uber.rib.core.ViewRouter

/**
 * The [ViewRouter] under the names some activities and interactors use for it.
 */
typealias Router<V, I, C> = ViewRouter<V, I, C>

typealias ActivityRouter<V, I, C> = ViewRouter<V, I, C>
