/*
 * Hosts the arm, disarm, SOS and home controls for an AsaPack. onCreateView inflates a tablet or
 * phone layout and registers a status listener that lights the one matching icon. It wires each
 * icon to send a Status command with its code and registers a reminder listener that starts a
 * one-second countdown in tvCounter. The countdown is driven by runnable through handler, sharing
 * counter and isCounting with both listeners; a new status or reminder cancels the pending tick
 * first, so only one countdown runs. asaPack.start() is called last, after every view and listener
 * is in place.
 */
package com.prinorix.asaneh.module_asapack;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment {

    private final AsaPack asaPack;
    private ImageView imgArm, imgDisarm, imgSOS, imgHome;
    private TextView tvCounter;
    /**
     * Seconds left in the current countdown, set from the reminder's delay and decremented once
     * per tick.
     */
    private int counter;
    /**
     * True while a tick is posted; lets a new reminder cancel the old countdown before starting
     * its own.
     */
    private boolean isCounting = false;

    public MainFragment(AsaPack asaPack) {
        this.asaPack = asaPack;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view;
        final Asaneh asaneh = (Asaneh) getActivity().getApplication();
        if (asaneh.isTablet())
            view = inflater.inflate(R.layout.fragment_asapack_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_asapack_main_mobile, container, false);

        asaneh.checkForFirmwareUpdate(getActivity(), asaPack);
        // The work is posted to the UI thread because it touches views, and it is skipped once the
        // fragment is detached and getActivity() returns null.
        asaPack.setListener(status -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // All four icons are reset to off first, so exactly one is lit afterwards, or
                    // none for an unknown status string.
                    imgArm.setImageResource(R.drawable.arm_off);
                    imgDisarm.setImageResource(R.drawable.disarm_off);
                    imgSOS.setImageResource(R.drawable.sos_off);
                    imgHome.setImageResource(R.drawable.home_off);
                    // A reported status ends any countdown: the next tick is removed and the
                    // counter hidden.
                    handler.removeCallbacks(runnable);
                    isCounting = false;
                    tvCounter.setVisibility(View.GONE);
                    if (status.equals("Arm")) // Arm
                        imgArm.setImageResource(R.drawable.arm_on);
                    else if (status.equals("Disarm"))// Disarm
                        imgDisarm.setImageResource(R.drawable.disarm_on);
                    else if (status.equals("SOS"))// SOS
                        imgSOS.setImageResource(R.drawable.sos_on);
                    else if (status.equals("Home"))// Home
                        imgHome.setImageResource(R.drawable.home_on);
                });
            }
        });
        // The listeners above read these fields when they run, not when registered, so the fields
        // must be assigned before the first callback.
        imgArm = view.findViewById(R.id.ImageViewArm);
        imgDisarm = view.findViewById(R.id.ImageViewDisarm);
        imgSOS = view.findViewById(R.id.ImageViewSOS);
        imgHome = view.findViewById(R.id.ImageViewHome);
        ImageView imgPower = view.findViewById(R.id.ImageViewPower);
        imgPower.setVisibility(View.GONE);

        imgArm.setOnClickListener(v -> {
            try {
                JSONObject command = new JSONObject();
                // Codes sent: 0 arm, 1 disarm, 2 SOS, 3 home. These are the same codes the
                // reminder types use below.
                command.put("Status", 0);
                asaPack.sendCommand("Status", command.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        imgDisarm.setOnClickListener(v -> {
            try {
                JSONObject command = new JSONObject();
                command.put("Status", 1);
                asaPack.sendCommand("Status", command.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        imgSOS.setOnClickListener(v -> {
            try {
                JSONObject command = new JSONObject();
                command.put("Status", 2);
                asaPack.sendCommand("Status", command.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        imgHome.setOnClickListener(v -> {
            try {
                JSONObject command = new JSONObject();
                command.put("Status", 3);
                asaPack.sendCommand("Status", command.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        tvCounter = view.findViewById(R.id.TextViewCounter);

        animationSet.setDuration(1000);
        // Scales from nothing to full size around the view's center over the 1000 ms set above; it
        // is replayed on each tick so every number pops in.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.addAnimation(anim);
        asaPack.Reminder.setInterfaceStatusReminder(type -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Cancelling first keeps a single tick chain; without it, two chains would
                    // decrement counter twice per second.
                    if (isCounting) {
                        handler.removeCallbacks(runnable);
                    }
                    tvCounter.setVisibility(View.VISIBLE);
                    isCounting = true;
                    // Type 1 or any other type keeps the previous counter value and color. For
                    // example, type 0 with delayArm 10 shows 10 in yellow, then 9 a second later.
                    if (type == 0) { // Arm
                        tvCounter.setTextColor(Color.YELLOW);
                        counter = asaPack.Reminder.delayArm;
                    } else if (type == 3) { // Home
                        tvCounter.setTextColor(Color.GREEN);
                        counter = asaPack.Reminder.delayHome;
                    } else if (type == 2) { // SOS
                        tvCounter.setTextColor(Color.RED);
                        counter = asaPack.Reminder.delaySOS;
                    }
                    tvCounter.setText(String.valueOf(counter));
                    tvCounter.startAnimation(animationSet);
                    handler.postDelayed(runnable, 1000);
                });
            }
        });
        asaPack.start();
        return view;
    }

    /**
     * One tick decrements, shows, animates, and reposts while counter is above zero. With counter
     * 3 it shows 2, then 1, then 0, and hides the view in that same last tick while clearing
     * isCounting.
     */
    final private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            counter--;
            tvCounter.setText(String.valueOf(counter));
            tvCounter.startAnimation(animationSet);
            if (counter > 0)
                handler.postDelayed(runnable, 1000);
            else {
                tvCounter.setVisibility(View.GONE);
                isCounting = false;
            }
        }
    };
    /**
     * Bound to the looper of the thread that constructs the fragment; runnable touches views, so
     * that must be the main thread.
     */
    final private Handler handler = new Handler();
    final private AnimationSet animationSet = new AnimationSet(true);
}
