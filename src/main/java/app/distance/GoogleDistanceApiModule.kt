/*
 * Dagger module that creates the distance API from the injected Retrofit instance.
 */
package app.distance

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class GoogleDistanceApiModule{
    @Provides
    fun provideGoogleApi(retrofit: Retrofit): GoogleDistanceApi = retrofit.create(GoogleDistanceApi::class.java)
}
