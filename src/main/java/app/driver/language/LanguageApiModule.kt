/*
 * Builds the LanguageApi implementation from a supplied Retrofit instance.
 */
package app.driver.language

import retrofit2.Retrofit

class LanguageApiModule {

    fun provideLanguageApi(retrofit: Retrofit): LanguageApi =
        retrofit.create(LanguageApi::class.java)
}
