/*
 * Composes the documents section from a view model built by DocumentsContent. It passes a bold
 * title made from the view model's upload label with a mandatory mark appended, the view model's
 * document list, the vector image f_2.l2_3 and an empty tooltip handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.zenrevan.android.driverapp.R
import onboarding.compose.common.addMandatoryMark
import app.onboarding5.OnboardingDocumentsComposeView
import contentfactory.DocumentsContent
import r1.f_2

/**
 * The label is 14 sp in the primary black colour, and the SpanStyle handed to addMandatoryMark
 * sets 16 sp in the failed red colour. createContentVM runs on every execution of this body, since
 * it is not wrapped in remember.
 */
public val OnboardingDocumentsContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  OnboardingDocumentsComposeView(
    title = {
      Text(
        color = colorResource(id = R.color.onboarding_primary_black_color),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.titillium_web_regular)),
        text = vm.uploadOnboardingDocumentsLabel
          .addMandatoryMark(
            SpanStyle(
              fontFamily = FontFamily(Font(R.font.titillium_web_regular)),
              fontSize = 16.sp,
              color = colorResource(id = R.color.onboarding_failed_red_color),
              fontWeight = FontWeight.Bold
            )
          )
      )
    },
    onboardingDocumentsContainerVM = vm.documentsListVM,
    vectorImage = f_2.l2_3,
    onToolTipTap = { }
  )
}
