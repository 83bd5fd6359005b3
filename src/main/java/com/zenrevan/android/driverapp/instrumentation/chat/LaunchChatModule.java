/*
 * Provides the LaunchChat used to open a chat, plus the helper that starts the channel activity.
 * provideLaunchChat gathers the app-level coroutine scope, the current Activity, the chat-info
 * repository, an activity-result stream, the mutable active-chat repository and the channel
 * starter. It passes them into LaunchChatImpl. The static methods on the outer class only forward
 * to Companion, so behaviour lives in one place. The channel starter from
 * provideStartSendbirdChannelActivity is one of provideLaunchChat's inputs, so it has to be built
 * first.
 */
package com.zenrevan.android.driverapp.instrumentation.chat;

import android.app.Activity;

import launchchat.LaunchChat;

import in.porter.kmputils.flux.components.sendbird.StartSendbirdChannelActivityImpl;

import activityresult.ActivityResultStream;

import coroutines.AppLevelCoroutineScope;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.session2.ChatInfoRepo;
import activechat.MutableActiveChatRepo;

import chatlaunch.LaunchChatImpl;
import chat.sendbird.StartSendbirdChannelActivity;

public abstract class LaunchChatModule {
    @NotNull public static final Companion Companion = new Companion(null);

    @NotNull
    public static final LaunchChat provideLaunchChat(@NotNull AppLevelCoroutineScope scope,
                                                     @NotNull Activity activity,
                                                     @NotNull ChatInfoRepo chatInfoRepo,
                                                     @NotNull ActivityResultStream activityResultStream,
                                                     @NotNull MutableActiveChatRepo mutableActiveChatRepo,
                                                     @NotNull StartSendbirdChannelActivity startSendbirdChannelActivity) {
        return Companion.provideLaunchChat(scope, activity, chatInfoRepo, activityResultStream,
                mutableActiveChatRepo, startSendbirdChannelActivity);
    }

    @NotNull
    public static final StartSendbirdChannelActivity provideStartSendbirdChannelActivity() {
        return Companion.provideStartSendbirdChannelActivity();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final LaunchChat provideLaunchChat(@NotNull AppLevelCoroutineScope scope,
                                                  @NotNull Activity activity,
                                                  @NotNull ChatInfoRepo chatInfoRepo,
                                                  @NotNull ActivityResultStream activityResultStream,
                                                  @NotNull MutableActiveChatRepo mutableActiveChatRepo,
                                                  @NotNull StartSendbirdChannelActivity startSendbirdChannelActivity) {
            // Every parameter is checked in declaration order; the first null one throws an
            // exception naming it, and nothing is constructed.
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(chatInfoRepo, "chatInfoRepo");
            Intrinsics.checkNotNullParameter(activityResultStream, "activityResultStream");
            Intrinsics.checkNotNullParameter(mutableActiveChatRepo, "mutableActiveChatRepo");
            Intrinsics.checkNotNullParameter(startSendbirdChannelActivity, "startSendbirdChannelActivity");

            // Only the scope's coroutine context is handed on, not the scope object, so
            // LaunchChatImpl receives the context and the five other collaborators.
            return new LaunchChatImpl(scope.getCoroutineContext(),
                    activity, chatInfoRepo, activityResultStream, mutableActiveChatRepo,
                    startSendbirdChannelActivity);
        }

        @NotNull
        public final StartSendbirdChannelActivity provideStartSendbirdChannelActivity() {
            // Takes no inputs and returns a new implementation on each call.
            return new StartSendbirdChannelActivityImpl();
        }
    }
}
