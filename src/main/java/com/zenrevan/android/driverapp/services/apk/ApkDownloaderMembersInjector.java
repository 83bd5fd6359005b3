package com.zenrevan.android.driverapp.services.apk;

import dagger.MembersInjector;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.http.S3Transfer;
import com.zenrevan.android.driverapp.util.JsonMapper;

public final class ApkDownloaderMembersInjector implements MembersInjector<ApkDownloader> {
  private final Provider<S3Transfer> s3ClientProvider;
  private final Provider<JsonMapper> jsonMapperProvider;

  public ApkDownloaderMembersInjector(Provider<S3Transfer> s3ClientProvider, Provider<JsonMapper> jsonMapperProvider) {
    this.s3ClientProvider = s3ClientProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  public static MembersInjector<ApkDownloader> create(Provider<S3Transfer> s3ClientProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    return new ApkDownloaderMembersInjector(s3ClientProvider, jsonMapperProvider);
  }

  @Override
  public void injectMembers(ApkDownloader instance) {
    instance.s3Client = s3ClientProvider.get();
    instance.jsonMapper = jsonMapperProvider.get();
  }
}
