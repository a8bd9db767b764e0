/*
 * Gathers the installed apps whose last use falls inside a time window and builds one
 * ProcessDetail per app, holding its package name, label, icon and last-used time. The constructor
 * fixes the two managers, the window and the listener. doInBackground queries aggregated usage
 * stats on a worker thread, and onPostExecute passes the list to the listener on the main thread.
 * The list keeps the order of the stats map and is not sorted. A caller can order it newest first
 * with AppUtils.TIMESTAMP_COMPARATOR.
 */
package com.king.bluetoothdevices.batterylevel.vs;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.king.bluetoothdevices.batterylevel.vs.classes.ProcessDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the apps last used between startTime and endTime, off the main thread, and hands them
 * to the listener on the main thread.
 */
public class ProcessDetailTask extends AsyncTask<Void, Void, List<ProcessDetail>> {

    /**
     * Receives the finished list. It is called from onPostExecute, so it runs on the main thread
     * and may update views.
     */
    public interface OnTaskCompleteListener {
        void onTaskComplete(List<ProcessDetail> result);
    }

    private final PackageManager mPackageManager;
    private final UsageStatsManager mUsageStatsManager;
    /**
     * Both bounds are in the same epoch milliseconds that UsageStats.getLastTimeUsed returns. The
     * same pair both drives the query and filters its results.
     */
    private final long mStartTime;
    private final long mEndTime;
    private final OnTaskCompleteListener mListener;

    public ProcessDetailTask(PackageManager packageManager, UsageStatsManager usageStatsManager,
                             long startTime, long endTime, OnTaskCompleteListener listener) {
        this.mPackageManager = packageManager;
        this.mUsageStatsManager = usageStatsManager;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mListener = listener;
    }

    @Override
    protected List<ProcessDetail> doInBackground(Void... voids) {
        List<ProcessDetail> result = new ArrayList<>();
        // The aggregated map holds at most one UsageStats per package. The check below still drops
        // any entry whose last use lies outside the window.
        for (UsageStats usageStats : mUsageStatsManager.queryAndAggregateUsageStats(mStartTime, mEndTime).values()) {
            long lastTimeUsed = usageStats.getLastTimeUsed();
            // Both ends are inclusive. With a start of 1000 and an end of 2000, a last use at 2000
            // is kept and one at 2001 is skipped.
            if (lastTimeUsed < mStartTime || lastTimeUsed > mEndTime) {
                continue;
            }
            // Packages that are no longer installed have no label or icon, and are left out.
            try {
                // Flags 0 asks for the basic ApplicationInfo only. A package that is no longer
                // installed throws NameNotFoundException here, before any ProcessDetail is built.
                ApplicationInfo info = mPackageManager.getApplicationInfo(usageStats.getPackageName(), 0);
                ProcessDetail processDetail = new ProcessDetail();
                processDetail.mPackageName = info.packageName;
                processDetail.mApplicationName = mPackageManager.getApplicationLabel(info).toString();
                processDetail.mIcon = mPackageManager.getApplicationIcon(info);
                processDetail.mTimestamp = lastTimeUsed;
                result.add(processDetail);
            } catch (PackageManager.NameNotFoundException e) {
                // The failure is only logged, and the loop goes on with the next package.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<ProcessDetail> result) {
        // The listener is dereferenced without a check, so a null listener throws a
        // NullPointerException here on the main thread.
        mListener.onTaskComplete(result);
    }
}
