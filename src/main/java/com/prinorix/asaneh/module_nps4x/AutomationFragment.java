/*
 * Shows a device's automation scenarios in a list and lets the user create, rename, enable or
 * disable, play, delay, edit and remove them. Each change is sent through nps4x.ScenarioO (Add,
 * Edit, Remove, Get), and the local list changes when ScenarioO reports back through the
 * InterfaceScenario listener set in onCreateView and cleared in onDestroyView. Creating a scenario
 * takes two steps: the name dialog stores the name in a field, and the add launcher applies it to
 * the scenario returned by AddScenarioActivity. Tapping a row opens ActivityNPS4XEditScenario,
 * whose result is either an edited scenario or a delete request.
 */
package com.prinorix.asaneh.module_nps4x;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationFragment extends Fragment
{
    /**
     * Kept from onCreateView so the adapter can inflate row layouts in getView.
     */
    private LayoutInflater inflater;
    /**
     * Assigned in onCreateView; every listener callback calls notifyDataSetChanged on it after
     * changing the list.
     */
    private ScenarioAdapter adapter ;
    /**
     * The same list object is the adapter's backing data, so changing it and then notifying the
     * adapter is enough to refresh the rows.
     */
    private final ArrayList<ScenarioObject.Scenario> scenarios = new ArrayList<>() ;
    private NPS4X nps4x ;
    /**
     * Name typed in the create dialog, held until the add launcher's result arrives and then given
     * to the new scenario.
     */
    private String name = "" ;
    /**
     * Set to false when a touch lands in the rename zone of a name, so the row click that follows
     * resets it instead of opening the editor.
     */
    private boolean rootOnClick = true ;


    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result ->
            {
                // The scenario is not added to the list here; it appears only when ScenarioO
                // reports it through onAdd.
                if(result.getData() != null)
                {
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario") ;
                    scenario.setName(name);
                    // Picks a random unused index in 0..255 inclusive. Play commands and the remove,
                    // edit and name lookups refer to a scenario by this index.
                    scenario.setIndex(Device.unusedIndex(scenarios, ScenarioObject.Scenario::getIndex));
                    nps4x.ScenarioO.Add(scenario);
                }
            });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result ->
            {
                // A delete request takes precedence over a returned scenario when the result
                // carries both.
                if(result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                {
                    if(result.getData().getBooleanExtra("Delete", false))
                    {
                        AlertDialog.Builder uiDialog = new AlertDialog.Builder(getActivity());
                        uiDialog.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                        // Removal is sent only on the positive button; dismissing the dialog keeps
                        // the scenario. A missing "Index" extra gives -1.
                        uiDialog.setPositiveButton(getString(R.string.remove), (dialog, which) -> nps4x.ScenarioO.Remove(result.getData().getIntExtra("Index", -1)));
                        uiDialog.show();
                    }
                    else if(result.getData().getSerializableExtra("Scenario") != null)
                    {
                        ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getExtras().getSerializable("Scenario") ;
                        nps4x.ScenarioO.Edit(scenario);
                    }
                }
            });




    public AutomationFragment(NPS4X nps4x)
    {
        this.nps4x = nps4x ;
    }



    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Stored for getView, which inflates rows outside this method.
        this.inflater = inflater ;
        View view = inflater.inflate(R.layout.fragment_smartrelay_automation, container, false);


        // Every callback posts its list change and the adapter refresh to the UI thread. Once the
        // fragment is detached, getActivity() is null and nothing is posted.
        nps4x.ScenarioO.setInterfaceScenario(new ScenarioObject.InterfaceScenario()
        {
            @Override
            public void onAdd(ScenarioObject.Scenario scenario)
            {
                if(getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // Appends at the end, so a new scenario shows as the last row.
                        scenarios.add(scenario) ;
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onRemove(int index)
            {
                if(getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // Removing through the iterator avoids a ConcurrentModificationException
                        // and drops every entry carrying the matching index.
                        Iterator<ScenarioObject.Scenario> iterator = scenarios.iterator();
                        while (iterator.hasNext())
                        {
                            ScenarioObject.Scenario scenario = iterator.next();
                            if(scenario.getIndex() == index)
                                iterator.remove();
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onGet(ArrayList<ScenarioObject.Scenario> scenarios)
            {
                if(getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // Qualified with the outer class because the parameter has the same name
                        // as the field; the whole list is replaced.
                        AutomationFragment.this.scenarios.clear();
                        AutomationFragment.this.scenarios.addAll(scenarios);
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onEdit(int index, ScenarioObject.Scenario scenario)
            {
                if(getActivity() != null)
                    getActivity().runOnUiThread(() ->
                    {
                        // Only the first entry with the matching index is replaced; if none
                        // matches, the list is unchanged but the adapter is still notified.
                        for (int i = 0; i < scenarios.size(); i++)
                        {
                            if(scenarios.get(i).getIndex() == index)
                            {
                                scenarios.set(i, scenario) ;
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    });
            }

            @Override
            public void onError(String errorCode)
            {
                // The error code is shown as it is received, as a short toast.
                if(getActivity() != null)
                    getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), errorCode, Toast.LENGTH_SHORT).show());
            }
        });


        // The field outlives the view, so clearing first keeps entries from doubling when the view
        // is created again.
        scenarios.clear() ;
        // Seeds the list from ScenarioO's scenarios so rows show before the Get reply arrives in
        // onGet.
        scenarios.addAll(nps4x.ScenarioO.getScenarios());

        ListView listView = view.findViewById(R.id.ListView1) ;
        listView.setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));

        FloatingActionButton fabAdd = view.findViewById(R.id.FloatingActionButton) ;
        fabAdd.setOnClickListener(v ->
        {
            AlertDialog.Builder uiDialog = new AlertDialog.Builder(getActivity());
            uiDialog.setTitle(getString(R.string.create_new_automation));
            EditText editText = new EditText(getActivity()) ;
            editText.setHint(getString(R.string.automation_name));
            uiDialog.setView(editText);
            uiDialog.setPositiveButton(getString(R.string.create), (dialog, which) ->
            {
                // The name check uses exact, case-sensitive equals: with "Night" present, "night"
                // is accepted. A match shows a toast and returns without launching.
                for(ScenarioObject.Scenario scenario : scenarios)
                {
                    if(scenario.getName().equals(editText.getText().toString()))
                    {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Saved in the field because the add launcher's callback runs later and reads it
                // there.
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", nps4x.getMac());
                addLauncher.launch(intent);
            });
            uiDialog.show();
        });

        // Requests a fresh list; the reply replaces the seeded entries through onGet.
        nps4x.ScenarioO.Get();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Without this, callbacks would keep reaching a fragment whose view and adapter are gone.
        nps4x.ScenarioO.setInterfaceScenario(null);
    }





    /**
     * Caches a row's child views; it is stored as the row's tag so recycled rows skip the lookups.
     */
    private static class Holder
    {
        tpTextView textAutomation;
        tpTextView tpEnabled;
        ImageView imagePlay;
        TextView textDelay;
        ConditionView conditionView;
        ExecuteView executeView;

        Holder(View view)
        {
            textAutomation = view.findViewById(R.id.TextViewName);
            tpEnabled = view.findViewById(R.id.SwitchEnabled);
            imagePlay = view.findViewById(R.id.ImageViewPlay);
            textDelay = view.findViewById(R.id.TextViewDelay);
            conditionView = view.findViewById(R.id.ConditionView1);
            executeView = view.findViewById(R.id.ExecuteView1);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario>
    {
        ScenarioAdapter(Context context, ArrayList<ScenarioObject.Scenario> scenarios)
        {
            // Resource 0 is passed because getView inflates its own row layout.
            super(context, 0, scenarios);
        }


        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Holder holder ;

            // A null convertView means a new row is needed; otherwise the recycled row's holder is
            // reused.
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.row_nps4x_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            }
            else
                holder = (Holder) convertView.getTag();
            // Reset on each bind so a rename touch on one row cannot block the next click on
            // another.
            rootOnClick = true ;
            ScenarioObject.Scenario scenario = getItem(position);



            // An empty name falls back to the generic automation label.
            if(scenario.getName().length() > 0)
                holder.textAutomation.setText(scenario.getName());
            else holder.textAutomation.setText(getString(R.string.automation));
            // Final copy so the touch lambda can reach the holder.
            final Holder rowHolder = holder ;
            // Touching the right 10% of the name opens the rename dialog
            holder.textAutomation.setOnTouchListener((v, event) ->
            {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    if (((int) (event.getX() * 100 / rowHolder.textAutomation.getWidth())) >= 90)
                    {
                        rootOnClick = false ;
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        alertDialog.setTitle(getString(R.string.rename));
                        final EditText input = new EditText(getActivity());
                        input.setText(scenario.getName());
                        alertDialog.setView(input);
                        alertDialog.setPositiveButton(getString(R.string.rename), (dialog, which) ->
                        {
                            // The row's scenario object is changed in place before Edit is sent.
                            scenario.setName(input.getText().toString());
                            nps4x.ScenarioO.Edit(scenario);
                        });
                        alertDialog.show();
                    }
                return false;
            });

            // Text, colour and end icon all follow the enabled flag.
            holder.tpEnabled.setText(getString(scenario.getEnabled() ? R.string.enabled : R.string.disabled));
            holder.tpEnabled.setTextColor(scenario.getEnabled() ? Color.BLACK : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(scenario.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener(v ->
            {
                // Flips the flag on the shown object, then sends the whole scenario through Edit.
                scenario.setEnabled(!scenario.getEnabled());
                nps4x.ScenarioO.Edit(scenario);
            });


            holder.imagePlay.setOnClickListener(v ->
            {
                try {
                    // The play command carries only the scenario's index, e.g. index 17 sends
                    // {"I":17} with "Scenario.Play".
                    JSONObject object = new JSONObject() ;
                    object.put("I", scenario.getIndex());
                    nps4x.sendCommand("Scenario.Play", object.toString()) ;
                }
                catch(JSONException e)
                {
                    e.printStackTrace();
                }

            });

            // The label shows raw seconds, e.g. 30 becomes "30 " followed by the seconds string.
            String delay = scenario.getDelay() + " " + getString(R.string.seconds) ;
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener(v ->
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle(getString(R.string.set_delay_in_seconds));
                final EditText input = new EditText(getActivity());
                // The number keyboard limits input to digits, but a value too large for int still
                // fails to parse.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                alertDialog.setView(input);
                alertDialog.setPositiveButton(getString(R.string.set), (dialog, which) ->
                {
                    // Empty input closes the dialog without change or message.
                    if (input.getText().length() > 0)
                    {
                        int delayInt;
                        try
                        {
                            delayInt = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e)
                        {
                            // A failed parse becomes -1, so it falls outside the range and shows
                            // the range message, e.g. "99999999999".
                            delayInt = -1;
                        }
                        // Accepts 0 to 250 inclusive: 250 is saved, 251 shows the range message.
                        if ((delayInt <= 250) && (delayInt >= 0))
                        {
                            scenario.setDelay(delayInt);
                            nps4x.ScenarioO.Edit(scenario);
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                alertDialog.show();
            });


            holder.conditionView.setScenario(scenario, nps4x);
            // Conflicted scenarios get a different border around their condition.
            holder.conditionView.setBackgroundResource(nps4x.ScenarioO.isConflicted(scenario) ? R.drawable.condition_conflicted_border_layout : R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(scenario, nps4x);

            // Opens the editor unless the same touch just opened the rename dialog, in which case
            // the flag is reset instead.
            convertView.setOnClickListener(v ->
            {
                if(rootOnClick)
                {
                    Intent intent = new Intent(getActivity(), ActivityNPS4XEditScenario.class);
                    // The scenario goes to the editor as a Serializable extra, along with the
                    // device MAC.
                    intent.putExtra("Scenario", scenario);
                    intent.putExtra("MAC", nps4x.getMac());
                    editLauncher.launch(intent);
                }
                else
                    rootOnClick = true ;
            });
            return convertView;
        }
    }

}
