/*
 * Implements ShareLocationContract as a FrameLayout that buffers rendered states in a shared flow
 * and applies them on the main thread once binding.g has emitted on mapReady. render only emits;
 * the collector started in onAttachedToWindow combines mapReady with renderEvents and hands the
 * latest state to handleState, which picks one of three layouts. activityLifeCycleStreams must be
 * assigned before the view is attached, because onAttachedToWindow reads it. Tap and camera-idle
 * inputs are exposed as flows taken straight from the binding.
 */
package `in`.porter.kmputils.flux.components.share_location

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import databinding.ShareLocationBinding
import app.ui.view.setVisibility
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import lifecyclestreams.ActivityLifecycleStreams
import viewext.clicks
import app.common.newMutableSharedFlow
import viewext.clicks
import app.common.newMutableSharedFlow
import sharelocation.ShareLocationContract
import sharelocation.ShareLocationState
import kotlin.coroutines.CoroutineContext

class ShareLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ShareLocationContract, CoroutineScope {

    /**
     * Dispatchers.Main keeps handleState and its view updates on the UI thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    val binding by lazy { ShareLocationBinding.bind(this) }
    private val renderEvents: MutableSharedFlow<ShareLocationState> = newMutableSharedFlow()

    lateinit var activityLifeCycleStreams: ActivityLifecycleStreams

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.g.forwardActivityLifecycleEvent(this, activityLifeCycleStreams.replayValues)

        // States are only handled once the map is ready
        launch {
            binding
                .g
                .mapReady
                .combine(renderEvents.asSharedFlow()) { _, viewState: ShareLocationState ->
                    viewState
                }.collect { viewState: ShareLocationState ->
                    handleState(viewState)
                }
        }
    }

    public override fun onDetachedFromWindow() {
        // Cancels the collector started on attach, so every attach must start a new one; the scope
        // itself stays active so a later attach can start new coroutines.
        coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    private fun handleState(vm: ShareLocationState) {
        when (vm) {
            is ShareLocationState.Hidden -> {
                hideBottomLayout()
            }
            is ShareLocationState.Loading -> {
                showLoading()
            }
            is ShareLocationState.LocationDetails -> {
                showLocation(vm)
            }
        }
    }

    private fun showLocation(vm: ShareLocationState.LocationDetails) {
        binding
            .g
            .moveToLocation(
                vm.porterLocation.lat,
                vm.porterLocation.lng
            )

        with(binding) {
            b.setVisibility(true)
            h.setVisibility(false)
            i.setVisibility(true)

            c.setVisibility(true)

            i.text = vm.address
            c.text = vm.buttonTitle
        }
    }

    /**
     * binding.h, binding.i and binding.c keep their old visibility; the loading and details
     * branches each set all of them, so the next shown state is complete.
     */
    private fun hideBottomLayout() {
        binding.b.setVisibility(false)
    }

    private fun showLoading() {
        with(binding) {
            b.setVisibility(true)
            h.setVisibility(true)
            i.setVisibility(false)

            c.setVisibility(false)
        }
    }

    override fun sendLocationTapStream(): Flow<Unit> = binding.c.clicks()

    override fun gpsIconTapStream(): Flow<Unit> = binding.e.clicks()

    override fun mapCameraIdleStream(): Flow<PorterLatLong> = binding.g.mapIdleStream

    override fun render(vm: ShareLocationState) {
        // tryEmit does not suspend, so render can be called from code outside a coroutine; its
        // Boolean result is ignored.
        renderEvents.tryEmit(vm)
    }
}
