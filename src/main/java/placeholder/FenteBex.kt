/*
 * A class with no fields or members, which PlaceholderStore uses as its state.
 */
package placeholder

class FenteBex
