/*
 * Collects, in memory, the commands a scenario will send: each OK result from AddCommandActivity
 * appends one command, and a row's delete icon removes that command. Rows draw the module's type
 * icon and the name that appNTR41 gives for its MAC. Next hands the commands list itself, not a
 * copy, to the listener.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The commands that a scenario sends to other modules on the hub. The add button picks a module
 * and its relay states in AddCommandActivity; a row's delete icon drops that command; Next hands
 * the list on. setAppNTR41 must be called before the view is created.
 */
public class AddScenarioExecuteCommands extends Fragment {
    /**
     * A field, so the commands survive when the view is recreated; the adapter wraps this list
     * directly.
     */
    private final ArrayList<ScenarioObject.Command> commands = new ArrayList<>();
    private AppNTR41 appNTR41;
    private InterfaceCommands interfaceCommands;
    private ArrayAdapter<ScenarioObject.Command> adapter;

    /**
     * Registered as the fragment is built, since the result launcher must exist before the
     * fragment starts; a canceled result or one with no data adds nothing, and the same command
     * can be added twice.
     */
    private final ActivityResultLauncher<Intent> addLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    commands.add((ScenarioObject.Command) result.getData().getSerializableExtra("Command"));
                    adapter.notifyDataSetChanged();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ntr41_add_scenario_execute_commands, container, false);
        adapter = new ArrayAdapter<ScenarioObject.Command>(getActivity(), 0, commands) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                if (convertView == null)
                    convertView = inflater.inflate(R.layout.row_ntr41_command_layout, parent, false);
                ScenarioObject.Command command = getItem(position);
                ((ImageView) convertView.findViewById(R.id.ImageView1)).setImageResource(Device.getIcon(command.type));
                ((TextView) convertView.findViewById(R.id.TextView1)).setText(appNTR41.getDeviceName(command.mac));
                convertView.findViewById(R.id.ImageViewDelete).setOnClickListener(v -> {
                    // Removes the first command in the list that equals this one.
                    commands.remove(command);
                    notifyDataSetChanged();
                });
                return convertView;
            }
        };
        ((ListView) view.findViewById(R.id.ListView1)).setAdapter(adapter);
        view.findViewById(R.id.FloatingActionButtonAdd).setOnClickListener(v ->
                addLauncher.launch(new Intent(getActivity(), AddCommandActivity.class).putExtra("MAC", appNTR41.getMac())));
        view.findViewById(R.id.ButtonNext).setOnClickListener(v -> {
            // With no listener set, Next does nothing.
            if (interfaceCommands != null)
                interfaceCommands.onSelect(commands);
        });
        return view;
    }

    public void setAppNTR41(AppNTR41 appNTR41) {
        this.appNTR41 = appNTR41;
    }

    public void setInterfaceCommands(InterfaceCommands interfaceCommands) {
        this.interfaceCommands = interfaceCommands;
    }

    public interface InterfaceCommands {
        void onSelect(Collection<ScenarioObject.Command> commands);
    }
}
