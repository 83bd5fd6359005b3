package app.encounter.migration

import io.reactivex.Observable as Observable2
import io.reactivex.subjects.BehaviorSubject as Subject

/**
 * Data acceptor backed by a subject: [accept] forwards non-null values to [stream].
 * [clear] completes the current subject and replaces it with a new one. The subject keeps the last value, so a reader
 * that comes after it (the home's suspension card, attached because of it) still gets it; [clear] forgets it.
 */
open class ResettableSubjectAcceptor<Acceptable> : Repository<Acceptable> {
    private var subject = Subject.create<Acceptable>()

    override fun accept(acceptable: Acceptable?) {
        acceptable?.let { subject.onNext(it) }
    }

    override fun clear() {
        // Completion ends current subscribers. Anyone who read `stream` earlier gets nothing
        // accepted after this call.
        subject.onComplete()
        subject = Subject.create()
    }

    /**
     * Reads the current subject each time, so callers must read `stream` again after `clear`.
     */
    override val stream: Observable2<Acceptable> get() = subject
}
