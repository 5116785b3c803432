/*
 * Shows the layout named fragment_asapack_main and turns taps on its four status images into a
 * status code for the registered callback.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioConditionStatus extends Fragment {
    private InterfaceConditionStatus interfaceConditionStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asapack_main, container, false);
        ImageView imageViewArm = view.findViewById(R.id.ImageViewArm);
        ImageView imageViewHome = view.findViewById(R.id.ImageViewHome);
        ImageView imageViewDisarm = view.findViewById(R.id.ImageViewDisarm);
        ImageView imageViewSOS = view.findViewById(R.id.ImageViewSOS);

        // The codes do not follow the lookup order above: Arm 0, Disarm 1, SOS 2, Home 3.
        imageViewArm.setOnClickListener(v -> doStatus(0));
        imageViewDisarm.setOnClickListener(v -> doStatus(1));
        imageViewSOS.setOnClickListener(v -> doStatus(2));
        imageViewHome.setOnClickListener(v -> doStatus(3));
        return view;
    }

    private void doStatus(int status) {
        // Taps are ignored until a callback is set.
        if (interfaceConditionStatus != null) interfaceConditionStatus.onStatus(status);
    }

    public void setInterfaceConditionStatus(InterfaceConditionStatus interfaceConditionStatus) {
        this.interfaceConditionStatus = interfaceConditionStatus;
    }

    //-----------------------------------------------------------------------------
    public interface InterfaceConditionStatus {
        void onStatus(int status);
    }

}
