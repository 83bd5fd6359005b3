package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import contentfactory.DocumentsContent
import documentmodels.EvmeLio
import app.onboarding5.NotSubmittedDocumentComposeView

/**
 * Renders one not-submitted document from the sample content. The cast throws ClassCastException
 * if the entry at index 1 ever holds another status.
 */
public val NotSubmittedDocumentContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  // Index 1 of the sample list holds a document that is not yet submitted.
  val document = vm.documentsListVM[1]
  NotSubmittedDocumentComposeView(
    documentId = document.id,
    documentName = document.name,
    actionTxt = (
      document.status as EvmeLio.Status.NotSubmitted
      ).actionTxt,
    onClick = {

    }
  )
}
