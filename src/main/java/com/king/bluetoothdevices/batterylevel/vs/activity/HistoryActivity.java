/*
 * Lists stored battery-history records from a database helper and lets the user delete one after a
 * confirmation dialog. The helper is opened in onCreate and closed in onDestroy, and every list
 * load reads from it. The item click listener must exist before fetchData, because each adapter
 * built is handed that listener. A delete reloads the whole list from the database and replaces
 * the adapter, and back navigation goes through an interstitial ad manager as on the other
 * screens.
 */
package com.king.bluetoothdevices.batterylevel.vs.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.EUGeneralHelper;
import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.adapter.HistoryAdapter;
import com.king.bluetoothdevices.batterylevel.vs.appads.AdNetworkClass;
import com.king.bluetoothdevices.batterylevel.vs.appads.MyInterstitialAdsManager;
import com.king.bluetoothdevices.batterylevel.vs.classes.DataModel;
import com.king.bluetoothdevices.batterylevel.vs.classes.ItemClickListener;
import com.king.bluetoothdevices.batterylevel.vs.database.DBHelper;

import java.util.ArrayList;

public class HistoryActivity extends AppCompatActivity {

    RecyclerView rv_list;
    /**
     * Replaced with a fresh list from the database on every load or delete rather than edited in
     * place.
     */
    ArrayList<DataModel> mHistorylist = new ArrayList<>();
    HistoryAdapter mAdapter;
    ImageView ic_back;
    public TextView txt_nodata;
    Animation push_animation;
    ItemClickListener itemClickListener;
    DBHelper dbHelper;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        LoadInterstitialAd();
        push_animation = AnimationUtils.loadAnimation(this, R.anim.view_push);
        rv_list = findViewById(R.id.rv_list);
        ic_back = findViewById(R.id.img_back);
        txt_nodata = findViewById(R.id.txt_nodata);
        // Opened here and closed in onDestroy; every query in this screen depends on that open
        // state.
        dbHelper=new DBHelper(this);
        dbHelper.open();

        // Defined before fetchData so adapters built there receive a non-null listener.
        itemClickListener = new ItemClickListener() {
            @Override
            public void onClick(final int id)
            {
                final Dialog dialog = new Dialog(HistoryActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Non-cancelable, so only the Yes or No buttons close the dialog.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_alert);
                final Button yesButton = dialog.findViewById(R.id.btn_yes);
                final Button noButton = dialog.findViewById(R.id.btn_no);

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        v.startAnimation(push_animation);
                        // Deletes by the clicked record's id, then re-reads the list so the view
                        // reflects the database.
                        dbHelper.DeleteDataItem(id);
                        mHistorylist = dbHelper.getBatteryList();
                        mAdapter = new HistoryAdapter(mHistorylist, HistoryActivity.this, itemClickListener);
                        rv_list.setHasFixedSize(true);
                        rv_list.setLayoutManager(new LinearLayoutManager(HistoryActivity.this));
                        rv_list.setAdapter(mAdapter);
                        // Only an empty result changes the empty-state text; with records left it
                        // stays hidden as it was after the first load.
                        if(mHistorylist.size() == 0)
                            txt_nodata.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });

                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(push_animation);
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        };

        fetchData();

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });
    }

    public void fetchData()
    {
        // With no records no adapter is bound and only the empty-state text shows; otherwise the
        // text is hidden and a new adapter is attached.
        mHistorylist = dbHelper.getBatteryList();
        if(mHistorylist.size() == 0)
        {
            txt_nodata.setVisibility(View.VISIBLE);
        }
        else
        {
            txt_nodata.setVisibility(View.GONE);
            mAdapter = new HistoryAdapter(mHistorylist, this, itemClickListener);
            rv_list.setHasFixedSize(true);
            rv_list.setLayoutManager(new LinearLayoutManager(this));
            rv_list.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; nothing in this screen queries the helper after this
        // point.
        dbHelper.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner is requested on every resume.
        AdMobConsent();
    }
    private void AdMobConsent() {
        LoadBannerAd();
    }
    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(HistoryActivity.this, findViewById(R.id.ad_layout));
    }

    private void LoadInterstitialAd(){
        // A successful interstitial finishes the screen through BackScreen; failure is ignored.
        interstitialAdManager = new MyInterstitialAdsManager(HistoryActivity.this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {
                //not need to use this method
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Tries the interstitial, or finishes directly when no manager exists.
        if(interstitialAdManager != null)
            interstitialAdManager.ShowInterstitialAd(HistoryActivity.this);
        else
            BackScreen();

        // Default back handling runs in either case, with no transition animation.
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
    private void BackScreen() {
        // Sets the shared open-ad flag before finishing so other screens can read it.
        EUGeneralHelper.is_show_open_ad = true;
        finish();
        overridePendingTransition(0, 0);
    }
}
