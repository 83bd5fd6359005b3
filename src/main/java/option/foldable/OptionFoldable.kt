/*
 * An internal Foldable<Any?> implementation that declares no members of its own.
 */
package option.foldable

import arrow.typeclasses.Foldable

internal class OptionFoldable : Foldable<Any?> {


}
