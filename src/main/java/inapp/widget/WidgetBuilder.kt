package inapp.widget

import android.widget.TextView
import trigger.Component
import trigger.WidgetBuilderMeta

/**
 * This class handles operations required by any widget.
 */
internal abstract class WidgetBuilder(internal val widgetBuilderMeta: WidgetBuilderMeta) {

    /**
     * sets text content of the widget
     */
    internal fun setTextContent(view: TextView, component: Component) {
        // Text is applied exactly as given; with all caps turned off below, the theme cannot
        // change its casing.
        view.text = component.content

        /* setting all caps to false, so as to override any behaviour coming from theme/view style */
        view.isAllCaps = false
    }
}
