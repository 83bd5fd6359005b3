/*
 * Wires the FCM dependencies. It builds FcmApi from the Retrofit-generated implementation of that
 * interface and exposes FcmRepositoryImpl and FcmHandlerImpl as their interfaces, returning them
 * unchanged.
 */
package com.zenrevan.android.driverapp.data.fcm;

import messaging.FcmHandler;

import retrofit2.Retrofit;

import fcm.FcmApi;
import fcm.FcmRepository;
import fcm.FcmHandlerImpl;
import fcm.FcmRepositoryImpl;

public class FcmDataModule {
    public FcmApi provideFcmApi(Retrofit retrofit) {
        return retrofit.create(FcmApi.class);
    }

    public FcmRepository bindFcmRepository(FcmRepositoryImpl fcmRepositoryImpl) {
        return fcmRepositoryImpl;
    }

    public FcmHandler bindFcmHandler(FcmHandlerImpl fcmHandlerImpl) {
        return fcmHandlerImpl;
    }
}
