/*
 * Lists the automation scenarios of one NPSX unit and turns taps into requests on its ScenarioO
 * object. The fragment keeps its own scenarios list, filled first from getScenarios and then kept
 * in step by the InterfaceScenario callbacks, and the ScenarioAdapter renders that list row by
 * row. Rows and dialogs do not add or remove list entries themselves; they call Add, Edit, Remove
 * or sendCommand, and the callbacks change the list. Creating a scenario takes two steps: a name
 * dialog stores the name in a field, then AddScenarioActivity returns the scenario body through
 * addLauncher. The callback is cleared in onDestroyView so later events stop reaching this view.
 */
package com.prinorix.asaneh.module_npsx;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.module_npsx.ScenarioObject.Scenario;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {

    /**
     * The NPSX passed here supplies ScenarioO, the MAC and sendCommand for every action in the
     * fragment.
     */
    public AutomationFragment(NPSX npsx) {
        this.npsx = npsx;
    }

    private NPSX npsx;
    /**
     * Backing list shared with the adapter; it is changed only on the UI thread, in the view setup
     * or inside the callbacks' runOnUiThread blocks, and each callback change is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Name typed in the create dialog, held until addLauncher receives the new scenario and
     * applies it.
     */
    private String name = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        View root = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // Callbacks post the list change and the adapter refresh together to the UI thread. When
        // the fragment is detached, nothing is posted.
        npsx.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        scenarios.add(scenario);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Removes every entry with that index, not just the first; an index not in
                        // the list leaves it unchanged.
                        for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                            if (iterator.next().getIndex() == index)
                                iterator.remove();
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<Scenario> list) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // onGet replaces the whole list with the received one.
                        scenarios.clear();
                        scenarios.addAll(list);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(int index, Scenario scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the first entry with a matching index is replaced; if none matches,
                        // the edited scenario is not added.
                        for (int i = 0; i < scenarios.size(); i++) {
                            if (scenarios.get(i).getIndex() == index) {
                                scenarios.set(i, scenario);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String message) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
            }
        });
        // Shows whatever ScenarioO already holds, so the list is not blank while the fresh list
        // requested by Get at the end is pending.
        scenarios.clear();
        scenarios.addAll(npsx.ScenarioO.getScenarios());
        ListView LV = root.findViewById(R.id.ListView1);
        LV.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        FloatingActionButton FAB = root.findViewById(R.id.FloatingActionButton);
        FAB.setOnClickListener(v -> {
            AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());
            Builder.setTitle(getString(R.string.create_new_automation));
            EditText Text0 = new EditText(getActivity());
            Text0.setHint(getString(R.string.automation_name));
            Builder.setView(Text0);
            Builder.setPositiveButton(getString(R.string.create), (dialog, whichButton) -> {
                // Names are compared exactly and case-sensitively; a match shows a toast and
                // returns, closing the dialog without opening the add screen. An empty name passes
                // unless another scenario already has an empty name.
                for (Scenario scenario: scenarios){
                    if (scenario.getName().equals(Text0.getText().toString())){
                        Toast.makeText(getActivity(), Text0.getText().toString()
                                + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                name = Text0.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                // Only the MAC goes to the add screen; the chosen name stays in the name field
                // until the result returns.
                intent.putExtra("MAC", npsx.getMac());
                addLauncher.launch(intent);
            });
            Builder.show();
        });
        // Called after the adapter exists, because onGet calls adapter.notifyDataSetChanged.
        npsx.ScenarioO.Get();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once cleared, later events no longer post list changes to this view; onCreateView
        // installs a new callback when the view is rebuilt.
        npsx.ScenarioO.setInterfaceScenario(null);
    }

    /**
     * Binds each Scenario to a recycled row_npsx_scenario row, with Holder caching the child
     * views; every listener is set again on each bind because it captures that position's item.
     */
    private class ScenarioAdapter extends ArrayAdapter<Scenario> {

        ScenarioAdapter(Context context, ArrayList<Scenario> list) {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_npsx_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // rootOnClick is a single flag shared by all rows, reset to true on every bind.
            rootOnClick = true;
            final Scenario item = getItem(position);
            // An empty name shows the generic automation label instead.
            if (item.getName().length() > 0) {
                holder.textAutomation.setText(item.getName());
            } else {
                holder.textAutomation.setText(getString(R.string.automation));
            }
            final Holder holder1 = holder;
            // A touch on the right edge of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Touch x as a percentage of the name's width: on a 400 px view, x = 370 gives
                    // 92 and opens rename, while x = 300 gives 75 and does nothing here.
                    int x_cord = (int) (event.getX() * 100 / holder1.textAutomation.getWidth());
                    if (x_cord >= 90) {
                        // Clearing the flag makes the next row click skip the editor once and set
                        // the flag back.
                        rootOnClick = false;
                        AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());
                        Builder.setTitle(getString(R.string.rename));
                        final EditText Text0 = new EditText(getActivity());
                        Text0.setText(item.getName());
                        Builder.setView(Text0);
                        Builder.setPositiveButton(getString(R.string.rename), (dialog, whichButton) -> {
                            // The list entry is renamed in place before Edit is called, and the
                            // new name is not checked against other names here.
                            item.setName(Text0.getText().toString());
                            npsx.ScenarioO.Edit(item);
                        });
                        Builder.show();
                    }
                }
                return false;
            });
            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(item.getEnabled() ? Color.BLACK : 0xFFAAAAAA);
            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v -> {
                // Toggles the flag on the list entry itself and sends the whole scenario through
                // Edit; this handler does not redraw the row.
                item.setEnabled(!item.getEnabled());
                npsx.ScenarioO.Edit(item);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    // Playing sends only the index, as {"I": index}, with the Scenario.Play
                    // command.
                    JSONObject root = new JSONObject();
                    root.put("I", item.getIndex());
                    npsx.sendCommand("Scenario.Play", root.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            final String delay = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());
                Builder.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText Text0 = new EditText(getActivity());
                Text0.setInputType(InputType.TYPE_CLASS_NUMBER);
                Builder.setView(Text0);
                Builder.setPositiveButton(getString(R.string.set), (dialog, whichButton) -> {
                    // Empty input closes the dialog with no change. Text that does not parse, such
                    // as a value beyond int range, becomes -1, so the range check below rejects
                    // it.
                    if (Text0.getText().length() > 0) {
                        int delay1;
                        try {
                            delay1 = Integer.parseInt(Text0.getText().toString());
                        } catch (NumberFormatException e) {
                            delay1 = -1;
                        }
                        // Accepted delays are 0 to 250 inclusive: 250 is set, 251 is refused with
                        // a toast.
                        if (delay1 > 250 || delay1 < 0) {
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        item.setDelay(delay1);
                        npsx.ScenarioO.Edit(item);
                    }
                });
                Builder.show();
            });

            holder.conditionView.setScenario(item, npsx);
            // isConflicted chooses the border drawable, so a conflicting condition is marked on
            // its row.
            holder.conditionView.setBackgroundResource(npsx.ScenarioO.isConflicted(item)
                    ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(item, npsx);

            convertView.setOnClickListener(v -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNPSXEditScenario.class);
                    // The scenario travels as a Serializable extra along with the MAC; the edited
                    // result comes back through editLauncher.
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", npsx.getMac());
                    editLauncher.launch(intent);
                }else {
                    rootOnClick = true;
                }
            });
            return convertView;
        }

    }

    /**
     * Any result that carries data is taken as a new scenario, whatever its result code; the name
     * from the create dialog and a new index are set before Add.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
            scenario.setName(name);
            // The index is picked at random from the unused values in 0 to 255.
            scenario.setIndex(Device.unusedIndex(scenarios, Scenario::getIndex));
            npsx.ScenarioO.Add(scenario);
        }
    });

    private boolean rootOnClick = true;
    /**
     * Only RESULT_OK counts. A Delete flag asks for confirmation before Remove with the returned
     * Index, which defaults to -1 if missing; otherwise a returned Scenario goes to Edit, and a
     * result with neither does nothing.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                boolean delete = result.getData().getBooleanExtra("Delete", false);
                if (delete) {
                    AlertDialog.Builder Builder = new AlertDialog.Builder(getActivity());
                    Builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                    Builder.setPositiveButton(getString(R.string.remove), (dialog, whichButton) ->
                            npsx.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                    Builder.show();
                } else if (result.getData().getSerializableExtra("Scenario") != null) {
                    Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
                    npsx.ScenarioO.Edit(scenario);
                }
            }
        }
    });

    /**
     * Caches a row's child views in the row's tag, so findViewById runs once per inflated row
     * rather than on every bind.
     */
    private static class Holder {

        Holder(View row) {
            textAutomation = row.findViewById(R.id.TextViewName);
            tpEnabled = row.findViewById(R.id.SwitchEnabled);
            imagePlay = row.findViewById(R.id.ImageViewPlay);
            textDelay = row.findViewById(R.id.TextViewDelay);
            conditionView = row.findViewById(R.id.ConditionView1);
            executeView = row.findViewById(R.id.ExecuteView1);
        }

        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;
    }

}
