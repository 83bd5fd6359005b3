/*
 * Holder for layout-only models: it keeps no view references, so binding has nothing to look up.
 */
package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class EmptyHolder : EpoxyHolder() {
    override fun bindView(itemView: View) {
        // do nothing
    }
}
