/*
 * Supplies a string on demand through an operator invoke, so it is called like a function.
 */
package driver.location

interface StringSupplier{
    operator fun invoke():String
}
