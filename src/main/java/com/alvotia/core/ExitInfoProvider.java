/*
 * Reads this app's own past process-exit records from ActivityManager and turns each one into an
 * EventRecord3, attaching an excerpt of the main thread taken from the record's trace. It also
 * takes a snapshot of system memory. The constructor stores the context in AppContext, and
 * getRunningApps later uses it for the package name. Both query methods return null rather than an
 * empty result when no ActivityManager is available. Exit records also need Android 11 or later.
 */
package com.alvotia.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class ExitInfoProvider implements ProcessInfoSource{

	/**
	 * Prefix of the line that opens the main thread's block inside an exit trace; readTrace skips
	 * every line before it.
	 */
	public static final String MAIN_THREAD_HEADER = "\"main\" prio";
	/**
	 * The header line counts toward this limit, so at most 50 lines are copied, for example the
	 * header plus 49 frames.
	 */
	private static final int MAX_TRACE_LINES = 50;
	private final ActivityManager activityManager;

	public ExitInfoProvider(Context context) {
		super();
		AppContext.setContext(context);
		this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	@Override
	public List<EventRecord3> getRunningApps() {
		if (activityManager != null && SdkUtils.isAndroid11OrLater()) {
			// A pid of 0 and a maxNum of 0 ask for the records of every process of the package,
			// with no limit on their number.
			List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(AppContext.getContext().getPackageName(), 0, 0);
			List<EventRecord3> result = new ArrayList<EventRecord3>();
			for (ApplicationExitInfo historicalProcessExitReason : historicalProcessExitReasons) {
				// Fields land in builder slots with other names: PSS goes to start time, RSS to
				// end time, exit reason to count and status to level. Readers of EventRecord3 must
				// map them back the same way.
				result.add(EventRecord3.newBuilder()
						.setDescription(historicalProcessExitReason.getDescription())
						.setName(historicalProcessExitReason.getProcessName())
						.setStartTime(historicalProcessExitReason.getPss())
						.setEndTime(historicalProcessExitReason.getRss())
						.setCount(historicalProcessExitReason.getReason())
						.setLevel(historicalProcessExitReason.getStatus())
						.setTimestamp(historicalProcessExitReason.getTimestamp())
						.setLabel(readTrace(historicalProcessExitReason))
						.build());
			}
			return result;
		}
		return null;
	}

	@Override
	public ActivityManager.MemoryInfo getMemoryInfo() {
		if (activityManager != null) {
			ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			return memoryInfo;
		}
		return null;
	}

	/**
	 * Returns null when the record has no trace or reading fails, and an empty string when no
	 * main-thread header is found.
	 */
	private String readTrace(ApplicationExitInfo info) {
		try {
			InputStream traceInputStream = info.getTraceInputStream();
			if (traceInputStream == null) {
				return null;
			}
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(traceInputStream))) {
			StringBuilder result = new StringBuilder();
			String line;
			boolean readingMainThread = false;
			int lineCount = 0;
			while ( (line = reader.readLine()) != null) {
				if (!readingMainThread) {
					if (!line.startsWith(MAIN_THREAD_HEADER)) {
						continue;
					}
					result.append(line).append('\n');
					readingMainThread = true;
					lineCount++;
				} else if (line.equals("")) {
					break;
				} else {
					result.append(line).append('\n');
					if (++lineCount == MAX_TRACE_LINES) {
						break;
					}
				}
			}
			return result.toString();
			}
		} catch (IOException e) {
		}
		return null;
	}
}
