/*
 * Predicate contract: check reports whether data of type D passes.
 */
package app.validation

interface DataChecker<D>{

    fun check(data: D):Boolean
}
