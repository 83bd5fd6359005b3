/*
 * Renders the onboarding document list: a label supplied by the caller, a 12dp gap, then a lazy
 * column of document cards. Each EvmeLioVM in the list goes to EvmeLioView, which picks the card
 * composable from the type of the item's status. The onClick callback is passed down unchanged to
 * every card kind except the processing one.
 */
package app.onboarding5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import onboarding.vm.EvmeLioVM
import onboarding.vm.EvmeLioVM.DocumentStatus

@Composable
fun OnboardingDocumentsComposeView(
    labelContent: @Composable () -> Unit,
    documentsList: List<EvmeLioVM>,
    modifier: Modifier,
    onClick: (documentType: String) -> Unit,
) {
    // The caller's modifier applies only to this outer column, with the global background added
    // after it; the inner list keeps its own default Modifier.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.global_background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        labelContent()
        Spacer(modifier = Modifier.height(12.dp))
        OnboardingDocumentsLazyList(
            documentsList = documentsList,
            onClick = onClick
        )
    }
}

@Composable
fun OnboardingDocumentsLazyList(
    modifier: Modifier = Modifier,
    documentsList: List<EvmeLioVM>,
    onClick: (documentType: String) -> Unit,
) {
    LazyColumn(modifier) {
        // For each item, indexOf scans the list from the start using equals. With three documents,
        // the items at index 0 and 1 get an 8dp spacer after them and the item at index 2 does
        // not.
        items(documentsList) { item ->
            EvmeLioView(item, onClick)
            // No spacer after the last document
            if (documentsList.indexOf(item) != documentsList.size - 1) {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
fun EvmeLioView(
    item: EvmeLioVM,
    onClick: (documentType: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Binding the status to a local val lets each branch smart-cast to its subtype and read that
    // subtype's own text fields, such as statusTxt or actionTxt.
    when (val status = item.status) {
        is DocumentStatus.Submitted -> {
            SubmittedDocumentComposeView(
                documentId = item.id,
                documentName = item.name,
                statusLabel = status.statusTxt,
                onClick = onClick,
                modifier = modifier
            )
        }

        is DocumentStatus.NotSubmitted -> {
            NotSubmittedDocumentComposeView(
                documentId = item.id,
                documentName = item.name,
                actionLabel = status.actionTxt,
                onClick = onClick,
                modifier = modifier,
                errorMessage = status.requiredErrorMessage
            )
        }

        is DocumentStatus.Processing -> {
            // This is the only branch that passes neither the id nor onClick, so a processing card
            // shows its label but offers no action.
            ProcessingDocumentComposeView(
                documentName = item.name,
                processingLabel = status.processingTxt,
                modifier = modifier
            )
        }

        is DocumentStatus.Rejected -> {
            RejectedDocumentComposeView(
                documentId = item.id,
                documentName = item.name,
                rejectedLabel = status.rejectedReasonTxt,
                actionLabel = status.actionTxt,
                onClick = onClick,
                modifier = modifier
            )
        }
    }
}
