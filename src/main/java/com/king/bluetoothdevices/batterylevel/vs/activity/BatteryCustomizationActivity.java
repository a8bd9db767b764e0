/*
 * Builds ten ThemeData entries and shows them in a two-column grid through ThemeAdapter. Choosing
 * and storing a theme happen in the adapter, and the back arrow leaves through the normal back
 * path.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.adapter.ThemeAdapter;
import com.king.bluetoothdevices.batterylevel.vs.classes.ThemeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the theme that AlertBatteryActivity shows, from ten thumbnails in a grid.
 */
public class BatteryCustomizationActivity extends AppCompatActivity {

    RecyclerView rv_theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_customization);
        List<ThemeData> themeList = new ArrayList<>();
        // The loop runs from 1 to 10 inclusive, one entry per thumbnail.
        for (int i = 1; i <= 10; i++) {
            themeList.add(new ThemeData(i));
        }
        rv_theme = findViewById(R.id.rv_theme);
        // With two columns, the ten themes fill five rows.
        rv_theme.setLayoutManager(new GridLayoutManager(this, 2));
        rv_theme.setAdapter(new ThemeAdapter(themeList, this));
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
    }
}
