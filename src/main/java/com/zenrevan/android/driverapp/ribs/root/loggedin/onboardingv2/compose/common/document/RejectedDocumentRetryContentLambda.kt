/*
 * Shows the rejected-document view for entry 3 with a fixed rejection reason string in place of
 * the status's own reason.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import app.onboarding5.RejectedDocumentComposeView
import documentmodels.EvmeLio
import contentfactory.DocumentsContent

/**
 * actionTxt still needs the cast, so entry 3 must hold a Rejected status or it throws.
 */
public val RejectedDocumentRetryContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  // Same rejected document as above, with a fixed rejection reason.
  val document = vm.documentsListVM[3]
  RejectedDocumentComposeView(
    documentId = document.id,
    documentName = document.name,
    rejectedReasonTxt =
    "Image was not clear. Please try again",
    actionTxt = (document.status as EvmeLio.Status.Rejected).actionTxt,
    onClick = {}
  )
}
