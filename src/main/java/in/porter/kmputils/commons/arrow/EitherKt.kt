/*
 * Extensions that wrap a value or a Throwable into Either2 via its builders.
 */
package `in`.porter.kmputils.commons.arrow

fun <A> Throwable.failure() = Either2.raise<A>(this)
fun <A> A.success() = Either2.just(this)
