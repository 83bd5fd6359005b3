/*
 * Supplies an IntentRecognizerServiceImpl built from two HttpClient providers and a FileOperations
 * over File. Nothing is cached: each get reads all three providers and constructs a new service.
 */
package audio.recording;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;
import storage.files.FileOperations;

import java.io.File;

public final class FileCacheStoreFactory implements Factory<IntentRecognizerServiceImpl> {
  private final Provider<HttpClient> memoryCacheProvider;

  /**
   * Both this and memoryCacheProvider hold HttpClient, and they are passed to the constructor in a
   * fixed order, so swapping them when wiring would silently swap the clients.
   */
  private final Provider<HttpClient> diskCacheProvider;

  private final Provider<FileOperations<File>> fileProvider;

  public FileCacheStoreFactory(Provider<HttpClient> memoryCacheProvider,
      Provider<HttpClient> diskCacheProvider, Provider<FileOperations<File>> fileProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.fileProvider = fileProvider;
  }

  public static FileCacheStoreFactory create(Provider<HttpClient> memoryCacheProvider,
      Provider<HttpClient> diskCacheProvider, Provider<FileOperations<File>> fileProvider) {
    return new FileCacheStoreFactory(memoryCacheProvider, diskCacheProvider, fileProvider);
  }

  /**
   * Argument order matches the constructor: memoryCache first, then diskCache, then file.
   */
  public static IntentRecognizerServiceImpl newInstance(HttpClient memoryCache,
      HttpClient diskCache, FileOperations<File> file) {
    return new IntentRecognizerServiceImpl(memoryCache, diskCache, file);
  }

  @Override
  public IntentRecognizerServiceImpl get() {
    return newInstance(memoryCacheProvider.get(), diskCacheProvider.get(), fileProvider.get());
  }
}
