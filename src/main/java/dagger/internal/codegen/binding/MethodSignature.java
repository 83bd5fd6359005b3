/*
 * Empty abstract base type with no fields, methods or constructors of its own.
 */
package dagger.internal.codegen.binding;

public abstract class MethodSignature {
}
