/*
 * Hosts a bottom sheet inside a CoordinatorLayout, builds its ViewBinding from a factory and
 * reports the sheet's settled state to collectors. initDefaults must be called before
 * setPeekHeight, updateDismissible or expandBottomSheet, because each of them uses the lateinit
 * bottomSheetBehavior. The binding is created in onFinishInflate, cleared on detach and rebuilt on
 * the next read of binding. When the sheet reaches the hidden state, a dismiss event is emitted
 * and the state flow moves to hidden. Coroutines run on the main dispatcher, and any that are
 * still running are cancelled when the view detaches.
 */
package `in`.porter.kmputils.commons.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import app.common.newMutableSharedFlow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import logger.android.logger

abstract class BaseBottomSheetViewV2<VB : ViewBinding>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    private val viewBindingFactory: (View) -> VB,
    shouldFitSystemWindows: Boolean = false
) : CoordinatorLayout(context, attrs, defStyle), CoroutineScope {
    init {
        fitsSystemWindows = shouldFitSystemWindows
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var currentBinding: VB? = null

    private val dismissEvents = newMutableSharedFlow<Unit>()
    val dismissStream: Flow<Unit> = dismissEvents.asSharedFlow()

    /**
     * The flow starts at collapsed before any callback fires, and only the hidden, collapsed and
     * expanded states are ever written to it.
     */
    private val mutableBehaviourState = MutableStateFlow(BottomSheetBehavior.STATE_COLLAPSED)
    val bottomSheetBehaviourStateFlow = mutableBehaviourState

    /**
     * A read after detach, or one made before onFinishInflate, runs the factory again and stores
     * the result. Each such rebuild logs an error.
     */
    protected val binding: VB
        get() = currentBinding ?: createBinding(viewBindingFactory).also {
            logger().error(
                message = {
                    "Binding reinitialized for class: ${this@BaseBottomSheetViewV2.javaClass.simpleName}"
                },
                tag = "BaseBottomSheetViewV2"
            )
        }

    /**
     * Tapping rootView asks the sheet to hide, which works only while the behavior is hideable.
     */
    fun initDefaults(bottomSheetView: View, rootView: View, isHideable: Boolean = true) {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)
        bottomSheetBehavior.isHideable = isHideable
        rootView.setOnClickListener {
            hideBottomSheet()
        }
        attachBottomSheetCallback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        currentBinding = null
        // Running coroutines are cancelled here, but the scope stays usable if the view is
        // attached again.
        coroutineContext.cancelChildren()
    }

    fun setPeekHeight(peekHeight: Int) {
        bottomSheetBehavior.peekHeight = peekHeight
    }

    fun updateDismissible(dismissible: Boolean) {
        bottomSheetBehavior.isHideable = dismissible
    }

    /**
    Do not try to access [binding] in [onFinishInflate]
     */

    override fun onFinishInflate() {
        super.onFinishInflate()
        currentBinding = createBinding(viewBindingFactory)
    }

    fun expandBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Storing the new binding here lets later reads of binding reuse it instead of calling the
     * factory again.
     */
    private fun createBinding(viewBindingFactory: (View) -> VB) = viewBindingFactory(this).also { newBinding ->
        currentBinding = newBinding
    }

    /**
     * While the sheet is not dismissible, taps on the root view leave the sheet as it is.
     */
    private fun hideBottomSheet() {
        if (!bottomSheetBehavior.isHideable) {
            return
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun onBottomSheetHidden() {
        // The dismiss event is emitted without suspending, before the state flow changes to
        // hidden.
        dismissEvents.tryEmit(Unit)
        mutableBehaviourState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun attachBottomSheetCallback() {
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and settling states fall through unhandled, so the flow only ever holds
                // settled states.
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> onBottomSheetHidden()
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        mutableBehaviourState.value = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mutableBehaviourState.value = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })
    }
}
