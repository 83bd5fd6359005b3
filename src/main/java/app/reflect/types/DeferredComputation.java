/*
 * A zero-argument function that defers a type resolution: it stores the owner resolver, type
 * parameters, type arguments, annotations and resolver context, and invoke passes them to
 * TypeResolver.resolve.
 */
package app.reflect.types;

import app.reflect.core.TypeAttributes;
import declarations.ClassDescriptor;
import app.reflect.util.ResolverContext;

import kotlin.jvm.functions.Function0;

class DeferredComputation implements Function0 {
    private final ResolverContext $context;
    private final TypeArguments $typeArgs;
    private final ClassDescriptor $typeParams;
    private final TypeResolver owner;
    private final TypeAttributes annotations;

    public DeferredComputation(TypeResolver owner, ClassDescriptor typeParams, TypeArguments typeArgs,
            TypeAttributes annotations, ResolverContext context) {
        this.$typeParams = typeParams;
        this.$typeArgs = typeArgs;
        this.owner = owner;
        this.annotations = annotations;
        this.$context = context;
    }

    /**
     * Nothing is cached, so each call runs the resolution again and returns its result.
     */
    @Override
    public Object invoke() {
        return TypeResolver.resolve(owner, $typeParams, $typeArgs, annotations, $context);
    }
}
