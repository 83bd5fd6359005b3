/*
 * Draws a vertical stack of tappable metric rows, one per MetricVM in list order, each stretched
 * to full width. Each row shows the metric's title, its current value pushed toward the trailing
 * edge, and a fixed chart icon. One onClick callback is passed unchanged to every row.
 */
package app.performancecard3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import performance.model.MetricVM

@Composable
fun ExperimentalCards(metrics: List<MetricVM>, onClick: () -> Unit ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = Modifier) {
        // Every card gets the same onClick, so the callback cannot tell which metric was tapped;
        // an empty list renders an empty Column.
        metrics.forEach {
            ExperimentalMetricCard(
                Modifier.fillMaxWidth(),
                it,
                onClick
            )
        }
    }
}

@Composable
private fun ExperimentalMetricCard(modifier: Modifier, metric: MetricVM, onClick: () -> Unit = {}) {
    // Modifier order matters: clip before background keeps the fill inside the rounded corners,
    // and clickable before padding makes the padded area part of the touch target.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF1F5F9))
            .border(1.dp, color = Color(0xFFE1E8EF), RoundedCornerShape(12.dp))
            .clickable { onClick.invoke() }
            .padding(12.dp)
    ) {
        // Text is the app's own composable from this package
        Text(metric.title)
        // This weighted spacer takes all leftover width, so the value and icon sit at the row's
        // right end.
        Spacer(modifier = Modifier.weight(1f))
        Text(metric.currentValue)
        Spacer(modifier = Modifier.width(16.dp))
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(id = R.drawable.chart_50),
            contentDescription = null,
            modifier = Modifier
                .height(26.dp)
                .width(26.dp)
                .align(Alignment.CenterVertically),
            contentScale = ContentScale.Fit
        )
    }
}
