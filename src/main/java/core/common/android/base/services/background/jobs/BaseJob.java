package core.common.android.base.services.background.jobs;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * One run of a dispatcher job: its work runs off the main thread, and when it ends the service is
 * told, asking for a retry if the work failed.
 */
public abstract class BaseJob {

  protected final JobService jobService;
  protected final JobParameters jobParameters;
  private Disposable disposable;

  protected BaseJob(JobService jobService, JobParameters jobParameters) {
    this.jobService = jobService;
    this.jobParameters = jobParameters;
  }

  /** The job's work. */
  protected abstract Completable execute();

  protected abstract String getLogTag();

  public void start() {
    disposable = execute()
        .subscribeOn(Schedulers.io())
        .subscribe(
            () -> jobService.jobFinished(jobParameters, false),
            error -> {
              Log.e(getLogTag(), "Job failed", error);
              jobService.jobFinished(jobParameters, true);
            });
  }

  public void stop() {
    if (disposable != null) disposable.dispose();
  }
}
