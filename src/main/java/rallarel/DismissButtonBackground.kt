/*
 * Fixed set of two colours for the dismiss button's background.
 */
package rallarel

enum class DismissButtonBackground { RED, BLUE }
