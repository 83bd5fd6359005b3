package app.registry

import android.content.Context
import app.instance.SdkInstance
import app.mapper.TimeUtils
import app.storage.DataAccessProvider
import com.moengage.core.internal.model.InSessionAttributes
import com.moengage.core.internal.model.VisitType

internal class InSessionAttributesProvider(
    private val sdkInstance: SdkInstance
) {

    /**
     * sessionSource stays null when there is no current session or the session has no source.
     */
    fun getInSessionAttributes(context: Context): InSessionAttributes {
        // Constructs and returns a InSessionAttributes object
        // with various session attributes
        return InSessionAttributes(
            visitType = getVisitType(context),
            dayOfTheWeek = TimeUtils.getDayOfTheWeek(),
            timeOfTheDay = TimeUtils.getTimeOfTheDay(),
            sessionSource = EventRecorder.getAnalyticsHandlerForInstance(context, sdkInstance)
                .getSession()?.getSource()?.getSource()
        )
    }

    /**
     * Only the stored first-open flag decides, so this reports RETURNING whenever that flag is
     * false.
     */
    fun getVisitType(context: Context): VisitType {
        // Retrieves the visit type based on whether this is the first app open
        return if (DataAccessProvider.getCommonStorageHelper().getIsFirstAppOpen(context)) {
            VisitType.NEW
        } else {
            VisitType.RETURNING
        }
    }
}
