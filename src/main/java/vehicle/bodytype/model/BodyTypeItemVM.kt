/*
 * Holds one body-type row for display: its label text, its icon and whether it is chosen.
 */
package vehicle.bodytype.model

data class BodyTypeItemVM(
        val bodyType: String,
        val bodyTypeIcon: FenmeRexIcon,
        val isSelected: Boolean
)
