/*
 * Builds a sunrise or sunset condition in two steps: the user first centers the map on a place and
 * confirms it, which hides the map and shows the weekday picker. A toggle switches between sunrise
 * and sunset, and each weekday circle toggles one entry of days. Next hands the event name, the
 * days array and the stored coordinates to the listener set through setInterfaceConditionSun. All
 * choices are kept in fields, so they survive the view being rebuilt while the fragment lives.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.osmdroid.config.Configuration;
import org.osmdroid.views.MapView;

public class AddScenarioConditionSun extends Fragment {
    private final Context context;
    /**
     * Index 0 is Sunday through 6 for Saturday, matching the circles below; all days start
     * selected.
     */
    boolean[] days = {true, true, true, true, true, true, true};
    private ConstraintLayout layoutDays;
    private MapView map;
    private boolean sunrise = true;
    /**
     * Both stay 0.0 until the location button is pressed.
     */
    private double latitude, longitude;
    private InterfaceConditionSun interfaceConditionSun;
    // ======================================================================================
    public AddScenarioConditionSun(Context context) {
        this.context = context;
    }
    // ======================================================================================
    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_condition_sun, container, false);
        layoutDays = view.findViewById(R.id.LayoutDays);
        // The weekday picker stays hidden until a location has been confirmed.
        layoutDays.setVisibility(View.GONE);
        TextView TextViewSunday = view.findViewById(R.id.TextViewSunday);
        // Each circle is drawn from the current array value first, so a rebuilt view shows the
        // earlier choices.
        TextViewSunday.setBackgroundResource(days[0] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewSunday.setOnClickListener(view1 -> {
            // Flips one day and redraws that circle only.
            days[0] = !days[0];
            TextViewSunday.setBackgroundResource(days[0] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewMonday = view.findViewById(R.id.TextViewMonday);
        TextViewMonday.setBackgroundResource(days[1] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewMonday.setOnClickListener(view1 -> {
            days[1] = !days[1];
            TextViewMonday.setBackgroundResource(days[1] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewTuesday = view.findViewById(R.id.TextViewTuesday);
        TextViewTuesday.setBackgroundResource(days[2] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewTuesday.setOnClickListener(view1 -> {
            days[2] = !days[2];
            TextViewTuesday.setBackgroundResource(days[2] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewWednesday = view.findViewById(R.id.TextViewWednesday);
        TextViewWednesday.setBackgroundResource(days[3] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewWednesday.setOnClickListener(view1 -> {
            days[3] = !days[3];
            TextViewWednesday.setBackgroundResource(days[3] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewThursday = view.findViewById(R.id.TextViewThursday);
        TextViewThursday.setBackgroundResource(days[4] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewThursday.setOnClickListener(view1 -> {
            days[4] = !days[4];
            TextViewThursday.setBackgroundResource(days[4] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewFriday = view.findViewById(R.id.TextViewFriday);
        TextViewFriday.setBackgroundResource(days[5] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewFriday.setOnClickListener(view1 -> {
            days[5] = !days[5];
            TextViewFriday.setBackgroundResource(days[5] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        TextView TextViewSaturday = view.findViewById(R.id.TextViewSaturday);
        TextViewSaturday.setBackgroundResource(days[6] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        TextViewSaturday.setOnClickListener(view1 -> {
            days[6] = !days[6];
            TextViewSaturday.setBackgroundResource(days[6] ? R.drawable.circle_selected : R.drawable.circle_unselected);
        });
        tpTextView TextViewSun = view.findViewById(R.id.TextViewSun);
        TextViewSun.setDrawableStart(sunrise ? R.drawable.sun : R.drawable.moon);
        TextViewSun.setText(context.getString(sunrise ? R.string.sunrise : R.string.sunset));
        TextViewSun.setOnClickListener(view1 -> {
            // Switches the event and updates the icon and label to match.
            sunrise = !sunrise;
            TextViewSun.setDrawableStart(sunrise ? R.drawable.sun : R.drawable.moon);
            TextViewSun.setText(context.getString(sunrise ? R.string.sunrise : R.string.sunset));
        });
        // osmdroid reads its settings from the default shared preferences here, before the MapView
        // is used.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context));
        map = view.findViewById(R.id.OSM1);
        Button Button1 = view.findViewById(R.id.Button1);
        Button1.setOnClickListener(v -> {
            // The chosen location is the map center at the moment of the tap, not a marker.
            longitude = map.getMapCenter().getLongitude();
            latitude = map.getMapCenter().getLatitude();
            // After this the map cannot be shown again in this view, so the location is fixed.
            map.setVisibility(View.GONE);
            Button1.setVisibility(View.GONE);
            layoutDays.setVisibility(View.VISIBLE);
        });
        Button Button = view.findViewById(R.id.ButtonNext);
        Button.setOnClickListener(view1 -> {
            if (interfaceConditionSun != null)
                interfaceConditionSun.onSelect(sunrise ? "Sunrise" : "Sunset", days, latitude, longitude);
        });
        return view;
    }
    // ======================================================================================
    public interface InterfaceConditionSun {
        void onSelect(String startBy, boolean[] days, double latitude, double longitude);
    }
    // ======================================================================================
    public void setInterfaceConditionSun(InterfaceConditionSun value) {
        interfaceConditionSun = value;
    }
    // ======================================================================================
}
