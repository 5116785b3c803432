/*
 * Lets the user pick one existing scenario from the server's list and choose whether it should be
 * enabled or disabled, then reports the choice to a listener. onCreateView takes the AppServer
 * from the Asaneh application, fills a ListView through ScenarioAdapter and wires the confirm
 * button. Tapping a row stores its position in index and shows its name in textView. Pressing the
 * button looks the scenario up again by that position and passes its own getIndex value together
 * with 1 or 0 from the switch.
 */
package com.prinorix.asaneh.server;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenario extends Fragment
{
    /**
     * Adapter position of the last tapped row. The value -1 means nothing is selected yet, and the
     * confirm button then shows a toast instead of calling the listener.
     */
    private int index = -1;
    private AppServer appServer;
    private TextView textView;
    /**
     * Kept from onCreateView so the inner adapter can inflate rows.
     */
    private LayoutInflater inflater;
    private InterfaceExecuteSmart interfaceExecuteSmart;

    public interface InterfaceExecuteSmart
    {void onSelect (int smartIndex, int enable);}

    public void setInterfaceExecuteSmart (InterfaceExecuteSmart _interface)
    {interfaceExecuteSmart = _interface;}

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_execute_smart, container, false);
        appServer = ((Asaneh) getActivity().getApplication()).appServer;

        //get ui
        Button button = view.findViewById(R.id.Button1);
        ListView listView = view.findViewById(R.id.ListView1);
        SwitchCompat switchCompat = view.findViewById(R.id.Switch1);
        // Only the switch label follows the state here; the enable flag itself is read from
        // isChecked when the button is pressed.
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> switchCompat.setText(getString(isChecked ? R.string.enabled : R.string.disabled)));
        textView = view.findViewById(R.id.TextView1);

        //init
        listView.setAdapter(new ScenarioAdapter(getActivity(), appServer.scenarioO.getScenarios()));
        button.setOnClickListener(v ->
        {
            if (index == -1)
                Toast.makeText(getActivity(), getString(R.string.first_select_a_smart), Toast.LENGTH_LONG).show();
            else
            {
                if (interfaceExecuteSmart != null)
                    interfaceExecuteSmart.onSelect(appServer.scenarioO.getScenarios().get(index).getIndex(), switchCompat.isChecked() ? 1 : 0);
            }
        });

        return view;
    }

    private class ScenarioAdapter extends ArrayAdapter<ScenarioObject.Scenario>
    {
        ScenarioAdapter (Context context, ArrayList<ScenarioObject.Scenario> list)
        {super(context, 0, list);}

        @Override
        public View getView (int position, View convertView, ViewGroup parent)
        {
            AddScenarioExecuteScenario.Holder holder;

            if (convertView == null)
            {
                // Rows reuse the condition-device row layout. A Holder is stored as the view's
                // tag, so recycled views skip the findViewById lookup.
                convertView = inflater.inflate(R.layout.row_item_condition_device, parent, false);
                holder = new AddScenarioExecuteScenario.Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (AddScenarioExecuteScenario.Holder) convertView.getTag();

            holder.textView1.setText(getItem(position).getName());
            holder.textView1.setDrawables(R.drawable.scenario_black, R.drawable.right, 0, 0);

            // The click listener is set again on every bind, so the captured position matches the
            // item the recycled view now shows.
            convertView.setOnClickListener(v ->
            {
                textView.setText(getItem(position).getName());
                index = position;
            });

            return convertView;
        }
    }

    private static class Holder
    {
        tpTextView textView1;

        Holder (View view)
        {textView1 = view.findViewById(R.id.TextView1);}
    }
}
