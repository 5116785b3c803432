/*
 * Builds the main control screen for an NSSF1 device and keeps it in step with what the device
 * reports. onCreateView inflates a tablet or phone layout and registers device callbacks for relay
 * on/off and input modes; both callbacks hop to the UI thread. It wires buttons that send
 * Relays.Set commands or cycle an input's mode, opens a timer dialog, and finally calls start() to
 * request fresh state. ivOn and the sensor views are fields because those callbacks update them
 * after onCreateView returns.
 */
package com.prinorix.asaneh.module_nssf1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    private final NSSF1 nssf1;

    private ImageView ivOn;

    private ImageView ivSensor1, ivSensor2, ivSensor3, ivSensor4;

    private static final int up = R.drawable.stair_sensor_up;
    private static final int down = R.drawable.stair_sensor_down;
    private static final int disable = R.drawable.stair_sensor_disable;

    private static final int on = R.drawable.stair_on;
    private static final int off = R.drawable.stair_off;

    public MainFragment(NSSF1 nssf1) {
        this.nssf1 = nssf1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // getActivity() must be non-null here, which holds while the fragment is creating its
        // view.
        Asaneh app = (Asaneh) getActivity().getApplication();
        if (app.isTablet())
            view = inflater.inflate(R.layout.fragment_nssf1_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_nssf1_main_mobile, container, false);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
        // Pull-to-refresh re-runs start(), which asks the device again for relay info, input modes
        // and time.
        swipeRefreshLayout.setOnRefreshListener(nssf1::start);

        app.checkForFirmwareUpdate(getActivity(), nssf1);

        // The listener may be called off the UI thread, so it posts to it. The null check skips
        // the update once the fragment is detached. ivOn is read only when the callback runs, so
        // registering before ivOn is assigned works.
        nssf1.setInterfaceStair(status -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> ivOn.setImageResource(status ? on : off));
        });
        ImageView ivUp = view.findViewById(R.id.ImageViewUp);
        ImageView ivDown = view.findViewById(R.id.ImageViewDown);
        ImageView ivDemo = view.findViewById(R.id.ImageViewDemo);
        ivOn = view.findViewById(R.id.ImageViewOnOff);

        // Shows the cached on state right away, before the device's reply to start() arrives.
        ivOn.setImageResource(nssf1.on ? on : off);

        ivUp.setOnClickListener(v -> sendCommand(NSSF1.MOTION, true));
        ivDown.setOnClickListener(v -> sendCommand(NSSF1.MOTION, false));
        ivDemo.setOnClickListener(v -> sendCommand(NSSF1.DEMO, true));
        // Asks for the opposite of the cached state; the icon changes only when the device reports
        // back through Relays.Turn or a Relays.GetInfo/SetInfo reply that carries State.
        ivOn.setOnClickListener(v -> sendCommand(NSSF1.ONOFF, !nssf1.on));

        ivSensor1 = view.findViewById(R.id.ImageViewSensor1);
        ivSensor2 = view.findViewById(R.id.ImageViewSensor2);
        ivSensor3 = view.findViewById(R.id.ImageViewSensor3);
        ivSensor4 = view.findViewById(R.id.ImageViewSensor4);

        // Sensor views 1 to 4 map to input indexes 0 to 3.
        updateSensor(ivSensor1, nssf1.inputs[0]);
        updateSensor(ivSensor2, nssf1.inputs[1]);
        updateSensor(ivSensor3, nssf1.inputs[2]);
        updateSensor(ivSensor4, nssf1.inputs[3]);

        // A tap does not change the local value; incInputs sends the next mode, and the view
        // updates when the device answers with an Inputs.* reply.
        ivSensor1.setOnClickListener(v -> nssf1.incInputs(0));
        ivSensor2.setOnClickListener(v -> nssf1.incInputs(1));
        ivSensor3.setOnClickListener(v -> nssf1.incInputs(2));
        ivSensor4.setOnClickListener(v -> nssf1.incInputs(3));

        nssf1.setInterfaceInputs(inputs -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    updateSensor(ivSensor1, inputs[0]);
                    updateSensor(ivSensor2, inputs[1]);
                    updateSensor(ivSensor3, inputs[2]);
                    updateSensor(ivSensor4, inputs[3]);
                });
        });

        ImageView ivTimer = view.findViewById(R.id.ImageViewTimer);
        ivTimer.setOnClickListener(v -> {
            DialogTimerSettings dialog = new DialogTimerSettings(getActivity());
            // back is cached in milliseconds and shown in seconds, so 16000 becomes 16.
            dialog.setParameters(nssf1.start, nssf1.back / 1000, nssf1.rCount);
            dialog.setInterfaceTimer(nssf1::setRelayInfo);
            dialog.show();
        });

        // Requests state last, after both listeners are registered, so the replies reach this
        // screen.
        nssf1.start();

        return view;
    }

    /**
     * 0 shows disabled, 1 up and 2 down; any other value leaves the current image as it is.
     */
    private void updateSensor(ImageView imageView, int output) {
        if (output == 0)
            imageView.setImageResource(disable);
        else if (output == 1)
            imageView.setImageResource(up);
        else if (output == 2)
            imageView.setImageResource(down);
    }

    /**
     * Builds {"Status":status,"Value":value}, where status is the action kind. Tapping up sends
     * {"Status":3,"Value":true}. A JSONException is only logged, and nothing is sent.
     */
    private void sendCommand(int status, boolean value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Status", status);
            jsonObject.put("Value", value);
            nssf1.sendCommand("Relays.Set", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
