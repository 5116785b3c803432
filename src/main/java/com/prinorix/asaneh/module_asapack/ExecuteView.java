/*
 * Renders a read-only summary of one scenario's action inside this ConstraintLayout. setScenario
 * clears the children, inflates one layout chosen by the action type straight into this view, and
 * hands it to a type-specific filler that sets images or text from the scenario's execute data.
 * Relay-based types map each relay mode to a drawable through getImage. Scenario and device types
 * look names up through the AsaPack passed to setScenario, which is stored first because those
 * fillers read it. Unmatched types, such as 3, leave the view empty.
 */
package com.prinorix.asaneh.module_asapack;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

public class ExecuteView extends ConstraintLayout {

    /**
     * Used for string lookups in typeScenarioEnabled and typeScenarioExecute; the other fillers
     * use getContext(), which returns the same context given to the super constructor.
     */
    private final Context context;
    private final LayoutInflater inflater;
    private AsaPack asaPack;

    public ExecuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Obtained once here so every setScenario call can reuse it.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public void setScenario(AsaPack.Scenario scenario, AsaPack asaPack) {
        this.asaPack = asaPack;
        // Each inflate attaches to this view, so without this a second call would stack layouts,
        // and findViewById would return the first matching child, which belongs to the old layout.
        removeAllViews();
        if (scenario.execute.type == 1) { // Type Status
            // With attachToRoot true, inflate returns this ExecuteView itself, so the filler
            // searches the whole subtree for its ids.
            typeStatus(inflater.inflate(R.layout.view_asapack_execute_status, this, true), scenario);
        } else if (scenario.execute.type == 2) { // Type Relays
            typeRelays(inflater.inflate(R.layout.view_asapack_execute_relays, this, true), scenario);
        } else if (scenario.execute.type == 4) { // Type ScenarioEnabled
            typeScenarioEnabled(inflater.inflate(R.layout.view_asapack_execute_scenario_enabled, this, true), scenario);
        } else if (scenario.execute.type == 5) { // Type ScenarioExecute
            // Execute-scenario actions reuse the enabled layout; typeScenarioExecute replaces the
            // status text with the play label.
            typeScenarioExecute(inflater.inflate(R.layout.view_asapack_execute_scenario_enabled, this, true), scenario);
        } else if (scenario.execute.type == 6 || scenario.execute.type == 7) { // Type Device
            // Types 6 and 7 share one layout; typeDevice tells them apart when it chooses the
            // status text.
            typeDevice(inflater.inflate(R.layout.view_asapack_execute_device, this, true), scenario);
        } else if (scenario.execute.type == 8) { // Type CirculateRelay
            typeCirculateRelay(inflater.inflate(R.layout.view_asapack_execute_circulate_relay, this, true), scenario);
        } else if (scenario.execute.type == 9) { // Type CirculateDevice
            typeCirculateDevice(inflater.inflate(R.layout.view_asapack_execute_circulate_device, this, true), scenario);
        }
    }

    /**
     * Maps a relay mode to its icon: 0, 1, 2 and 3 each have their own drawable, and any other
     * value, e.g. -1 or 4, falls back to the generic icon.
     */
    private int getImage(int mode) {
        if (mode == 0)
            return R.drawable.normally_close;
        else if (mode == 1)
            return R.drawable.normally_open;
        else if (mode == 2)
            return R.drawable.normally_disable;
        else if (mode == 3)
            return R.drawable.normally_toggle;
        return R.drawable.normally_icon;
    }

    /**
     * Fills four relay icons from positions 0 to 3 of the execute data, with one getImage call per
     * relay.
     */
    private void typeRelays(View view, AsaPack.Scenario scenario) {
        ImageView imageView1 = view.findViewById(R.id.ImageView1);
        imageView1.setImageResource(getImage(scenario.execute.getRelays(0)));
        ImageView imageView2 = view.findViewById(R.id.ImageView2);
        imageView2.setImageResource(getImage(scenario.execute.getRelays(1)));
        ImageView imageView3 = view.findViewById(R.id.ImageView3);
        imageView3.setImageResource(getImage(scenario.execute.getRelays(2)));
        ImageView imageView4 = view.findViewById(R.id.ImageView4);
        imageView4.setImageResource(getImage(scenario.execute.getRelays(3)));
    }

    private void typeScenarioEnabled(View view, AsaPack.Scenario scenario) { // Type ScenarioEnabled
        TextView textViewName = view.findViewById(R.id.TextViewName);
        // The stored scenario index is resolved to a display name through the AsaPack given to
        // setScenario.
        String name1 = asaPack.getScenarioName(scenario.execute.scenario);
        textViewName.setText(name1);

        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        // The enabled flag picks between two localized strings rather than showing a raw boolean.
        String status = scenario.execute.enabled ? context.getString(R.string.enabled) : context.getString(R.string.disabled);
        textViewEnabled.setText(status);
    }
    private void typeScenarioExecute(View view, AsaPack.Scenario scenario) { // Type ScenarioExecute
        TextView textViewName = view.findViewById(R.id.TextViewName);
        String name1 = asaPack.getScenarioName(scenario.execute.scenario);
        textViewName.setText(name1);

        TextView textViewEnabled = view.findViewById(R.id.TextViewEnabled);
        textViewEnabled.setText(context.getString(R.string.play));
    }

