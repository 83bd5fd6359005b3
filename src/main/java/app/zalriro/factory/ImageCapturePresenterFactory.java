/*
 * Makes a new GoOnlineStatusStorageOnAndroid from an AppState on each get(), reading the AppState
 * provider every time; newInstance builds one directly from an AppState the caller already holds.
 */
package app.zalriro.factory;

import app.prefs4.AppState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageCapturePresenterFactory implements Factory<GoOnlineStatusStorageOnAndroid> {
    private final Provider<AppState> dependencyProvider;

    public ImageCapturePresenterFactory(Provider<AppState> dependency) {
        this.dependencyProvider = dependency;
    }

    public static ImageCapturePresenterFactory create(Provider<AppState> dependency) {
        return new ImageCapturePresenterFactory(dependency);
    }

    public static GoOnlineStatusStorageOnAndroid newInstance(
            AppState dependency) {
        return new GoOnlineStatusStorageOnAndroid(dependency);
    }

    @Override
    public GoOnlineStatusStorageOnAndroid get() {
        return newInstance(
                dependencyProvider.get());
    }
}
