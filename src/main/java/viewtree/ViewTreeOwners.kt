package viewtree

import android.view.View
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Registers an owner on a view for all three view-tree lookups: lifecycle, view-model store and
 * saved-state registry.
 */
object ViewTreeOwners {

    fun set(view: View, owner: ViewTreeOwner) {
        view.setViewTreeLifecycleOwner(owner)
        view.setViewTreeViewModelStoreOwner(owner)
        view.setViewTreeSavedStateRegistryOwner(owner)
    }
}
