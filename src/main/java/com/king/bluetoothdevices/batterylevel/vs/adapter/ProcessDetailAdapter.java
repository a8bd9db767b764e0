/*
 * Lists process details taken from the static PhoneActivity.mProcessDetails list instead of from a
 * list passed in. Both the item count and each bind read that shared list directly, so it must not
 * change unless this adapter is notified. Each row shows the application name, package name, icon
 * and a formatted last-use time.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.activity.PhoneActivity;
import com.king.bluetoothdevices.batterylevel.vs.classes.ProcessDetail;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProcessDetailAdapter extends RecyclerView.Adapter<ProcessDetailAdapter.ItemViewHolder> {

    Context mContext;
    /**
     * The no-argument SimpleDateFormat uses the default locale's short date and short time
     * pattern, and one instance is shared across all binds.
     */
    DateFormat mDateFormat = new SimpleDateFormat();

    public ProcessDetailAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return PhoneActivity.mProcessDetails.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_process_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ProcessDetail process_detail = PhoneActivity.mProcessDetails.get(position);
        // Read as epoch milliseconds, since new Date(long) takes milliseconds.
        long timeStamp = process_detail.mTimestamp;
        holder.applicationName.setText(process_detail.mApplicationName);
        holder.packageName.setText(process_detail.mPackageName);
        holder.appLastUsageTime.setText(mDateFormat.format(new Date(timeStamp)));
        holder.icon.setImageDrawable(process_detail.mIcon);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout main_layout;
        ImageView icon;
        TextView applicationName;
        TextView packageName;
        TextView appLastUsageTime;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            main_layout = itemView.findViewById(R.id.main_content);
            icon = itemView.findViewById(R.id.icon);
            applicationName = itemView.findViewById(R.id.application_name);
            packageName = itemView.findViewById(R.id.package_name);
            appLastUsageTime = itemView.findViewById(R.id.application_usage_time);
        }
    }
}
