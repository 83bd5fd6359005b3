package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class DailyJobScheduler implements Scheduler
{
	private static final int JOB_ID_DAILY = 22;
	public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
	private static final String TAG = LogTags.tagFor(DailyJobScheduler.class);
	private final ControlListener jobScheduler;

	public DailyJobScheduler(Context context, ControlListener jobScheduler)
	{
		AppContext.setContext(context);
		this.jobScheduler = jobScheduler;
	}

	@Override
	public void cancel()
	{
		this.jobScheduler.setLevel(SdkClassNames.IntCodeNamesC.getCodeC());
	}

	@Override
	public void schedule()
	{
		long delay = DAY_MILLIS;
		RequestOptions.RequestOptionsBuilder builder = new RequestOptions.RequestOptionsBuilder().setRetryCount(SdkClassNames.IntCodeNamesC.getCodeC()).setRequestId(SdkClassNames.KeyNamesA.getKeyA()).setUserAgent(VisitsPendingIntents.describeAction(SdkClassNames.KeyNamesA.getKeyA())).setTimestamp(delay).setTimeout(delay).setDelayMs(delay).setResultType(LocationReceiver.class);
		if (SdkUtils.isAndroid8OrLater()) {
			builder.setErrorType(LocationReceiverJobService.class);
		}
		RequestOptions request = builder.build();
		this.jobScheduler.matches(request);
	}

	@Override
	public void cancelAll()
	{
		this.jobScheduler.setLevel(JOB_ID_DAILY);
		this.jobScheduler.setLevel(SdkClassNames.IntCodeNamesF.getCodeF());
		this.jobScheduler.setLevel(SdkClassNames.IntCodeNamesF.getCodeG());
	}
}
