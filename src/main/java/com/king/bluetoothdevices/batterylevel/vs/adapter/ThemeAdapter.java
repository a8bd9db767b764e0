/*
 * Shows a thumbnail for each theme and marks the one whose position PreferenceClass has stored. A
 * tap saves the position through PreferenceClass and in the default shared preferences under
 * "wall", saves the matching drawable id under "wallpaper", then rebinds every row. The rebind
 * moves the check mark, because each bind compares its position with the stored one. The row count
 * comes from themeList, while the thumbnails come from a fixed array of ten.
 */
package com.king.bluetoothdevices.batterylevel.vs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.king.bluetoothdevices.batterylevel.vs.R;
import com.king.bluetoothdevices.batterylevel.vs.classes.PreferenceClass;
import com.king.bluetoothdevices.batterylevel.vs.classes.ThemeData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

@SuppressLint ( "NotifyDataSetChanged" )
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.MyViewHolder> {
    // The drawable id of the last theme tapped, overwritten on each click.
    int id;
    SharedPreferences mPreferences;
    SharedPreferences.Editor editor;
    Context mContext;
    List<ThemeData> themeList;
    String[] name = {"Theme 1", "Theme 2", "Theme 3", "Theme 4", "Theme 5", "Theme 6", "Theme 7", "Theme 8", "Theme 9", "Theme 10"};
    int[] theme_thumb = {R.drawable.thumb_1, R.drawable.thumb_2, R.drawable.thumb_3, R.drawable.thumb_4,
            R.drawable.thumb_5, R.drawable.thumb_6, R.drawable.thumb_7, R.drawable.thumb_8, R.drawable.thumb_9,
            R.drawable.thumb_10};

    public ThemeAdapter(List<ThemeData> themeList, Context mContext) {
        this.themeList = themeList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallpaper_list_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A position past the ten thumbnails throws here and is caught, so that row has no
        // background. For example, position 10 in an eleven-item list is left blank.
        try {
            holder.name.setBackgroundResource(theme_thumb[position]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tag carries the position, and the click handler reads it back as a string and parses
        // it.
        holder.name.setTag(position);

        if (position == PreferenceClass.get_backgroundpos(mContext)) {
            holder.img_selection.setVisibility(View.VISIBLE);
        } else {
            holder.img_selection.setVisibility(View.GONE);
        }

        // Fetched again on each bind into shared fields, so a click uses whichever editor the most
        // recent bind left behind.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        editor = mPreferences.edit();

        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag is read at click time, so a recycled holder reports the position it is
                // currently bound to.
                PreferenceClass.set_backgroundpos(mContext, Integer.parseInt(holder.name.getTag().toString()));
                id = theme_thumb[Integer.parseInt(holder.name.getTag().toString())];
                editor.putInt("wall", Integer.parseInt(holder.name.getTag().toString()));
                editor.putInt("wallpaper", id);
                // commit() writes synchronously on the main thread before the list is redrawn.
                editor.commit();
                holder.img_selection.setVisibility(View.VISIBLE);
                // Rebinding every row hides the check on the previous choice, since only the newly
                // stored position matches.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView name;
        ImageView img_selection;

        public MyViewHolder(View view) {
            super(view);

            name = view.findViewById(R.id.name);
            img_selection = view.findViewById(R.id.img_selection);
        }
    }
}
