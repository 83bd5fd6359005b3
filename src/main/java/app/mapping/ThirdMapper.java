/*
 * Adapts HeaderMappers.mapThird to Kotlin's Function1. The class has no fields, so the shared
 * INSTANCE can be reused anywhere.
 */
package app.mapping;

import binding.HeaderBinding;

import kotlin.jvm.functions.Function1;

class ThirdMapper implements Function1<HeaderBinding,Object> {
    public static final ThirdMapper INSTANCE = new ThirdMapper();
    public ThirdMapper() {}
    @Override public Object invoke(HeaderBinding headerBinding){ return HeaderMappers.mapThird(headerBinding); }
}
