/*
 * Builds an Android Button for an in-app widget from its component's text and ButtonStyle. The
 * button's size comes from the device dimensions and the campaign payload. create runs a fixed
 * sequence: text and font, percentage-based size, padding, a measurement of the padded button, a
 * minimum-height floor, a width cut for non-intrusive templates, layout params with gravity and
 * margins, a state-based background, and content gravity. Context, logger, payload, device
 * dimensions and density scale all come from the inherited widgetBuilderMeta. When the style has a
 * focused-state style, the finished button goes to the constructor callback before being returned.
 */
package inapp.widget

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import app.mapper.CommonUtils
import bitmap.BitmapUtils
import dimension.ContainerStyleUtils
import dimension.InAppLayoutUtils
import displaysize.LayoutAxis
import model.Dimension
import inapp.tracking.ImageRenderer
import style.ButtonStyle
import trigger.InAppWidget
import trigger.WidgetBuilderMeta

/**
 * Responsible for creating button widgets.
 * @see [InAppWidget]
 * @see [Button]
 */
internal class ButtonWidgetBuilder(
    widgetBuilderMeta: WidgetBuilderMeta,
    private val updateStartFocusView: (View) -> Unit
) : WidgetBuilder(widgetBuilderMeta) {

    private val tag = "InApp_8.7.0_ButtonWidget"

    fun create(
        widget: InAppWidget,
        parentOrientation: LayoutAxis,
        toExclude: Dimension
    ): View {
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Will create button widget: $widget"
        }
        val buttonView = Button(widgetBuilderMeta.context)
        val component = widget.component
        setTextContent(buttonView, component)
        // The cast is unchecked, so a component whose style is not a ButtonStyle makes create
        // throw ClassCastException before any styling is applied.
        val style = component.style as ButtonStyle
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Style: $style"
        }

        /*
         * Setting font-properties for Button.
         */
        buttonView.textSize = style.font.size
        buttonView.setTextColor(
            BitmapUtils.getFontColorStateList(widgetBuilderMeta.sdkInstance, style)
        )
        // getIdentifier returns 0 when no font resource of that name exists in the app package.
        // The typeface is therefore replaced only for a matching resource and otherwise stays the
        // default.
        val resourceId = widgetBuilderMeta.context.resources.getIdentifier(
            style.font.name, "font", widgetBuilderMeta.context.packageName
        )
        if (resourceId > 0) {
            buttonView.typeface = ResourcesCompat.getFont(widgetBuilderMeta.context, resourceId)
        }

        /*
        * Setting height width
        */
        val viewDimensions = InAppLayoutUtils.getViewDimensionsFromPercentage(
            widgetBuilderMeta.viewCreationMeta.deviceDimensions,
            widget.component.style
        )

        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Campaign Dimension: $viewDimensions"
        }

        /*
        * Setting padding.
        */
        val padding =
            InAppLayoutUtils.transformPadding(style.padding, widgetBuilderMeta.viewCreationMeta.deviceDimensions)
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Padding: $padding"
        }
        buttonView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        // The button is measured after text, font and padding are applied, so the measured height
        // reflects its real content.
        val viewDimension = ImageRenderer.getUnspecifiedViewDimension(buttonView)
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Calculated Dimensions: $viewDimension"
        }
        /*
         * The button is made at least as tall as the style's minimum height.
         */
        val minimumHeight =
            CommonUtils.transformToPx(widgetBuilderMeta.context, style.minHeight)
        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Minimum height for widget: $minimumHeight"
        }
        // The layout height is raised to the style minimum only when the measured content height
        // falls short. For example, a 48px minimum against a measured 40px sets the height to
        // 48px, while a measured 60px keeps the percentage-derived height.
        if (minimumHeight > viewDimension.height) {
            viewDimensions.height = minimumHeight
        }

        /* Non-intrusive templates leave out the excluded width */
        if (widgetBuilderMeta.payload.templateType == "NON_INTRUSIVE") {
            // For example, a computed width of 300px with toExclude.width 42 leaves 258px. This
            // narrowed width is used only when the primary container has no display size.
            viewDimensions.width -= toExclude.width
        }

        widgetBuilderMeta.sdkInstance.logger.log {
            " $tag create() : Final Dimensions: $viewDimensions"
        }
        // With no display size the button gets the computed width. Otherwise it stretches to the
        // parent's width and keeps only the computed height.
        val params = when (ContainerStyleUtils.getPrimaryContainerStyle(widgetBuilderMeta.payload).displaySize) {
            null -> LinearLayout.LayoutParams(viewDimensions.width, viewDimensions.height)
            else -> LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewDimensions.height)
        }
        BitmapUtils.setLayoutGravity(params, parentOrientation, style)
        /*
        * Setting Layout margin.
        */
        val margin = InAppLayoutUtils.transformMargin(widgetBuilderMeta.viewCreationMeta.deviceDimensions, style.margin)
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        buttonView.layoutParams = params

        /*
        *   Setting background
        */
        BitmapUtils.applyBackgroundToView(
            buttonView,
            BitmapUtils.getStateLisDrawable(widgetBuilderMeta.sdkInstance, widgetBuilderMeta.densityScale, style)
        )

        /*
        * Setting content alignment
        */
        val alignment = BitmapUtils.viewAlignmentToGravity(style.textAlignment)
        // When textAlignment maps to no gravity the content is centred. Otherwise the mapped
        // gravity bits are combined with Gravity.CENTER.
        buttonView.gravity = if (alignment != null) alignment or Gravity.CENTER else Gravity.CENTER

        /*
        * Pass the button on as start focus view when a focused state style is set
        */
        if (style.focusedStateStyle != null)
            // Only buttons whose style defines a focused state reach the callback.
            updateStartFocusView(buttonView)
        return buttonView
    }
}
