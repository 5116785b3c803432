/*
 * Renders one action of a server scenario as a small row. setScenario clears the view, picks a
 * layout from the action's type string, inflates it into this view and passes it to the matching
 * type method; an unrecognised type leaves the view empty. For "Device" actions, typeDevice parses
 * the action's run JSON and, based on the device model string, inflates a nested detail view into
 * FrameLayout1. Integer states in that JSON become drawables through getKeyIcon, getRelayIcon and
 * getPlugIcon. Scenario and device names are looked up on the Asaneh object passed to setScenario.
 */
package com.prinorix.asaneh.server;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its children are rebuilt on every setScenario call, so it holds no state about the action it
 * shows.
 */
public class ExecuteView extends ConstraintLayout {
    /**
     * Kept beside the inflater because typeDevice uses it to get its own inflater and the NS-S31
     * branch uses it to read strings.
     */
    private final Context context;
    /**
     * Fetched once in the constructor and reused by every setScenario call to inflate the
     * top-level layout.
     */
    private final LayoutInflater inflater;

    /**
     * The two-argument form is the constructor that XML layout inflation calls, so the view can be
     * declared in a layout file.
     */
    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clearing first means a reused view shows only the current action instead of stacking
     * layouts. Because inflate attaches to this view, it returns this ExecuteView rather than the
     * layout root, so each type method's findViewById searches the whole row. The type must be
     * non-null, since equals is called on it.
     */
    public void setScenario(ScenarioObject.Scenario.Execute scenario_execute, Asaneh asaneh) {
        removeAllViews();

        // Notification keeps the layout's own text and only changes the leading icon.
        if (scenario_execute.type.equals("Notification")) {
            typeNotification(inflater.inflate(R.layout.view_server_execute_notification, ExecuteView.this, true));
        } else if (scenario_execute.type.equals("SMS")) {
            // SMS and Email reuse the notification layout and override both its text and its icon.
            typeSMS(inflater.inflate(R.layout.view_server_execute_notification, ExecuteView.this, true));
        } else if (scenario_execute.type.equals("Email")) {
            typeEmail(inflater.inflate(R.layout.view_server_execute_notification, ExecuteView.this, true));
        } else if (scenario_execute.type.equals("IFTTT")) {
            // IFTTT is the only non-device branch that reads a field other than the type: it needs
            // the trigger value.
            typeIFTTT(inflater.inflate(R.layout.view_server_execute_ifttt, ExecuteView.this, true), scenario_execute);
        } else if (scenario_execute.type.equals("Scenario")) {
            // Scenario and PlayScenario share a layout: the first line shows the target scenario's
            // name and only the second line differs.
            typeScenario(inflater.inflate(R.layout.view_server_execute_scenario, ExecuteView.this, true), scenario_execute, asaneh);
        } else if (scenario_execute.type.equals("PlayScenario")) {
            typePlayScenario(inflater.inflate(R.layout.view_server_execute_scenario, ExecuteView.this, true), scenario_execute, asaneh);
        } else if (scenario_execute.type.equals("Device")) {
            typeDevice(inflater.inflate(R.layout.view_server_execute_device, ExecuteView.this, true), scenario_execute, asaneh);
        }
    }

    /**
     * Sets only the drawable, so the label comes from the layout resource.
     */
    private void typeNotification(View view){
        ((tpTextView) view.findViewById(R.id.TextView1)).setDrawableStart(R.drawable.exclamation_triangle);
    }

    /**
     * Replaces the notification layout's default label and icon with the SMS ones.
     */
    private void typeSMS(View view) {
        tpTextView tv = view.findViewById(R.id.TextView1);
        tv.setText(getContext().getString(R.string.send_sms));
        tv.setDrawableStart(R.drawable.send_sms2);
    }

    /**
     * Same as typeSMS, with the email label and icon.
     */
    private void typeEmail(View view) {
        tpTextView tv = view.findViewById(R.id.TextView1);
        tv.setText(getContext().getString(R.string.send_email));
        tv.setDrawableStart(R.drawable.sms);
    }

