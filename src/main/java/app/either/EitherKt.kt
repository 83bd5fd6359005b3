/*
 * Extension shortcuts that wrap any receiver directly as a Left or a Right.
 */
package app.either

inline fun <A> A.left(): Either2<A, Nothing> {
  return Either2.Left(this)
}

inline fun <B> B.right(): Either2<Nothing, B> {
  return Either2.Right(this)
}
