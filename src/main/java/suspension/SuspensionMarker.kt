/*
 * Memberless marker interface; it adds no behaviour to implementing types.
 */
package suspension

interface SuspensionMarker
