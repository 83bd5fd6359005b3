package `in`.porter.kmputils.instrumentation.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlin.coroutines.CoroutineContext

abstract class BaseFrameLayoutV2<VB : ViewBinding>(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    private val viewBindingFactory: (View) -> VB
) : FrameLayout(context, attrs, defStyle), CoroutineScope {
    private var _binding: VB? = null

    /**
     * Runs on the main thread; its coroutines are cancelled on detach, and it stays usable if the
     * view is attached again.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    // Recreates the binding when it was cleared on detach or not yet inflated.
    val binding: VB
        get() {
            if (_binding == null) {
                _binding = viewBindingFactory(this)
            }
            @Suppress("UNCHECKED_CAST")
            return _binding as VB
        }

    override fun onDetachedFromWindow() {
        // Cleared so the binding getter rebuilds it if the view is attached again.
        _binding = null
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Built after super so the inflated children exist when the factory binds them.
        _binding = viewBindingFactory(this)
    }
}
