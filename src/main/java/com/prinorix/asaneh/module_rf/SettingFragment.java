/*
 * Builds the settings tab for an RF device around the AppRF instance passed to the constructor and
 * kept for the fragment's life. It registers a system callback on that instance that shows a toast
 * once the time is set, and adds a button that asks the device to set its time. Four text rows
 * each open a separate settings screen, passing the device's MAC under the extra "MAC".
 */
package com.prinorix.asaneh.module_rf;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.tpTextView;

public class SettingFragment extends Fragment {

    public SettingFragment(AppRF appRF) {
        this.appRF = appRF;
    }

    private final AppRF appRF;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_rf_setting, container, false);

        // The toast is posted through runOnUiThread so it is shown on the main thread whichever
        // thread invokes the callback; the null check skips it once the fragment has no activity.
        appRF.setInterfaceSystem(() -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() ->
                        Toast.makeText(getActivity(), getString(R.string.time_is_set), Toast.LENGTH_LONG).show());
        });

        Button btnSetTime = view.findViewById(R.id.ButtonSetTime);
        // This only sends the request; the toast above appears only when appRF invokes the system
        // callback.
        btnSetTime.setOnClickListener(clicked -> appRF.SetTime());

        tpTextView textViewFirmware = view.findViewById(R.id.TextViewFirmware);
        textViewFirmware.setOnClickListener(clicked -> {
            Intent intent = new Intent(getActivity(), ActivitySettingsUpdate.class);
            // Each settings screen gets the device by its MAC under the key "MAC", not the object
            // itself, and looks it up on its own side.
            intent.putExtra("MAC", appRF.getMac());
            startActivity(intent);
        });

        tpTextView textViewWIFI = view.findViewById(R.id.TextViewWIFI);
        textViewWIFI.setOnClickListener(clicked -> {
            Intent intent = new Intent(getActivity(), ActivitySettingAutoWiFiRestart.class);
            intent.putExtra("MAC", appRF.getMac());
            startActivity(intent);
        });

        tpTextView textViewNotification = view.findViewById(R.id.TextViewNotification);
        textViewNotification.setOnClickListener(clicked -> {
            Intent intent = new Intent(getActivity(), ActivityRFSettingNotification.class);
            intent.putExtra("MAC", appRF.getMac());
            startActivity(intent);
        });

        tpTextView textViewLocation = view.findViewById(R.id.TextViewLocation);
        textViewLocation.setOnClickListener(clicked -> {
            Intent intent = new Intent(getActivity(), ActivitySettingLocation.class);
            intent.putExtra("MAC", appRF.getMac());
            startActivity(intent);
        });

        return view;
    }
}
