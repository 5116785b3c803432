/*
 * Shows four image buttons and reports the tapped one to an outside listener as an integer code:
 * arm sends 0, disarm 1, SOS 2, home 3. Taps made before setInterfaceConditionStatus is called are
 * dropped.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionStatus extends Fragment {

    private InterfaceConditionStatus interfaceConditionStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_asapack_main, container, false);

        ImageView imageViewArm    = (ImageView)view.findViewById(R.id.ImageViewArm);
        ImageView imageViewHome   = (ImageView)view.findViewById(R.id.ImageViewHome);
        ImageView imageViewDisarm = (ImageView)view.findViewById(R.id.ImageViewDisarm);
        ImageView imageViewSOS    = (ImageView)view.findViewById(R.id.ImageViewSOS);

        // The codes follow the order arm, disarm, SOS, home, not the order in which the views are
        // looked up, so home is 3 even though it is found second.
        imageViewArm.setOnClickListener(view1 -> doStatus(0));

        imageViewDisarm.setOnClickListener(view12 -> doStatus(1));

        imageViewSOS.setOnClickListener(view13 -> doStatus(2));

        imageViewHome.setOnClickListener(view14 -> doStatus(3));

        return view;

    }

    /**
     * Forwards the code only when a listener is attached. Otherwise the tap is ignored, with no
     * error.
     */
    private void doStatus(int g)
    {
        if (interfaceConditionStatus!=null)
            interfaceConditionStatus.onStatus(g);
    }

    public void setInterfaceConditionStatus(InterfaceConditionStatus arg)
    {
        // The field is read at tap time, so a listener attached after onCreateView still receives
        // later taps.
        interfaceConditionStatus = arg;
    }

    public interface InterfaceConditionStatus {

        void onStatus(int x);

    }

}
