/*
 * Renders a required-document block: a bold label with a styled mandatory mark, a 10 dp gap, then
 * a card chosen by the document's status. DriverDocumentComposeView takes the id, name and status
 * out of the EvmeLioVM and hands them to a private dispatcher. The dispatcher picks one of four
 * status-specific views and forwards the click callback to every one except the processing view.
 */
package driverdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding5.NotSubmittedDocumentComposeView
import app.onboarding5.ProcessingDocumentComposeView
import app.onboarding5.RejectedDocumentComposeView
import app.onboarding5.SubmittedDocumentComposeView
import onboarding.compose.common.addMandatoryMark
import onboarding.vm.EvmeLioVM
import onboarding.vm.EvmeLioVM.DocumentStatus
import androidx.compose.material.Text

@Suppress("LongMethod")
@Composable
fun DriverDocumentComposeView(label: String, documentVM: EvmeLioVM, modifier: Modifier, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // addMandatoryMark gets its own span style, so the mark can differ in colour and size (16
        // sp) from the 14 sp label text around it.
        Text(
            text = label.addMandatoryMark(
                SpanStyle(
                    color = colorResource(id = 2131100683),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                ),
            ),
            color = colorResource(id = 2131100686),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(2131296278)),
        )
        Spacer(modifier = Modifier.height(10.dp))

        DrivingLicenseComposeView(
            documentId = documentVM.id,
            documentName = documentVM.name,
            status = documentVM.status,
            onClick = onClick,
        )
    }
}

@Composable
private fun DrivingLicenseComposeView(documentId: String, documentName: String, status: DocumentStatus, onClick: () -> Unit) {
    // Each branch smart-casts status to its subtype, which is what lets it read that subtype's
    // text fields: statusTxt, actionTxt, processingTxt or rejectedReasonTxt.
    when (status) {
        is DocumentStatus.Submitted -> {
            // onClick is wrapped in a new lambda rather than passed directly, but the callback
            // invoked is the same one.
            SubmittedDocumentComposeView(documentId, documentName, status.statusTxt, { onClick() })
        }

        is DocumentStatus.NotSubmitted -> {
            NotSubmittedDocumentComposeView(documentId, documentName, status.actionTxt, { onClick() })
        }

        is DocumentStatus.Processing -> {
            // This branch gets neither the document id nor a click handler, so onClick is never
            // invoked while a document is being processed.
            ProcessingDocumentComposeView(documentName, status.processingTxt)
        }

        is DocumentStatus.Rejected -> {
            // run makes the Rejected status the receiver, so rejectedReasonTxt and actionTxt
            // resolve against it. Both texts are passed along with the click handler.
            status.run {
                RejectedDocumentComposeView(documentId, documentName, rejectedReasonTxt, actionTxt, { onClick() })
            }
        }
    }
}
