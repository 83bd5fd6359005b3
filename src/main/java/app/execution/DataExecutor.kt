/*
 * Generic contract for running an operation on input D, returning T.
 */
package app.execution

interface DataExecutor<D,T> {

    fun execute(data:D):T

}
