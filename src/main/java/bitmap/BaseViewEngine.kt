/*
 * Base for in-app view engines that holds the campaign and view-creation data and, in landscape,
 * keeps the in-app container clear of the system bars. setContainerMargin registers a
 * window-insets listener on the current activity's decor view, and each later inset dispatch calls
 * applyWindowInsets, which sets the container margins from the stored status and navigation bar
 * heights.
 */
package bitmap

import model.SdkInstance
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.mapper.CommonUtils2
import com.moengage.inapp.internal.AppComponent
import inapp.tracking.SdkController
import trigger.CampaignPayload
import trigger.Spacing
import trigger.ViewCreationMeta

abstract class BaseViewEngine(
    val context: Context,
    val campaignPayload: CampaignPayload,
    val viewCreationMeta: ViewCreationMeta
) {
    private val logTag = "InApp_8.7.0_BaseViewEngine"

    private fun applyWindowInsets(
        containerLayout: RelativeLayout,
        sdkInstance: SdkInstance,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val windowInsetValues: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The navigation bar margin goes to the side that reports a system bar inset
        val margin = when {
            // Right is tested before left, so if both sides report an inset, say right 48 and left
            // 24, the right-side branch wins.
            windowInsetValues.right > 0 -> {
                Spacing(0, viewCreationMeta.navigationBarHeight, viewCreationMeta.statusBarHeight, 0)
            }
            windowInsetValues.left > 0 -> {
                Spacing(viewCreationMeta.navigationBarHeight, 0, viewCreationMeta.statusBarHeight, 0)
            }
            else -> {
                Spacing(0, 0, viewCreationMeta.statusBarHeight, 0)
            }
        }
        (containerLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            margin.left, margin.top, margin.right, margin.bottom
        )
        sdkInstance.logger.log {
            "$logTag setContainerMargin(): Updated InApp Container Margin dimensions : $margin"
        }
        // Hands the insets on to the view's default handling so the decor view still applies them.
        return ViewCompat.onApplyWindowInsets(view, windowInsets)
    }

    internal fun setContainerMargin(sdkInstance: SdkInstance, containerLayout: RelativeLayout) {
        try {
            sdkInstance.logger.log {
                "$logTag setContainerMargin(): ViewCreationMeta : $viewCreationMeta"
            }

            if (!CommonUtils2.isLandscapeMode(context)) {
                sdkInstance.logger.log {
                    "$logTag setContainerMargin(): Setting Margin not required in Portrait Mode"
                }
                return
            }

            val activity = AppComponent.activity
            if (activity == null) {
                sdkInstance.logger.log {
                    "$logTag setContainerMargin() : Activity is null, returning"
                }
                return
            }

            // This replaces any earlier listener on the decor view, and the margins are set only
            // when insets are next dispatched, not during this call.
            ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, windowInsets ->
                applyWindowInsets(containerLayout, sdkInstance, view, windowInsets)
            }
        } catch (throwable: Throwable) {
            // Any failure here, including the activity lookup, is logged at level 1 and not
            // rethrown.
            sdkInstance.logger.log(1, throwable) {
                "$logTag setContainerMargin(): "
            }
        }
    }

    /**
     * Records the reason against the campaign through the delivery logger of the given SDK
     * instance.
     */
    fun updateStatForCampaign(payload: CampaignPayload, reason: String, sdkInstance: SdkInstance) {
        SdkController.getDeliveryLoggerForInstance(sdkInstance).updateStatForCampaign(payload, reason)
    }
}
