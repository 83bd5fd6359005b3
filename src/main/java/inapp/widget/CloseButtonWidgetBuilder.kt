/*
 * Builds the close control for an in-app as a clickable ImageView. It shows the image from the
 * component's content URL, or the bundled close icon when there is no URL or the download yields
 * nothing. Container size, icon bound and padding are dp constants multiplied by the meta's
 * density scale.
 */
package inapp.widget

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.inapp2.InAppResources
import bitmap.BitmapUtils
import displaysize.LayoutAxis
import inapp.cache.ImageDownloader
import model.Dimension
import trigger.InAppWidget
import trigger.WidgetBuilderMeta

/**
 * This class is responsible for creating the widget view for the
 * close button.
 */

internal class CloseButtonWidgetBuilder(widgetBuilderMeta: WidgetBuilderMeta) :
    WidgetBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.7.0_CloseButtonWidget"

    fun create(
        widget: InAppWidget,
        parentOrientation: LayoutAxis,
        toExclude: Dimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            "$tag create() : Will create close button.$widget"
        }
        // This stays null when the component has no content, and a null download result also falls
        // through to the bundled resource below.
        var inAppBitmap: Bitmap?
        if (widget.component.content != null) {
            val imageDownloader = ImageDownloader(widgetBuilderMeta.context, widgetBuilderMeta.sdkInstance)
            inAppBitmap = imageDownloader.getImageFromUrl(
                widgetBuilderMeta.context,
                widget.component.content,
                widgetBuilderMeta.payload.campaignId
            )
        } else {
            inAppBitmap = null
        }
        if (inAppBitmap == null) {
            inAppBitmap =
                BitmapFactory.decodeResource(
                    widgetBuilderMeta.context.resources,
                    InAppResources.moengage_inapp_close
                )
        }
        // With densityScale 2.0 this gives an 84px square container, an icon scaled to fit within
        // 48px, and 12px of padding on each side.
        val iconContainerDimension = (CONTAINER_DIMEN * widgetBuilderMeta.densityScale).toInt()
        val containerDimen = Dimension(iconContainerDimension, iconContainerDimension)
        val maxAllowedDimenPx = (ICON_DIMEN * widgetBuilderMeta.densityScale).toInt()

        val closeButton = ImageView(widgetBuilderMeta.context)
        // decodeResource can return null, in which case the let block is skipped and the view is
        // given no bitmap.
        closeButton.setImageBitmap(inAppBitmap?.let {
            widgetBuilderMeta.sdkInstance.logger.log { "$tag create(): scaling close button." }
            BitmapUtils.getScaledBitmap(it, Dimension(maxAllowedDimenPx, maxAllowedDimenPx))
        })
        val layoutParams =
            RelativeLayout.LayoutParams(containerDimen.width, containerDimen.height)
        val padding = (PADDING_DIMEN * widgetBuilderMeta.densityScale).toInt()
        closeButton.setPadding(padding, padding, padding, padding)
        closeButton.layoutParams = layoutParams
        // Marked clickable so the view receives click events.
        closeButton.isClickable = true
        widgetBuilderMeta.sdkInstance.logger.log { "$tag create() : widget: $widget creation completed" }
        return closeButton
    }

    /**
     * These values are in dp; each is multiplied by densityScale and truncated to whole pixels.
     */
    companion object {
        private const val PADDING_DIMEN = 6
        private const val CONTAINER_DIMEN = 42
        private const val ICON_DIMEN = 24
    }
}
