/*
 * Shows four images (arm, disarm, SOS, home). Tapping one swaps it to its "on" drawable and
 * reports a fixed code: arm 0, disarm 1, SOS 2, home 3. A tap changes only the tapped image; the
 * others keep whatever drawable they already show.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteStatus extends Fragment 
{
	/**
	 * Optional; while it is null, taps still change the image but report nothing.
	 */
	private InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus;
	
	public interface InterfaceScenarioExecuteStatus {
        void onSelect(int id);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
    {
        final View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_status, container, false);
        final ImageView ImageViewArm = view.findViewById(R.id.ImageViewArm);
		ImageViewArm.setOnClickListener(view1 -> {
            // The image changes before the callback runs, so the highlight happens even when no
            // listener is set.
            ImageViewArm.setImageResource(R.drawable.arm_on);
            if(interfaceScenarioExecuteStatus!=null)
                interfaceScenarioExecuteStatus.onSelect(0);
        });
        final ImageView ImageViewDisarm = view.findViewById(R.id.ImageViewDisarm);
		ImageViewDisarm.setOnClickListener(view12 -> {
            ImageViewDisarm.setImageResource(R.drawable.disarm_on);
            if(interfaceScenarioExecuteStatus!=null)
                interfaceScenarioExecuteStatus.onSelect(1);
        });
        final ImageView ImageViewSOS = view.findViewById(R.id.ImageViewSOS);
        ImageViewSOS.setOnClickListener(view13 -> {
            ImageViewSOS.setImageResource(R.drawable.sos_on);
            if(interfaceScenarioExecuteStatus!=null)
                interfaceScenarioExecuteStatus.onSelect(2);
        });
        final ImageView ImageViewHome = view.findViewById(R.id.ImageViewHome);
        ImageViewHome.setOnClickListener(view14 -> {
            ImageViewHome.setImageResource(R.drawable.home_on);
            if(interfaceScenarioExecuteStatus!=null)
                interfaceScenarioExecuteStatus.onSelect(3);
        });
		
		return view;
	}
	
	
	
	/**
	 * Can be set before or after the view exists, because each click handler reads the field when
	 * it fires.
	 */
	public void setInterfaceScenarioExecuteStatus(InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus) {
    	this.interfaceScenarioExecuteStatus = interfaceScenarioExecuteStatus;
    }
}
