/*
 * A state with no fields. Instances compare by identity, as it is a plain class.
 */
package app.stateholder

class EmptyState
