package com.king.bluetoothdevices.batterylevel.vs.classes;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public class EventUtils {

    /**
     * Returns usage entries aggregated over [startTime, endTime] for apps that were in the
     * foreground for more than zero time. If nothing matches, the list is empty.
     */
    public static ArrayList<UsageStats> getUsageList(Context context, long startTime, long endTime) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        ArrayList<UsageStats> usageList = new ArrayList<>();
        for (Map.Entry<String, UsageStats> entry : usageStatsManager.queryAndAggregateUsageStats(startTime, endTime).entrySet()) {
            UsageStats usageStats = entry.getValue();
            // Apps that never came to the foreground in the range are dropped.
            if (usageStats.getTotalTimeInForeground() > 0) {
                usageList.add(usageStats);
            }
        }
        return usageList;
    }

}
