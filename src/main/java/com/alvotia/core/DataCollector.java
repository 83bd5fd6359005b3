package com.alvotia.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Schedules the SDK's jobs as alarms before Android 8, where ScheduledJobManager is not used: each
 * job is kept in the AlarmStore under its id (the event's kind), from its start to its end in
 * wall-clock time, and fired at its target class through the AlarmManager.
 */
public class DataCollector {
    private static final AtomicReference<DataCollector> instance = new AtomicReference<>();

    private final AlarmStore store;
    private final AlarmManager alarmManager;

    private DataCollector(Context context) {
        this.store = new AlarmStore(context);
        this.alarmManager = (AlarmManager) AppContext.getContext().getSystemService(Context.ALARM_SERVICE);
    }

    public static DataCollector getInstance(Context context) {
        DataCollector collector = instance.get();
        if (collector == null) {
            instance.compareAndSet(null, new DataCollector(context));
            collector = instance.get();
        }
        return collector;
    }

    /** Drops the one-off alarms whose time has passed. */
    public synchronized void prepare() {
        Map<String, AlarmRecord> alarms = store.getAlarmMap();
        long now = System.currentTimeMillis();
        for (Iterator<AlarmRecord> it = alarms.values().iterator(); it.hasNext(); ) {
            AlarmRecord alarm = it.next();
            if (alarm.getEvent() == null || (!alarm.getEvent().hasDuration() && alarm.getStartTime() < now)) {
                it.remove();
            }
        }
        store.setAlarmMap(alarms);
    }

    /** Sets the stored alarms again (the AlarmStore forgets them after a reboot). */
    public synchronized void start() {
        for (AlarmRecord alarm : store.getAlarmMap().values()) {
            arm(alarm);
        }
    }

    public synchronized boolean schedule(ScanRecord2 event) {
        long startTime = System.currentTimeMillis() + event.getStartTime();
        AlarmRecord alarm = new AlarmRecord.Builder().setEvent(event).setStartTime(startTime)
                .setEndTime(startTime + event.getDuration()).build();
        Map<String, AlarmRecord> alarms = store.getAlarmMap();
        alarms.put(Integer.toString(event.getKind()), alarm);
        store.setAlarmMap(alarms);
        return arm(alarm);
    }

    public synchronized boolean isScheduled(int kind) {
        return store.getAlarmMap().containsKey(Integer.toString(kind));
    }

    public synchronized void cancel(int kind) {
        Map<String, AlarmRecord> alarms = store.getAlarmMap();
        AlarmRecord alarm = alarms.remove(Integer.toString(kind));
        if (alarm != null) {
            store.setAlarmMap(alarms);
            if (alarmManager != null && alarm.getEvent().getTargetClass() != null) {
                alarmManager.cancel(pendingIntentOf(alarm.getEvent()));
            }
        }
    }

    private boolean arm(AlarmRecord alarm) {
        ScanRecord2 event = alarm.getEvent();
        if (alarmManager == null || event.getTargetClass() == null) {
            return false;
        }
        if (event.hasDuration()) {
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, alarm.getStartTime(), event.getDuration(), pendingIntentOf(event));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, alarm.getStartTime(), pendingIntentOf(event));
        }
        return true;
    }

    private static PendingIntent pendingIntentOf(ScanRecord2 event) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(context, event.getTargetClass()).setAction(event.getName());
        if (event.getConfig() != null) {
            intent.putExtras(BundleConverter.toBundle(event.getConfig()));
        }
        return PendingIntent.getBroadcast(context, event.getKind(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
