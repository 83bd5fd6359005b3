/*
 * Empty marker interface with no members and no behaviour of its own.
 */
package app.order.contextcard

interface DraviFenComponent
