/*
 * Renders a full-width note block on a light orange background. The block holds a pill-shaped
 * orange badge with a document icon and the bold title, then the description text 8dp below. The
 * caller's modifier comes first in the chain, so any size or position it sets combines with the
 * full width and padding added here. The icon and both texts carry ids set through
 * setTestResourceId.
 */
package syroza

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.DrawableResources
import app.theme.ColorPalette as AppColors
import allera.setTestResourceId
import allera.toColor

@Composable
fun DeliveryNoteInstructionView(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    // Background is set before padding, so the light orange fill also covers the 16dp side insets
    // and the 12dp top and bottom insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.LIGHT_ORANGE_FFEECC.toColor())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Clipping comes before background so the fill takes the rounded shape. A 50dp corner
        // radius is more than half the height of this short badge, so its ends become fully round.
        Row(
            modifier = Modifier
                .clip(shape =  RoundedCornerShape(50.dp))
                .background(AppColors.ORANGE_FFBA4D.toColor())
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription is a fixed string, not the title, so accessibility services
            // read the same text for every note.
            Icon(
                painter = painterResource(DrawableResources.ic_dn_document_filled),
                contentDescription = "dn_document_filled",
                modifier = Modifier.size(12.dp).setTestResourceId("dn_document_filled_icon")
            )
            Spacer(Modifier.width(4.dp))
            // At 10sp the title is smaller than the 12sp description, and the badge padding is
            // what sets them apart visually.
            Text(
                text = title,
                color = AppColors.BLACK_2D2F34.toColor(),
                fontWeight = FontWeight.Bold,
                fontSize = 10.sp,
                modifier = Modifier.setTestResourceId("instruction_titleTxt")
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = description,
            color = AppColors.BLACK_2D2F34.toColor(),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            modifier = Modifier.setTestResourceId("description_titleTxt")
        )
    }
}
