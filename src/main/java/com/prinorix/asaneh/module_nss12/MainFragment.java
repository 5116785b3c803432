/*
 * Main screen for the device. Four status images each send a "Status" command whose JSON body is
 * {"Status": n}, with n being 0 for arm, 1 for disarm, 2 for SOS and 3 for home. An NSS12 listener
 * lights the icon for the reported status and swaps the power icon. A reminder callback starts a
 * countdown in tvCounter that ticks once a second through a Handler and replays a scale-and-fade
 * animation. Both callbacks do their UI work through runOnUiThread and skip it when there is no
 * activity. onCreateView registers them and calls nss12.start() last, and onDestroyView
 * unregisters them.
 */
package com.prinorix.asaneh.module_nss12;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {
    private final NSS12 nss12;
    /**
     * Scale and fade are combined and replayed on every countdown tick. The true argument makes
     * the child animations share one interpolator.
     */
    private final AnimationSet as = new AnimationSet(true);
    /**
     * Bound to the looper of the thread that constructs the fragment, and used only to post
     * countdown ticks.
     */
    private final Handler handler = new Handler();
    /**
     * Each tick decrements counter, shows it and animates it, and posts itself again while counter
     * is above 0. For a delay of 3 the view shows 3, then 2 and 1 a second apart; on the third
     * tick it shows 0 and is hidden at once.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            counter--;

            tvCounter.setText(String.valueOf(counter));
            tvCounter.startAnimation(as);
            if (counter > 0)
                handler.postDelayed(this, 1000);
            else {
                tvCounter.setVisibility(View.GONE);
                isCounting = false;
            }
        }
    };
    private ImageView imgArm, imgDisarm, imgSOS, imgHome, imgPower;
    private TextView tvCounter;
    private int counter;
    /**
     * True while a tick is pending, so a new reminder or status can cancel it first.
     */
    private boolean isCounting = false;

    public MainFragment(NSS12 nss) {
        this.nss12 = nss;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        Asaneh asaneh = ((Asaneh) getActivity().getApplication());
        // The tablet and phone layouts must both contain every id looked up below.
        if (asaneh.isTablet()) {
            view = inflater.inflate(R.layout.fragment_asapack_main, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_asapack_main_mobile, container, false);
        }

        asaneh.checkForFirmwareUpdate(getActivity(), nss12);

        nss12.setListener(new NSS12.InterfaceNSS12() {
            @Override
            public void onStatus(String status) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // A status report cancels any running countdown, sets all four icons to
                        // off and lights only the matching one. An unknown or differently cased
                        // status string leaves all four off.
                        handler.removeCallbacks(runnable);
                        isCounting = false;
                        tvCounter.setVisibility(View.GONE);
                        imgArm.setImageResource(R.drawable.arm_off);
                        imgDisarm.setImageResource(R.drawable.disarm_off);
                        imgSOS.setImageResource(R.drawable.sos_off);
                        imgHome.setImageResource(R.drawable.home_off);
                        if (status.equals("Arm"))
                            imgArm.setImageResource(R.drawable.arm_on);
                        else if (status.equals("Disarm"))
                            imgDisarm.setImageResource(R.drawable.disarm_on);
                        else if (status.equals("SOS"))
                            imgSOS.setImageResource(R.drawable.sos_on);
                        else if (status.equals("Home"))
                            imgHome.setImageResource(R.drawable.home_on);
                    });
            }

            @Override
            public void onPower(boolean power) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> imgPower.setImageResource(power ? R.drawable.plug_blue : R.drawable.battery_red));
            }
        });

        imgArm = view.findViewById(R.id.ImageViewArm);
        imgDisarm = view.findViewById(R.id.ImageViewDisarm);
        imgSOS = view.findViewById(R.id.ImageViewSOS);
        imgHome = view.findViewById(R.id.ImageViewHome);
        imgPower = view.findViewById(R.id.ImageViewPower);

        // Shows the current power field until the first onPower callback arrives.
        imgPower.setImageResource(nss12.Power ? R.drawable.plug_blue : R.drawable.battery_red);

        // The four click handlers differ only in the status code they send. JSONException is only
        // printed, so no command is sent in that case.
        imgArm.setOnClickListener(v -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Status", 0);

                nss12.sendCommand("Status", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        imgDisarm.setOnClickListener(v -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Status", 1);

                nss12.sendCommand("Status", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        imgSOS.setOnClickListener(v -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Status", 2);

                nss12.sendCommand("Status", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        imgHome.setOnClickListener(v -> {
            try {
                JSONObject json = new JSONObject();
                json.put("Status", 3);

                nss12.sendCommand("Status", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        tvCounter = view.findViewById(R.id.TextViewCounter);

        // Each animation in the set lasts one second, the same as the tick interval.
        as.setDuration(1000);

        Animation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        as.addAnimation(animation);


        animation = new AlphaAnimation(0.0f, 1.0f);
        as.addAnimation(animation);

        // Starts or restarts the countdown when the reminder reports a status, using a delay and a
        // color chosen by that status.
        nss12.Reminder.setInterfaceStatusReminder(status -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {

                    // Removing the pending tick first keeps two chains from decrementing counter
                    // twice a second.
                    if (isCounting)
                        handler.removeCallbacks(runnable);

                    tvCounter.setVisibility(View.VISIBLE);
                    isCounting = true;

                    // Code 0 uses delayArm in yellow, 3 uses delayHome in green and 2 uses
                    // delaySOS in red. Any other code, such as 1, keeps the previous counter and
                    // color but still shows and starts the countdown. A delay of 0 or less shows
                    // once and is hidden on the first tick.
                    if (status == 0) {
                        tvCounter.setTextColor(Color.YELLOW);
                        counter = nss12.Reminder.delayArm;
                    } else if (status == 3) {
                        tvCounter.setTextColor(Color.GREEN);
                        counter = nss12.Reminder.delayHome;
                    } else if (status == 2) {
                        tvCounter.setTextColor(Color.RED);
                        counter = nss12.Reminder.delaySOS;
                    }

                    tvCounter.setText(String.valueOf(counter));
                    tvCounter.startAnimation(as);
                    handler.postDelayed(runnable, 1000);

                });
        });

        // Called only after the listeners and views are set up.
        nss12.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops NSS12 callbacks from reaching this fragment's views once they are
        // destroyed.
        nss12.setListener(null);
        nss12.Reminder.setInterfaceStatusReminder(null);
    }

}
