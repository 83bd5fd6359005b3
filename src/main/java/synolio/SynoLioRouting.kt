/*
 * Empty marker interface; it declares no routing methods.
 */
package synolio

interface SynoLioRouting
