/*
 * Runs as a foreground service that keeps one BatteryReceiver registered for power connected and
 * disconnected broadcasts from onCreate until onDestroy. onStartCommand posts an ongoing
 * notification that opens StartActivity and returns START_STICKY so the system restarts the
 * service after killing it. The static isServiceRunning flag is cleared in the constructor and
 * onDestroy and set in onCreate and onStartCommand. On destroy the service sends a broadcast to
 * MyBatteryReceiver, which enqueues MyWorkerPhoto work.
 */
package com.king.bluetoothdevices.batterylevel.vs.serviceClass;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.activity.StartActivity;
import com.king.bluetoothdevices.batterylevel.vs.receiver.BatteryReceiver;
import com.king.bluetoothdevices.batterylevel.vs.receiver.MyBatteryReceiver;

import java.util.Timer;
import java.util.TimerTask;

public class MyServicePhoto extends Service
{
    private String TAG = "MyPhotoService";

    public static boolean isServiceRunning = false;
    /**
     * The notification builder and createNotificationChannel both use this id, so the notification
     * lands in the channel created here.
     */
    private String CHANNEL_ID = "PHOTO_NOTIFICATION_CHANNEL";

    PendingIntent pendingIntent;

    private BatteryReceiver batteryReceiver;

    AudioManager audio;
    private Timer timer;
    int Your_X_SECS = 2;
    TimerTask timerTask;
    int counter = 100;
    /**
     * Created without a looper argument, so it binds to the thread that constructs the service and
     * runs posted work there.
     */
    final Handler handler = new Handler();

    public MyServicePhoto()
    {
        Log.d(TAG, "constructor called");
        isServiceRunning = false;
        Log.d("lock", "false");

        // One instance per service object, so the receiver registered in onCreate is the same one
        // unregisterReceiver removes in onDestroy; unregistering an instance that was never
        // registered throws IllegalArgumentException.
        batteryReceiver = new BatteryReceiver();
        Log.d("lock", "true");
        timer = new Timer();
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        Log.d(TAG, "onCreate called");
        isServiceRunning = true;

        // receivers
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        registerReceiver(batteryReceiver, filter);
        startTimer();
    }

    public void startTimer()
    {
        Thread t = new Thread(() -> {
            try
            {
                while (true)
                {
                    // counter is decremented before the check, so the thread logs 99 down to 0,
                    // sleeping a second each time, and ends about 100 seconds after start when it
                    // reaches -1. The field is not reset, so a later call ends at once.
                    counter--;
                    if(counter >= 0)
                    {
                        Thread.sleep(1000);
                        Log.d("Counter",""+ counter);
                    }
                    else
                    {
                        Log.d("StopLog","Stop");
                        break;
                    }

                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        });
        t.start();
    }

    public void initializeTimerTask()
    {
        timerTask = new TimerTask()
        {
            public void run()
            {
                // A TimerTask runs on the Timer's own thread, so the toast is posted through the
                // handler to a thread with a looper.
                handler.post(new Runnable()
                {
                    public void run()
                    {
                        Toast.makeText(getApplicationContext(), "Timer...", Toast.LENGTH_SHORT).show();
                        Log.v("Check", "Timer..");
                    }
                });
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Log.d(TAG, "onStartCommand called");

        // create notification
        Intent notificationIntent = new Intent(this, StartActivity.class);

        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is passed
        // there instead of FLAG_UPDATE_CURRENT.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_MUTABLE);
        }
        else
        {
            pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // The channel has to exist before a notification that uses CHANNEL_ID is posted.
        createNotificationChannel();

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Service is Running")
                .setContentText("Plug In/Out events")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setColor(getResources().getColor(R.color.purple_200))
                .setAutoCancel(false)
                .setOngoing(true)
                .build();

        // Every startForeground call here uses id 1, so the calls below update this same
        // notification instead of adding another.
        startForeground(1, notification);

        // handle version-specific details
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
        {
            startForeground(1, notification);
        }
        else
        {
            // From Android 14 the foreground service type is passed explicitly, here special use.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        }


        isServiceRunning = true;

        // The receiver stays registered once, from onCreate. After a kill the system recreates the
        // service and calls this again with a null intent.
        return Service.START_STICKY;
    }

    private void createNotificationChannel() {
        // Channels exist only from Android 8; creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, importance);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy called");
        isServiceRunning = false;

        // Passing true also removes the ongoing notification.
        stopForeground(true);

        unregisterReceiver(batteryReceiver);

        if (timer != null)
        {
            timer.cancel();
        }

        // The intent names the receiver class, so it reaches MyBatteryReceiver without an intent
        // filter.
        sendBroadcast(new Intent(this,MyBatteryReceiver.class));
        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved called");
        // Only logs; the service is not stopped here when the task is removed.
        super.onTaskRemoved(rootIntent);
    }


}
