/*
 * Empty class used as the state type of BlankStateVM.
 */
package blankstate

class BlankState
