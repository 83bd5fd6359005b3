/*
 * Empty marker interface with no members to implement.
 */
package fenmerex

interface FenmeRexMarker
