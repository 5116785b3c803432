/*
 * Shows the control screen for one module and keeps it in step with what `appNSS31` reports. It
 * picks a tablet or phone layout and registers status and relay callbacks that copy reported
 * values into images, a label and cached fields. Taps build small JSON payloads and hand them to
 * `sendCommand`. `start` is called once the callbacks and click handlers are in place, and again
 * on each pull-to-refresh.
 */
package com.prinorix.asaneh.module_nss31;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_nmr32.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    /**
     * Status codes sent in SetStatus and compared against onStatus values. HOME is drawn with the
     * bell images.
     */
    private static final int ARM = 1;
    private static final int DISARM = 2;
    private static final int HOME = 3;

    private ImageView imgArm, imgDisarm, imgHome, imgSOS, imgInput, ivRelay;
    private SwipeRefreshLayout swipeRefreshLayout1;
    /**
     * Last relay state from onRelay. A relay tap sends its negation, so after a true report a tap
     * sends Value false.
     */
    private boolean state;
    /**
     * Relay settings from the latest onInfo, used to pre-fill the edit dialog. Until onInfo
     * arrives they hold Java defaults: 0, and null for name.
     */
    private int lastMode, back;
    private String name;
    private int status;
    private tpTextView tvRelay;
    private final AppNSS31 appNSS31;

    public MainFragment(AppNSS31 appNSS31) {
        this.appNSS31 = appNSS31;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Asaneh asaneh = ((Asaneh) requireActivity().getApplication());

        View v;
        // The tablet layout is chosen only when the application reports a tablet. Both layouts
        // must define the same view ids looked up below.
        if (asaneh.isTablet())
            v = inflater.inflate(R.layout.fragment_nss31_main, container, false);
        else
            v = inflater.inflate(R.layout.fragment_nss31_main_mobile, container, false);

        swipeRefreshLayout1 = v.findViewById(R.id.SwiperRefreshLayout1);
        // Refresh restarts the module and then clears the spinner after a fixed 15000 ms, whether
        // or not a reply came. The activity check skips this when the fragment is no longer
        // attached.
        swipeRefreshLayout1.setOnRefreshListener(() -> {
            appNSS31.start();
            new Handler().postDelayed(() -> {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> swipeRefreshLayout1.setRefreshing(false));
            }, 15000);
        });


        imgArm = v.findViewById(R.id.ImageViewArm);
        imgDisarm = v.findViewById(R.id.ImageViewDisarm);
        imgHome = v.findViewById(R.id.ImageViewHome);
        imgSOS = v.findViewById(R.id.ImageViewSOS);
        imgInput = v.findViewById(R.id.ImageViewInput);

        asaneh.checkForFirmwareUpdate(getActivity(), appNSS31);

        appNSS31.setInterfaceStatus(new AppNSS31.InterfaceStatus() {
            @Override
            public void onStatus(int status) {
                MainFragment.this.status = status;
                // Each image compares the code with its own constant, so exactly one lights for 1,
                // 2 or 3. For example, status 2 shows disarm_on, arm_off and bell_off. Any other
                // code turns all three off.
                imgArm.setImageResource(MainFragment.this.status == ARM ? R.drawable.arm_on : R.drawable.arm_off);
                imgDisarm.setImageResource(MainFragment.this.status == DISARM ? R.drawable.disarm_on : R.drawable.disarm_off);
                imgHome.setImageResource(MainFragment.this.status == HOME ? R.drawable.bell_on : R.drawable.bell_off);

            }

            @Override
            public void onInput(boolean state) {
                imgInput.setImageResource(state ? R.drawable.input_on : R.drawable.input_off);
            }
        });
        appNSS31.setInterfaceRelay(new AppNSS31.InterfaceRelay() {
            @Override
            public void onRelay(boolean state) {
                MainFragment.this.state = state;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> ivRelay.setImageResource(MainFragment.this.state ? R.drawable.normally_open : R.drawable.normally_close));

            }

            @Override
            public void onInfo(String name, int back, int lastMode) {
                // Cached so the edit dialog opens pre-filled.
                MainFragment.this.back = back;
                MainFragment.this.lastMode = lastMode;
                MainFragment.this.name = name;
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> tvRelay.setText(MainFragment.this.name));
            }
        });

        imgArm.setOnClickListener(view -> sendStatus(ARM));
        imgDisarm.setOnClickListener(view -> sendStatus(DISARM));
        imgHome.setOnClickListener(view -> sendStatus(HOME));

        imgSOS.setOnClickListener(view -> appNSS31.sendCommand("SOS"));

        imgInput.setOnClickListener(view -> appNSS31.sendCommand("Input.Get"));

        ivRelay = v.findViewById(R.id.ImageViewRelay);
        ivRelay.setOnClickListener(view -> {
            try {
                JSONObject jsonObject = new JSONObject();
                // Requests the opposite of the cached state. The image changes only when the next
                // onRelay report arrives.
                jsonObject.put("Value", !state);
                appNSS31.sendCommand("SetRelay", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tvRelay = v.findViewById(R.id.tpTextViewRelay);
        tvRelay.setOnClickListener(view -> {
            if (getActivity() != null) {
                DialogEditRelay dialog = new DialogEditRelay(getActivity());
                dialog.setBackTime(back);
                dialog.setName(name);
                dialog.setLastMode(lastMode);
                // Values go to the device as SetRelayInfo. The cached name, back and lastMode
                // change only when onInfo arrives.
                dialog.setInterfaceDialogValue((nameValue, backValue, lastModeValue) -> {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("LastMode", lastModeValue);
                        jsonObject.put("Name", nameValue);
                        jsonObject.put("Back", backValue);

                        appNSS31.sendCommand("SetRelayInfo", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
                dialog.show();
            }
        });


        // Called after both callbacks are registered, so reports go to the listeners set above.
        appNSS31.start();

        return v;
    }

    /**
     * Wraps a status code as {"Status": i}; for example, sendStatus(HOME) sends SetStatus with
     * {"Status":3}. On a JSONException the trace is printed and nothing is sent.
     */
    private void sendStatus(int i) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Status", i);
            appNSS31.sendCommand("SetStatus", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
