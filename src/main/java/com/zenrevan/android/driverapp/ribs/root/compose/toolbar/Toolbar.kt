package com.zenrevan.android.driverapp.ribs.root.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import allera.autoMirrorComponent
import allera.setTestResourceId
import app.rallalio.AppColors
import com.zenrevan.android.driverapp.R

/**
 * A titled toolbar; the back icon is drawn only when [onBackPress] is given (the previews of this
 * file call it both ways).
 */
@Composable
fun Toolbar(
    title: String,
    modifier: Modifier,
    onBackPress: (() -> Unit)? = null
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 6.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (onBackPress != null) {
                Box(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(color = AppColors.colorWhitePrimary, shape = CircleShape)
                        .clickable(onClick = onBackPress)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .autoMirrorComponent()
                            .setTestResourceId("img_back_icon")
                    )
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .padding(if (onBackPress != null) 0.dp else 16.dp, 16.dp)
                    .setTestResourceId("txt_title"),
                color = AppColors.colorBlackPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.bold))
            )
        }
    }
}
