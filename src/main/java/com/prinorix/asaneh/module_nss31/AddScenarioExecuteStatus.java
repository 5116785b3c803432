/*
 * Shows four status images and, on a tap, switches that image to its on drawable and reports a
 * status code, using the numbering documented on the interface. A tap changes only the image that
 * was tapped; the other three keep whatever drawable they have.
 */
package com.prinorix.asaneh.module_nss31;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteStatus extends Fragment {

    /**
     * Nothing is reported if this is null.
     */
    private InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_asapack_add_scenario_execute_status, container, false);

        ImageView imageViewArm = view.findViewById(R.id.ImageViewArm);
        // Arm reports 1.
        imageViewArm.setOnClickListener(view1 -> {

            imageViewArm.setImageResource(R.drawable.arm_on);

            if (interfaceScenarioExecuteStatus != null)
                interfaceScenarioExecuteStatus.onSelect(1);

        });

        ImageView imageViewDisarm = view.findViewById(R.id.ImageViewDisarm);
        imageViewDisarm.setOnClickListener(view1 -> {

            imageViewDisarm.setImageResource(R.drawable.disarm_on);

            if (interfaceScenarioExecuteStatus != null)
                interfaceScenarioExecuteStatus.onSelect(2);

        });

        ImageView imageViewSOS = view.findViewById(R.id.ImageViewSOS);
        // SOS reports 4, while home, set up below, reports 3; the codes follow the interface
        // numbering, not the order of the images.
        imageViewSOS.setOnClickListener(view1 -> {

            imageViewSOS.setImageResource(R.drawable.sos_on);

            if (interfaceScenarioExecuteStatus != null)
                interfaceScenarioExecuteStatus.onSelect(4);

        });

        ImageView imageViewHome = view.findViewById(R.id.ImageViewHome);
        // The home image starts with the same drawable that its click applies, so tapping it only
        // reports 3 and does not change the image.
        imageViewHome.setImageResource(R.drawable.bell_on);
        imageViewHome.setOnClickListener(view1 -> {

            imageViewHome.setImageResource(R.drawable.bell_on);

            if (interfaceScenarioExecuteStatus != null)
                interfaceScenarioExecuteStatus.onSelect(3);

        });

        return view;

    }

    public void setInterfaceScenarioExecuteStatus(InterfaceScenarioExecuteStatus interfaceScenarioExecuteStatus){

        this.interfaceScenarioExecuteStatus = interfaceScenarioExecuteStatus;

    }

    public interface InterfaceScenarioExecuteStatus {

        /**
         * Returns property
         *
         * @link
         *      1: arm
         *      2: disarm
         *      3: home
         *      4: sos
         */
        void onSelect(int link);

    }

}
