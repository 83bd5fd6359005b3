package fileupload;

import app.upload.FileUploadUrlHttpService;
import app.upload.FileUploadUrlService;
import dagger.internal.Factory;
import dagger.internal.Provider;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;

/**
 * This class contains all factory methods used to inject all dependencies of {@link FileUploadUrlService}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileUploadUrlServiceFactory implements Factory<FileUploadUrlService> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Json> jsonProvider;

  public FileUploadUrlServiceFactory(Provider<HttpClient> httpClientProvider,
      Provider<Json> jsonProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public FileUploadUrlService get() {
    return newInstance(httpClientProvider.get(), jsonProvider.get());
  }

  public static FileUploadUrlServiceFactory create(Provider<HttpClient> httpClientProvider,
      Provider<Json> jsonProvider) {
    return new FileUploadUrlServiceFactory(httpClientProvider, jsonProvider);
  }

  // What FileUploadProviders.provideFileUploadService returns.
  public static FileUploadUrlService newInstance(HttpClient httpClient, Json json) {
    return new FileUploadUrlHttpService(httpClient, json);
  }
}
