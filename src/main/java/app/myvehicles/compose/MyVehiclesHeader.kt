/*
 * Builds the Compose header for the vehicles screen: a toolbar, optionally followed by a
 * warning-coloured banner. The toolbar's back and support actions appear only when the view model
 * allows them. The banner message is HTML, so it is shown in a classic TextView hosted through
 * AndroidView. That view is created once by a private factory function and re-set through
 * setAsHtml on each update.
 */
package app.myvehicles.compose

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.data.Html2
import app.myvehicles.ui.MyVehiclesHeader
import allera.setTestResourceId
import shimmer.shimmerAnimation
import ui.onboardingv2.OnboardingToolbar
import viewutils.setAsHtml

/**
 * Full-width row on the warning background with shimmerAnimation applied, showing a clock icon
 * followed by the HTML message.
 */
@Composable
fun ZalriTorBanner(zalriTorBannerMessage: Html2) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.warningLightColor))
            .shimmerAnimation(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, and its end padding is zero because the text view
        // supplies its own start padding.
        Image(
            painter = painterResource(id = R.drawable.icon_time), contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, bottom = 16.dp, end = 0.dp)
                .setTestResourceId("doc_verification_banner_clock_ic")
        )
        // The factory runs only when the view is first created; the update block applies a later
        // message reaching this composable to the shown text.
        AndroidView(
            factory = { context ->
                createBannerTextView2(zalriTorBannerMessage, context)
            },
            update = { textView -> textView.setAsHtml(zalriTorBannerMessage) },
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp, top = 8.dp, bottom = 8.dp)
                .setTestResourceId("doc_verification_banner_txt")
        )
    }
}

@Composable
fun MyVehiclesHeader(modifier: Modifier = Modifier, vm: MyVehiclesHeader, backClick: () -> Unit, notificationClick: () -> Unit, customerSupportClick: () -> Unit) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Back and support handlers become null when allowBack or showCustomerSupport is false,
        // while the notification handler is always passed through.
        OnboardingToolbar(
            title = vm.toolbarText, onBackClick = if (vm.allowBack) backClick else null, onNotificationClick = notificationClick,
            onSupportClick = if (vm.showCustomerSupport) customerSupportClick else null)
        // The banner is added only when zalriTorBannerText is non-null; otherwise the column holds
        // just the toolbar.
        vm.zalriTorBannerText?.also { bannerTxt ->
            ZalriTorBanner(bannerTxt)
        }
    }
}

/**
 * Sets the text, colour, font, 14 sp size and 1.25 line-spacing multiplier; only the AndroidView
 * factory calls it, so these styles are applied once per created view.
 */
private fun createBannerTextView2(zalriTorBannerMessage: Html2, context: Context): TextView {
    return TextView(context).apply {
        setAsHtml(zalriTorBannerMessage)
        setTextColor(ContextCompat.getColor(context, R.color.markerColor))
        typeface = ResourcesCompat.getFont(context, R.font.rubik_regular)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        setLineSpacing(0F, 1.25F)
    }
}
