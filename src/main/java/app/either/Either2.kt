/*
 * Holds a value that is either Left or Right; Nothing in the unused type slot, together with
 * covariance, lets each case fit any Either2 with a matching A or B.
 */
package app.either

sealed class Either2<out A, out B> {
  internal abstract val isRight: Boolean

  fun isRight(): Boolean {
    return isRight
  }

  data class Left<A>(
    val a: A
  ) : Either2<A, Nothing>() {
    override val isRight: Boolean
      get() = false
  }

  data class Right<B>(
    val b: B
  ) : Either2<Nothing, B>() {
    override val isRight: Boolean
      get() = true
  }

  companion object {
    fun <L> left(left: L): Either2<L, Nothing> {
      return Left(left)
    }

    fun <R> right(right: R): Either2<Nothing, R> {
      return Right(right)
    }
  }
}
