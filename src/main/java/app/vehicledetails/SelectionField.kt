/*
 * Models one selection field as unavailable, offering options, or showing the chosen value; each
 * case carries its title.
 */
package app.vehicledetails

sealed class SelectionField<out T> {
    abstract val title: String

    data class Options<out T>(val options: List<T>, override val title: String) : SelectionField<T>()

    class UnavailableSelection(override val title: String) : SelectionField<Nothing>()

    data class Selected<out T>(val selectedOption: T, override val title: String) : SelectionField<T>()
}
