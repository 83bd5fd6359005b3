/*
 * Declares an empty interface with no members to implement.
 */
package app.orderflow

interface OrderFlowListener
