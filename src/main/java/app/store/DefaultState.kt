/*
 * Empty state type with no fields, used as the state of DefaultStateStore.
 */
package app.store

class DefaultState
