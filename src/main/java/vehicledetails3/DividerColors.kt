package vehicledetails3

import color.Color2

/**
 * Holds the two divider colors the mapper chooses between: normal or error.
 */
object DividerColors {
    val dividerColorNormal: Color2 = Color2("#D1D1D1")
    val dividerColorError: Color2 = Color2("#EB5757")
}
