/*
 * Adapts HeaderMappers.mapSecond to Kotlin's Function1. The class has no fields, so the shared
 * INSTANCE can be reused anywhere.
 */
package app.mapping;

import binding.HeaderBinding;

import kotlin.jvm.functions.Function1;

class SecondMapper implements Function1<HeaderBinding,Object> {
    public static final SecondMapper INSTANCE = new SecondMapper();
    public SecondMapper() {}
    @Override public Object invoke(HeaderBinding headerBinding){ return HeaderMappers.mapSecond(headerBinding); }
}
