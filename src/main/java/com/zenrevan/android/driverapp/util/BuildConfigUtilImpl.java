/*
 * Answers build-type and flavor questions from the generated BuildConfig. Debug versus release
 * comes from the DEBUG flag, and production versus staging from a case-insensitive match on the
 * flavor name. The combined checks delegate to the interface's default implementations and pass in
 * this instance.
 */
package com.zenrevan.android.driverapp.util;

import com.zenrevan.android.driverapp.BuildConfig;

import root.config.BuildConfigUtil;

public final class BuildConfigUtilImpl implements BuildConfigUtil {
  @Override
  public boolean isProductionDebug() {
    return BuildConfigUtil.DefaultImpls.isProductionDebug(this);
  }

  @Override
  public boolean isProductionRelease() {
    return BuildConfigUtil.DefaultImpls.isProductionRelease(this);
  }

  @Override
  public boolean isStagingDebug() {
    return BuildConfigUtil.DefaultImpls.isStagingDebug(this);
  }

  @Override
  public boolean isStagingRelease() {
    return BuildConfigUtil.DefaultImpls.isStagingRelease(this);
  }

  @Override
  public boolean isDebug() {
    return BuildConfig.DEBUG;
  }

  @Override
  public boolean isRelease() {
    return !BuildConfig.DEBUG;
  }

  @Override
  public boolean isProduction() {
    // A flavor other than prod or staging makes both isProduction and isStaging false.
    return BuildConfig.FLAVOR.equalsIgnoreCase("prod");
  }

  @Override
  public boolean isStaging() {
    return BuildConfig.FLAVOR.equalsIgnoreCase("staging");
  }
}
