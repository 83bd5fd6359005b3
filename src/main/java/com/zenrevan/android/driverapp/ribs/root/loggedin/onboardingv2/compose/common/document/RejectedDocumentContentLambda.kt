/*
 * Shows the rejected-document view for entry 3 of the view model's document list, with reason and
 * action text from its Rejected status.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import app.onboarding5.RejectedDocumentComposeView
import documentmodels.EvmeLio
import contentfactory.DocumentsContent

/**
 * Entry 3 must exist and hold a Rejected status, or indexing or either cast throws.
 */
public val RejectedDocumentContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  // Index 3 of the sample list holds a rejected document.
  val document = vm.documentsListVM[3]
  RejectedDocumentComposeView(
    documentId = document.id,
    documentName = document.name,
    rejectedReasonTxt =
    (document.status as EvmeLio.Status.Rejected).rejectedReasonTxt,
    actionTxt = (document.status as EvmeLio.Status.Rejected).actionTxt,
    onClick = {}
  )
}
