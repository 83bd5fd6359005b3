/*
 * Deprecated job service that only supplies its log tag and creates a GuideSyncJob from the
 * dispatcher's parameters and the app component.
 */
package com.zenrevan.android.driverapp.services.guide;

import com.firebase.jobdispatcher.JobParameters;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import core.common.android.base.services.background.jobs.BaseJob;
import core.common.android.base.services.background.jobs.BaseJobService;

@Deprecated
public class GuideSyncJobService extends BaseJobService {

  private static final String logTag = "AcmeLog." + GuideSyncJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  /**
   * Each start by the dispatcher gets a new GuideSyncJob bound to this service instance.
   */
  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new GuideSyncJob(GuideSyncJobService.this, jobParameters, appComponent);
  }
}
