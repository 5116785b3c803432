/*
 * Settings screen for an App3Relay device. It sends GetInfo on pull to refresh, pushes the phone's
 * clock to the device, cycles the stored last-mode value, and opens the firmware, Wi-Fi restart
 * and notification screens, each given the device MAC under the "MAC" extra. Commands go out as
 * JSON strings through sendCommand; the only state kept here is lastState and the image that shows
 * it.
 */
package com.prinorix.asaneh.module_3relay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.tpTextView;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingFragment extends Fragment {

    private final App3Relay app3Relay;
    private ImageView ivLastState;
    /**
     * Mirror of the device last-mode value: 0 is close, 1 is open, and anything else is drawn as
     * toggle.
     */
    private int lastState;
    private SwipeRefreshLayout swipeRefreshLayout1;

    public SettingFragment(App3Relay app3Relay) {
        this.app3Relay = app3Relay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_3relay_setting, container, false);

        swipeRefreshLayout1 = view.findViewById(R.id.SwipeRefreshLayout1);
        swipeRefreshLayout1.setOnRefreshListener(
                () -> {
                    // Sends GetInfo at once and again after 15000 ms, and only the delayed step
                    // clears the spinner, so the refresh indicator stays up for the full 15
                    // seconds.
                    app3Relay.sendCommand("GetInfo");
                    new Handler().postDelayed(
                            () -> {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        app3Relay.sendCommand("GetInfo");
                                        swipeRefreshLayout1.setRefreshing(false);
                                    });
                                }
                            }, 15000
                    );
                }
        );

        Button buttonTime = view.findViewById(R.id.ButtonTime);
        buttonTime.setOnClickListener(
                view1 -> {

                    // Reads the phone's local clock at tap time; DAY_OF_WEEK follows
                    // java.util.Calendar, 1 for Sunday through 7 for Saturday.
                    Calendar calendar = Calendar.getInstance();
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);
                    int day = calendar.get(Calendar.DAY_OF_WEEK);

                    // minutes since midnight
                    int time = hour * 60 + minute;

                    // For 14:35 on a Tuesday this sends {"Time":875,"Day":3} with SetTime.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("Time", time);
                        object.put("Day", day);
                        app3Relay.sendCommand("SetTime", object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        );

        // Read once when the view is created; nothing else in this fragment reloads it from the
        // device.
        lastState = app3Relay.getLastMode();

        ivLastState = view.findViewById(R.id.ImageViewLastState);
        // Values other than 0 and 1 show the toggle image, matching how the click handler draws
        // it.
        if (lastState == 0) {
            ivLastState.setImageResource(R.drawable.normally_close);
        } else {
            ivLastState.setImageResource((lastState == 1) ? R.drawable.normally_open : R.drawable.normally_toggle);
        }
        ivLastState.setOnClickListener(
                view1 -> {

                    // cycles through 0 (close), 1 (open), 2 (toggle)
                    if (lastState < 2) {
                        lastState += 1;
                    } else {
                        // Reached from 2 or any larger value, so a starting value of 5 also wraps
                        // to 0.
                        lastState = 0;
                    }
                    // The image is redrawn locally before the command goes out, without waiting
                    // for any reply from the device.
                    ivLastState.setImageResource((lastState == 0) ? R.drawable.normally_close : ((lastState == 1) ? R.drawable.normally_open : R.drawable.normally_toggle));

                    try {
                        JSONObject object = new JSONObject();
                        object.put("LastMode", lastState);
                        app3Relay.sendCommand("SetLastMode", object.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
        );

        tpTextView txtFirmware = view.findViewById(R.id.TextViewFirmware);
        txtFirmware.setOnClickListener(
                view12 -> {
                    Intent intent1 = new Intent(getActivity(), ActivitySettingsUpdate.class);
                    intent1.putExtra("MAC", app3Relay.getMac());
                    startActivity(intent1);
                }
        );

        tpTextView txtWIFI = view.findViewById(R.id.TextViewWIFI);
        txtWIFI.setOnClickListener(
                v -> {
                    Intent intent1 = new Intent(getActivity(), ActivitySettingAutoWiFiRestart.class);
                    intent1.putExtra("MAC", app3Relay.getMac());
                    startActivity(intent1);
                }
        );

        tpTextView txtNotification = view.findViewById(R.id.TextViewNotification);
        txtNotification.setOnClickListener(
                v -> {
                    // Unlike the firmware and Wi-Fi screens, which come from the app package, this
                    // activity lives in the module's own package.
                    Intent intent1 = new Intent(getActivity(), ActivityApp3RelaySettingNotification.class);
                    intent1.putExtra("MAC", app3Relay.getMac());
                    startActivity(intent1);
                }
        );

        return view;
    }

}
