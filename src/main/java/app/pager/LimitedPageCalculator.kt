/*
 * Clamps a suggested target page to within pagesLimit pages of the start page, ignoring velocity,
 * page size and spacing. Equality and hash depend only on the limit.
 */
package app.pager

internal class LimitedPageCalculator(private val pagesLimit: Int) : TargetPageCalculator {

  override fun calculateTargetPage(
    startPage: Int,
    suggestedTargetPage: Int,
    velocity: Float,
    pageSize: Int,
    pageSpacing: Int
  ): Int {
    // Bounds are computed as Long so that adding the limit cannot overflow.
    val min = (startPage.toLong() - pagesLimit).coerceAtLeast(0L)
    val max = (startPage.toLong() + pagesLimit).coerceAtMost(Int.MAX_VALUE.toLong())
    // For example, start 1, limit 2 and suggestion 7 give the range 0..3, so 3 is returned.
    return suggestedTargetPage.coerceIn(min.toInt(), max.toInt())
  }

  override fun equals(other: Any?) = other is LimitedPageCalculator && pagesLimit == other.pagesLimit
  override fun hashCode() = pagesLimit
}
