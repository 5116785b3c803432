/*
 * Main control screen for the NPC21 curtain: it picks the tablet or mobile layout, registers a
 * status callback that updates the curtain image and ends the pull-to-refresh, and wires the open,
 * close and stop buttons to SetState commands. npc21.start() runs both when the view is created
 * and on each pull-to-refresh, and a firmware update check is started through the application
 * object.
 */
package com.prinorix.asaneh.module_npc21;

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

    /**
     * Drawable ids shared by the status image for the three recognised states.
     */
    private static final int open = R.drawable.curtain_open;
    private static final int close = R.drawable.curtain_close;
    private static final int stop = R.drawable.curtain_stop;

    private final NPC21 npc21;

    private ImageView ivCurtain;
    private SwipeRefreshLayout swipeRefreshLayout1;

    public MainFragment(NPC21 npc21) {
        this.npc21 = npc21;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Asaneh application = (Asaneh) getActivity().getApplication();
        View view;
        if (application.isTablet())
            view = inflater.inflate(R.layout.fragment_npc21_main, container, false);
        else
            view = inflater.inflate(R.layout.fragment_npc21_main_mobile, container, false);

        swipeRefreshLayout1 = view.findViewById(R.id.SwiperRefreshLayout1);
        ivCurtain = view.findViewById(R.id.ImageView1);

        ImageView imageOpen = view.findViewById(R.id.ImageViewOpen);
        ImageView imageClose = view.findViewById(R.id.ImageViewClose);
        ImageView imageStop = view.findViewById(R.id.ImageViewStop);

        // Pull-to-refresh calls npc21.start again; the spinner stops only when a status callback
        // arrives.
        swipeRefreshLayout1.setOnRefreshListener(npc21::start);
        application.checkForFirmwareUpdate(getActivity(), npc21);

        // The callback is posted to the UI thread and skipped once the fragment is detached and
        // getActivity() is null.
        npc21.setInterfaceStatus((state) -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    // An unrecognised state keeps the current image but still ends the refresh.
                    if (state.equals("Open"))
                        ivCurtain.setImageResource(open);
                    else if (state.equals("Close"))
                        ivCurtain.setImageResource(close);
                    else if (state.equals("Stop"))
                        ivCurtain.setImageResource(stop);
                    swipeRefreshLayout1.setRefreshing(false);
                });
        });

        imageOpen.setOnClickListener(v -> sendCommand("Open"));
        imageClose.setOnClickListener(v -> sendCommand("Close"));
        imageStop.setOnClickListener(v -> sendCommand("Stop"));

        npc21.start();

        return view;
    }

    private void sendCommand(String state)
    {
        try {
            JSONObject root = new JSONObject();
            root.put("State", state);
            npc21.sendCommand("SetState", root.toString());
        }
        catch (JSONException e) { e.printStackTrace(); }
    }
}
