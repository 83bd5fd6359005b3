package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prime.model.PrimeBenefitsVM
import app.theme.ColorPalette
import allera.toColor

/**
 * The prime benefits card: the header, the benefits line and one row a benefit (title, then the
 * subtitle when there is one).
 */
@Composable
fun PrimeBenefitsView(vm: PrimeBenefitsVM, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().background(ColorPalette.WHITE_FCFCFC.toColor()).padding(16.dp)) {
        Text(text = vm.header)
        PrimeUnderline(Modifier.fillMaxWidth().padding(vertical = 8.dp))
        Text(text = vm.primeBenefitTxt)
        vm.benefitsVM.forEach { benefit ->
            Text(text = benefit.title, modifier = Modifier.padding(top = 8.dp))
            benefit.subtitle?.let { Text(text = it) }
        }
    }
}
