/*
 * First wizard page: it shows a Next text whose click is passed to the InterfaceNext set by the
 * owner, and the click does nothing while none is set.
 */
package com.prinorix.asaneh.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class FragmentWizard1 extends Fragment {
    private InterfaceNext interfaceNext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_wizard1, container, false);
        TextView tvNext = view.findViewById(R.id.TextViewNext);
        tvNext.setOnClickListener(v -> {
            if (interfaceNext != null) {
                interfaceNext.onNext();
            }
        });
        return view;
    }

    /**
     * The owner must call this before Next is pressed for the click to have any effect.
     */
    void setInterfaceNext(InterfaceNext interfaceNext) {
        this.interfaceNext = interfaceNext;
    }

    interface InterfaceNext {
        void onNext();
    }
}
