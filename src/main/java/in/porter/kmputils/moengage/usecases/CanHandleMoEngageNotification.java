/*
 * Reports whether a push payload Bundle came from the MoEngage platform by asking the MoEngage
 * push helper singleton. A null bundle is rejected before the SDK is called.
 */
package in.porter.kmputils.moengage.usecases;

import android.os.Bundle;

import com.moengage.pushbase.MoEPushHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CanHandleMoEngageNotification {

  public final boolean invoke(@NotNull Bundle data) {
    Intrinsics.checkNotNullParameter(data, "data");
    return MoEPushHelper.Companion.getInstance().isFromMoEngagePlatform(data);
  }

}
