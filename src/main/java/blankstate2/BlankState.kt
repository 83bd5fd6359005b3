/*
 * Declares an empty state class with no fields, which BlankStateVM2 uses as the state of its
 * store.
 */
package blankstate2

class BlankState
