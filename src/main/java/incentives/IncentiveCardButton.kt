package incentives

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.base.ColorResources
import app.base.FontResources

/**
 * A composable function that displays a button used in incentive cards.
 *
 * This button is styled with a blue background and a custom font from external resources.
 * It is typically used in the context of incentive popups or cards.
 *
 * @param modifier Modifier object to customize layout and style.
 * @param text The label to be displayed on the button.
 * @param onClick The callback triggered when the button is clicked.
 */
@Composable
fun IncentiveCardButton(modifier: Modifier, text: String, onClick: () -> Unit) {

    // Get the button colors from resources, using the blue color for the background
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = ColorResources.blue_0A57FF) // Define the background color
    )

    // Rounded corner shape for the button
    val shape = RoundedCornerShape(20.dp)

    // Define a custom font family using a custom resource
    val fontFamily = FontFamily(Font(FontResources.ppmori_regular))

    // Button composable that triggers the onClick lambda when clicked
    Button(
        onClick = onClick, // Click event handler
        modifier = modifier, // Pass the customizable modifier
        shape = shape, // Apply the rounded corners
        colors = colors, // Apply custom button colors
        contentPadding = PaddingValues(
            vertical = 10.dp // Add some padding inside the button
        )
    ) {
        // Text style for the button's label
        Text(
            text = text, // Display the button label
            color = colorResource(id = ColorResources.white_FCFCFC), // Set text color
            fontSize = 12.sp, // Font size for the button text
            fontWeight = FontWeight.Bold, // Bold font weight
            fontFamily = fontFamily // Use the custom font family
        )
    }
}
