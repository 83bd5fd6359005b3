/*
 * Draws a footer row of two buttons, negative first and positive second, with an 8 dp gap between
 * them and spread evenly across the full width. Each button's style follows its ButtonVM subtype.
 * BorderButton draws an outlined button that uses the colour as its border, and FilledButton draws
 * a solid one. Both take the button's text and the colour's hex value.
 */
package renteria

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bridetec.ButtonVM
import bridetec.FooterVM

@Composable
fun FooterButtonsView(
  vm: FooterVM,
  modifier: Modifier = Modifier,
  onPositiveButtonClick: () -> Unit,
  onNegativeButtonClick: () -> Unit
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.SpaceEvenly,
    verticalAlignment = Alignment.Top
  ) {
    vm.negativeButtonVM.let { button ->
      when (button) {
        is ButtonVM.BorderButton -> {
          BorderButtonView(
            text = button.text,
            borderColor = button.color.hex,
            onButtonClick = onNegativeButtonClick
          )
        }

        is ButtonVM.FilledButton -> {
          FilledButtonView(
            name = button.text,
            color = button.color.hex,
            onClick = onNegativeButtonClick
          )
        }
      }
    }
    Spacer(modifier = Modifier.width(8.dp))
    // Uses the same style mapping as the negative button but calls onPositiveButtonClick.
    vm.positiveButtonVM.let { button ->
      when (button) {
        is ButtonVM.BorderButton -> {
          BorderButtonView(
            text = button.text,
            borderColor = button.color.hex,
            onButtonClick = onPositiveButtonClick
          )
        }

        is ButtonVM.FilledButton -> {
          FilledButtonView(
            name = button.text,
            color = button.color.hex,
            onClick = onPositiveButtonClick
          )
        }
      }
    }
  }
}
