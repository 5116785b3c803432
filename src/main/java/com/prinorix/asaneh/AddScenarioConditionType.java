/*
 * Shows the condition-type screen by inflating its layout, and holds a callback that the host
 * hands in.
 */
package com.prinorix.asaneh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class AddScenarioConditionType extends Fragment {
	private final ArrayList<ConditionItem> conditions = new ArrayList<>();
	private @SuppressWarnings("unused")
	InterfaceScenario interfaceScenario;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return  inflater.inflate(R.layout.fragment_add_scenario_condition, container, false);
	}
	
	/**
	 * Package-private, so only classes in this package can set the callback. Passing null clears
	 * it.
	 */
	void setInterfaceScenario(InterfaceScenario interfaceScenario) {
		this.interfaceScenario = interfaceScenario;
	}
	
	/**
	 * Callback for reporting a chosen condition as an int value.
	 */
	public interface InterfaceScenario {
		void onSelected(int condition);
	}
	
	
	@SuppressWarnings("unused")
	private static class ConditionItem {
		int icon;
		int string;
	}
}