    /**
     * The label and the trigger value are joined by one space; a trigger of "door" shows the
     * trigger_ string, a space, then door.
     */
    private void typeIFTTT(View view, ScenarioObject.Scenario.Execute scenario_execute) {
        ((TextView) view.findViewById(R.id.TextView2)).setText(getContext().getString(R.string.trigger_) + " " + scenario_execute.trigger);
    }

    /**
     * The name is resolved from the scenario id through the server's scenario list. An enabled
     * value of exactly 1 shows "enabled"; any other value, including 0 or 2, shows "disabled".
     */
    private void typeScenario(View view, ScenarioObject.Scenario.Execute scenario_execute, Asaneh asaneh) {
        ((TextView) view.findViewById(R.id.TextView1)).setText(asaneh.appServer.scenarioO.getName(scenario_execute.scenario));
        ((TextView) view.findViewById(R.id.TextView2)).setText(getContext().getString(scenario_execute.enabled == 1 ? R.string.enabled : R.string.disabled));
    }

    /**
     * Shows the play label instead of an enabled state, because this action starts the scenario
     * rather than switching it on or off.
     */
    private void typePlayScenario(View view, ScenarioObject.Scenario.Execute scenario_execute, Asaneh asaneh) {
        ((TextView) view.findViewById(R.id.TextView1)).setText(asaneh.appServer.scenarioO.getName(scenario_execute.scenario));
        ((TextView) view.findViewById(R.id.TextView2)).setText(getContext().getString(R.string.play));
    }

