package com.king.bluetoothdevices.batterylevel.vs.classes;

/**
 * One app's label with its time in the foreground, in milliseconds.
 */
public class TimeUsed {

    private final String appName;
    private final long totalTime;

    public TimeUsed(String appName, long totalTime) {
        this.appName = appName;
        this.totalTime = totalTime;
    }

    public String getAppName() {
        return appName;
    }

    public long getTotalTime() {
        return totalTime;
    }
}
