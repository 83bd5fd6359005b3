/*
 * Builds ImageCompressorImpl instances from six providers: SubSampler, SaveBitmap, FileFactory,
 * AnalyticsTracker, CoroutineScope and BitmapResizer. The constructor or create only stores the
 * providers. get resolves all six on each call, in constructor order, and passes them to
 * newInstance, which is the single place that calls the ImageCompressorImpl constructor. Each get
 * therefore yields a new compressor, and whether its dependencies are shared depends on how each
 * provider is bound.
 */
package app.scoped;

import analytics5.AnalyticsTracker;
import app.export.FileFactory;
import app.service.inject.BitmapResizer;
import app.usecases.SaveBitmap;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * This class contains all factory methods used to inject all dependencies of {@link ImageCompressorImpl}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoordinatorFactory implements Factory<ImageCompressorImpl> {
  // Supplies the compressor's first argument. ScopedServiceFactory is a Factory<SubSampler> that
  // can serve as this provider.
  private final Provider<SubSampler> serviceProvider;

  private final Provider<SaveBitmap> saveBitmapProvider;

  private final Provider<FileFactory> fileFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  // The scope handed to the compressor. Which CoroutineScope this is depends on the provider's
  // binding, not on this factory.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<BitmapResizer> bitmapResizerProvider;

  public CoordinatorFactory(Provider<SubSampler> serviceProvider,
      Provider<SaveBitmap> saveBitmapProvider, Provider<FileFactory> fileFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<BitmapResizer> bitmapResizerProvider) {
    this.serviceProvider = serviceProvider;
    this.saveBitmapProvider = saveBitmapProvider;
    this.fileFactoryProvider = fileFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.scopeProvider = scopeProvider;
    this.bitmapResizerProvider = bitmapResizerProvider;
  }

  @Override
  public ImageCompressorImpl get() {
    // Java evaluates the arguments left to right, so SubSampler is resolved first. If a provider
    // throws, the providers after it are not called and no compressor is built.
    return newInstance(serviceProvider.get(), saveBitmapProvider.get(), fileFactoryProvider.get(), analyticsTrackerProvider.get(), scopeProvider.get(), bitmapResizerProvider.get());
  }

  public static CoordinatorFactory create(Provider<SubSampler> serviceProvider,
      Provider<SaveBitmap> saveBitmapProvider, Provider<FileFactory> fileFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<BitmapResizer> bitmapResizerProvider) {
    return new CoordinatorFactory(serviceProvider, saveBitmapProvider, fileFactoryProvider, analyticsTrackerProvider, scopeProvider, bitmapResizerProvider);
  }

  // Static, so code that already holds resolved instances can build a compressor without a
  // factory. It takes the arguments in the constructor's order.
  public static ImageCompressorImpl newInstance(SubSampler service, SaveBitmap saveBitmap,
      FileFactory fileFactory, AnalyticsTracker analyticsTracker, CoroutineScope scope, BitmapResizer bitmapResizer) {
    return new ImageCompressorImpl(service, saveBitmap, fileFactory, analyticsTracker, scope, bitmapResizer);
  }
}
