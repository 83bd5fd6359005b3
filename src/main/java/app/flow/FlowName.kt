/*
 * Marker interface with no members, implemented by the flow-name enums.
 */
package app.flow

interface FlowName
