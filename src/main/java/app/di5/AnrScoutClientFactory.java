/*
 * Produces a ScopeMarker from an Android Context, the AppCoroutineScope and a FirebaseFirestore
 * instance, all handed to the module's provideAnrScoutClient. Each get() resolves the three
 * providers in declaration order before calling the module, so a failure while resolving Firestore
 * means nothing is built.
 */
package app.di5;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import app.scope2.ScopeMarker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fenlelix.AppCoroutineScope;

public final class AnrScoutClientFactory implements Factory<ScopeMarker> {
    private final MainApplicationModule module;
    private final Provider<Context> provider;
    private final Provider<AppCoroutineScope> provider2;
    /**
     * Resolved last, only after the Context and the coroutine scope have been obtained.
     */
    private final Provider<FirebaseFirestore> provider3;
    public AnrScoutClientFactory(MainApplicationModule module, Provider<Context> provider, Provider<AppCoroutineScope> provider2, Provider<FirebaseFirestore> provider3) {
        this.module = module;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }
    public static AnrScoutClientFactory create(MainApplicationModule module, Provider<Context> provider, Provider<AppCoroutineScope> provider2, Provider<FirebaseFirestore> provider3) {
        return new AnrScoutClientFactory(module, provider, provider2, provider3);
    }
    /**
     * Static form for callers holding all three dependencies; throws a NullPointerException if the
     * module returns null.
     */
    public static ScopeMarker provideAnrScoutClient(MainApplicationModule module, Context context, AppCoroutineScope provider2, FirebaseFirestore firestore) {
        return Preconditions.checkNotNullFromProvides(module.provideAnrScoutClient(context, provider2, firestore));
    }
    @Override
    public ScopeMarker get() {
        return provideAnrScoutClient(module, provider.get(), provider2.get(), provider3.get());
    }
}
