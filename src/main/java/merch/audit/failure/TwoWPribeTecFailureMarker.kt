/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package merch.audit.failure

interface TwoWPribeTecFailureMarker
