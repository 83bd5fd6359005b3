package com.alvotia.core;

import android.content.Context;

public class JobRequestScheduler implements JobScheduler {

    private static final String TAG = LogTags.getTag(JobRequestScheduler.class);
    private final ControlListener scheduler;

    public JobRequestScheduler(Context context, ControlListener scheduler) {
        AppContext.setContext(context);
        this.scheduler = scheduler;
    }

    @Override
    public boolean scheduleOneOff(OneOffJobRequest request) {
        if (this.isAvailable()){
            RequestOptions requestOptions = new RequestOptions.RequestOptionsBuilder()
                    .setMode(request.getMode())
                    .setRequestId(request.getRequestId())
                    .setUserAgent(request.getUserAgent())
                    .setPriority(request.getPriority())
                    .setFlags(1)
                    .setMode(JobTypes.JOB)
                    .setErrorType(CommonReceiverJobService.class)
                    .setVerbose(true)
                    .setSecure(request.isSecure())
                    .build();
            return scheduler.matches(requestOptions);
        }
        return false;
    }

    @Override
    public void cancel(int requestId) {
        scheduler.setLevel(requestId);
    }

    @Override
    public boolean scheduleRecurring(ConfigRecord request) {
        if (this.isAvailable()){
           RequestOptions requestOptions = new RequestOptions.RequestOptionsBuilder()
                    .setRetryCount(request.getRetryCount())
                    .setRequestId(request.getLabel())
                    .setUserAgent(request.getToken())
                    .setFlags(2)
                    .setEnabled(true)
                    .setTimestamp(request.getTimeoutMillis())
                    .setDeadline(Long.valueOf(request.getIntervalMillis()))
                    .setMode(JobTypes.JOB)
                    .setErrorType(CommonReceiverJobService.class)
                    .setVerbose(true)
                    .setSecure(request.isVerbose())
                    .build();
            return scheduler.matches(requestOptions);
        }
        return false;
    }

    @Override
    public boolean cancelById(int jobInfoId) {
        return scheduler.checkState(jobInfoId);
    }

    public boolean isAvailable() {
        return SdkUtils.isAndroid8OrLater();
    }
}
