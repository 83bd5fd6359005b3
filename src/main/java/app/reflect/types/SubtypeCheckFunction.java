/*
 * Captures a module descriptor, a subtype checker, a substitutor and type arguments so that a
 * subtype check can run later, once a KotlinTypeRefiner is supplied.
 */
package app.reflect.types;

import app.reflect.core.TypeSubstitutor;
import app.reflect.model.ModuleDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

class SubtypeCheckFunction implements Function1 {
    private final TypeArguments args;
    private final TypeSubstitutor substitutor;
    private final SubtypeChecker typeSystem;
    private final ModuleDescriptor descriptor;

    public SubtypeCheckFunction(ModuleDescriptor descriptor, SubtypeChecker typeSystem,
            TypeSubstitutor substitutor, TypeArguments args) {
        this.descriptor = descriptor;
        this.typeSystem = typeSystem;
        this.substitutor = substitutor;
        this.args = args;
    }

    /**
     * The argument is cast to KotlinTypeRefiner, so any other type throws ClassCastException; the
     * result comes from SubtypeChecker.isSubtype with the captured values.
     */
    @Override
    public Object invoke(Object refiner) {
        return SubtypeChecker.isSubtype(descriptor, typeSystem, substitutor, args, (KotlinTypeRefiner) refiner);
    }
}
