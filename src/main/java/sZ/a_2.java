package sZ;

import UY.h_2;
import UY.i_2;

import org.reactivestreams.Processor;

public abstract class a_2<T> extends h_2<T> implements Processor<T, T>, i_2<T>
{
    // Returns a wrapper that serializes calls to the onXxx methods; an already serialized instance is returned as is.
    public final a_2<T> toSerialized()
    {
        // The type check stops a second call from wrapping, and locking, a second time.
        if (this instanceof b_2)
        {
            return this;
        }
        return new b_2<>(this);
    }
}
