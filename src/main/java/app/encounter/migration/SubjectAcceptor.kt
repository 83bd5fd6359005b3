package app.encounter.migration

import io.reactivex.Observable as Observable2
import io.reactivex.subjects.PublishSubject

/**
 * Data acceptor backed by a subject: [accept] forwards non-null values to [stream].
 */
open class SubjectAcceptor<Acceptable> : Repository<Acceptable> {
    private var subject = PublishSubject.create<Acceptable>()

    override fun accept(acceptable: Acceptable?) {
        // Nulls are dropped, so `stream` never emits null.
        acceptable?.let { subject.onNext(it) }
    }

    override val stream: Observable2<Acceptable> get() = subject
}
