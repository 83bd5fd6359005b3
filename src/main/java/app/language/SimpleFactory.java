/*
 * Dagger factory that builds a LanguageRepository2 from a single AppState; get resolves the
 * provider on each call, while newInstance takes an AppState directly.
 */
package app.language;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.prefs4.AppState;

public final class SimpleFactory implements Factory<LanguageRepository2> {
    private final Provider<AppState> dataProvider;

    public SimpleFactory(Provider<AppState> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static SimpleFactory create(Provider<AppState> dataProvider) {
        return new SimpleFactory(dataProvider);
    }

    public static LanguageRepository2 newInstance(AppState dataProvider) {
        return new LanguageRepository2(dataProvider);
    }

    @Override
    public LanguageRepository2 get() {
        return newInstance(dataProvider.get());
    }
}
