/*
 * Shows a two-tab screen that swaps the child fragment in one frame between the zone list and the
 * RF code list. One floating button serves both tabs: its icon and its click action follow the
 * selected tab through zoneMode. Either child can also show or hide that button.
 */
package com.prinorix.asaneh.module_nss12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ZonesFragment extends Fragment {

	private final NSS12 nss12;
	/**
	 * Starts true to match the zone list placed in the frame at start, tab position 0.
	 */
	private boolean zoneMode = true;
	private RFCodeFragment rfCodeFragment;
	private RFZoneFragment rfZoneFragment;
	private FloatingActionButton fab;
	private FrameLayout frameLayout;

	public ZonesFragment(NSS12 nss12) {
		this.nss12 = nss12;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_asapack_devices, container, false);

		// Both children are created anew on each view creation and share the same nss12.
		rfCodeFragment = new RFCodeFragment(nss12);
		rfZoneFragment = new RFZoneFragment(nss12);

		TabLayout tabLayout = rootView.findViewById(R.id.TabLayout1);
		// Only the second tab is relabelled. The layout must define at least two tabs, since
		// getTabAt(1) otherwise returns null and this line throws.
		tabLayout.getTabAt(1).setText(R.string.rf);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// fab and frameLayout are assigned further down. This listener runs only on later
				// tab selection, when both are already set.
				fab.setImageResource(tab.getPosition() == 0 ? R.drawable.add : R.drawable.add_blue);

				if (tab.getPosition() == 0)
					getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), rfZoneFragment).commit();
				else if (tab.getPosition() == 1)
					getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), rfCodeFragment).commit();

				// A position other than 0 or 1 clears zoneMode without swapping the fragment.
				zoneMode = tab.getPosition() == 0;
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
			}
		});

		// Floating Action Button
		fab = rootView.findViewById(R.id.FloatingActionButton);
		// The click goes to whichever child matches the current tab, for example tab 1 gives
		// AddRF.
		fab.setOnClickListener(v -> {
			if (zoneMode) {
				rfZoneFragment.AddZone();
			} else {
				rfCodeFragment.AddRF();
			}
		});

		// Both children drive the same button, so the most recent call decides its visibility,
		// whichever tab is showing.
		rfZoneFragment.setInterfaceFABvisiblity(visible -> fab.setVisibility(visible ? View.VISIBLE : View.GONE));
		rfCodeFragment.setInterfaceFABvisiblity(visible -> fab.setVisibility(visible ? View.VISIBLE : View.GONE));

		frameLayout = rootView.findViewById(R.id.FrameDevice1);
		// This initial placement fires no tab listener, so the button icon stays as the layout
		// sets it until a tab is selected.
		getChildFragmentManager().beginTransaction().replace(frameLayout.getId(), rfZoneFragment).commit();

		return rootView;
	}
}
