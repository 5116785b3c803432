/*
 * Shows the list of automation scenarios kept by appNPR12.ScenarioO and turns each user action
 * into a request to that object: create, edit, remove, rename, enable or disable, set delay and
 * play. The local scenarios list is the adapter's backing list, and it changes only inside the
 * InterfaceScenario callbacks, so an action shows up only once ScenarioO reports it back.
 * onCreateView registers the callback first, then shows the current snapshot, and only then calls
 * Get(), so any reply that comes through the callback reaches this view. onDestroyView unregisters
 * the callback. New scenarios go from a name dialog to AddScenarioActivity and come back through
 * addLauncher; tapping a row opens ActivityNPR12EditScenario, whose result is handled by
 * editLauncher.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.prinorix.asaneh.module_npr12.ScenarioObject.InterfaceScenario;
import com.prinorix.asaneh.module_npr12.ScenarioObject.Scenario;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment {
    /**
     * This is the same list object the adapter wraps. It is changed only on the main thread and is
     * always followed by notifyDataSetChanged, so the ListView never sees a change it was not told
     * about.
     */
    private final ArrayList<Scenario> scenarios = new ArrayList<>();
    /**
     * Holds the name typed in the create dialog while AddScenarioActivity is open. The result
     * callback is a separate lambda, so the name has to be kept here to reach it.
     */
    private String name = "";
    private ScenarioAdapter adapter;
    /**
     * Set to false when the right edge of a name is touched. The row click that follows the same
     * touch then only resets it to true instead of opening the edit screen. getView also resets it
     * on every bind.
     */
    private boolean rootOnClick = true;

    private AppNPR12 appNPR12;
    private LayoutInflater inflater;

    public AutomationFragment(AppNPR12 appNPR12) {
        this.appNPR12 = appNPR12;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // Each callback posts the list change and notifyDataSetChanged together to the UI thread.
        appNPR12.ScenarioO.setInterfaceScenario(new InterfaceScenario() {
            @Override
            public void onAdd(Scenario scenario) {
                // Appends without checking for duplicates. An onAdd for an index that is already
                // listed would show two rows.
                new Handler(Looper.getMainLooper()).post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(int index) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Uses the iterator's remove so entries can be dropped while iterating. Every
                    // entry with a matching index is removed, not just the first.
                    for (Iterator<Scenario> iterator = scenarios.iterator(); iterator.hasNext(); ) {
                        Scenario scenario = iterator.next();
                        if (scenario.getIndex() == index)
                            iterator.remove();
                    }
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onGet(ArrayList<Scenario> scenarios) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Clearing and refilling keeps the same list instance the adapter holds.
                    // Assigning a new list would leave the adapter showing the old one.
                    AutomationFragment.this.scenarios.clear();
                    AutomationFragment.this.scenarios.addAll(scenarios);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(int index, Scenario scenario) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    // Only the first entry with a matching index is replaced. If no index matches,
                    // the list stays unchanged and only the redraw happens.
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
            public void onError(String string) {
                // The fragment may already be detached when an error arrives. In that case
                // getActivity() is null and the message is dropped.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), string, Toast.LENGTH_SHORT).show());
            }
        });

        // Shows the snapshot at once. The reply to Get() below later replaces it through onGet.
        scenarios.clear();
        scenarios.addAll(appNPR12.ScenarioO.getScenarios());
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton floatingActionButton = view.findViewById(R.id.FloatingActionButton);
        floatingActionButton.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.create_new_automation));
            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            builder.setView(editText);
            builder.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                // The duplicate check compares exact strings and is case-sensitive. For example,
                // "Night" blocks another "Night" but not "night". An empty name passes unless some
                // scenario already has an empty name.
                for (Scenario scenario : scenarios) {
                    if (scenario.getName().equals(editText.getText().toString())) {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", appNPR12.getMac());
                addLauncher.launch(intent);
            });
            builder.show();
        });

        // This is called after the callback is registered, so a reply delivered through onGet
        // lands in this fragment's list.
        appNPR12.ScenarioO.Get();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Removes the listener set in onCreateView so later callbacks no longer post updates
        // against this destroyed view's adapter.
        appNPR12.ScenarioO.setInterfaceScenario(null);
        super.onDestroyView();
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires. Only the presence
     * of data is checked here, not the result code. The returned scenario gets the stored name and
     * a fresh index, then goes to Add; the row appears when onAdd fires.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
                    scenario.setName(name);
                    // Index is a random unused value from 0 to 255.
                    scenario.setIndex(Device.unusedIndex(scenarios, Scenario::getIndex));
                    appNPR12.ScenarioO.Add(scenario);
                }
            });

    /**
     * Acts only on RESULT_OK with data. A "Delete" flag takes priority over a returned scenario.
     * If neither is present, nothing is sent.
     */
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    if (result.getData().getBooleanExtra("Delete", false)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        // Removal waits for confirmation. The index comes from the "Index" extra
                        // and is -1 when that extra is missing.
                        builder.setPositiveButton(getString(R.string.remove),
                                (dialog, which) -> appNPR12.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                        builder.show();
                    } else if (result.getData().getSerializableExtra("Scenario") != null) {
                        Scenario scenario = (Scenario) result.getData().getExtras().getSerializable("Scenario");
                        appNPR12.ScenarioO.Edit(scenario);
                    }
                }
            });

    /**
     * Caches the row's child views and is stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private static class Holder {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View view) {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }

    /**
     * Passes resource id 0 to ArrayAdapter because getView inflates row_npr12_scenario itself and
     * never uses the default layout.
     */
    private class ScenarioAdapter extends ArrayAdapter<Scenario> {

        ScenarioAdapter(Context context, ArrayList<Scenario> scenarios) {
            super(context, 0, scenarios);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A null convertView means a fresh row that needs inflating. Otherwise a recycled row
            // reuses its Holder and all listeners are set again below, so they point at this
            // position's scenario.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_npr12_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();

            // Rebinding resets the flag, so a rename touch cannot leave a stale false that
            // swallows a later, unrelated row click.
            rootOnClick = true;
            Scenario scenario = getItem(position);
            // An empty name falls back to the generic automation label.
            if (scenario.getName().length() > 0)
                holder.textAutomation.setText(scenario.getName());
            else
                holder.textAutomation.setText(getString(R.string.automation));
            // A touch on the right edge of the name opens the rename dialog and suppresses the row click
            holder.textAutomation.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // place is the touch x as a percentage of the name's width. For example, with
                    // a width of 400 px, x = 370 gives 92, which opens rename, while x = 300 gives
                    // 75 and does nothing. Returning false lets the touch continue to the row's
                    // click listener, which rootOnClick then suppresses.
                    int place = (int) (event.getX() * 100 / holder.textAutomation.getWidth());
                    if (place >= 90) {
                        rootOnClick = false;
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        editText.setText(scenario.getName());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            // Mutates the Scenario object held in the list, then sends it through
                            // Edit. The row is redrawn on the next notify, such as onEdit.
                            scenario.setName(editText.getText().toString());
                            appNPR12.ScenarioO.Edit(scenario);
                        });
                        builder.show();
                    }
                }
                return false;
            });
            holder.tpEnabled.setText(scenario.getEnabled() ? getString(R.string.enabled) : getString(R.string.disabled));
            // 0xffaaaaaa is an opaque grey, used to dim disabled scenarios.
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            // Flips the flag on the listed object and sends the whole scenario through Edit. The
            // label updates on the next redraw.
            holder.tpEnabled.setOnClickListener(v -> {
                scenario.setEnabled(!scenario.getEnabled());
                appNPR12.ScenarioO.Edit(scenario);
            });
            holder.imagePlay.setOnClickListener(v -> {
                try {
                    // The play command carries only the index. For example, index 7 sends {"I":7}
                    // under "Scenario.Play".
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("I", scenario.getIndex());
                    appNPR12.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            String delay = scenario.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.set), (dialog, which) -> {
                    // Empty input is ignored without a message. Text that fails to parse, such as
                    // a number too long for an int, becomes -1, so the range check rejects it.
                    // Accepted values are 0 to 250 inclusive; for example, 300 shows the range
                    // toast.
                    if (editText.getText().length() > 0) {
                        int seconds;
                        try {
                            seconds = Integer.parseInt(editText.getText().toString());
                        } catch (NumberFormatException e) {
                            seconds = -1;
                        }
                        if (seconds > 250 || seconds < 0)
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                        else {
                            scenario.setDelay(seconds);
                            appNPR12.ScenarioO.Edit(scenario);
                        }
                    }

                });
                builder.show();
            });
            holder.conditionView.setScenario(scenario);
            // A scenario that ScenarioO reports as conflicted gets a different border around its
            // condition.
            holder.conditionView.setBackgroundResource(appNPR12.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, appNPR12);
            // Opens the edit screen with the scenario and the device MAC. If the click came from a
            // rename touch, it only re-arms rootOnClick.
            convertView.setOnClickListener(v -> {
                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNPR12EditScenario.class);
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", appNPR12.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;
            });
            return convertView;
        }
    }
}
