/*
 * Supplies a SendbirdSdkInitializer by passing a Context, a ChatInfoReader and a
 * SendbirdPushHandler to SendbirdModule.provideSendbirdSDKInitializer. Each of the three is
 * fetched from its provider on every get(). The module instance is held directly and reused, while
 * the three dependencies are resolved afresh per call. The factory adds a null check on the result
 * but no caching.
 */
package app.sendbird.di;

import chat.sendbird.SendbirdSdkInitializer;

import app.session2.ChatInfoReader;

import android.content.Context;

import com.sendbird.android.push.SendbirdPushHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SendbirdInitializerProvider implements Factory<SendbirdSdkInitializer> {
    private final SendbirdModule module;

    private final Provider<Context> contextProvider;

    /**
     * Whatever the field name suggests, this supplies the ChatInfoReader passed as the module's
     * second argument.
     */
    private final Provider<ChatInfoReader> optionsProvider;

    /**
     * Supplies the push handler passed third; the constructor receives it as pushProvider.
     */
    private final Provider<SendbirdPushHandler> pushHandlerProvider;

    public SendbirdInitializerProvider(SendbirdModule module,
                                       Provider<Context> contextProvider,
                                       Provider<ChatInfoReader> optionsProvider,
                                       Provider<SendbirdPushHandler> pushProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.pushHandlerProvider = pushProvider;
    }

    public static SendbirdInitializerProvider create(SendbirdModule module,
                                                     Provider<Context> contextProvider,
                                                     Provider<ChatInfoReader> optionsProvider,
                                                     Provider<SendbirdPushHandler> pushProvider) {
        return new SendbirdInitializerProvider(module, contextProvider, optionsProvider, pushProvider);
    }

    /**
     * Throws NullPointerException if the module returns null instead of an initializer.
     */
    public static SendbirdSdkInitializer provideSendbirdSDKInitializer(SendbirdModule module, Context context, ChatInfoReader optionsReadStore, SendbirdPushHandler sendbirdPushTokenRegistrar) {
        return Preconditions.checkNotNullFromProvides(module.provideSendbirdSDKInitializer(context, optionsReadStore, sendbirdPushTokenRegistrar));
    }

    @Override
    public SendbirdSdkInitializer get() {
        // Dependencies are resolved in argument order before the module is called.
        return provideSendbirdSDKInitializer(module, contextProvider.get(), optionsProvider.get(), pushHandlerProvider.get());
    }
}
