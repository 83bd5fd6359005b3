package app.theme3

import androidx.compose.ui.unit.dp

/**
 * A centralized object for shared layout dimensions and paddings.
 */
@Suppress("MagicNumber")
object AppDimens {
    val padding200 = 16.dp
    /**
     * padding600 and spacing600 are separate values, so changing one leaves the other alone.
     */
    val padding600 = 24.dp
    val spacing600 = 24.dp
    private val spacing200 = 8.dp
    val padding700 = 28.dp
    val spacing400 = 16.dp


    /** --- Specific Component Dimensions --- */
    val buttonExtraLarge = 62.dp

    val paddingCard400 = 24.dp
}
