package com.zenrevan.android.driverapp.ui.main_activity.di;

import org.jetbrains.annotations.NotNull;

import driverrole.GetLoggedInDriverRole;

import io.ktor.client.HttpClient;

import kotlininternal.Intrinsics;

import suspension.SuspensionRepoOnAndroid;

import goonline.GoOnlineStatusRepo;
import goonline.GoOnlineStatusRepoImpl;

import goonlineapi.GoOnlineStatusApi;

import goonlinestorage.GoOnlineStatusStorage;

import suspension.SuspensionNotificationRepo;

import coroutines.AppLevelCoroutineScope;

/**
 * Builds the go-online status repository from the driver role, network client, storage and
 * suspension sources.
 */
public final class GoOnlineStatusRepositoryDiModule {
   @NotNull
   public final GoOnlineStatusRepo goOnlineStatusRepo(@NotNull GetLoggedInDriverRole getLoggedInDriverRole, @NotNull HttpClient httpClient, @NotNull GoOnlineStatusStorage goOnlineStatusStorage, @NotNull SuspensionNotificationRepo suspensionNotificationRepo, @NotNull SuspensionRepoOnAndroid suspensionRepoOnAndroid, @NotNull AppLevelCoroutineScope appLevelCoroutineScope) {
      Intrinsics.checkNotNullParameter(getLoggedInDriverRole, "getLoggedInDriverRole");
      Intrinsics.checkNotNullParameter(httpClient, "httpClient");
      Intrinsics.checkNotNullParameter(goOnlineStatusStorage, "goOnlineStatusStorage");
      Intrinsics.checkNotNullParameter(suspensionNotificationRepo, "suspensionNotificationRepo");
      Intrinsics.checkNotNullParameter(suspensionRepoOnAndroid, "suspensionRepoOnAndroid");
      Intrinsics.checkNotNullParameter(appLevelCoroutineScope, "appLevelCoroutineScope");
      // The driver id is read lazily through DriverIdProvider on each invoke, so the repo can be
      // built before login and still see the current driver. Suspension arguments are passed in a
      // different order than this method's parameters.
      return new GoOnlineStatusRepoImpl(new DriverIdProvider(getLoggedInDriverRole), new GoOnlineStatusApi(httpClient), goOnlineStatusStorage, suspensionRepoOnAndroid, suspensionNotificationRepo, appLevelCoroutineScope);
   }
}
