/*
 * Wraps another a_2 so its onSubscribe, onNext, onError and onComplete reach it one at a time,
 * even when called from several threads. The thread that finds draining false claims delivery,
 * calls the wrapped instance directly and then runs drain(). Threads that find draining already
 * true put their signal in queue for that thread to replay. The volatile done flag gives a
 * lock-free early exit, and it is checked again under the lock before it is acted on.
 */
package sZ;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import pZ.h_2;

final class b_2<T> extends a_2<T>
{

    final a_2<T> downstream;

    /**
     * True while one thread owns delivery; every other caller must queue instead of calling
     * downstream.
     */
    boolean draining; // GuardedBy("this")

    /**
     * Created only when a signal arrives during delivery; null means nothing is pending.
     */
    pZ.a_2<Object> queue; // GuardedBy("this")

    /**
     * Set once by onError or onComplete; after that, later onSubscribe calls cancel and later
     * onNext or onComplete calls are ignored.
     */
    volatile boolean done;

    b_2(a_2<T> downstream)
    {
        this.downstream = downstream;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber)
    {
        // Subscribers attach to the wrapped instance, so this wrapper only serializes the incoming
        // signals.
        downstream.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription subscription)
    {
        boolean cancel;
        if (!done)
        {
            synchronized (this)
            {
                // A terminal signal may have won between the unlocked check and taking the lock,
                // so the flag is read again.
                if (!done)
                {
                    if (draining)
                    {
                        pZ.a_2<Object> q = queue;
                        if (q == null)
                        {
                            q = new pZ.a_2<Object>(4);
                            queue = q;
                        }
                        // Queued for the current drainer, which replays it after the signals
                        // already ahead of it.
                        q.add(h_2.subscription(subscription));
                        return;
                    }
                    draining = true;
                    cancel = false;
                }
                else
                {
                    cancel = true;
                }
            }
        }
        else
        {
            cancel = true;
        }
        if (cancel)
        {
            // A subscription arriving after termination is cancelled, not passed on.
            subscription.cancel();
        }
        else
        {
            downstream.onSubscribe(subscription);
            // Any signals queued by other threads during delivery are replayed before draining is
            // released.
            drain();
        }
    }

    @Override
    public void onNext(T value)
    {
        if (done)
        {
            return;
        }
        synchronized (this)
        {
            if (done)
            {
                return;
            }
            if (draining)
            {
                pZ.a_2<Object> q = queue;
                if (q == null)
                {
                    q = new pZ.a_2<Object>(4);
                    queue = q;
                }
                q.add(h_2.next(value));
                return;
            }
            draining = true;
        }

        downstream.onNext(value);
        drain();
    }

    @Override
    public void onError(Throwable t)
    {
        if (done)
        {
            // The downstream has already received a terminal signal, so a second error goes to
            // rZ.a_2.onError instead.
            rZ.a_2.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this)
        {
            if (done)
            {
                reportError = true;
            }
            else
            {
                // Setting done before queueing makes any later signal return early and never land
                // behind the error.
                done = true;
                if (draining)
                {
                    pZ.a_2<Object> q = queue;
                    if (q == null)
                    {
                        q = new pZ.a_2<Object>(4);
                        queue = q;
                    }
                    // the error is delivered ahead of any queued signals
                    q.setFirst(h_2.error(t));
                    return;
                }
                draining = true;
                reportError = false;
            }
        }
        if (reportError)
        {
            rZ.a_2.onError(t);
            return;
        }

        // drain() is not needed here: draining was false, so queue was null, and done now blocks
        // new entries.
        downstream.onError(t);
    }

    @Override
    public void onComplete()
    {
        if (done)
        {
            return;
        }
        synchronized (this)
        {
            if (done)
            {
                return;
            }
            done = true;
            if (draining)
            {
                pZ.a_2<Object> q = queue;
                if (q == null)
                {
                    q = new pZ.a_2<Object>(4);
                    queue = q;
                }
                q.add(h_2.complete());
                return;
            }
            draining = true;
        }

        downstream.onComplete();
    }

    // Replays the queued signals to the downstream until no more are queued.
    void drain()
    {
        // Each pass takes the whole queue under the lock and replays it outside the lock, so other
        // threads can keep queueing. draining is cleared only after queue is seen null under the
        // same lock, so a signal queued later is not left behind.
        for (;;)
        {
            pZ.a_2<Object> q;
            synchronized (this)
            {
                q = queue;
                if (q == null)
                {
                    draining = false;
                    return;
                }
                queue = null;
            }

            q.accept(downstream);
        }
    }
}
