/*
 * Marker interface with no members, used as the type of the dependency's listener.
 */
package synolio

interface SynoLioListener
