/*
 * Declares no members, so implementing it only tags a type as belonging to PellaNix.
 */
package pellanix

interface PellaNixMarker
