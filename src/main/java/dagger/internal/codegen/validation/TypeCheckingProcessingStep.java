/*
 * Empty abstract step type, generic over a ProcessingElement subtype, with no members.
 */
package dagger.internal.codegen.validation;

import processing.ProcessingElement;

public abstract class TypeCheckingProcessingStep<E extends ProcessingElement> {

}
