/*
 * Gives every RecyclerView item a fixed top offset equal to space, producing even vertical gaps.
 */
package decoration

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        // Adds the spacing above every item
        outRect.top = space
    }
}
