package com.alvotia.core;

public class ScanRecord2 {
    private int kind;
    private String name;
    private String label;
    private Class<?> targetClass;
    private long startTime;
    private long duration;
    private BundleMap bundle;
    private int priority;

    public ScanRecord2(RecordBuilder builder) {
        this.kind = RecordBuilder.kindOf(builder);
        this.startTime = RecordBuilder.startTimeOf(builder) != null ? RecordBuilder.startTimeOf(builder) : 0L;
        this.duration = RecordBuilder.durationOf(builder) != null ? RecordBuilder.durationOf(builder) : 0L;
        this.name = RecordBuilder.nameOf(builder);
        this.targetClass = RecordBuilder.targetClassOf(builder);
        this.label = RecordBuilder.labelOf(builder);
        this.bundle = RecordBuilder.configOf(builder);
        this.priority = RecordBuilder.priorityOf(builder);
    }

    public BundleMap getConfig() { return this.bundle; }
    public String getLabel() { return this.label; }
    public String getName() { return this.name; }
    public int getKind() { return this.kind; }
    public long getStartTime() { return this.startTime; }
    public boolean hasDuration() { return this.duration > 0L; }
    public long getDuration() { return this.duration; }
    public int getPriority() { return this.priority; }
    public Class<?> getTargetClass() { return this.targetClass; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanRecord2)) return false;
        else {
            ScanRecord2 that = (ScanRecord2)other;
            if (this.kind != that.kind) return false;
            else if (this.startTime != that.startTime) return false;
            else if (this.duration != that.duration) return false;
            else if (this.priority != that.priority) return false;
            else {
                if (this.name != null) { if (!this.name.equals(that.name)) return false; }
                else if (that.name != null) return false;

                if (this.targetClass != null) { if (!this.targetClass.equals(that.targetClass)) return false; }
                else if (that.targetClass != null) return false;

                if (this.label != null) { if (!this.label.equals(that.label)) return false; }
                else if (that.label != null) return false;

                if (this.bundle != null) return this.bundle.equals(that.bundle);
                else return that.bundle == null;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.kind;
        result = result * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.targetClass != null ? this.targetClass.hashCode() : 0);
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (int)(this.startTime ^ this.startTime >>> 32);
        result = result * 31 + (int)(this.duration ^ this.duration >>> 32);
        result = result * 31 + (this.bundle != null ? this.bundle.hashCode() : 0);
        result = result * 31 + this.priority;
        return result;
    }

    @Override
    public String toString() { return super.toString(); }

    public static ScanRecord2 fromSource(RequestOptions options) {
        return (new ScanRecord2.RecordBuilder()).setKind(options.getRetryCount()).setPriority(options.getPriority()).setStartTime(options.getTimestamp()).setName(options.getRequestId()).setLabel(options.getUserAgent()).setDuration(options.getTimeout()).setTargetClass(options.getResultType()).setConfig(options.getPolicy()).build();
    }

    public static class RecordBuilder {
        private int kind;
        private String name;
        private String label;
        private Class<?> targetClass;
        private Long startTime;
        private Long duration;
        private BundleMap config;
        private int priority;

        public static Class targetClassOf(RecordBuilder builder) { return builder.targetClass; }
        public static String labelOf(RecordBuilder builder) { return builder.label; }
        public static int kindOf(RecordBuilder builder) { return builder.kind; }
        public static Long durationOf(RecordBuilder builder) { return builder.duration; }
        public static BundleMap configOf(RecordBuilder builder) { return builder.config; }
        public static String nameOf(RecordBuilder builder) { return builder.name; }
        public static Long startTimeOf(RecordBuilder builder) { return builder.startTime; }
        public static int priorityOf(RecordBuilder builder) { return builder.priority; }

        public ScanRecord2 build() { return new ScanRecord2(this); }

        public RecordBuilder setKind(int kind) { this.kind = kind; return this; }
        public RecordBuilder setName(String name) { this.name = name; return this; }
        public RecordBuilder setLabel(String label) { this.label = label; return this; }
        public RecordBuilder setTargetClass(Class<?> targetClass) { this.targetClass = targetClass; return this; }
        public RecordBuilder setStartTime(long startTime) { this.startTime = startTime; return this; }
        public RecordBuilder setDuration(long duration) { this.duration = duration; return this; }
        public RecordBuilder setConfig(BundleMap config) { this.config = config; return this; }
        public RecordBuilder setPriority(int priority) { this.priority = priority; return this; }
    }
}
