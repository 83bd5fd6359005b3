package sZ;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Processor;

public abstract class a_2<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T>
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
