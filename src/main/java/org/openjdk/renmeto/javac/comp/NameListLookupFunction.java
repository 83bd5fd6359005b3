/*
 * Raw Function that maps a Name to whatever Resolve$6.b returns. The Resolve$6 instance and List
 * fixed at construction are passed along with that name.
 */
package org.openjdk.renmeto.javac.comp;

import java.util.function.Function;

import org.openjdk.renmeto.javac.util.List;
import org.openjdk.renmeto.javac.util.Name;

public final class NameListLookupFunction implements Function {
    public final Resolve$6 resolve;
    public final List list;

    public NameListLookupFunction(Resolve$6 resolve, List list) {
        this.resolve = resolve;
        this.list = list;
    }

    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object name) {
        // An argument that is not a Name throws ClassCastException at this cast.
        return Resolve$6.b(resolve, list, (Name) name);
    }

    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
