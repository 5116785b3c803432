/*
 * Hosts the zone and device lists in one frame, switching between them with two tabs, and owns the
 * shared floating add button. Both child fragments are created once per onCreateView and reused on
 * every tab switch through the parent fragment manager. The button calls AddZone or AddDevice
 * depending on zoneMode, and each child gets a callback that shows or hides the button during its
 * removal mode. The zone list is shown first.
 */
package com.prinorix.asaneh.module_asapack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class DevicesFragment extends Fragment
{
    private FrameLayout frameLayout;
    private DevicesZoneFragment devicesZoneFragment;
    private DevicesDeviceFragment devicesDeviceFragment;
    private final AsaPack asaPack;
    private FloatingActionButton fab;
    /**
     * True while the zone tab (position 0) is active. It starts true to match the zone fragment
     * placed at the end of onCreateView.
     */
    private boolean zoneMode = true;

    public DevicesFragment(AsaPack asaPack)
    {
        this.asaPack = asaPack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_asapack_devices, container, false);

        devicesDeviceFragment = new DevicesDeviceFragment(asaPack);
        devicesZoneFragment = new DevicesZoneFragment(asaPack);

        TabLayout tabLayout = view.findViewById(R.id.TabLayout1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                // Position 0 uses the add icon and any other position uses add_blue.
                fab.setImageResource(tab.getPosition() == 0 ? R.drawable.add : R.drawable.add_blue);

                if (tab.getPosition() == 0)
                    getParentFragmentManager().beginTransaction().replace(frameLayout.getId(), devicesZoneFragment).commit();
                else if (tab.getPosition() == 1)
                    getParentFragmentManager().beginTransaction().replace(frameLayout.getId(), devicesDeviceFragment).commit();
                // Any position other than 0 routes the floating button to AddDevice.
                zoneMode = tab.getPosition() == 0;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });
        fab = view.findViewById(R.id.FloatingActionButton);
        fab.setOnClickListener(view1 ->
        {
            if (zoneMode)
                devicesZoneFragment.AddZone();
            else
                devicesDeviceFragment.AddDevice();
        });
        // Both children use the same show/hide rule, so whichever one is visible controls the
        // shared button.
        devicesZoneFragment.setInterfaceFABvisiblity(vis -> fab.setVisibility(vis ? View.VISIBLE : View.GONE));
        devicesDeviceFragment.setInterfaceFABvisiblity(vis -> fab.setVisibility(vis ? View.VISIBLE : View.GONE));

        frameLayout = view.findViewById(R.id.FrameDevice1);

        // Shows the zone list at start without a tab selection event, which is why zoneMode starts
        // true.
        getParentFragmentManager().beginTransaction().replace(frameLayout.getId(), devicesZoneFragment).commit();

        return view;
    }
}
