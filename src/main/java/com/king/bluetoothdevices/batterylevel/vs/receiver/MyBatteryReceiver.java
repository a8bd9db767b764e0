/*
 * Turns each broadcast it receives into a one-time WorkManager request for MyWorkerPhoto.
 */
package com.king.bluetoothdevices.batterylevel.vs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.king.bluetoothdevices.batterylevel.vs.serviceClass.MyWorkerPhoto;

public class MyBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("MyPhotoReceiver","OnReceive");

        WorkManager workManager=WorkManager.getInstance(context);
        OneTimeWorkRequest oneTimeWorkRequest=new OneTimeWorkRequest.Builder(MyWorkerPhoto.class).build();

        // The request has no unique name, so each broadcast queues a separate run.
        workManager.enqueue(oneTimeWorkRequest);
    }
}
