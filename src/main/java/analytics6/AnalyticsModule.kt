/*
 * Supplies the analytics objects through factory methods, most of which return an injected
 * implementation under its interface type. The AWS, MoEngage and demultiplexer providers all
 * return AnalyticsTracker, so whatever calls them has to choose by method, not by type.
 * provideSharedAnalytics builds a SharedAnalyticsImpl from the AnalyticsTracker it is given plus a
 * MetadataFormatter, which provideMetaDataBuilder creates. provideSharedAnalytics and
 * provideMetaDataBuilder make a new object on every call.
 */
package analytics6

import analytics5.AnalyticsTracker
import analytics14.JsonMetadataFormatter
import analytics14.MetadataFormatter
import analytics14.SharedAnalytics
import analytics.aws.AnalyticsManagerAws
import firebase.FirebaseAnalyticsManager
import app.analytics.moengage.AnalyticsManagerMoEngage
import app.analytics.moengage.CountryMoEngageConfigProvider
import app.analytics.moengage.MoEngageConfigProvider
import app.analytics9.FirebaseAnalyticsManagerImpl
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsModule {
    /**
     * getInstance returns the library's shared instance for the app, so repeated calls do not
     * create new analytics objects.
     */
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The wrapper is returned as the manager type, so FirebaseAnalyticsManagerImpl must implement
     * FirebaseAnalyticsManager.
     */
    fun provideFirebaseAnalyticsManager(firebase: FirebaseAnalyticsManagerImpl): FirebaseAnalyticsManager =
        firebase

    fun provideAnalyticsManagerAws(aws: AnalyticsManagerAws): AnalyticsTracker = aws

    fun provideAnalyticsManagerMoEngage(analyticsManagerMoEngage: AnalyticsManagerMoEngage): AnalyticsTracker =
        analyticsManagerMoEngage

    fun provideAnalyticsManagerDemultiplexer(
        demultiplexer: AnalyticsDemultiplexer
    ): AnalyticsTracker =
        demultiplexer

    /**
     * When analyticsManager is the AnalyticsDemultiplexer, SharedAnalyticsImpl's calls are split
     * across both delegates; any other AnalyticsTracker receives all of them itself.
     */
    fun provideSharedAnalytics(
        analyticsManager: AnalyticsTracker,
        metaDataBuilder: MetadataFormatter
    ): SharedAnalytics {
        return SharedAnalyticsImpl(analyticsManager, metaDataBuilder)
    }

    /**
     * SharedAnalyticsImpl uses this formatter to turn an event's metadata map into the single
     * metadata attribute string.
     */
    fun provideMetaDataBuilder(): MetadataFormatter {
        return JsonMetadataFormatter()
    }

    fun provideGetMoEngageConfigs(
        getMoEngageConfigs: CountryMoEngageConfigProvider
    ): MoEngageConfigProvider =
        getMoEngageConfigs

    companion object
}
