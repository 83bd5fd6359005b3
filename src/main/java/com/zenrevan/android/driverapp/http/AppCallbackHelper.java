/*
 * Retrofit Callback base for responses deserialized into T; subclasses override onResponse or
 * onFailure to act on a Call's success or failure.
 */
package com.zenrevan.android.driverapp.http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @param <T> model class to be deserialized
 */
public class AppCallbackHelper<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

    }
}
