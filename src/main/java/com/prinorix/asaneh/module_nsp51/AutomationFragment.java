/*
 * Shows the scenarios stored on an NSP51 device as a list, and turns user actions into calls on
 * nsp51.ScenarioO or nsp51.sendCommand. onCreateView registers callbacks that keep the local list
 * in step with ScenarioO, seeds the list from getScenarios(), binds it to ScenarioAdapter and then
 * calls Get(); onDestroyView clears the callbacks. Creating a scenario goes through a name dialog
 * and then AddScenarioActivity via addLauncher, whose result gets the remembered name and an index
 * before Add. Tapping a row opens ActivityNSP51EditScenario via editLauncher, whose result is sent
 * as an edit or, after confirmation, as a removal.
 */
package com.prinorix.asaneh.module_nsp51;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {

    private LayoutInflater inflater;
    /**
     * Backing list of the adapter. The adapter is built on this same object, so any change here
     * shows in the ListView once notifyDataSetChanged is called.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private NSP51 nsp51;
    private ScenarioAdapter adapter;
    /**
     * Name typed in the create dialog. It is held here until addLauncher's result applies it, so a
     * second create started before that result arrives overwrites it.
     */
    private String name = "";
    /**
     * Shared by every row: a touch in the rename zone sets it false so the row's click listener
     * skips opening the editor once and then sets it back to true.
     */
    private boolean rootOnClick = true;

    public AutomationFragment(NSP51 nsp51) {
        this.nsp51 = nsp51;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_nsp51_automation, container, false);

        // List changes, adapter refreshes and toasts go through runOnUiThread. When the fragment
        // has no activity, nothing is posted.
        nsp51.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
                // Appends with no duplicate check, so the same index can appear twice if the
                // scenario is already listed.
                if(getActivity() != null) getActivity().runOnUiThread(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                if(getActivity() != null) getActivity().runOnUiThread(() -> {
                    // Removes every entry with the given index, not only the first one; removing
                    // through the iterator avoids a ConcurrentModificationException during the
                    // loop.
                    for(Iterator<ScenarioObject.Scenario> it = scenarios.iterator(); it.hasNext();){
                        ScenarioObject.Scenario s = it.next();
                        if(s.getIndex() == index){
                            it.remove();
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios) {
                if(getActivity() != null) getActivity().runOnUiThread(() -> {
                    // The parameter shadows the field, so the field is named explicitly; the whole
                    // list is replaced.
                    AutomationFragment.this.scenarios.clear();
                    AutomationFragment.this.scenarios.addAll(scenarios);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {
                if(getActivity() != null) getActivity().runOnUiThread(() -> {
                    // Replaces only the first entry with a matching index; if none matches, the
                    // list stays the same but the adapter still refreshes.
                    for(int i = 0; i < scenarios.size(); i++){
                        if(scenarios.get(i).getIndex() == index){
                            scenarios.set(i, scenario);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String error) {
                if(getActivity() != null) getActivity().runOnUiThread(() -> {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                });
            }
        });

        // Seeds from the cached scenarios so the list shows at once; Get() below then asks
        // ScenarioO for the current set.
        this.scenarios.clear();
        this.scenarios.addAll(nsp51.ScenarioO.getScenarios());

        ListView listView = view.findViewById(R.id.ListView1);
        // Wraps the same list object the callbacks change.
        adapter = new ScenarioAdapter(getActivity(), scenarios);
        listView.setAdapter(adapter);

        FloatingActionButton fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            EditText edittext = new EditText(getActivity());
            edittext.setHint(getString(R.string.automation_name));
            builder.setView(edittext);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                boolean existed = false;
                // Exact, case-sensitive match against the loaded list: an existing "Night" blocks
                // "Night" but not "night". An empty name is blocked only if some scenario already
                // has an empty name.
                for(ScenarioObject.Scenario scenario : scenarios) {
                    if(scenario.getName().equals(edittext.getText().toString())) {
                        existed = true;
                        break;
                    }
                }
                if(!existed){
                    // The name is kept in the field rather than put in the intent; addLauncher
                    // reads it when the activity returns.
                    AutomationFragment.this.name = edittext.getText().toString();
                    Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                    intent.putExtra("MAC", nsp51.getMac());
                    addLauncher.launch(intent);
                }
                else {
                    Toast.makeText(getActivity(), edittext.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                }
            });
            builder.show();
        });

        // Called after the callbacks are registered, so events raised by this request can reach
        // this fragment.
        nsp51.ScenarioO.Get();

        return view;
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios){
            // Resource id 0 because getView inflates row_nsp51_scenario itself.
            super(context, 0, scenarios);
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Rows are recycled: a new row gets a Holder stored in its tag, and a reused row takes
            // it back from there.
            if(convertView == null){
                convertView = inflater.inflate(R.layout.row_nsp51_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else holder = (Holder)convertView.getTag();

            // Reset on every bind so a false value left by an earlier touch does not block the
            // next row click.
            rootOnClick = true;

            ScenarioObject.Scenario scenario = getItem(position);

            if(!scenario.getName().isEmpty()) holder.textAutomation.setText(scenario.getName());
            else holder.textAutomation.setText(getString(R.string.automation));
            // A touch on the right 10% of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The touch X is turned into a percentage of the view width: with a width of
                    // 400, x=370 gives 92 and opens the rename dialog, while x=350 gives 87 and
                    // does not. Returning false leaves the touch unconsumed.
                    if((int) ((event.getX() * 100) / holder.textAutomation.getWidth()) >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText edittext = new EditText(getActivity());
                        edittext.setText(scenario.getName());
                        builder.setView(edittext);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Changes the list's own Scenario object in place, then sends it with
                            // Edit. Unlike create, rename does no duplicate-name check.
                            scenario.setName(edittext.getText().toString());
                            nsp51.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                return false;
            });

            // Enabled shows black text with accept_black, disabled shows grey text with
            // accept_not.
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? 0xFF000000 : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(view1 -> {
                // Flips the flag on the listed object and sends the whole scenario to the device.
                scenario.setEnabled(!scenario.getEnabled());
                nsp51.ScenarioO.Edit(scenario);
            });

            holder.imagePlay.setOnClickListener(view1 -> {
                try{
                    JSONObject json = new JSONObject();
                    // The play command carries only the scenario index, for example {"I":3}.
                    json.put("I", scenario.getIndex());
                    nsp51.sendCommand("Scenario.Play", json.toString());
                }
                catch (JSONException e){
                    e.printStackTrace();
                }
            });

            holder.textDelay.setText(scenario.getDelay() + " " + getString(R.string.seconds));
            holder.textDelay.setOnClickListener(view1 -> {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText edittext = new EditText(getActivity());
                edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(edittext);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input closes the dialog with no change and no message.
                    if(edittext.getText().length() > 0) {
                        int value;
                        try {
                            value = Integer.parseInt(edittext.getText().toString());
                        }
                        catch (NumberFormatException e) {
                            // Too many digits for an int: treated as out of range
                            value = -1;
                        }
                        // Accepts 0 to 250 inclusive: "250" is saved, "300" or an unparseable
                        // value (-1) shows the range toast.
                        if(value <= 250 && value >= 0) {
                            scenario.setDelay(value);
                            nsp51.ScenarioO.Edit(scenario);
                        }
                        else Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                builder.show();
            });

            holder.conditionView.setScenario(scenario, nsp51);
            // A distinct border marks scenarios that ScenarioO.isConflicted reports as
            // conflicting.
            holder.conditionView.setBackgroundResource(nsp51.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);

            holder.executeView.setScenario(scenario, nsp51);

            // The listener is set again on every bind, so it captures the scenario now shown in
            // this recycled row.
            convertView.setOnClickListener(view1 -> {
                if(rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNSP51EditScenario.class);
                    // The scenario travels as a Serializable extra, together with the device MAC.
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", nsp51.getMac());
                    editLauncher.launch(intent);
                }
                else rootOnClick = true;
            });

            return convertView;
        }
    }

    private static class Holder{
        tpTextView textAutomation, tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;
        Holder(View view){
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only the presence of data is checked, not the result code; any returned
                // "Scenario" extra is taken as the new scenario.
                if(result.getData() != null){
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");

                    scenario.setName(name);
                    // The index comes from Device.unusedIndex applied to the indexes in the
                    // current list.
                    scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                    nsp51.ScenarioO.Add(scenario);
                }
            });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // -1 is Activity.RESULT_OK.
                if(result.getResultCode() == -1 && result.getData() != null) {
                    boolean delete = result.getData().getBooleanExtra("Delete", false);

                    // The delete flag wins over any returned scenario. Removal waits for
                    // confirmation, and a missing "Index" extra is passed to Remove as -1.
                    if(delete) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        builder.setPositiveButton(getString(R.string.remove), (DialogInterface.OnClickListener) (dialog, which) -> {
                            nsp51.ScenarioO.Remove(result.getData().getIntExtra("Index", -1));
                        });
                        builder.show();
                    }
                    else if(result.getData().getSerializableExtra("Scenario") != null){
                        ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                        nsp51.ScenarioO.Edit(scenario);
                    }
                }
            });

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops device events from posting into this fragment after its view is gone; onCreateView
        // registers the callbacks again.
        nsp51.ScenarioO.setInterfaceScenario(null);
    }

}
