package com.alvotia.core;

import android.app.job.JobParameters;
import android.content.Context;
import android.os.BaseBundle;

public class JobWork extends VoidTask {
    public final JobTriggeredService service;
    public final Context context;
    public final JobParameters parameters;

    public JobWork(JobTriggeredService service, Context context, JobParameters parameters) {
        this.service = service;
        this.context = context;
        this.parameters = parameters;
    }

    @Override
    public void runTask() {
        try {
            RegionConfigStore.getInstance().init(this.context);
            BaseBundle extras = this.parameters.getExtras().isEmpty() ? this.parameters.getTransientExtras() : this.parameters.getExtras();
            // The job description extra is read but its value is not used.
            extras.getString(SdkClassNames.JobExtraNames.getExtraJobDescriptionKey());
            int jobId = this.parameters.getJobId();
            TaskExecutor2.builder().withTask(new JobCompletion(this, jobId)).submit();
        } catch (Throwable e) {
        }
    }
}
