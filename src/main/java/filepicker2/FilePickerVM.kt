/*
 * Holds the rows a file picker shows, each with a label and a type.
 */
package filepicker2

data class FilePickerVM(val items: List<Item>) {
    data class Item(val text: String, val type: ItemType)

    enum class ItemType {
        ImageSelector,
        Camera
    }
}
