/*
 * Lists one device's scenarios in a ListView and turns user actions into ScenarioO calls.
 * onCreateView registers a callback object with ScenarioO, seeds the shared scenarios list from
 * getScenarios, binds that list to the adapter and then calls Get. Each callback posts its change
 * to the main thread before refreshing the adapter. New scenarios go through a name dialog, then
 * AddScenarioActivity, then Add; a row tap opens ActivityNTR41EditScenario, whose result becomes
 * Edit or a confirmed Remove. Row widgets send Edit for rename, enable and delay changes, and the
 * play icon sends a Scenario.Play command.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the scenarios held by appNTR41.ScenarioO and keeps a local copy in step with it through
 * the interface callbacks. Each callback posts the list change and the adapter refresh to the UI
 * thread.
 */
public class AutomationFragment extends Fragment {

    /**
     * Backing list of the adapter: this same object is handed to ScenarioAdapter, so every change
     * here appears once notifyDataSetChanged runs.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>();
    private ScenarioAdapter adapter;
    /**
     * Kept from onCreateView so getView can inflate rows; it is null until the view is created.
     */
    private LayoutInflater inflater;
    private AppNTR41 appNTR41;

    /**
     * Name typed in the create dialog, held here until addLauncher's result arrives, because the
     * result callback cannot reach the dialog's EditText.
     */
    private String name = "";
    /**
     * Shared by all rows: a touch in a name's rename zone clears it, so the click that follows
     * that touch is swallowed once instead of opening the editor; getView sets it back to true on
     * each bind.
     */
    private boolean rootOnClick = true;

    /**
     * Callback work is posted through this handler so list changes and adapter refreshes happen on
     * the main thread, whatever thread ScenarioO calls from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept so onDestroyView can release the same instance that was registered.
     */
    private ScenarioObject.InterfaceScenario interfaceScenario;

    public AutomationFragment(AppNTR41 appNTR41) {

        this.appNTR41 = appNTR41;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        this.inflater = inflater;

        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);