    /**
     * The device name and model icon are set before any JSON is read, so they stay visible even if
     * parsing fails. The run JSON then picks the detail view, and its keys and meaning depend on
     * the device model.
     */
    private void typeDevice(View view, ScenarioObject.Scenario.Execute scenario_execute, Asaneh asaneh) {
        ((TextView) view.findViewById(R.id.TextView1)).setText(asaneh.getDeviceName(scenario_execute.MAC));
        ((ImageView) view.findViewById(R.id.ImageView1)).setImageResource(Device.getIcon(scenario_execute.deviceType));

        // This local inflater hides the field. Detail layouts are inflated with attachToRoot false
        // so they get FrameLayout1's layout params, but they are only attached at the end of the
        // try block.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout FrameLayout1 = view.findViewById(R.id.FrameLayout1);

        try {
            // Stays null when no branch inflates anything, for example NP-C21 or an executetype
            // outside the handled values. In that case FrameLayout1 stays empty.
            View itemView = null;
            // A malformed run string throws JSONException here and skips straight to the catch, so
            // no detail view is built.
            JSONObject run = new JSONObject(scenario_execute.run);

            // For these smart relays, executetype 1 shows an RF output number, 2 shows eight relay
            // states and 3 shows an SMS. Any other value leaves itemView null.
            if (scenario_execute.deviceType.equals("NS-R81") || scenario_execute.deviceType.equals("NS-R82")) {
                // Each branch test calls getInt again; a missing executetype key throws and ends
                // detail rendering.
                if (run.getInt("executetype") == 1) {
                    itemView = inflater.inflate(R.layout.view_smartrelay_execute_rf, FrameLayout1, false);
                    tpTextView tv = itemView.findViewById(R.id.TextView1);
                    // The RF output is shown as a plain decimal number, so an OutputRF of 5
                    // displays "5".
                    tv.setText(String.valueOf(run.getInt("OutputRF")));
                    // Every detail text in this method that gets a colour uses this same fixed
                    // colour.
                    tv.setTextColor(0xffaaaaaa);
                } else if (run.getInt("executetype") == 2) {
                    itemView = inflater.inflate(R.layout.view_smartrelay_execute_relay, FrameLayout1, false);
                    // The Relays array needs at least eight entries; a shorter array makes getInt
                    // throw on the first missing index, and the half-built view is never added.
                    // Each entry goes through getRelayIcon, so 0, 1, 2 and 3 get distinct icons
                    // and anything else gets the generic one.
                    JSONArray jsonArray = run.getJSONArray("Relays");
                    ((ImageView) itemView.findViewById(R.id.ImageView1)).setImageResource(getRelayIcon(jsonArray.getInt(0)));
                    ((ImageView) itemView.findViewById(R.id.ImageView2)).setImageResource(getRelayIcon(jsonArray.getInt(1)));
                    ((ImageView) itemView.findViewById(R.id.ImageView3)).setImageResource(getRelayIcon(jsonArray.getInt(2)));
                    ((ImageView) itemView.findViewById(R.id.ImageView4)).setImageResource(getRelayIcon(jsonArray.getInt(3)));
                    ((ImageView) itemView.findViewById(R.id.ImageView5)).setImageResource(getRelayIcon(jsonArray.getInt(4)));
                    ((ImageView) itemView.findViewById(R.id.ImageView6)).setImageResource(getRelayIcon(jsonArray.getInt(5)));
                    ((ImageView) itemView.findViewById(R.id.ImageView7)).setImageResource(getRelayIcon(jsonArray.getInt(6)));
                    ((ImageView) itemView.findViewById(R.id.ImageView8)).setImageResource(getRelayIcon(jsonArray.getInt(7)));
                } else if (run.getInt("executetype") == 3) {
                    // "SMS.Number" and "SMS.Message" are flat key names that contain a dot.
                    // org.json does not treat the dot as a path, so these are not nested objects.
                    itemView = inflater.inflate(R.layout.view_execute_sms, FrameLayout1, false);
                    TextView tv = itemView.findViewById(R.id.TextViewNumber);
                    tv.setText(run.getString("SMS.Number"));
                    tv.setTextColor(0xffaaaaaa);
                    tv = itemView.findViewById(R.id.TextViewMessage);
                    tv.setText(run.getString("SMS.Message"));
                    tv.setTextColor(0xffaaaaaa);
                }
            } else if (scenario_execute.deviceType.equals("NS-S11") || scenario_execute.deviceType.equals("NS-S12")) {
                // Any executetype of 2 or less, including 0 and negatives, takes this branch.
                // Whether it shows on or off depends on the devicetype field, not on executetype:
                // only devicetype 1 counts as on.
                if (run.getInt("executetype") <= 2) {
                    itemView = inflater.inflate(R.layout.view_asapack_execute_device, FrameLayout1, false);
                    TextView tv = itemView.findViewById(R.id.TextView1);
                    tv.setText(run.getString("devicename"));
                    tv.setTextColor(0xffaaaaaa);
                    boolean active_val = (run.getInt("devicetype") == 1);
                    tv = itemView.findViewById(R.id.TextView2);
                    tv.setText(getContext().getString(active_val ? R.string.on : R.string.off));
                    // The on and off labels get their own colours instead of the shared grey.
                    tv.setTextColor(active_val ? 0xff00FFAA : 0xffFF0055);
                } else if (run.getInt("executetype") == 3) {
                    // The "index" field chooses the security mode: 0 arm, 1 disarm, 2 SOS, 3 home.
                    // Other values keep the layout's default image and text, shown in grey.
                    itemView = inflater.inflate(R.layout.view_asapack_execute_status, FrameLayout1, false);
                    ImageView iv = itemView.findViewById(R.id.ImageView1);
                    TextView tv = itemView.findViewById(R.id.TextView1);
                    tv.setTextColor(0xffaaaaaa);
                    int status = run.getInt("index");
                    if (status == 0) {
                        iv.setImageResource(R.drawable.arm_on);
                        tv.setText(getContext().getString(R.string.arm));
                    } else if (status == 1) {
                        iv.setImageResource(R.drawable.disarm_on);
                        tv.setText(getContext().getString(R.string.disarm));
                    } else if (status == 2) {
                        iv.setImageResource(R.drawable.sos_on);
                        tv.setText(getContext().getString(R.string.sos));
                    } else if (status == 3) {
                        iv.setImageResource(R.drawable.home_on);
                        tv.setText(getContext().getString(R.string.home));
                    }
                } else if (run.getInt("executetype") == 4) {
                    // Same SMS fields as the smart relay branch, but with this device family's own
                    // layout.
                    itemView = inflater.inflate(R.layout.view_asapack_execute_sms, FrameLayout1, false);
                    TextView tv = itemView.findViewById(R.id.TextViewNumber);
                    tv.setText(run.getString("SMS.Number"));
                    tv.setTextColor(0xffaaaaaa);
                    tv = itemView.findViewById(R.id.TextViewMessage);
                    tv.setText(run.getString("SMS.Message"));
                    tv.setTextColor(0xffaaaaaa);
                } else if (run.getInt("executetype") == 5) {
                    // Only the first four Relays entries are read; a shorter array throws and
                    // nothing is added.
                    itemView = inflater.inflate(R.layout.view_asapack_execute_relays, FrameLayout1, false);
                    ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                    ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                    ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                    ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                    JSONArray jsonArray = run.getJSONArray("Relays");
                    iv1.setImageResource(getRelayIcon(jsonArray.getInt(0)));
                    iv2.setImageResource(getRelayIcon(jsonArray.getInt(1)));
                    iv3.setImageResource(getRelayIcon(jsonArray.getInt(2)));
                    iv4.setImageResource(getRelayIcon(jsonArray.getInt(3)));
                }
            } else if (scenario_execute.deviceType.equals("NS-S31")) {
                // Unlike the NS-S11 branch, this one reads "Index" with a capital I (keys are
                // case-sensitive) and counts from 1: 1 arm, 2 disarm, 3 bell, 4 SOS. Any other
                // value keeps the layout defaults, and here the text colour is left unchanged.
                itemView = inflater.inflate(R.layout.view_asapack_execute_status, FrameLayout1, false);
                ImageView iv = itemView.findViewById(R.id.ImageView1);
                TextView tv = itemView.findViewById(R.id.TextView1);
                if (run.getInt("Index") == 1) {
                    iv.setImageResource(R.drawable.arm_on);
                    tv.setText(context.getString(R.string.arm));
                } else if (run.getInt("Index") == 2) {
                    iv.setImageResource(R.drawable.disarm_on);
                    tv.setText(context.getString(R.string.disarm));
                } else if (run.getInt("Index") == 3) {
                    iv.setImageResource(R.drawable.bell_on);
                    tv.setText(context.getString(R.string.bell));
                } else if (run.getInt("Index") == 4) {
                    iv.setImageResource(R.drawable.sos_on);
                    tv.setText(context.getString(R.string.sos));
                }
            } else if (scenario_execute.deviceType.equals("NP-R11") || scenario_execute.deviceType.equals("NP-R12")) {
                // A single plug whose state goes through getPlugIcon.
                itemView = inflater.inflate(R.layout.view_npr11_execute_relay, FrameLayout1, false);
                ImageView iv = itemView.findViewById(R.id.ImageView1);
                // JSON null or a missing Plug1 goes through the same path as state 2.
                if (run.isNull("Plug1")) iv.setImageResource(getPlugIcon(2));
                else iv.setImageResource(getPlugIcon(run.getInt("Plug1")));
            } else if (scenario_execute.deviceType.equals("NS-G11")) {
                // This model reuses a condition layout for its action and shows the RF index
                // number next to an RF icon.
                itemView = inflater.inflate(R.layout.view_smartrelay_condition_rf, FrameLayout1, false);
                tpTextView tv = itemView.findViewById(R.id.TextViewRF);
                tv.setDrawableStart(R.drawable.rf);
                tv.setText(String.valueOf(run.getInt("RF.Index")));
            } else if (scenario_execute.deviceType.equals("NP-T51")) {
                itemView = inflater.inflate(R.layout.view_npt51_fan_speed, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                // Each fan image lights by its own threshold. Speed 0 shows all three off, 1
                // lights the first only, 2 the first two, and 3 or more all three.
                int fan_speed = run.getInt("Speed");
                // A negative speed also fails all three tests and shows every fan off.
                iv1.setImageResource(fan_speed > 0 ? R.drawable.fan1_on : R.drawable.fan1_off);
                iv2.setImageResource(fan_speed > 1 ? R.drawable.fan2_on : R.drawable.fan2_off);
                iv3.setImageResource(fan_speed > 2 ? R.drawable.fan3_on : R.drawable.fan3_off);
            } else if (scenario_execute.deviceType.equals("NP-S41") || scenario_execute.deviceType.equals("NP-S42")
                    || scenario_execute.deviceType.equals("NP-S43") || scenario_execute.deviceType.equals("NP-S44")) {
                // Four light keys. isNull is true both for a missing key and for JSON null, so
                // either case shows the disabled key icon rather than throwing.
                itemView = inflater.inflate(R.layout.view_4relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                if (run.isNull("Key1")) iv1.setImageResource(getKeyIcon(2));
                else iv1.setImageResource(getKeyIcon(run.getInt("Key1")));
                if (run.isNull("Key2")) iv2.setImageResource(getKeyIcon(2));
                else iv2.setImageResource(getKeyIcon(run.getInt("Key2")));
                if (run.isNull("Key3")) iv3.setImageResource(getKeyIcon(2));
                else iv3.setImageResource(getKeyIcon(run.getInt("Key3")));
                if (run.isNull("Key4")) iv4.setImageResource(getKeyIcon(2));
                else iv4.setImageResource(getKeyIcon(run.getInt("Key4")));
            } else if (scenario_execute.deviceType.equals("NP-S11") || scenario_execute.deviceType.equals("NP-S21")
                    || scenario_execute.deviceType.equals("NP-S31") || scenario_execute.deviceType.equals("NP-S12")
                    || scenario_execute.deviceType.equals("NP-S22") || scenario_execute.deviceType.equals("NP-S32")) {
                // The middle digit of the model sets how many keys are shown: NP-S21 or NP-S22
                // gives 2, so ImageView2 shows and ImageView3 hides. NP-S31 and NP-S32 reach the
                // final else and get 3.
                int key_num;
                if (scenario_execute.deviceType.equals("NP-S11") || scenario_execute.deviceType.equals("NP-S12")) key_num = 1;
                else if (scenario_execute.deviceType.equals("NP-S21") || scenario_execute.deviceType.equals("NP-S22")) key_num = 2;
                else key_num = 3;
                itemView = inflater.inflate(R.layout.view_4relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                // This layout has four slots but these models have at most three keys, so the
                // fourth is always hidden.
                iv4.setVisibility(View.GONE);
                // A missing or null key shows the disabled icon (2).
                if (run.isNull("Key1")) iv1.setImageResource(getKeyIcon(2));
                else iv1.setImageResource(getKeyIcon(run.getInt("Key1")));
                // Visibility is set in both directions, and keys beyond key_num are never read
                // from the JSON.
                iv2.setVisibility(key_num > 1 ? View.VISIBLE : View.GONE);
                if (key_num > 1) {
                    if (run.isNull("Key2")) iv2.setImageResource(getKeyIcon(2));
                    else iv2.setImageResource(getKeyIcon(run.getInt("Key2")));
                }
                iv3.setVisibility(key_num == 3 ? View.VISIBLE : View.GONE);
                if (key_num == 3) {
                    if (run.isNull("Key3")) iv3.setImageResource(getKeyIcon(2));
                    else iv3.setImageResource(getKeyIcon(run.getInt("Key3")));
                }
            } else if (scenario_execute.deviceType.equals("NP-H31") || scenario_execute.deviceType.equals("NP-H32")
                    || scenario_execute.deviceType.equals("NP-H33") || scenario_execute.deviceType.equals("NP-H34")) {
                // Each of the four slots reads its own key: 2 shows the disabled image, 1 on, and
                // any other value off. A missing Water, Fan or Speed key keeps the layout's
                // default image in that slot.
                itemView = inflater.inflate(R.layout.view_4relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                if (!run.isNull("Water")) {
                    int water_state = run.getInt("Water");
                    if (water_state == 2) iv1.setImageResource(R.drawable.water_disable);
                    else iv1.setImageResource(water_state == 1 ? R.drawable.water_on : R.drawable.water_off);
                }
                if (!run.isNull("Fan")) {
                    int fan_state = run.getInt("Fan");
                    if (fan_state == 2) iv2.setImageResource(R.drawable.fan_disable);
                    else iv2.setImageResource(fan_state == 1 ? R.drawable.fan_on : R.drawable.fan_off);
                }
                if (!run.isNull("Speed")) {
                    int speed_state = run.getInt("Speed");
                    if (speed_state == 2) iv3.setImageResource(R.drawable.speed_disable);
                    else iv3.setImageResource(speed_state == 1 ? R.drawable.speed_on : R.drawable.speed_off);
                }
                if (!run.isNull("Automatic")) {
                    int automatic_state = run.getInt("Automatic");
                    if (automatic_state == 2) iv4.setImageResource(R.drawable.automatic_disable);
                    else iv4.setImageResource(automatic_state == 1 ? R.drawable.automatic_on : R.drawable.automatic_off);
                }else{
                    // Only the Automatic slot is hidden when its key is absent or null; the other
                    // three stay visible either way.
                    iv4.setVisibility(View.GONE);
                }
            } else if (scenario_execute.deviceType.equals("NP-C21")) {
                // no task view for this device type
            } else if (scenario_execute.deviceType.equals("NM-R21")) {
                // Unlike most branches, this one reads Key1 and Key2 with getInt and has no null
                // fallback. A missing key throws, and no detail view is added.
                itemView = inflater.inflate(R.layout.view_2relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                iv1.setImageResource(getRelayIcon(run.getInt("Key1")));
                iv2.setImageResource(getRelayIcon(run.getInt("Key2")));
            } else if (scenario_execute.deviceType.equals("NM-R31") || scenario_execute.deviceType.equals("NM-R32")) {
                itemView = inflater.inflate(R.layout.view_4relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                // NM-R31 stores Key1..Key3 as ints, NM-R32 as booleans and leaves out a key that
                // stays as it is (disabled icon).
                iv1.setImageResource(getRelayIcon(run.isNull("Key1") ? 2 : run.optInt("Key1", run.optBoolean("Key1") ? 1 : 0)));
                // optInt returns the value when it is numeric and otherwise falls back to
                // optBoolean, which maps true to 1 and anything else to 0. So {"Key2":true} gives
                // 1 (normally open), {"Key2":3} gives toggle, and no Key2 gives 2.
                iv2.setImageResource(getRelayIcon(run.isNull("Key2") ? 2 : run.optInt("Key2", run.optBoolean("Key2") ? 1 : 0)));
                iv3.setImageResource(getRelayIcon(run.isNull("Key3") ? 2 : run.optInt("Key3", run.optBoolean("Key3") ? 1 : 0)));
                // Only three relays here, so the fourth slot of the shared layout is hidden.
                iv4.setVisibility(View.GONE);
            } else if (scenario_execute.deviceType.equals("NM-R41")) {
                // Four relays using relay icons, with the same missing-key fallback to state 2 as
                // the four-key light branch.
                itemView = inflater.inflate(R.layout.view_4relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                if (run.isNull("Key1")) iv1.setImageResource(getRelayIcon(2));
                else iv1.setImageResource(getRelayIcon(run.getInt("Key1")));
                if (run.isNull("Key2")) iv2.setImageResource(getRelayIcon(2));
                else iv2.setImageResource(getRelayIcon(run.getInt("Key2")));
                if (run.isNull("Key3")) iv3.setImageResource(getRelayIcon(2));
                else iv3.setImageResource(getRelayIcon(run.getInt("Key3")));
                if (run.isNull("Key4")) iv4.setImageResource(getRelayIcon(2));
                else iv4.setImageResource(getRelayIcon(run.getInt("Key4")));
            } else if (scenario_execute.deviceType.equals("NT-R21") || scenario_execute.deviceType.equals("NT-R22")) {
                // Two-key model: it reuses the two-slot relay layout but shows light key icons.
                itemView = inflater.inflate(R.layout.view_2relay_execute_relay, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                if (run.isNull("Key1")) iv1.setImageResource(getKeyIcon(2));
                else iv1.setImageResource(getKeyIcon(run.getInt("Key1")));
                if (run.isNull("Key2")) iv2.setImageResource(getKeyIcon(2));
                else iv2.setImageResource(getKeyIcon(run.getInt("Key2")));
            } else if (scenario_execute.deviceType.equals("NP-R61")) {
                // Six outlets. A missing or null PlugN passes 2 to getPlugIcon, which gives the
                // generic outlet icon.
                itemView = inflater.inflate(R.layout.view_powerprotection_execute_plug, FrameLayout1, false);
                ImageView iv1 = itemView.findViewById(R.id.ImageView1);
                ImageView iv2 = itemView.findViewById(R.id.ImageView2);
                ImageView iv3 = itemView.findViewById(R.id.ImageView3);
                ImageView iv4 = itemView.findViewById(R.id.ImageView4);
                ImageView iv5 = itemView.findViewById(R.id.ImageView5);
                ImageView iv6 = itemView.findViewById(R.id.ImageView6);
                if (run.isNull("Plug1")) iv1.setImageResource(getPlugIcon(2));
                else iv1.setImageResource(getPlugIcon(run.getInt("Plug1")));
                if (run.isNull("Plug2")) iv2.setImageResource(getPlugIcon(2));
                else iv2.setImageResource(getPlugIcon(run.getInt("Plug2")));
                if (run.isNull("Plug3")) iv3.setImageResource(getPlugIcon(2));
                else iv3.setImageResource(getPlugIcon(run.getInt("Plug3")));
                if (run.isNull("Plug4")) iv4.setImageResource(getPlugIcon(2));
                else iv4.setImageResource(getPlugIcon(run.getInt("Plug4")));
                if (run.isNull("Plug5")) iv5.setImageResource(getPlugIcon(2));
                else iv5.setImageResource(getPlugIcon(run.getInt("Plug5")));
                if (run.isNull("Plug6")) iv6.setImageResource(getPlugIcon(2));
                else iv6.setImageResource(getPlugIcon(run.getInt("Plug6")));
            } else {
                // Unrecognised models still get a detail view: the unknown image with an
                // "unsupported task" label, so the row is never silently blank for a new model.
                itemView = inflater.inflate(R.layout.view_asapack_execute_status, FrameLayout1, false);
                ((ImageView) itemView.findViewById(R.id.ImageView1)).setImageResource(R.mipmap.unknown64);
                ((TextView) itemView.findViewById(R.id.TextView1)).setText(getContext().getString(R.string.unsupported_task_));
            }

            // Adding the view only here, after all lookups, means a JSONException in any branch
            // leaves FrameLayout1 empty instead of half-filled.
            if (itemView != null) FrameLayout1.addView(itemView);
        } catch (JSONException e) {
            // The exception is printed and swallowed, so setScenario returns normally and the
            // header set earlier stays on screen.
            e.printStackTrace();
        }
    }

    /**
     * Converts a light key state into a drawable: 0 off, 1 on, 2 disabled, 3 toggle. Any other
     * value, for example 7 or -1, gets the generic light icon.
     */
    private int getKeyIcon(int index) {
        int icon;
        switch (index) {
            case 0:
                icon = R.drawable.light_off;
                break;
            case 1:
                icon = R.drawable.light_on;
                break;
            case 2:
                icon = R.drawable.light_disable;
                break;
            case 3:
                icon = R.drawable.light_toggle;
                break;
            default:
                icon = R.drawable.light_icon;
                break;
        }
        return icon;
    }

    /**
     * Same state codes as getKeyIcon but with relay contact icons: 0 normally closed, 1 normally
     * open, 2 disabled, 3 toggle, anything else generic.
     */
    private int getRelayIcon(int index) {
        int icon;
        switch (index) {
            case 0:
                icon = R.drawable.normally_close;
                break;
            case 1:
                icon = R.drawable.normally_open;
                break;
            case 2:
                icon = R.drawable.normally_disable;
                break;
            case 3:
                icon = R.drawable.normally_toggle;
                break;
            default:
                icon = R.drawable.normally_icon;
                break;
        }
        return icon;
    }

    /**
     * There is no case 2 here, so state 2 (also used for a missing plug key) falls to the default
     * and returns the generic outlet icon, the same as any unknown value.
     */
    private int getPlugIcon(int index) {
        int icon;
        switch (index) {
            case 0:
                icon = R.drawable.outlet_off;
                break;
            case 1:
                icon = R.drawable.outlet_on;
                break;
            case 3:
                icon = R.drawable.outlet_toggle;
                break;
            default:
                icon = R.drawable.outlet_icon;
                break;
        }
        return icon;
    }
}
