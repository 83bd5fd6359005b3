/*
 * Relays accepted values through an RxJava PublishSubject. Only subscribers present at the moment
 * of accept() receive a value, and nothing is replayed to late subscribers.
 */
package com.zenrevan.android.driverapp.data.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import repository.AcceptBasedRepository;

import kotlin.jvm.internal.Intrinsics;

public class StatelessAcceptBasedRepositoryImpl<Acceptable> implements AcceptBasedRepository<Acceptable> {
    @NotNull
    public PublishSubject<Acceptable> subject;

    public StatelessAcceptBasedRepositoryImpl() {
        PublishSubject<Acceptable> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<Acceptable>()");
        this.subject = create;
    }

    @Override // repository.AcceptBasedRepository
    @NotNull
    public Observable<Acceptable> getStream() {
        return this.subject;
    }

    @Override // repository.AcceptBasedRepository
    public void accept(Acceptable acceptable) {
        // A value accepted while nobody is subscribed is lost. This class defines no clear(), so
        // the subject is never completed or replaced here.
        this.subject.onNext(acceptable);
    }
}
