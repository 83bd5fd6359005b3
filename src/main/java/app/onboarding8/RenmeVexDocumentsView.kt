/*
 * Renders a registration-number input followed by a list of document rows. RenmeVexDocumentsView
 * stacks both in one full-width Column. Text edits go to onRCNumberChanges, and row clicks pass
 * through EvmeLioView to onDocumentUploadClick. Neither function keeps state of its own; what is
 * shown comes from RegistrationNumberVm and the EvmeLioVM list.
 */
package app.onboarding8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.onboarding5.EvmeLioView
import app.vehicledetails.RegistrationNumberVm
import onboarding.compose.common.OnboardingTextInputComposeView
import onboarding.vm.EvmeLioVM

/**
 * Shows one EvmeLioView per view model in list order, all sharing one onClick; the modifier
 * reaches the Column only, not the leading Spacer.
 */
@Composable
fun OnboardingDocumentsList(
    modifier: Modifier = Modifier,
    documentsList: List<EvmeLioVM>,
    onClick: (String) -> Unit,
) {
    // Emitted before the Column rather than inside it, so it lands in the caller's layout: in
    // RenmeVexDocumentsView it adds 12dp, plus the 10dp top padding, putting the first row 22dp
    // below the input.
    Spacer(modifier = Modifier.height(12.dp))
    Column(
        modifier = modifier
            .background(colorResource(R.color.color_background_primary)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        documentsList.forEachIndexed { index, document ->
            EvmeLioView(
                document,
                onClick
            )

            // Gaps go only between rows: three documents give two 8dp gaps, and an empty list
            // gives none.
            if (index != documentsList.lastIndex) {
                Spacer(modifier = Modifier.height(8.dp))
            }

        }
    }
}


@Composable
fun RenmeVexDocumentsView(
    registrationNumberVm: RegistrationNumberVm,
    rcDocumentVMList: List<EvmeLioVM>,
    onRCNumberChanges: (String) -> Unit,
    onDocumentUploadClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The hint and error text are read from registrationNumberVm.
        OnboardingTextInputComposeView(
            label = registrationNumberVm.registrationNumberHint,
            modifier = Modifier
                .defaultMinSize(minHeight = 52.dp)
                .fillMaxWidth(),
            onValueChange = onRCNumberChanges,
            errorMsg = registrationNumberVm.validationError
        )
        // Built from a fresh Modifier, so the caller's modifier applies only to the outer Column.
        OnboardingDocumentsList(
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            documentsList = rcDocumentVMList,
            onClick = onDocumentUploadClick,
        )
    }
}
