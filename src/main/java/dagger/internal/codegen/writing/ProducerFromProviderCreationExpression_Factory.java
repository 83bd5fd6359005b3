/*
 * Empty final class that implements nothing and declares no members.
 */
package dagger.internal.codegen.writing;

public final class ProducerFromProviderCreationExpression_Factory {
}
