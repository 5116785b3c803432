/*
 * Shows every scenario name in a ListView, and tapping a row reports that scenario's index through
 * InterfaceExecuteScenarioPlay. setAsaPack must be called before the view is created, since both
 * the row list and the click handler read getAllScenarios. The inflater is kept from onCreateView
 * so the adapter can build rows with it.
 */
package com.prinorix.asaneh.module_asapack;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class AddScenarioExecuteScenarioPlay extends Fragment 
{
    public interface InterfaceExecuteScenarioPlay {
        void onSelect(int scenarioIndex);
    }
	private AsaPack asaPack;
	private InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay;
	/**
	 * getView depends on this, so rows can only be built after onCreateView has run.
	 */
	private LayoutInflater inflater;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
    	this.inflater = inflater;
        final View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_scenario_play, container, false);
    	
    	ArrayList<String> dataSource = new ArrayList<>();
		for(AsaPack.Scenario scenario : asaPack.getAllScenarios()) 
		    dataSource.add(scenario.getName());
		
		ScenarioAdapter AdapterObj;
    	ListView lv = view.findViewById(R.id.ListView1);
       	AdapterObj = new ScenarioAdapter(getActivity(), dataSource);        
       	lv.setAdapter(AdapterObj);
        
		return view;
	}
	
	
	
	
	
	
    private class ScenarioAdapter extends ArrayAdapter<String> 
    {
    	ScenarioAdapter(Context context, ArrayList<String> dataSource) 
    	{ 
    		// Passes resource 0 because getView inflates its own row layout instead of using
    		// ArrayAdapter's default.
    		super(context, 0, dataSource); 
    	}
    	
    	public View getView(final int position, View convertView, ViewGroup parent)
    	{
    		final tpTextView item;
        	// Reuses a recycled row when the list supplies one and inflates a new row only
        	// otherwise.
        	if (convertView == null)
        		convertView = inflater.inflate(R.layout.row_asapack_add_scenario_execute_scenario_play, parent, false);
        	// The row layout's root must be a tpTextView, or this cast throws ClassCastException.
        	item = (tpTextView)convertView;
        	final String txt = getItem(position);
    		item.setText(txt);
    		// The listener is replaced on every bind, so a recycled row reports its current
    		// position rather than the one it was built for.
    		convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Position indexes getAllScenarios in the same order as dataSource, and the
					// scenario's getIndex value is what gets reported.
					if(interfaceExecuteScenarioPlay!=null)
						interfaceExecuteScenarioPlay.onSelect(asaPack.getAllScenarios().get(position).getIndex());
				}
			});
    		return convertView;
    	}
    	
    	
    }	
	
	
	
	public void setAsaPack(AsaPack asaPack) {
		this.asaPack = asaPack;
	}
	
	public void setInterfaceExecuteScenarioPlay(InterfaceExecuteScenarioPlay interfaceExecuteScenarioPlay) {
    	this.interfaceExecuteScenarioPlay = interfaceExecuteScenarioPlay;
    }
}
