package com.king.bluetoothdevices.batterylevel.vs.serviceClass;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Enqueued by MyBatteryReceiver when MyServicePhoto is destroyed. It starts the service again when
 * it is not running.
 */
public class MyWorkerPhoto extends Worker {

    public MyWorkerPhoto(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (!MyServicePhoto.isServiceRunning) {
            Context context = getApplicationContext();
            ContextCompat.startForegroundService(context, new Intent(context, MyServicePhoto.class));
        }
        return Result.success();
    }
}
