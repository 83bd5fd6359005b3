/*
 * Odd test by remainder; negatives work too, since -3 % 2 is -1, not 0.
 */
package fenlelix

fun Int.isOdd(): Boolean = this % 2 != 0
