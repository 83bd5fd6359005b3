/*
 * Declares a listener interface with no members for callers to implement.
 */
package pelnovex

interface PelnoVexListener
