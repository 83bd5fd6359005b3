package home.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import com.zenrevan.android.driverapp.R
import app.hyperlink.HyperlinkData
import app.ui.swipebutton.SwipeButtonColors
import app.ui.swipebutton.SwipeButtonV2
import app.theme.ColorPalette
import acceptorder.compose.porterTypography
import allera.toColor
import ui.commoncomposeviews.HtmlTextWithDecoratedLinks
import kotlin.collections.listOf

/**
 * Stacks optional HTML text, the swipe button and an animated error banner top to bottom; the
 * caller's modifier applies only to the outer Column.
 */
@Composable
fun HomeFooterComposeView(
    modifier: Modifier = Modifier,
    text: String,
    swipedText: String,
    errorMessage: String? = null,
    swipeEnabled: Boolean = false,
    isProcessing: Boolean = false,
    swipeButtonColors: SwipeButtonColors = SwipeButtonColors.default,
    htmlText: String? = null,
    onLinkClicked: (HyperlinkData) -> Unit = {},
    onSwiped: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Any non-null value is shown, including an empty string, which still takes 16dp of top
        // padding.
        if (htmlText != null) {
            // Link clicks reach the caller as HyperlinkData built from the clicked url and its
            // text.
            HtmlTextWithDecoratedLinks(
                text = htmlText,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular)),
                    color = colorResource(id = R.color.textColorSecondary),
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center
                ),
                linkColor = colorResource(id = R.color.black_dark),
                onClick = { url, linkText -> onLinkClicked(HyperlinkData(url, linkText)) },
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                    bottom = 0.dp
                )
            )
        }

        // Its 15dp vertical padding supplies the gap below the HTML text, whose own bottom padding
        // is zero.
        SwipeButtonV2(
            text = text,
            onSwiped = onSwiped,
            swipedText = swipedText,
            isLoading = isProcessing,
            showShimmer = true,
            swipeButtonColors = swipeButtonColors,
            enableHaptic = swipeEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 15.dp)
        )

        // Content stays composed while the exit animation runs after errorMessage turns null, so
        // the empty fallback keeps it renderable until it disappears.
        AnimatedVisibility(visible = errorMessage != null,) {
           ErrorMessage(
               modifier = Modifier.fillMaxWidth(),
               text = errorMessage ?: ""
           )
        }
    }
}

@Composable
private fun ErrorMessage(
    modifier: Modifier = Modifier,
    text: String
) {
    // Background comes before padding, so the gradient also fills the 18dp padding area.
    Box(
        modifier = modifier
                .background(
                    Brush.verticalGradient(
                        listOf(
                            ColorPalette.WHITE_FCFDFD.toColor(),
                            ColorPalette.RED_FFE4E6.toColor()
                        )
                    )
                )
                .padding(18.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The icon has no description because the text beside it carries the message;
            // FillHeight scales it to at least 20dp high.
            Image(painter = painterResource(id = R.drawable.ic_error_warning_v2), contentDescription = null, modifier = Modifier.sizeIn(minHeight = 20.dp),
                contentScale = ContentScale.FillHeight
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = text,
                style = porterTypography.caption.copy(fontWeight = FontWeight.Bold),
                color = ColorPalette.RED_BE123C.toColor()
            )
        }
    }
}
