/*
 * Builds a KinesisSDKClient by passing an Android Context, an AwsCognitoCredentialsProvider, a
 * MutableActivityEventStream and a CoroutineScope, in that order, to the module's
 * provideKinesisSDKClient. The field identityProvider holds the MutableActivityEventStream
 * provider, and scopeProvider holds the CoroutineScope provider. None of the four is resolved at
 * construction; get() requests each of them from its provider every time it runs.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;
import app.analytics.kinesis.KinesisSDKClient;
import app.lifecycle4.MutableActivityEventStream;
import app.session.AwsCognitoCredentialsProvider;
import kotlinx.coroutines.CoroutineScope;

public final class KinesisSdkClientFactory implements Factory<KinesisSDKClient> {
    private final MainApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<AwsCognitoCredentialsProvider> credentialsProvider;
    private final Provider<MutableActivityEventStream> identityProvider;
    private final Provider<CoroutineScope> scopeProvider;

    public KinesisSdkClientFactory(MainApplicationModule mainApplicationModule, Provider<Context> provider2, Provider<AwsCognitoCredentialsProvider> provider22, Provider<MutableActivityEventStream> provider23, Provider<CoroutineScope> provider24) {
        this.module = mainApplicationModule;
        this.contextProvider = provider2;
        this.credentialsProvider = provider22;
        this.identityProvider = provider23;
        this.scopeProvider = provider24;
    }

    public static KinesisSdkClientFactory create(MainApplicationModule mainApplicationModule, Provider<Context> provider2, Provider<AwsCognitoCredentialsProvider> provider22, Provider<MutableActivityEventStream> provider23, Provider<CoroutineScope> provider24) {
        return new KinesisSdkClientFactory(mainApplicationModule, provider2, provider22, provider23, provider24);
    }

    public static KinesisSDKClient provideKinesisSDKClient(MainApplicationModule mainApplicationModule, Context context, AwsCognitoCredentialsProvider awsCognitoCredentialsProvider, MutableActivityEventStream mutableActivityEventStream, CoroutineScope coroutineScope) {
        // A null module result throws a NullPointerException here. Code that takes a
        // KinesisSDKClient, such as KinesisClientFactory's provideKinesisClient, therefore never
        // receives null by this path.
        return Preconditions.checkNotNullFromProvides(mainApplicationModule.provideKinesisSDKClient(context, awsCognitoCredentialsProvider, mutableActivityEventStream, coroutineScope));
    }

    @Override
    public KinesisSDKClient get() {
        // Arguments are evaluated left to right, so the Context provider is called first and the
        // CoroutineScope provider last.
        return provideKinesisSDKClient(this.module, this.contextProvider.get(), this.credentialsProvider.get(), this.identityProvider.get(), this.scopeProvider.get());
    }
}
