/*
 * Drives the last wizard screen, which takes a device through four setup steps and marks each step
 * done as evidence arrives. start() asks the device on its soft-AP address for its info and keeps
 * its MAC. doStep2() then sends the certificate and, after that, the settings; the settings reply
 * starts mDNS discovery, and an MQTT WhoIs message is polled every three seconds. An mDNS add
 * event marks step 3, and a device-add report with the matching MAC marks step 4. The network
 * callbacks, the Force button, Back handling and the polling loop share the found, showForce and
 * step2Started flags.
 */
package com.prinorix.asaneh.app;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentWizard4 extends Fragment {

    /**
     * Application object, taken from the activity in onCreateView; every network call and listener
     * registration in this screen goes through it.
     */
    private Asaneh asaneh;
    private tpTextView tvA, tvB, tvC ,tvD;
    private TextView tvNumber1,tvNumber2,tvNumber3,tvNumber4;
    /**
     * ssid and password must be set through setInfo before the settings step runs; otherwise they
     * stay null and JSONObject.put leaves those keys out of the settings.
     */
    private String ssid,password,mac;
    private Button buttonFinish,buttonForce;
    private final Handler handler = new Handler();
    /**
     * found ends the WhoIs polling and lets Back leave at once; pressedBefore makes only the first
     * early Back press show a warning; showForce is cleared by the first completed step, so a late
     * Force button stays hidden.
     */
    private boolean found = false, pressedBefore = false,showForce = true;
    /**
     * Number of WhoIs polls sent in the current loop, reset to zero when it reaches 60.
     */
    private int count = 0;
    private boolean step2Started = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_wizard4, container, false);

        if(getActivity()!=null)
            asaneh = (Asaneh) getActivity().getApplication();

        tvNumber1 = view.findViewById(R.id.TextViewNumber1);
        tvNumber2 = view.findViewById(R.id.TextViewNumber2);
        tvNumber3 = view.findViewById(R.id.TextViewNumber3);
        tvNumber4 = view.findViewById(R.id.TextViewNumber4);

        tvA = view.findViewById(R.id.TextViewA);
        tvB = view.findViewById(R.id.TextViewB);
        tvC = view.findViewById(R.id.TextViewC);
        tvD = view.findViewById(R.id.TextViewD);

        buttonFinish = view.findViewById(R.id.ButtonFinish);
        // Finish appears only once step 4 is marked done in doneSteps.
        buttonFinish.setVisibility(View.GONE);
        buttonFinish.setOnClickListener(v -> {
                getActivity().finish();
        });

        buttonForce = view.findViewById(R.id.ButtonForce);
        buttonForce.setVisibility(View.GONE);
        // Force re-runs the certificate step by hand; the step2Started guard in doStep2 still lets
        // the settings go out only once.
        buttonForce.setOnClickListener(v -> {
            doStep2();
        });

        // All four indicators start grey with a timer icon; doneSteps later turns them selected
        // with a green check.
        tvNumber1.setTextColor(0xFF455A64);
        tvNumber1.setBackgroundResource(R.drawable.circle_unselected);
        tvNumber2.setTextColor(0xFF455A64);
        tvNumber2.setBackgroundResource(R.drawable.circle_unselected);
        tvNumber3.setTextColor(0xFF455A64);
        tvNumber3.setBackgroundResource(R.drawable.circle_unselected);
        tvNumber4.setTextColor(0xFF455A64);
        tvNumber4.setBackgroundResource(R.drawable.circle_unselected);

        tvA.setTextStyle(tpTextView.NORMAL);
        tvA.setDrawableEnd(R.drawable.timer);
        tvA.setTextColor(Color.GRAY);
        tvB.setTextStyle(tpTextView.NORMAL);
        tvB.setDrawableEnd(R.drawable.timer);
        tvB.setTextColor(Color.GRAY);
        tvC.setTextStyle(tpTextView.NORMAL);
        tvC.setDrawableEnd(R.drawable.timer);
        tvC.setTextColor(Color.GRAY);
        tvD.setTextStyle(tpTextView.NORMAL);
        tvD.setDrawableEnd(R.drawable.timer);
        tvD.setTextColor(Color.GRAY);

        // Any added mDNS service counts as step 3, whatever its name; events only arrive after
        // jmdns.start() runs in the settings reply.
        asaneh.jmdns.setInterfaceEvent(new JMDNS.InterfaceEvent() {
            @Override
            public void onAdd(String name) {
                doneSteps(3);
            }

            @Override
            public void onRemove(String name) {
            }

            @Override
            public void onResolve(String name, String ip, String device) {

            }
        });

        // mac stays null until the GetInfo reply is parsed, so earlier reports never match; a
        // match marks step 4 and stops the WhoIs polling.
        asaneh.setInterfaceDeviceAdd((mac, type) -> {
            if(mac.equals(this.mac)) {
                doneSteps(4);
                found = true;
            }
        });

        start();

        found = false;

        // After three seconds the Force button is shown only if no step has completed yet, because
        // doneSteps clears showForce.
        new Handler().postDelayed(()->{
            buttonForce.setVisibility(showForce ? View.VISIBLE : View.GONE);
        },3000);

        return view;
    }


    /**
     * Marks every step up to the given number as done, so doneSteps(3) highlights steps 1, 2 and 3
     * together. View changes are posted to the UI thread because the callers are reply and event
     * handlers. When the fragment has no activity nothing is redrawn, but showForce is still
     * cleared.
     */
    private void doneSteps(int step) {
        showForce = false;
        if(getActivity()!=null) {
            getActivity().runOnUiThread(() -> {
                if (step >= 1) {
                    tvNumber1.setBackgroundResource(R.drawable.circle_selected);
                    tvNumber1.setTextColor(0xFFFFFFFF);
                    tvA.setTextColor(Color.BLACK);
                    tvA.setTextStyle(tpTextView.BOLD);
                    tvA.setDrawableEnd(R.drawable.done_green);
                }
                if (step >= 2) {
                    tvNumber2.setBackgroundResource(R.drawable.circle_selected);
                    tvNumber2.setTextColor(0xFFFFFFFF);
                    tvB.setTextColor(Color.BLACK);
                    tvB.setTextStyle(tpTextView.BOLD);
                    tvB.setDrawableEnd(R.drawable.done_green);
                }
                if (step >= 3) {
                    tvNumber3.setBackgroundResource(R.drawable.circle_selected);
                    tvNumber3.setTextColor(0xFFFFFFFF);
                    tvC.setTextColor(Color.BLACK);
                    tvC.setTextStyle(tpTextView.BOLD);
                    tvC.setDrawableEnd(R.drawable.done_green);
                }
                if (step >= 4) {
                    tvNumber4.setBackgroundResource(R.drawable.circle_selected);
                    tvNumber4.setTextColor(0xFFFFFFFF);
                    tvD.setTextColor(Color.BLACK);
                    tvD.setTextStyle(tpTextView.BOLD);
                    tvD.setDrawableEnd(R.drawable.done_green);
                    buttonFinish.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Asks the device for its info; on a parseable reply the MAC is kept, step 1 is marked and the
     * certificate step starts. A reply that is not JSON or has no MAC key only logs the exception
     * and leaves every step unmarked.
     */
    public void start() {
        asaneh.sendTCP("GetInfo", "", asaneh.getSoftAPAddress(), (client_ip, request, response) -> {
            try {
                JSONObject object = new JSONObject(response);
                mac = object.getString("MAC");
                doneSteps(1);
                doStep2();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    private void doStep2() {
        // Settings are sent only after the device answers "Certificate" with "Received", and only
        // for the first such answer, so a single WhoIs polling loop runs.
        asaneh.sendTCP("Certificate", asaneh.getCertificate(), asaneh.getSoftAPAddress(), (client_ip, request, response) -> {
            if(request.equals("Certificate") && response.equals("Received")) {
                synchronized (this) {
                    if(step2Started) return;
                    step2Started = true;
                }
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("APSSID",ssid);
                    jsonObject.put("APPWD",password);
                    jsonObject.put("Mode",2);
                    jsonObject.put("MQTTServer",asaneh.getMQTTServer());
                    jsonObject.put("MQTTPort",asaneh.getMQTTPort());
                    jsonObject.put("OTAServer",asaneh.getOTAServer());
                    jsonObject.put("OTAPort",asaneh.getOTAPort());
                    jsonObject.put("Gmail",asaneh.getGmail());
                    jsonObject.put("Password",asaneh.getMQTTPassword());
                    // Only the SetSettings reply starts mDNS discovery and marks step 2; its
                    // content is not checked.
                    asaneh.sendTCP("SetSettings", jsonObject.toString(), asaneh.getSoftAPAddress(), (client_ip1, request1, response1) -> {
                        asaneh.jmdns.start();
                        doneSteps(2);
                    });
                    // Polls WhoIs over MQTT every three seconds until found is set. The run that
                    // takes count to 60 sets found but has already queued one more run, so at most
                    // 61 messages go out over about 183 seconds.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            asaneh.sendMQTT("Asaneh/"+asaneh.getGmail()+"/WhoIs","");
                            if(!found) handler.postDelayed(this,3000);
                            if(++count >= 60) {
                                found = true;
                                count = 0;
                            }
                        }
                    },3000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setInfo(String ssid,String password) {
        this.ssid = ssid;
        this.password = password;
    }

    /**
     * Called by the host activity on Back. While the device is not found, the first press only
     * shows a toast and returns false. Any later press, or any press after the device is found,
     * sets found, which stops the WhoIs loop, and returns true.
     */
    public boolean onBackPressed() {
        if(!found && !pressedBefore && getActivity()!=null) {
            pressedBefore = true;
            Toast.makeText(asaneh, getString(R.string.system_is_working),Toast.LENGTH_LONG).show();
            return false;
        }
        found = true;
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The application outlives this view, so it keeps no listener that holds this fragment.
        asaneh.jmdns.setInterfaceEvent(null);
        asaneh.setInterfaceDeviceAdd(null);
    }
}