    /**
     * Two rows of four icons: the ImageView1x row comes from getRelays1 and the ImageView2x row
     * from getRelays2, each position mapped through getImage.
     */
    private void typeCirculateRelay(View view, AsaPack.Scenario scenario) {
        ImageView imageView11 = view.findViewById(R.id.ImageView11);
        imageView11.setImageResource(getImage(scenario.execute.getRelays1(0)));
        ImageView imageView12 = view.findViewById(R.id.ImageView12);
        imageView12.setImageResource(getImage(scenario.execute.getRelays1(1)));
        ImageView imageView13 = view.findViewById(R.id.ImageView13);
        imageView13.setImageResource(getImage(scenario.execute.getRelays1(2)));
        ImageView imageView14 = view.findViewById(R.id.ImageView14);
        imageView14.setImageResource(getImage(scenario.execute.getRelays1(3)));

        ImageView imageView21 = view.findViewById(R.id.ImageView21);
        imageView21.setImageResource(getImage(scenario.execute.getRelays2(0)));
        ImageView imageView22 = view.findViewById(R.id.ImageView22);
        imageView22.setImageResource(getImage(scenario.execute.getRelays2(1)));
        ImageView imageView23 = view.findViewById(R.id.ImageView23);
        imageView23.setImageResource(getImage(scenario.execute.getRelays2(2)));
        ImageView imageView24 = view.findViewById(R.id.ImageView24);
        imageView24.setImageResource(getImage(scenario.execute.getRelays2(3)));
    }

    private void typeCirculateDevice(View view, AsaPack.Scenario scenario) { // Type CirculateDevice
        TextView textViewName1 = view.findViewById(R.id.TextViewName1);
        String name1 = asaPack.getDeviceName(scenario.execute.device1);
        textViewName1.setText(name1);

        TextView textViewStatus1 = view.findViewById(R.id.TextViewStatus1);
        // On shows green text and off shows red; the second device below uses the same mapping,
        // written with the condition negated.
        String status = getContext().getString(scenario.execute.status1 ? R.string.on : R.string.off);
        textViewStatus1.setText(status);
        textViewStatus1.setTextColor(scenario.execute.status1 ? Color.GREEN : Color.RED);

        TextView textViewName2 = view.findViewById(R.id.TextViewName2);
        String name2 = asaPack.getDeviceName(scenario.execute.device2);
        textViewName2.setText(name2);

        TextView textViewStatus2 = view.findViewById(R.id.TextViewStatus2);
        status = getContext().getString(scenario.execute.status2 ? R.string.on : R.string.off);
        textViewStatus2.setText(status);
        textViewStatus2.setTextColor(!scenario.execute.status2 ? Color.RED : Color.GREEN);
    }

    private void typeDevice(View view, AsaPack.Scenario scenario) { // Type Device
        TextView textViewName = view.findViewById(R.id.TextView1);
        String name1 = asaPack.getDeviceName(scenario.execute.device);
        textViewName.setText(name1);

        TextView textViewStatus = view.findViewById(R.id.TextView2);
        // setScenario calls this only for types 6 and 7, so exactly one branch runs; each sets its
        // own string and a fixed opaque ARGB text color.
        if (scenario.execute.type == 6) {
            textViewStatus.setText(getContext().getString(R.string.on));
            textViewStatus.setTextColor(0xff00ffaa);
        } else if (scenario.execute.type == 7) {
            textViewStatus.setText(getContext().getString(R.string.off));
            textViewStatus.setTextColor(0xffff0055);
        }
    }

    private void typeStatus(View view, AsaPack.Scenario scenario) {
        ImageView imageViewStatus = view.findViewById(R.id.ImageView1);

        TextView textViewStatus = view.findViewById(R.id.TextView1);
        // Status codes 0 to 3 each select a label and a lit icon; any other value leaves both
        // widgets as the layout inflated them.
        if (scenario.execute.status == 0) { // Arm
            textViewStatus.setText(getContext().getString(R.string.arm));
            imageViewStatus.setImageResource(R.drawable.arm_on);
        } else if (scenario.execute.status == 1) { // Disarm
            textViewStatus.setText(getContext().getString(R.string.disarm));
            imageViewStatus.setImageResource(R.drawable.disarm_on);
        } else if (scenario.execute.status == 2) { // SOS
            textViewStatus.setText(getContext().getString(R.string.sos));
            imageViewStatus.setImageResource(R.drawable.sos_on);
        } else if (scenario.execute.status == 3) { // Home
            textViewStatus.setText(getContext().getString(R.string.home));
            imageViewStatus.setImageResource(R.drawable.home_on);
        }
    }
}
