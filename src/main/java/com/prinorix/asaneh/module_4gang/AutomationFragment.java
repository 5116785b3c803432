/*
 * Shows the module's scenarios in a list and lets the user create, edit, remove, rename, enable or
 * disable, delay and play them. The local scenarios list mirrors app4Gang.ScenarioO: onCreateView
 * first copies ScenarioO.getScenarios(), then registers callbacks and calls Get(). The callbacks
 * are the only code that adds or removes list entries, and each refresh runs on the UI thread.
 * User actions go out through ScenarioO.Add, Edit and Remove, or through sendCommand for playing.
 * Creating a scenario takes two steps: a name dialog, then AddScenarioActivity, whose result is
 * given that name and a free index. onDestroyView detaches the callbacks again.
 */
package com.prinorix.asaneh.module_4gang;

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
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {
    private App4Gang app4Gang;
    private LayoutInflater inflater;
    /**
     * Backing list of the adapter; it is the same object passed to ScenarioAdapter, so mutating it
     * and calling notifyDataSetChanged is enough to redraw the rows.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    /**
     * Holds the name typed in the create dialog until addLauncher's result arrives, because
     * AddScenarioActivity is started with only the MAC.
     */
    private String name = "";
    /**
     * Shared by every row. A touch on the rename zone sets it false so the row click that follows
     * skips the editor once; that click and each getView set it back to true.
     */
    private boolean rootOnClick = true;
    private final ActivityResultLauncher<Intent> addLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
               // Any result that carries data is taken as a new scenario. The result code is not
               // checked here, unlike in editLauncher.
               if (result.getData() != null) {
                   ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                   scenario.setName(name);
                   // The index is drawn from the unused values in 0..255. onRemove, onEdit and
                   // Scenario.Play identify the scenario by it.
                   scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                   // The local list is not touched here; a new row appears only when ScenarioO
                   // reports it through onAdd.
                   app4Gang.ScenarioO.Add(scenario);
               }
            });
    private final ActivityResultLauncher<Intent> editLauncher
            = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
               // Edits need RESULT_OK plus data. A Delete flag takes precedence over a returned
               // Scenario.
               if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                   if (result.getData().getBooleanExtra("Delete", false)) {
                       AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
                       alertdialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                       // Removal waits for the confirm button. If the "Index" extra is missing, -1
                       // is passed to Remove.
                       alertdialog.setPositiveButton(getString(R.string.remove), (d, ii) -> app4Gang.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                       alertdialog.show();
                   } else if (result.getData().getSerializableExtra("Scenario") != null) {
                       ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario");
                       // The returned object replaces the row only when onEdit reports it back by
                       // index.
                       app4Gang.ScenarioO.Edit(scenario);
                   }
               }
            });

    public AutomationFragment(App4Gang app4Gang) {
        this.app4Gang = app4Gang;
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so ScenarioAdapter.getView can inflate rows with the same inflater.
        this.inflater = inflater;
        View view = this.inflater.inflate(R.layout.fragment_smartrelay_automation,container,false);
        // Each callback posts its list change and the adapter refresh to the UI thread. Once the
        // fragment is detached, getActivity() is null, so nothing is posted.
        app4Gang.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {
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
                        // The iterator's remove is used so entries can be dropped while looping
                        // without a ConcurrentModificationException. Every entry with a matching
                        // index is removed, not just the first.
                        for (Iterator<ScenarioObject.Scenario> it = scenarios.iterator(); it.hasNext(); ) {
                            ScenarioObject.Scenario scenario = it.next();
                            if ( scenario.getIndex() == index)
                                it.remove();
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> _scenarios) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // onGet replaces the whole list rather than merging, so rows missing from
                        // the reply disappear.
                        scenarios.clear();
                        scenarios.addAll(_scenarios);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario _scenario) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> {
                        // Only the first entry with the matching index is replaced. If none
                        // matches, the list stays the same and only the refresh runs.
                        for (int ii = 0; ii< scenarios.size(); ii++)
                            if (scenarios.get(ii).getIndex() == index) {
                                scenarios.set(ii, _scenario);
                                break;
                            }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String str) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show());
            }
        });
        // The cached scenarios are shown at once, before the reply to Get() arrives through onGet.
        scenarios.clear();
        scenarios.addAll(app4Gang.ScenarioO.getScenarios());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        view.<FloatingActionButton>findViewById(R.id.FloatingActionButton).setOnClickListener(
                v -> {
                    AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
                    alertdialog.setTitle(getString(R.string.create_new_automation));
                    EditText editText = new EditText(getActivity());
                    editText.setHint(getString(R.string.automation_name));
                    alertdialog.setView(editText);
                    alertdialog.setPositiveButton(getString(R.string.create), (d, ii) -> {
                        // The check is an exact, case-sensitive match against the rows shown now.
                        // For example, "Night" blocks "Night" but not "night". An empty name is
                        // accepted unless an existing scenario already has an empty name.
                        for (ScenarioObject.Scenario sc: scenarios)
                            if (sc.getName().equals(editText.getText().toString())) {
                                Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                                return;
                            }
                        name = editText.getText().toString();
                        Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                        intent.putExtra("MAC", app4Gang.getMac());
                        addLauncher.launch(intent);
                    });
                    alertdialog.show();
                }
        );
        // Asks ScenarioO for the current list. The answer is expected through onGet, which is why
        // the callbacks are registered first.
        app4Gang.ScenarioO.Get();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callbacks once the view is gone, so ScenarioO no longer posts updates into a
        // fragment that has no list.
        app4Gang.ScenarioO.setInterfaceScenario(null);
    }

    /**
     * Every listener is rebound in each getView because ListView recycles row views, and each
     * lambda must capture the scenario at the current position.
     */
    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {
        ScenarioAdapter(Context context,  ArrayList<ScenarioObject.Scenario> scenarios){
            // Resource id 0 is passed because getView inflates its own row layout and never uses
            // ArrayAdapter's default view.
            super(context, 0, scenarios);
        }
        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;
            // A fresh row gets its child lookups cached in a ViewHolder stored as the tag. A
            // recycled row reuses that holder.
            if (view == null) {
                view = inflater.inflate(R.layout.row_4gang_scenario, parent, false);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else viewHolder = (ViewHolder) view.getTag();
            rootOnClick = true;
            final ScenarioObject.Scenario scenario = getItem(position);
            // A scenario with an empty name is shown with the generic automation label.
            if (scenario.getName().length() > 0)
                viewHolder.textAutomation.setText(scenario.getName());
            else viewHolder.textAutomation.setText(getString(R.string.automation));
            // A touch on the rightmost 10% of the name opens the rename dialog instead of the editor
            viewHolder.textAutomation.setOnTouchListener((view1, motionEvent) -> {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // x is the touch position as a percentage of the text width. With a width of
                    // 400 px, a touch at 370 px gives 92 and opens rename, while a touch at 350 px
                    // gives 87 and does not. The listener returns false, so the touch is never
                    // consumed here.
                    int x = (int) (motionEvent.getX() * 100 / viewHolder.textAutomation.getWidth());
                    if (x >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
                        alertdialog.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        alertdialog.setView(editText);
                        alertdialog.setPositiveButton(getString(R.string.rename), (d, ii) -> {
                            // The rename changes the row's own object in place, then sends it to
                            // ScenarioO.Edit.
                            scenario.setName(editText.getText().toString());
                            app4Gang.ScenarioO.Edit(scenario);
                        });
                        alertdialog.show();
                    }
                } return false;
            });
            // The label, colour and end icon all follow getEnabled(), so a disabled scenario shows
            // a dimmed "disabled" label.
            viewHolder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            viewHolder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
            viewHolder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            viewHolder.tpEnabled.setOnClickListener(v -> {
                // Tapping flips the flag on the row's object and sends the whole scenario through
                // Edit.
                scenario.setEnabled(!scenario.getEnabled());
                app4Gang.ScenarioO.Edit(scenario);
            });
            viewHolder.imagePlay.setOnClickListener(v -> {
                try {
                    // Play sends only the scenario's index under "I". For example, index 3 sends
                    // {"I":3} as the "Scenario.Play" payload.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("I", scenario.getIndex());
                    app4Gang.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            String str = scenario.getDelay() + " " + getString(R.string.seconds);
            viewHolder.textDelay.setText(str);
            viewHolder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder alertdialog = new AlertDialog.Builder(getActivity());
                alertdialog.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                alertdialog.setView(editText);
                alertdialog.setPositiveButton(getString(R.string.set), (d, ii) -> {
                    // Empty input is ignored silently. Text that will not parse, such as a number
                    // too large for int, becomes -1, so it falls into the range error.
                    if (editText.getText().length() > 0) {
                        int delay;
                        try {
                            delay = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            delay = -1;
                        }
                        // The accepted range is 0 to 250 seconds inclusive. For example, 250 is
                        // saved, while 251 only shows the range toast.
                        if (delay <= 250 && delay >= 0) {
                            scenario.setDelay(delay);
                            app4Gang.ScenarioO.Edit(scenario);
                        } else Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                alertdialog.show();
            });
            viewHolder.conditionView.setScenario(scenario, app4Gang);
            // The condition area gets a conflict border whenever ScenarioO.isConflicted reports
            // this scenario.
            viewHolder.conditionView.setBackgroundResource(app4Gang.ScenarioO.isConflicted(scenario) ?
                            R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            viewHolder.executeView.setScenario(scenario, app4Gang);
            view.setOnClickListener(v -> {
                // The editor receives the scenario itself as a Serializable extra, plus the device
                // MAC.
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), Activity4GangEditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", app4Gang.getMac());
                    editLauncher.launch(intent);
                } else rootOnClick = true;
            });
            return view;
        }
    }

    /**
     * Caches the row's child views once per inflated row, so recycled rows skip the findViewById
     * calls.
     */
    private static class ViewHolder{
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        ViewHolder(View view) {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }
}
