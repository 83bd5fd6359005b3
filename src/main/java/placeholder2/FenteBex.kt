/*
 * Empty class that serves as the state type of PlaceholderVM.
 */
package placeholder2

class FenteBex
