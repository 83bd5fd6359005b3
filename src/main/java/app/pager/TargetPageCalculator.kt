/*
 * Strategy for picking the page a pager settles on from its start, suggestion, velocity and
 * geometry.
 */
package app.pager

fun interface TargetPageCalculator {
  fun calculateTargetPage(
    startPage: Int,
    suggestedTargetPage: Int,
    velocity: Float,
    pageSize: Int,
    pageSpacing: Int
  ): Int

  companion object {

    fun atMost(pages: Int): TargetPageCalculator {
      // Negative counts throw IllegalArgumentException, and zero keeps the result on a
      // non-negative start page.
      require(pages >= 0) { "pages should be greater than or equal to 0. You have used $pages." }
      return LimitedPageCalculator(pages)
    }
  }
}
