/*
 * Marker interface with no members; JalroNoDependency keeps one privately.
 */
package jalrono

interface JalroNoListener
