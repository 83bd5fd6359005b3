/*
 * Composes an icon-and-text view with the photo camera drawable and the fixed label "Upload", in
 * bold 14 sp Titillium Web and the onboarding blue colour.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zenrevan.android.driverapp.R
import app.onboarding5.TextAndIconComposeView

/**
 * Unlike the other lambdas in this package, it reads no view model, so what it shows depends only
 * on these resources and literals.
 */
public val TextAndIconContentLambda: @Composable (() -> Unit) = {
  TextAndIconComposeView(
    iconRes = R.drawable.photo_camera,
    text = "Upload",
    textStyle = TextStyle(
      color = colorResource(id = R.color.onboarding_blue_color),
      fontSize = 14.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = FontFamily(Font(R.font.titillium_web_regular))
    )
  )
}
