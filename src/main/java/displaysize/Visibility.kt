/*
 * Two-state visibility; toViewVisibility maps HIDDEN to View.INVISIBLE, which keeps layout space,
 * and VISIBLE to View.VISIBLE.
 */
package displaysize

import android.view.View

enum class Visibility() {

    VISIBLE, HIDDEN;

    fun toViewVisibility() = if (this == HIDDEN) View.INVISIBLE else View.VISIBLE
}
