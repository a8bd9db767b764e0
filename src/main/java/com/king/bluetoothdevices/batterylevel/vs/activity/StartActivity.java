/*
 * Makes sure the plug-in logging service is running, and asks for Bluetooth permission on Android
 * 12 and later. It binds the charging-alert switch to the "isConnect" flag in the default
 * preferences and wires each menu tile to open its screen. All of this happens once in onCreate.
 * State shared with other components lives in MyServicePhoto.isServiceRunning and in that
 * preferences store.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.serviceClass.MyServicePhoto;

/**
 * The launcher screen. It starts the plug-in logging service, holds the switch for the charging
 * alert and opens every other screen.
 */
public class StartActivity extends AppCompatActivity {

    /**
     * Loaded once and shared by every tile's click handler in openOnClick.
     */
    Animation push_animation;
    CompoundButton start_switch_on_off;
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);

        // The static flag stops a second start while the service already runs. MyWorkerPhoto
        // applies the same check.
        if (!MyServicePhoto.isServiceRunning) {
            ContextCompat.startForegroundService(this, new Intent(this, MyServicePhoto.class));
        }
        // From Android 12 the bonded devices can only be read with BLUETOOTH_CONNECT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so onCreate carries on without waiting for the user's
            // answer.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        }

        // BatteryReceiver reads "isConnect" from the default store, with the same default.
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        start_switch_on_off = findViewById(R.id.start_switch_on_off);
        // The default of true keeps the alert on until the user switches it off.
        start_switch_on_off.setChecked(pref.getBoolean("isConnect", true));
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // Readers of the same store therefore see the new value immediately.
        start_switch_on_off.setOnCheckedChangeListener((button, isChecked) ->
                pref.edit().putBoolean("isConnect", isChecked).apply());

        openOnClick(R.id.ll_bluetooth, BatteryPairActivity.class);
        openOnClick(R.id.ll_phoneinfo, PhoneActivity.class);
        openOnClick(R.id.ll_history, HistoryActivity.class);
        openOnClick(R.id.ll_customization, BatteryCustomizationActivity.class);
        openOnClick(R.id.rl_runtime, TimeAppActivity.class);
    }

    /**
     * Each tile starts its press animation and then starts the target screen straight away. The
     * animation does not delay the launch.
     */
    private void openOnClick(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> {
            v.startAnimation(push_animation);
            startActivity(new Intent(this, screen));
        });
    }
}
