/*
 * Adapts HeaderMappers.mapFirst to Kotlin's Function1. The class has no fields, so the shared
 * INSTANCE can be reused anywhere.
 */
package app.mapping;

import binding.HeaderBinding;

import kotlin.jvm.functions.Function1;

class FirstMapper implements Function1<HeaderBinding,Object> {
    public static final FirstMapper INSTANCE = new FirstMapper();
    public FirstMapper() {}
    @Override public Object invoke(HeaderBinding headerBinding){ return HeaderMappers.mapFirst(headerBinding); }
}
