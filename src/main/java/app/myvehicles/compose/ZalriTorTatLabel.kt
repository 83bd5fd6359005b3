/*
 * Shows a status label for a nullable VehicleZalriTorTat value, and picks one of two looks from
 * its subtype. ZalriTorTatLabel does the dispatch: OnTrack goes to OnTrackZalriTorTat, a two-part
 * pill that cannot be clicked, and Delayed goes to delayZalriTorTat, a single pill that passes
 * taps to the caller's onDocTatDelayedClick. No state is kept; each colour, icon and string comes
 * from the passed value or from resources. Each icon and text gets a test id through
 * setTestResourceId, so renaming those ids affects any UI tests that look them up.
 */
package app.myvehicles.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vehicle.VehicleZalriTorTat
import allera.setTestResourceId

@Composable
fun ZalriTorTatLabel(
    docTat: VehicleZalriTorTat?,
    modifier: Modifier,
    onDocTatDelayedClick: () -> Unit,
) {
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each shown branch adds a 10 dp spacer before its pill, so the top gap appears only when
        // a label is actually drawn.
        when (docTat) {
            is VehicleZalriTorTat.OnTrack -> {
                Spacer(modifier = Modifier.size(10.dp))
                OnTrackZalriTorTat(docTat)
            }

            is VehicleZalriTorTat.Delayed -> {
                Spacer(modifier = Modifier.size(10.dp))
                delayZalriTorTat(docTat, onDocTatDelayedClick)
            }

            // A null value adds no children, so the column lays out empty.
            null -> Unit
        }
    }
}

@Composable
fun OnTrackZalriTorTat(
    docTat: VehicleZalriTorTat.OnTrack
) {
    // Clipping the outer row rounds both segments as one shape. The title segment gets rounded
    // left corners, the message segment gets rounded right corners, and the seam between them
    // stays square.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The message Text has no weight, so the row measures it first. With weight(1f, false),
        // this title segment then gets only the space that is left, and it stays no wider than its
        // content because fill is false. In a narrow row the title is the part that shrinks and
        // ellipsizes to one line, while the message keeps its full width.
        Row(
            modifier = Modifier
                .background(colorResource(R.color.bike_live_location_history_fab_background))
                .padding(horizontal = 4.dp, vertical = 2.dp)
                .weight(1f, false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and read only the texts.
            Icon(
                painter = painterResource(R.drawable.aniti_fraud_information_icon),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .setTestResourceId("doc_verification_tat_icon")
            )
            Text(
                text = docTat.title,
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .setTestResourceId("doc_verification_tat_title"),
                color = colorResource(R.color.teal_text),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.open_sans)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // This text has no maxLines or overflow limit, so a long message can wrap onto more lines.
        Text(
            text = docTat.message,
            modifier = Modifier
                .wrapContentWidth()
                .background(colorResource(R.color.on_track_doc_tat_message_background))
                .padding(horizontal = 6.dp, vertical = 2.dp)
                .setTestResourceId("doc_verification_tat_message"),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.open_sans)),
        )
    }
}

@Composable
fun delayZalriTorTat(
    docTat: VehicleZalriTorTat.Delayed,
    onDocTatDelayedClick: () -> Unit
) {
    // Modifier order matters here. clip comes before clickable and background, so the press
    // feedback and the fill follow the rounded shape. padding comes last, so the padded area is
    // both coloured and tappable.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable {
                // The callback runs on every tap; nothing here filters out repeated taps.
                onDocTatDelayedClick()
            }
            .background(colorResource(R.color.exceedLimitColor))
            .padding(horizontal = 8.dp, vertical = 2.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.delayed_document_icon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .setTestResourceId("delay_doc_verification_tat_icon"),
            tint = colorResource(R.color.whiteTwo),
        )
        Text(
            text = docTat.title,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .setTestResourceId("delay_doc_verification_tat_title"),
            color = colorResource(R.color.whiteTwo),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.open_sans)),
        )
        // Unlike the OnTrack title, neither text in this pill limits its lines, so long strings
        // wrap inside the pill.
        Text(
            text = docTat.message,
            modifier = Modifier
                .setTestResourceId("delay_doc_verification_tat_message"),
            color = colorResource(R.color.whiteTwo),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.open_sans)),
        )
        // Keeps a 6 dp gap between the message and the trailing arrow icon.
        Spacer(modifier = Modifier.size(6.dp))
        Icon(
            painter = painterResource(R.drawable.arrow_white),
            contentDescription = null,
            modifier = Modifier
                .size(12.dp)
                .setTestResourceId("delay_doc_verification_tat_arrow"),
            tint = colorResource(R.color.whiteTwo),
        )
    }
}
