/*
 * Collects the reader's status-bar views from their generated binding: three text views for time,
 * book name and progress, plus the battery indicator.
 */
package com.brilavan.lite.ui.read.readviewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.brilavan.lite.databinding.PublicBookBatteryBinding;
import com.brilavan.lite.ui.view.BatteryView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ViewHolderReadBattery {

    /**
     * The order is fixed: index 0 is the time, 1 the book name and 2 the progress text, so callers
     * can style all three in one loop.
     */
    public List<TextView> textViews;
    public BatteryView batteryView;

    public ViewHolderReadBattery(View inflate) {

        PublicBookBatteryBinding binding = PublicBookBatteryBinding.bind(inflate);

        textViews = new ArrayList<>();

        textViews.add(binding.bookBatteryTime);
        textViews.add(binding.bookBatteryName);
        textViews.add(binding.bookBatterySchedule);

        batteryView = binding.bookBattery;
    }
}
