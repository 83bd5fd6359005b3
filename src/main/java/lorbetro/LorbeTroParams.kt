/*
 * Params type with no members. It is carried in LorbeTroDependency and handed to
 * LorbeTroInteractor as is.
 */
package lorbetro

class LorbeTroParams
