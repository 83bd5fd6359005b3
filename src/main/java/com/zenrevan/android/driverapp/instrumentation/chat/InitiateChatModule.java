package com.zenrevan.android.driverapp.instrumentation.chat;

import initiatechat.ChatInitiate;

import chatinitiate.ChatInitiateImpl;
import chatinitiate.InitiateChatService;

import chatservice.InitiateChatServiceImpl;

import org.jetbrains.annotations.NotNull;

import io.ktor.client.HttpClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import launchchat.LaunchChat;

import chatrepo.MutableChatInfoRepo;

import json.JsonProvider;

/**
 * Providers for chat initiation; the static methods forward to the Companion so callers can reach
 * them without an instance.
 */
public abstract class InitiateChatModule {
    @NotNull public static final Companion Companion = new Companion(null);

    @NotNull
    public static final ChatInitiate chatInitiate$partnerApp_V5_98_3_productionRelease(@NotNull InitiateChatService initiateChatService,
                                                                                        @NotNull MutableChatInfoRepo chatInfoRepo,
                                                                                        @NotNull LaunchChat launchChat) {
        return Companion.chatInitiate$partnerApp_V5_98_3_productionRelease(initiateChatService, chatInfoRepo, launchChat);
    }

    @NotNull
    public static final InitiateChatService initiateChatService$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient) {
        return Companion.initiateChatService$partnerApp_V5_98_3_productionRelease(httpClient);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ChatInitiate chatInitiate$partnerApp_V5_98_3_productionRelease(@NotNull InitiateChatService initiateChatService,
                                                                                     @NotNull MutableChatInfoRepo chatInfoRepo,
                                                                                     @NotNull LaunchChat launchChat) {
            Intrinsics.checkNotNullParameter(initiateChatService, "initiateChatService");
            Intrinsics.checkNotNullParameter(chatInfoRepo, "chatInfoRepo");
            Intrinsics.checkNotNullParameter(launchChat, "launchChat");

            // The launcher and repo are passed in, so the returned object uses the caller's
            // instances rather than its own.
            return new ChatInitiateImpl(initiateChatService, chatInfoRepo, launchChat);
        }

        @NotNull
        public final InitiateChatService initiateChatService$partnerApp_V5_98_3_productionRelease(@NotNull HttpClient httpClient) {
            Intrinsics.checkNotNullParameter(httpClient, "httpClient");

            // Requests go to the relative path "chat/initiate" on the given client, using the
            // shared JSON setup from JsonProvider.
            return new InitiateChatServiceImpl(httpClient, JsonProvider.getJson(), "chat/initiate");
        }
    }
}
