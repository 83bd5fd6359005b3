package `in`.porter.kmputils.commons.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), CoroutineScope {
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    abstract val layoutId: Int

    private var dismissOnResume = false

    override fun dismiss() {
        // The flag is set before the early returns, so a dismiss skipped while the activity is
        // finishing or state is saved is retried in onResume. It is reset once the dismiss goes through.
        dismissOnResume = true
        val activity = activity ?: return
        // Dismissing after state is saved would commit a fragment transaction too late.
        if (activity.isFinishing || isStateSaved) {
            return
        }
        dismissOnResume = false
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet that is recreated from saved state is dismissed instead of shown again.
        if (savedInstanceState != null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDestroy() {
        // Cancels this fragment's coroutines before it is destroyed.
        cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (dismissOnResume) {
            dismiss()
        }
    }
}
