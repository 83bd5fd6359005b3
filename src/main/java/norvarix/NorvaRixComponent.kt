/*
 * Declares the NorvaRixComponent interface, which has no members of its own.
 */
package norvarix

interface NorvaRixComponent {
}
