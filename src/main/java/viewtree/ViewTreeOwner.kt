package viewtree

import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A view that owns its own lifecycle, view-model store and saved state, so the views under it
 * (Compose among them) find all three in the view tree.
 */
interface ViewTreeOwner : SavedStateRegistryOwner, ViewModelStoreOwner
