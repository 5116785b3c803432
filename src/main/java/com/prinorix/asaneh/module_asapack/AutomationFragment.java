/*
 * Shows the automation scenarios of one AsaPack device in a list and turns user actions into text
 * commands sent through that device object. The fragment registers a callback interface on the
 * AsaPack, seeds its list from the scenarios the AsaPack already holds, then sends Scenario.Get.
 * Add, remove, edit and full-list callbacks change the shared list and refresh the adapter.
 * Creating a scenario takes two steps: a name dialog stores the name in a field, then an activity
 * returns the scenario and the add launcher combines the two. Editing, renaming, enabling, delay
 * changes, playing and deletion each end in a command to the AsaPack.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.Activity;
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

public class AutomationFragment extends Fragment
{
    /**
     * Backing list of the adapter, which holds this same instance, so every change here must be
     * followed by notifyDataSetChanged for the rows to update.
     */
    private final ArrayList<AsaPack.Scenario> scenarios = new ArrayList<AsaPack.Scenario>();
    private ScenarioAdapter adapter;
    /**
     * Kept from onCreateView so the adapter can inflate row layouts; rows can only be built after
     * that call.
     */
    private LayoutInflater inflater;
    /**
     * Name typed in the create dialog, held until addLauncher receives the new scenario and
     * applies it.
     */
    private String name = "";
    private AsaPack asaPack;
    /**
     * Shared by all rows. A touch on the right edge of any name clears it, so the row click that
     * follows is swallowed and sets it back to true.
     */
    private boolean rootOnClick=true;

    public AutomationFragment(AsaPack asaPack)
    {
        this.asaPack=asaPack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_asapack_automation, container, false);
        // Add, remove, full-list and error callbacks post their work with runOnUiThread; once the
        // fragment is detached, getActivity() is null and the update is dropped.
        asaPack.setInterfaceScenario(new AsaPack.InterfaceScenario()
        {
            @Override
            public void onAdd(AsaPack.Scenario scenario)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(()->{scenarios.add(scenario); adapter.notifyDataSetChanged();});
            }

            @Override
            public void onRemove(int index)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(()->{
                        // Removes every entry carrying that index, not only the first; an unknown
                        // index leaves the list unchanged.
                        for(Iterator<AsaPack.Scenario> i=scenarios.iterator();i.hasNext();)
                            if (i.next().getIndex()==index) i.remove();
                        adapter.notifyDataSetChanged();});
            }

            @Override
            public void onEdit(int index, AsaPack.Scenario scenario)
            {
                // Replaces only the first entry with a matching index; if none matches, the list
                // stays the same and the adapter is still refreshed.
                for(int i=0;i<scenarios.size();i++)
                    if (scenarios.get(i).getIndex()==index)
                    {
                        scenarios.set(i,scenario);
                        break;
                    }
                if (getActivity() != null)
                    getActivity().runOnUiThread(()->{adapter.notifyDataSetChanged();});
            }

            @Override
            public void onAllScenarios(ArrayList<AsaPack.Scenario> asaPackScenarios)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(()->{scenarios.clear(); scenarios.addAll(asaPackScenarios); adapter.notifyDataSetChanged();});
            }

            @Override
            public void onError(String message)
            {
                if (getActivity() != null)
                    getActivity().runOnUiThread(()->{Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();});
            }
        });
        // Shows the scenarios the AsaPack already holds right away; the Scenario.Get request at
        // the end asks for the current list, which onAllScenarios replaces wholesale.
        scenarios.clear();
        scenarios.addAll(asaPack.getAllScenarios());
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter = new ScenarioAdapter(getActivity(), scenarios));
        ((FloatingActionButton) view.findViewById(R.id.FloatingActionButton)).setOnClickListener((v) ->
        {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(getString(R.string.create_new_automation));
            EditText editText = new EditText(getActivity());
            editText.setHint(getString(R.string.automation_name));
            dialogBuilder.setView(editText);
            dialogBuilder.setPositiveButton(getString(R.string.create), (DialogInterface dialog, int which) ->
            {
                // The duplicate check is an exact, case-sensitive match against the listed names;
                // an empty name passes unless another scenario is also unnamed.
                for (AsaPack.Scenario scenario : scenarios)
                {
                    if (scenario.getName().equals(editText.getText().toString()))
                    {
                        Toast.makeText(getActivity(), editText.getText().toString() + " " + getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Stored now because the activity result carries only the scenario; the launcher
                // reads this field when the result arrives.
                name = editText.getText().toString();
                Intent intent = new Intent(getActivity(), AddScenarioActivity.class);
                intent.putExtra("MAC", asaPack.getMac());
                addLauncher.launch(intent);
            });
            dialogBuilder.show();
        });
        asaPack.sendCommand("Scenario.Get");
        return view;
    }

    /**
     * Caches a row's child views and is stored as the row's tag, so a recycled row reuses it
     * instead of looking the views up again.
     */
    private static class Holder
    {
        tpTextView textAutomation, tpEnabled;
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

    private class ScenarioAdapter extends ArrayAdapter<AsaPack.Scenario>
    {
        ScenarioAdapter(Context context, ArrayList<AsaPack.Scenario> objects)
        {
            super(context, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            Holder holder;
            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.row_asapack_scenario, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else holder = (Holder) convertView.getTag();
            // Rebinding a row resets the flag, so a swallowed click left over from an earlier
            // touch does not block the next one.
            rootOnClick = true;

            AsaPack.Scenario item = getItem(position);
            // Unnamed scenarios show the generic automation label.
            if (item.getName().length() > 0) holder.textAutomation.setText(item.getName());
            else holder.textAutomation.setText(getString(R.string.automation));
            // a touch on the right edge of the name opens the rename dialog instead of the editor
            holder.textAutomation.setOnTouchListener((View v,MotionEvent event)->
            {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    // Converts the touch position to a whole percentage of the name's width. For a
                    // width of 200 px, a touch at 185 px gives 92 and opens the rename dialog,
                    // while 170 px gives 85 and does not.
                    int x = (int) (event.getX() * 100.0f / holder.textAutomation.getWidth());
                    if (x >= 90)
                    {
                        // Cleared before the dialog opens so the row's click listener skips
                        // opening the editor for this same tap.
                        rootOnClick=false;
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                        dialogBuilder.setTitle(getString(R.string.rename));
                        EditText editText = new EditText(getActivity());
                        editText.setText(item.getName());
                        dialogBuilder.setView(editText);
                        dialogBuilder.setPositiveButton(getString(R.string.rename), (DialogInterface dialog, int which) ->
                        {
                            // Renames the listed item in place and sends the whole scenario under
                            // its existing index.
                            item.setName(editText.getText().toString());
                            asaPack.sendCommand("Scenario.Edit", item.toString(item.getIndex()));
                        });
                        dialogBuilder.show();
                    }
                }
                // Returning false leaves the touch unconsumed, so normal click handling still
                // follows.
                return false;
            });

            holder.tpEnabled.setText(getString(item.getEnabled() ? R.string.enabled : R.string.disabled));
            // Opaque black for enabled, light grey for disabled.
            holder.tpEnabled.setTextColor(item.getEnabled() ? 0xff000000 : 0xffaaaaaa);
            holder.tpEnabled.setDrawableEnd(item.getEnabled() ? R.drawable.accept_black : R.drawable.accept_not);
            holder.tpEnabled.setOnClickListener((v)->
            {
                // Flips the flag on the listed item itself before sending it, so the object in the
                // list already holds the new state.
                item.setEnabled(!item.getEnabled());
                asaPack.sendCommand("Scenario.Edit", item.toString(item.getIndex()));
            });
            holder.imagePlay.setOnClickListener((View v) ->
            {
                try
                {
                    JSONObject jsonObject = new JSONObject();
                    // Play needs only the scenario index, sent as {"I": index}.
                    jsonObject.put("I", item.getIndex());
                    asaPack.sendCommand("Scenario.Play", jsonObject.toString());
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
            });

            String delay = item.getDelay() + " " + getString(R.string.seconds);
            holder.textDelay.setText(delay);
            holder.textDelay.setOnClickListener((v) ->
            {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(getString(R.string.set_delay_in_seconds));
                EditText editText = new EditText(getActivity());
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                dialogBuilder.setView(editText);
                dialogBuilder.setPositiveButton(getString(R.string.set), (DialogInterface dialog, int which) ->
                {
                    // Empty input closes the dialog with no change and no message.
                    if (editText.getText().length() > 0)
                    {
                        int sec;
                        // Text that is not a whole number, including digits too large for an int,
                        // becomes -1 so that it fails the range check below.
                        try { sec = Integer.parseInt(editText.getText().toString()); }
                        catch (NumberFormatException e) { sec = -1; }
                        // Only 0 to 250 seconds inclusive is accepted. For example, 30 is sent,
                        // while 251 or -1 shows a toast and leaves the delay unchanged.
                        if (sec <= 250 && sec >= 0)
                        {
                            item.setDelay(sec);
                            asaPack.sendCommand("Scenario.Edit", item.toString(item.getIndex()));
                        } else
                            Toast.makeText(getActivity(), getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                    }
                });
                dialogBuilder.show();
            });

            holder.conditionView.setScenario(item,asaPack);
            // A scenario the AsaPack reports as conflicted gets a different border around its
            // condition.
            holder.conditionView.setBackgroundResource(asaPack.isConflicted(item)?R.drawable.condition_conflicted_border_layout:R.drawable.condition_drawable_layout);
            holder.executeView.setScenario(item,asaPack);

            convertView.setOnClickListener((v) ->
            {
                // Opens the editor only when the tap did not start on the rename zone; otherwise
                // the click just re-arms the flag.
                if(rootOnClick)
                {
                    Intent intent = new Intent(getActivity(), ActivityAsaPackEditScenario.class);
                    // The scenario travels as a Serializable extra together with the device MAC.
                    intent.putExtra("Scenario", item);
                    intent.putExtra("MAC", asaPack.getMac());
                    editLauncher.launch(intent);
                }
                else rootOnClick=true;
            });
            return convertView;
        }
    }

    /**
     * Registered in a field initializer because result launchers must be registered while the
     * fragment is being created, before it starts.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) ->
    {
        // Any result with data is used, whatever its result code; the scenario comes back as a
        // Serializable extra named Scenario.
        if (result.getData() != null)
        {
            AsaPack.Scenario scenario = (AsaPack.Scenario) result.getData().getExtras().getSerializable("Scenario");
            // The name comes from the create dialog, not from the returned activity.
            scenario.setName(name);
            // Index is random in 0 to 255 inclusive, chosen among indices not yet in use.
            scenario.setIndex(Device.unusedIndex(scenarios, AsaPack.Scenario::getIndex));
            asaPack.sendCommand("Scenario.Add", scenario.toString());
        }
    });

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) ->
    {
        // Needs RESULT_OK and data; a Delete flag takes priority over a returned Scenario.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
        {
            if (result.getData().getBooleanExtra("Delete", false))
            {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(getString(R.string.are_you_sure_to_remove_scenario_));
                // Deletion waits for confirmation and sends the index as {"I":n}; a missing Index
                // extra sends -1.
                dialogBuilder.setPositiveButton(getString(R.string.remove), (dialog, which) -> asaPack.sendCommand("Scenario.Delete", "{\"I\":" + result.getData().getIntExtra("Index", -1) + "}"));
                dialogBuilder.show();
            } else if (result.getData().getSerializableExtra("Scenario") != null)
            {
                AsaPack.Scenario scenario = (AsaPack.Scenario) result.getData().getExtras().getSerializable("Scenario");
                // Sent with the no-argument toString, unlike row edits, which pass the index
                // explicitly.
                asaPack.sendCommand("Scenario.Edit", scenario.toString());
            }
        }
    });
}