        // Registered before the adapter is assigned below, but every callback body only runs later
        // through mainHandler, after onCreateView has returned, so it finds the adapter set.
        appNTR41.ScenarioO.setInterfaceScenario(interfaceScenario = new ScenarioObject.InterfaceScenario() {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario) {

                // The list change and the refresh are posted to the UI thread together.
                mainHandler.post(() -> {
                    scenarios.add(scenario);
                    adapter.notifyDataSetChanged();
                });

            }

            @Override
            public void onRemove(int index) {

                mainHandler.post(() -> {
                    // Iterator removal drops every entry with the matching index in one pass
                    // without a ConcurrentModificationException; if none matches, the list is
                    // unchanged but still refreshed.
                    Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                    while (iterator.hasNext()) {
                        ScenarioObject.Scenario item = iterator.next();
                        if (item.getIndex() == index) {
                            iterator.remove();
                        }
                    }

                    adapter.notifyDataSetChanged();
                });

            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios2) {

                mainHandler.post(() -> {
                    // The received list replaces the local copy entirely.
                    scenarios.clear();
                    scenarios.addAll(scenarios2);

                    adapter.notifyDataSetChanged();
                });

            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario) {

                mainHandler.post(() -> {
                    // Only the first entry with that index is replaced; an unknown index leaves
                    // the list unchanged.
                    for (int i = 0; i < scenarios.size(); i++) {
                        ScenarioObject.Scenario s = scenarios.get(i);
                        if (s.getIndex() == index) {
                            scenarios.set(i, scenario);
                            break;
                        }
                    }

                    adapter.notifyDataSetChanged();
                });

            }

            @Override
            public void onError(String error) {

                // No Toast is shown once the fragment is detached, because getActivity is then
                // null.
                if (getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show());

            }
        });

        // Seeded from ScenarioO's current list so rows show before any callback arrives.
        scenarios.clear();
        scenarios.addAll(appNTR41.ScenarioO.getScenarios());

        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton btnAdd = view.findViewById(R.id.FloatingActionButton);
        btnAdd.setOnClickListener(view1 -> {
            AlertDialog.Builder alertPrivacy = new AlertDialog.Builder(getActivity());
            alertPrivacy.setTitle(getString(R.string.create_new_automation));
            final EditText name = new EditText(getActivity());
            name.setHint(getString(R.string.automation_name));
            alertPrivacy.setView(name);
            alertPrivacy.setPositiveButton(getString(R.string.create), (dialogInterface, i) -> {

                // Exact, case-sensitive match against the listed names; an empty name is allowed
                // and clashes only with another empty name.
                boolean exist = false;
                for (ScenarioObject.Scenario scenario : scenarios)
                    if (scenario.getName().equals(name.getText().toString())) {
                        exist = true;
                        break;
                    }

                if (!exist) {
                    // Stored before launching because addLauncher reads it when the result
                    // returns.
                    AutomationFragment.this.name = name.getText().toString();
                    Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                    intent.putExtra("MAC", appNTR41.getMac());
                    addLauncher.launch(intent);
                } else
                    Toast.makeText(getActivity(), name.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();

            });
            alertPrivacy.show();
        });

        // Called last, so any reply it triggers lands in a fully built list and adapter.
        appNTR41.ScenarioO.Get();

        return view;

    }

    /**
     * Registered in a field initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Any result that carries data is treated as a new
     * scenario.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null) {
            Bundle extras = result.getData().getExtras();
            ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) extras.getSerializable("Scenario");
            // The name comes from the field set in the create dialog, not from the returned
            // scenario.
            scenario.setName(name);
            // The index is a random unused value from 0 to 255.
            scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
            // The local list is not changed here; entries are only added to it through the onAdd
            // callback.
            appNTR41.ScenarioO.Add(scenario);
        }
    });

    @Override
    public void onDestroyView() {
        // Releases exactly the callback instance registered in onCreateView; a new one is
        // registered if the view is created again.
        appNTR41.ScenarioO.releaseInterfaceScenario(interfaceScenario);
        super.onDestroyView();
    }

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // Only RESULT_OK results with data count: a Delete flag asks for confirmation before
        // Remove, otherwise a returned Scenario is sent to Edit.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

            boolean delete = result.getData().getBooleanExtra("Delete", false);
            if (delete) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                // A missing Index extra yields -1.
                dialog.setPositiveButton(getString(R.string.remove), (dialog1, which) -> appNTR41.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                dialog.show();

            } else {

                // Without a Scenario extra, nothing is sent.
                if (result.getData().getSerializableExtra("Scenario") != null) {

                    Bundle extras = result.getData().getExtras();
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) extras.getSerializable("Scenario");
                    appNTR41.ScenarioO.Edit(scenario);

                }
            }

        }
    });

    /**
     * Binds each Scenario to a row_ntr41_scenario row and reuses recycled rows through Holder.
     */
    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario> {

        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> data) {
            // Resource id 0 is passed because rows are inflated in getView, not by ArrayAdapter.
            super(context, 0, data);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {

            Holder holder;
            if (view == null) {
                view = inflater.inflate(R.layout.row_ntr41_scenario, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else
                holder = (Holder) view.getTag();

            // Each bind clears any leftover rename-zone flag.
            rootOnClick = true;

            ScenarioObject.Scenario item = getItem(position);

            if (item.getName().length() > 0) {

                holder.textAutomation.setText(item.getName());

            } else
                holder.textAutomation.setText(getString(R.string.automation));
            final Holder finalHolder = holder;
            // A touch on the right tenth of the name opens the rename dialog
            holder.textAutomation.setOnTouchListener((view2, event) -> {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Example: a name view 400 px wide touched at x = 370 gives 92 and opens
                    // rename; at x = 300 it gives 75 and nothing happens.
                    int percentage = (int) ((100 * event.getX()) / finalHolder.textAutomation.getWidth());
                    if (percentage >= 90) {

                        rootOnClick = false;

                        AlertDialog.Builder alertPrivacy = new AlertDialog.Builder(getActivity());
                        alertPrivacy.setTitle(getString(R.string.rename));
                        final EditText name = new EditText(getActivity());
                        name.setText(item.getName());
                        alertPrivacy.setView(name);
                        alertPrivacy.setPositiveButton(getString(R.string.rename), (dialogInterface, i) -> {

                            // The item object is changed in place, then sent to Edit.
                            item.setName(name.getText().toString());
                            appNTR41.ScenarioO.Edit(item);

                        });
                        alertPrivacy.show();

                    }
                }

                // Returning false lets the touch go on to normal handling, so the row's click
                // listener still runs and consumes the rootOnClick flag.
                return false;

            });

            // The old listener is detached first, so setChecked on a recycled row does not fire an
            // Edit.
            holder.switchEnabled.setOnCheckedChangeListener(null);
            holder.switchEnabled.setChecked(item.getEnabled());
            holder.switchEnabled.setOnCheckedChangeListener((buttonView, isChecked) -> {
                item.setEnabled(isChecked);
                appNTR41.ScenarioO.Edit(item);
            });

            holder.imagePlay.setOnClickListener(view1 -> {

                JSONObject jsonObject = new JSONObject();
                try {
                    // Example: index 7 sends Scenario.Play with {"I":7}.
                    jsonObject.put("I", item.getIndex());
                    appNTR41.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            });

            String delay = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(view1 -> {

                AlertDialog.Builder alertPrivacy = new AlertDialog.Builder(getActivity());
                alertPrivacy.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText delay1 = new EditText(getActivity());
                delay1.setInputType(InputType.TYPE_CLASS_NUMBER);
                alertPrivacy.setView(delay1);

                alertPrivacy.setPositiveButton(getString(R.string.set), (dialogInterface, i) -> {
                    // Empty input does nothing; text that does not parse, such as a number too
                    // large for int, becomes -1 and fails the range check.
                    if (delay1.getText().length() > 0) {
                        int value;
                        try {
                            value = Integer.parseInt(delay1.getText().toString());
                        } catch (NumberFormatException e) {
                            value = -1;
                        }
                        // The range is 0 to 250 inclusive: 250 is saved, while 251 only shows the
                        // toast.
                        if (value <= 250 && value >= 0) {
                            item.setDelay(value);
                            appNTR41.ScenarioO.Edit(item);
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                alertPrivacy.show();

            });

            holder.conditionView.setScenario(item, appNTR41);
            // A conflicted scenario gets the conflict border around its condition.
            if (appNTR41.ScenarioO.isConflicted(item))
                holder.conditionView.setBackgroundResource(R.drawable.condition_conflicted_border_layout);
            else
                holder.conditionView.setBackgroundResource(R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(item, appNTR41);

            // Tapping the row opens the editor with this scenario, unless a rename touch has just
            // cleared rootOnClick, in which case this click only resets the flag.
            view.setOnClickListener(view1 -> {

                if (rootOnClick) {
                    Intent intent = new Intent(getActivity(), ActivityNTR41EditScenario.class);
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", appNTR41.getMac());
                    editLauncher.launch(intent);
                } else
                    rootOnClick = true;

            });

            return view;

        }

    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    private static class Holder {

        tpTextView textAutomation;
        SwitchCompat switchEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View view) {

            textAutomation = view.findViewById(R.id.TextViewName);

            switchEnabled = view.findViewById(R.id.SwitchEnabled);

            imagePlay = view.findViewById(R.id.ImageViewPlay);

            textDelay = view.findViewById(R.id.TextViewDelay);

            conditionView = view.findViewById(R.id.ConditionView1);

            executeView = view.findViewById(R.id.ExecuteView1);

        }

    }

}
