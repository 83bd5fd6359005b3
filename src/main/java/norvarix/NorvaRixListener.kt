/*
 * Declares the NorvaRixListener interface, which has no members of its own.
 */
package norvarix

interface NorvaRixListener {
}
