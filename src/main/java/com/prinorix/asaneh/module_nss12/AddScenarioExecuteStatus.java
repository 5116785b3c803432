/*
 * Shows four image options and, on a tap, switches the tapped image to its "on" drawable and
 * reports a fixed code through an optional callback. The codes are 0 for arm, 1 for disarm, 2 for
 * SOS and 3 for home. Tapping one option leaves the other images as they are.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteStatus extends Fragment {
    private InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus;

    /**
     * type is 0 to 3, one fixed code per image, set in onCreateView.
     */
    public interface InterfaceScenarioExecuteStatus {
        void onSelect(int type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_status, container, false);

        ImageView imageArm = (ImageView) view.findViewById(R.id.ImageViewArm);
        // The image is swapped before the callback, so it changes even when no listener is set.
        imageArm.setOnClickListener(view2 -> {
            imageArm.setImageResource(R.drawable.arm_on);
            if (interfaceScenarioExecuteStatus != null) interfaceScenarioExecuteStatus.onSelect(0);
        });

        ImageView imageDisarm = (ImageView) view.findViewById(R.id.ImageViewDisarm);
        imageDisarm.setOnClickListener(view2 -> {
            imageDisarm.setImageResource(R.drawable.disarm_on);
            if (interfaceScenarioExecuteStatus != null) interfaceScenarioExecuteStatus.onSelect(1);
        });

        ImageView imageSOS = (ImageView) view.findViewById(R.id.ImageViewSOS);
        imageSOS.setOnClickListener(view2 -> {
            imageSOS.setImageResource(R.drawable.sos_on);
            if (interfaceScenarioExecuteStatus != null) interfaceScenarioExecuteStatus.onSelect(2);
        });

        ImageView imageHome = (ImageView) view.findViewById(R.id.ImageViewHome);
        imageHome.setOnClickListener(view2 -> {
            imageHome.setImageResource(R.drawable.home_on);
            if (interfaceScenarioExecuteStatus != null) interfaceScenarioExecuteStatus.onSelect(3);
        });
        return view;
    }

    /**
     * May be called before or after the view exists, because each click lambda reads the field
     * when tapped.
     */
    public void setInterfaceScenarioExecuteStatus(InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus) {
        this.interfaceScenarioExecuteStatus = interfaceScenarioExecuteStatus;
    }
}
