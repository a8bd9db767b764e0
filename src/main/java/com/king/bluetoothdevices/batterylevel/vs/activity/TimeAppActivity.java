/*
 * Lists every app that has usage stats for the past 24 hours, with its total foreground time. It
 * reads the stats through EventUtils and resolves each package to its label. The TimeUsed rows go
 * to TimeUsageAppAdapter in a vertical list. The query and label lookups run on the main thread
 * inside onCreate.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.app.usage.UsageStats;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.adapter.TimeUsageAppAdapter;
import com.king.bluetoothdevices.batterylevel.vs.classes.EventUtils;
import com.king.bluetoothdevices.batterylevel.vs.classes.TimeUsed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Lists each app used in the last day with its time in the foreground.
 */
public class TimeAppActivity extends AppCompatActivity {

    RecyclerView recyclerview_app_usage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_app);
        long endTime = System.currentTimeMillis();
        // A rolling window rather than a calendar day. If now is 90000000 ms, the start is
        // 90000000 - 86400000 = 3600000.
        long startTime = endTime - TimeUnit.DAYS.toMillis(1);
        PackageManager packageManager = getPackageManager();
        ArrayList<TimeUsed> timeUsedList = new ArrayList<>();
        for (UsageStats usageStats : EventUtils.getUsageList(this, startTime, endTime)) {
            String appName = usageStats.getPackageName();
            try {
                // The label replaces the package name only while the package is installed.
                // Otherwise the catch below leaves the name as it was.
                appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(appName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An app that is no longer installed keeps its package name.
            }
            // Foreground time is in milliseconds. No sorting or merging happens here, so rows keep
            // the order EventUtils returns.
            timeUsedList.add(new TimeUsed(appName, usageStats.getTotalTimeInForeground()));
        }
        recyclerview_app_usage = findViewById(R.id.recyclerview_app_usage);
        recyclerview_app_usage.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_app_usage.setAdapter(new TimeUsageAppAdapter(timeUsedList, this));
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
    }
}
