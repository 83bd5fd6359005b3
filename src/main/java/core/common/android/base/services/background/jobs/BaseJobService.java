package core.common.android.base.services.background.jobs;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Job service that hands each run to the BaseJob that createJob makes, built with the
 * application's component.
 */
public abstract class BaseJobService extends JobService {

  private final Map<String, BaseJob> jobs = new HashMap<>();

  protected abstract String getLogTag();

  protected abstract BaseJob createJob(JobParameters jobParameters, AppComponent appComponent);

  @Override public boolean onStartJob(JobParameters jobParameters) {
    Log.i(getLogTag(), "onStartJob " + jobParameters.getTag());
    final AppComponent appComponent = ((MainApplication) getApplication()).getAppComponent();
    final BaseJob job = createJob(jobParameters, appComponent);
    jobs.put(jobParameters.getTag(), job);
    job.start();
    // The job tells the service when it is done.
    return true;
  }

  @Override public boolean onStopJob(JobParameters jobParameters) {
    Log.i(getLogTag(), "onStopJob " + jobParameters.getTag());
    final BaseJob job = jobs.remove(jobParameters.getTag());
    if (job != null) job.stop();
    return true;
  }
}
