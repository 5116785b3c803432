/*
 * Shows a four-key relay panel for one NPS4X device: four lamp images that switch the keys, and
 * four labels that show each key's name and back time and open a shared relay editing dialog. The
 * fragment registers status and key-info callbacks on the device, so device replies come back
 * through them and are posted to the UI thread, where they update the cached key states and
 * labels. Taps send JSON commands through the device, and a lamp image changes only when a later
 * status reply arrives, not when it is tapped. The device is started last, after every view and
 * the dialog exist, and pull-to-refresh starts it again.
 */
package com.prinorix.asaneh.module_nps4x;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.module_smartrelay.DialogEditRelay;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends Fragment
{
    /**
     * Image resources for a key that is on or off; the same pair is also given to the dialog as
     * its off and on icons.
     */
    private static final int on = R.drawable.light_on;
    private static final int off = R.drawable.light_off;

    private ImageView ButtonKey1, ButtonKey2, ButtonKey3, ButtonKey4;

    private final NPS4X nps4x;
    private DialogEditRelay dialog;

    private SwipeRefreshLayout SwipeRefreshLayout1;

    /**
     * Last known key states. They pick each lamp image and decide the value a tap sends, which is
     * their negation. They start true, so a tap before any status reply asks the device to turn
     * that key off.
     */
    private boolean key1 = true, key2 = true, key3 = true, key4 = true;
    private tpTextView text1, text2, text3, text4;

    /**
     * The fragment keeps the device it was created for; NPS4X.getMainFragment passes itself here.
     */
    public MainFragment(NPS4X nps4x)
    {
        this.nps4x = nps4x;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView;
        Asaneh application = (Asaneh) getActivity().getApplication();
        // Tablets and phones use different layouts, and both must contain every view id looked up
        // below.
        if (application.isTablet())
        {
            rootView = inflater.inflate(R.layout.fragment_4gang_main, container, false);
        }
        else
        {
            rootView = inflater.inflate(R.layout.fragment_4gang_main_mobile, container, false);
        }

        SwipeRefreshLayout1 = rootView.findViewById(R.id.SwipeRefreshLayout1);
        // Pulling down restarts the device, which requests time and key state again; the spinner
        // stops in the status callback.
        SwipeRefreshLayout1.setOnRefreshListener(nps4x::start);

        application.checkForFirmwareUpdate(getActivity(), nps4x);

        // Registered before start() so the first replies already have a listener. The callback can
        // run while the fragment has no activity; in that case there is no UI thread to post to,
        // so the update is dropped.
        nps4x.setInterfaceStatus((k1, k2, k3, k4) ->
        {
            if (getActivity() != null)
            {
                getActivity().runOnUiThread(() ->
                {
                    SwipeRefreshLayout1.setRefreshing(false);
                    // A value of 2 or more means the key state was not reported
                    if (k1 < 2) key1 = (k1 == 1);
                    if (k2 < 2) key2 = (k2 == 1);
                    if (k3 < 2) key3 = (k3 == 1);
                    if (k4 < 2) key4 = (k4 == 1);
                    // All four images are redrawn each time, so a key the message left unreported
                    // keeps its previous image.
                    ButtonKey1.setImageResource((key1 ? on : off));
                    ButtonKey2.setImageResource((key2 ? on : off));
                    ButtonKey3.setImageResource((key3 ? on : off));
                    ButtonKey4.setImageResource((key4 ? on : off));
                });
            }
        });

        // The index selects the label: 0 to 2 map directly, and any other index, negative ones
        // included, falls to text4. For name "Hall" and time 5 the label reads "Hall :5s" and
        // shows the back drawable; with time 0 the back drawable is not shown.
        nps4x.setInterfaceKeyInfo((i, name, time) ->
        {
            if (getActivity() != null)
            {
                getActivity().runOnUiThread(() ->
                {
                    String txt = name + " :" + time + "s";
                    tpTextView t;
                    if (i == 0)
                    {
                        t = text1;
                    }
                    else if (i == 1)
                    {
                        t = text2;
                    }
                    else if (i == 2)
                    {
                        t = text3;
                    }
                    else
                    {
                        t = text4;
                    }

                    t.setText(txt);
                    t.setDrawables((time > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
                });
            }
        });

        // Labels start from the device's cached key info, which holds empty names and zero back
        // times until a Keys.GetState reply is processed. These getters need the key list that
        // NPS4X.setContext fills.
        text1 = rootView.findViewById(R.id.TextView1);
        text1.setDrawables((nps4x.getKeyBackTime(0) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
        text1.setText(nps4x.getKeyName(0));
        // One dialog instance serves all four labels. Each click therefore loads this key's values
        // and rebinds the callback with this key's index before showing it; without the rebinding,
        // a save would go to whichever key was opened last.
        text1.setOnClickListener(v ->
        {
            dialog.setName(nps4x.getKeyName(0));
            dialog.setBackTime(nps4x.getKeyBackTime(0));
            dialog.setLastState(nps4x.getKeyLastState(0));
            dialog.setInterfaceDialogValue((name, time, lastState) ->
            {
                try
                {
                    // The field names match what NPS4X reads for a Keys.SetRelayInfo message, e.g.
                    // {"Index":0,"Time":10,"LastState":1,"Name":"Hall"}.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Index", 0);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastState", lastState);
                    jsonObject.put("Name", name);
                    nps4x.sendCommand("Keys.SetRelayInfo", jsonObject.toString());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        // Same wiring as the first label, for index 1. The index must agree in the getters and in
        // the JSON.
        text2 = rootView.findViewById(R.id.TextView2);
        text2.setDrawables((nps4x.getKeyBackTime(1) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
        text2.setText(nps4x.getKeyName(1));
        text2.setOnClickListener(v ->
        {
            dialog.setName(nps4x.getKeyName(1));
            dialog.setBackTime(nps4x.getKeyBackTime(1));
            dialog.setLastState(nps4x.getKeyLastState(1));
            dialog.setInterfaceDialogValue((name, time, lastState) ->
            {
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Index", 1);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastState", lastState);
                    jsonObject.put("Name", name);
                    nps4x.sendCommand("Keys.SetRelayInfo", jsonObject.toString());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        text3 = rootView.findViewById(R.id.TextView3);
        text3.setDrawables((nps4x.getKeyBackTime(2) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
        text3.setText(nps4x.getKeyName(2));
        text3.setOnClickListener(v ->
        {
            dialog.setName(nps4x.getKeyName(2));
            dialog.setBackTime(nps4x.getKeyBackTime(2));
            dialog.setLastState(nps4x.getKeyLastState(2));
            dialog.setInterfaceDialogValue((name, time, lastState) ->
            {
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Index", 2);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastState", lastState);
                    jsonObject.put("Name", name);
                    nps4x.sendCommand("Keys.SetRelayInfo", jsonObject.toString());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        text4 = rootView.findViewById(R.id.TextView4);
        text4.setDrawables((nps4x.getKeyBackTime(3) > 0 ? R.drawable.back : 0), R.drawable.threedots_black, 0, 0);
        text4.setText(nps4x.getKeyName(3));
        text4.setOnClickListener(v ->
        {
            dialog.setName(nps4x.getKeyName(3));
            dialog.setBackTime(nps4x.getKeyBackTime(3));
            dialog.setLastState(nps4x.getKeyLastState(3));
            dialog.setInterfaceDialogValue((name, time, lastState) ->
            {
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Index", 3);
                    jsonObject.put("Time", time);
                    jsonObject.put("LastState", lastState);
                    jsonObject.put("Name", name);
                    nps4x.sendCommand("Keys.SetRelayInfo", jsonObject.toString());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            });
            dialog.show();
        });

        ButtonKey1 = rootView.findViewById(R.id.ImageViewKey1);
        // A tap asks for the opposite of the cached state. key1 itself changes only when a status
        // reply comes back.
        ButtonKey1.setOnClickListener(v -> sendCommand("SetKey1", !key1));
        ButtonKey2 = rootView.findViewById(R.id.ImageViewKey2);
        ButtonKey2.setOnClickListener(v -> sendCommand("SetKey2", !key2));
        ButtonKey3 = rootView.findViewById(R.id.ImageViewKey3);
        ButtonKey3.setOnClickListener(v -> sendCommand("SetKey3", !key3));
        ButtonKey4 = rootView.findViewById(R.id.ImageViewKey4);
        ButtonKey4.setOnClickListener(v -> sendCommand("SetKey4", !key4));
        // The dialog is created before start() and before any click can run. The label listeners
        // read this field only when clicked, so building it after them is enough.
        dialog = new DialogEditRelay(getActivity());
        dialog.setIcons(R.drawable.light_off, R.drawable.light_on, R.drawable.light_toggle);
        // Started last so that every view the callbacks touch has already been found.
        nps4x.start();
        return rootView;
    }

    /**
     * Wraps a boolean as {"Value": ...} and sends it as the payload of Command, e.g.
     * sendCommand("SetKey1", false) sends SetKey1 with {"Value":false}. On a JSONException the
     * trace is printed and nothing is sent.
     */
    void sendCommand(String Command, boolean Value)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Value", Value);
            nps4x.sendCommand(Command, jsonObject.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
