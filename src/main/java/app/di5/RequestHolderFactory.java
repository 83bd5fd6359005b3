/*
 * Creates a VideoDownloaderHolder by calling its constructor with a TrainingVideoDownloader,
 * without a module method. newInstance uses new directly, so the result gets no null check, and
 * each get() builds a separate holder around whatever the provider returns.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.training3.TrainingVideoDownloader;

public final class RequestHolderFactory implements Factory<VideoDownloaderHolder> {
    private final Provider<TrainingVideoDownloader> dependencyProvider;

    public RequestHolderFactory(Provider<TrainingVideoDownloader> provider2) {
        this.dependencyProvider = provider2;
    }

    public static RequestHolderFactory create(Provider<TrainingVideoDownloader> provider2) {
        return new RequestHolderFactory(provider2);
    }

    public static VideoDownloaderHolder newInstance(TrainingVideoDownloader trainingVideoDownloader) {
        return new VideoDownloaderHolder(trainingVideoDownloader);
    }

    @Override
    public VideoDownloaderHolder get() {
        return newInstance(this.dependencyProvider.get());
    }
}
