package com.alvotia.core;

public class JobCompletion implements Runnable {
    public final JobWork work;
    public final int jobId;

    public JobCompletion(JobWork work, int jobId) {
        this.work = work;
        this.jobId = jobId;
    }

    @Override
    public void run() {
        if (SdkClassNames.IntCodeNamesE.getCodeE() == this.jobId) {
            ScheduledJobManager.getInstance(this.work.context).refreshJobs();
        } else {
            ScheduledJobManager.getInstance(this.work.context).runAgelessJob(this.jobId);
        }

        this.work.service.jobFinished(this.work.parameters, false);
    }
}
