package com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.compose.common.document

import androidx.compose.runtime.Composable
import app.onboarding5.ProcessingDocumentComposeView
import documentmodels.EvmeLio
import contentfactory.DocumentsContent

/**
 * Renders one processing document from the sample content. The cast throws ClassCastException if
 * index 2 stops holding a Processing status.
 */
public val ProcessingDocumentContentLambda: @Composable (() -> Unit) = {
  val vm = DocumentsContent.createContentVM()
  // Index 2 of the sample list holds a document that is being processed.
  val document = vm.documentsListVM[2]
  ProcessingDocumentComposeView(
    documentName = document.name,
    processingTxt = (
      document.status as EvmeLio.Status.Processing
      ).processingTxt
  )
}
