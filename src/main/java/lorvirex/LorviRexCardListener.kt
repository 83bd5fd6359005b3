/*
 * Marker interface for card callbacks; it declares no methods.
 */
package lorvirex

interface LorviRexCardListener
