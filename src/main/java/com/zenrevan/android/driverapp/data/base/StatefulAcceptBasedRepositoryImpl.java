/*
 * Keeps the most recently accepted value in an RxJava BehaviorSubject, so each new subscriber to
 * getStream() first receives the latest value and then later ones. clear() completes the current
 * subscribers and swaps in a fresh, empty subject.
 */
package com.zenrevan.android.driverapp.data.base;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

import repository.AcceptBasedRepository;

import kotlin.jvm.internal.Intrinsics;

public class StatefulAcceptBasedRepositoryImpl<Acceptable> implements AcceptBasedRepository<Acceptable> {
    @NotNull
    public BehaviorSubject<Acceptable> subject;

    public StatefulAcceptBasedRepositoryImpl() {
        BehaviorSubject<Acceptable> create = BehaviorSubject.create();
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
        this.subject.onNext(acceptable);
    }

    @Override // repository.AcceptBasedRepository
    public void clear() {
        // Completing before the replacement ends existing subscriptions. Anyone who called
        // getStream() earlier sees no value accepted after clear and must subscribe again to the
        // new subject.
        this.subject.onComplete();
        BehaviorSubject<Acceptable> create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.subject = create;
    }
}
