/*
 * Implements IsMoEngageInitialised by returning the MoEngage SDK's own flag for whether it is
 * initialised.
 */
package in.porter.kmputils.moengage.usecases;

import com.moengage.core.MoEngage;

import moengageusecase.IsMoEngageInitialised;

public final class IsMoEngageInitialisedImp implements IsMoEngageInitialised {

  @Override
  public boolean invoke() {
    return MoEngage.Companion.isSdkInitialised();
  }
}
