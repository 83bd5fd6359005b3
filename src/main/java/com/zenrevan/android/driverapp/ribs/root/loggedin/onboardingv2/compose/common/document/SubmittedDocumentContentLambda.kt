/*
 * Shows the submitted-document view for list entry 0, with status text from its Submitted status
 * and an empty click handler.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import app.onboarding5.SubmittedDocumentComposeView
import documentmodels.EvmeLio
import contentfactory.DocumentsContent

/**
 * Entry 0 must exist and hold a Submitted status, or indexing or the cast throws.
 */
public val SubmittedDocumentContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  // Index 0 of the sample list holds a submitted document.
  val document = vm.documentsListVM[0]
  SubmittedDocumentComposeView(
    documentId = document.id,
    documentName = document.name,
    statusTxt = (
      document.status as EvmeLio.Status.Submitted
      ).statusTxt,
    onClick = {}
  )
}
