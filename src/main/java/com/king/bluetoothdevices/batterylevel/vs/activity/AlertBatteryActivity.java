package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.receiver.BatteryReceiver;

/**
 * Shown when the charger is plugged in: the battery level over the theme picked in
 * BatteryCustomizationActivity. A tap closes it.
 */
public class AlertBatteryActivity extends AppCompatActivity {

    View rl_main;
    TextView tv_perc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alert_battery_page);
        rl_main = findViewById(R.id.rl_main);
        tv_perc = findViewById(R.id.tv_perc);
        // ThemeAdapter stores the picked thumbnail under "wallpaper". The first is the default.
        rl_main.setBackgroundResource(PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("wallpaper", R.drawable.thumb_1));
        rl_main.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_perc.setText(BatteryReceiver.getBatteryPercentage(this) + "%");
    }
}
