/*
 * Base bottom sheet that inflates the subclass's layout and runs coroutines on the main dispatcher
 * until the fragment is destroyed. A dismissal requested after state is saved is deferred to the
 * next onResume, and a sheet recreated from saved state asks to dismiss itself rather than show
 * again.
 */
package `in`.porter.kmputils.commons.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {
    abstract val layoutId: Int
    // Remembered so that a dismiss skipped while the state is saved is retried in onResume
    private var pendingDismiss = false
    override fun dismiss() {
        pendingDismiss = true
        val activity = activity
        // Committing a dismissal after state is saved is not allowed, so the flag stays set and
        // onResume retries.
        if (activity != null && !activity.isFinishing && !isStateSaved) {
            pendingDismiss = false
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroy() {
        // Cancels every coroutine launched in this scope so none outlive the sheet.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (pendingDismiss) {
            dismiss()
        }
    }
}
