/*
 * Holds the single title string shown by the rendered screen.
 */
package tellato

data class TellaToVM(val title: String)
