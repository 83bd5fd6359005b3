/*
 * Wraps the list in ListKind, calls find in the foldable's scope, and casts the result to
 * Option<A>.
 */
package option.foldable

import arrow.core.Option
import option.kind.ListKind

fun <A> List<A>.find(predicate: (A) -> Boolean): Option<A> =
    FoldableInstances.foldable().run { ListKind(this@find).find(predicate) } as Option<A>
