/*
 * Hands out a new OptionFoldable, typed as Foldable<Any?>, on each call.
 */
package option.foldable

import arrow.typeclasses.Foldable

object FoldableInstances {
    fun foldable(): Foldable<Any?>  = OptionFoldable()
}
