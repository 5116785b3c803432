/*
 * Builds a fixed, hand-written release-notes list and shows, in a dialog, only the entries newer
 * than the code given to the constructor and at least the base code set later. The constructor
 * fills the list through addVersion, which drops every entry whose code is not above that code.
 * setBaseCode records a lower bound and reports whether entries exist below the newest one.
 * onCreate then filters by that bound and hands the result to a ListView through ChangeAdapter,
 * which renders each Version into a recycled row. Calls must go constructor, then setBaseCode,
 * then show, because the bound is read only when the dialog is first created.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class DialogVersion extends Dialog{

	/**
	 * Caches the two row TextViews so a recycled row skips repeated findViewById lookups; one
	 * instance is stored as the row view's tag.
	 */
	private static class ViewHolder
	{
		TextView txtName;
		TextView txtChanges;
		
		ViewHolder(View view)
		{
			txtName = view.findViewById(R.id.TextviewName);
			txtChanges = view.findViewById(R.id.TextViewChanges);
		}
	}
	
	/**
	 * One release entry, keyed by an integer code used for both filtering and display, with a
	 * display name and an ordered list of change lines.
	 */
	private static class Version
	{
		int code;
		String name;
		ArrayList<String> changes = new ArrayList<>();

		/**
		 * The name defaults to the code as text, so an entry with no setName call shows something
		 * like "91(91)".
		 */
		public Version(int code) 
		{
			this.code = code;
			this.name = String.valueOf(this.code);
		}

		public int getCode()
		{
			return code;
		}
		public void setName(String name) 
		{
			this.name = name;
		}
		public String getName() 
		{
			return name;
		}
		public void addChange(String change)
		{
			changes.add(change);
		}
		/**
		 * Numbers the changes from 1 in insertion order, one per line with a trailing newline,
		 * e.g. two changes A and B give "1- A\n2- B\n"; with no changes it returns an empty
		 * string.
		 */
		public String getChanges()
		{
			int counter = 1;
			StringBuilder changes = new StringBuilder();
			for (String change : this.changes)
			{
				changes.append(counter).append("- ").append(change).append("\n");
				counter++;
			}
			return changes.toString();
		}

	}

	/**
	 * Declared non-static so getView can use the outer dialog's inflater.
	 */
	private class ChangeAdapter extends ArrayAdapter<Version>
	{
		ChangeAdapter(Context context,ArrayList<Version> versions) 
		{
			// The layout resource id is 0 because getView inflates its own row layout and never
			// relies on the adapter's default view creation.
			super(context, 0,versions);
		}

		@NonNull
		@Override
		public View getView(int position,View convertView,@NonNull ViewGroup parent)
		{
			final ViewHolder viewHolder;
			// A null convertView means no row is available to reuse, so a new row and holder are
			// built and the holder is attached as the tag; otherwise the tag set here is read
			// back.
			if (convertView == null) 
			{
				convertView = inflater.inflate(R.layout.row_dialog_version, parent,false);
				viewHolder = new ViewHolder(convertView);
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			Version version = getItem(position);
			if (version != null) 
			{
				// Shows the name followed by the code in parentheses, e.g. name "N" and code 91
				// give "N(91)".
				String name = version.getName()+"("+version.getCode()+")";
				viewHolder.txtName.setText(name);
				viewHolder.txtChanges.setText(version.getChanges());
			}
			return convertView;
		}
	}

	/**
	 * Holds only the entries that passed addVersion, in the ascending code order initialize adds
	 * them, so the last element has the highest code.
	 */
	private final ArrayList<Version> versions = new ArrayList<>();
	/**
	 * Code passed to the constructor; only entries with a strictly greater code are kept.
	 */
	private final int code;
	/**
	 * Field initializers run after super(context), so getContext() already returns the dialog's
	 * context here.
	 */
	private final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	/**
	 * Lower bound for display; it stays 0 until setBaseCode is called, in which case every kept
	 * entry is shown.
	 */
	private int baseCode;

	public DialogVersion(@NonNull Context context,int code) 
	{
		super(context);
		this.code = code;
		// Must run after code is assigned, because addVersion compares against it; run earlier,
		// the final field would still read 0 and nearly every entry would pass.
		initialize();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, or the window rejects the
		// request once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Clears the default window background so only the layout's own drawn shape is visible.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_version);
		// Filtering happens here rather than in setBaseCode, so the latest base code set before
		// the first show is the one used; e.g. constructor code 85 keeps 86 to 91, and base code
		// 87 shows 87 to 91.
		ArrayList<Version> showVersions = new ArrayList<>();
		for (Version version : versions)
		{
			if (version.getCode() >= baseCode)
				showVersions.add(version);
		}
		ChangeAdapter changeAdapter = new ChangeAdapter(getContext(),showVersions);
		ListView listViewVersions = findViewById(R.id.ListView1);
		listViewVersions.setAdapter(changeAdapter);

		// The only button closes the dialog; no result is passed back to the caller.
		findViewById(R.id.ButtonOK).setOnClickListener(view -> dismiss());
	}

	/**
	 * Keeps an entry only when its code is strictly above the constructor code, so an entry equal
	 * to the installed code is left out.
	 */
	private void addVersion(Version version)
	{
		if (version.getCode() > code)
		{
			versions.add(version);
		}
	}
	/**
	 * Entries must be added in ascending code order, because setBaseCode treats the last kept
	 * entry as the newest.
	 */
	private void initialize()
	{
		Version versionHalf = new Version(13);
		versionHalf.setName("1400.04.19");
		versionHalf.addChange("Fix showing automatic status");
		versionHalf.addChange("Restart after setting online mode");
		versionHalf.addChange("Fix renaming devices");
		versionHalf.addChange("Show last changes");
		addVersion(versionHalf);

		Version version14 = new Version(14);
		version14.setName("1400.04.29");
		version14.addChange("Update module firmware is enabled");
		addVersion(version14);

		Version version15 = new Version(15);
		version15.setName("1400.05.03");
		version15.addChange("Set Cooler timer's action to don't care");
		version15.addChange("Change last state per button");
		addVersion(version15);

		Version version16 = new Version(16);
		version16.setName("1400.06.08");
		version16.addChange("Make thermostat maximum limit to 20");
		version16.addChange("Send server certificate to modules");
		addVersion(version16);

		Version version17 = new Version(17);
		version17.setName("1400.06.21");
		version17.addChange("Add support to 8-relays module");
		addVersion(version17);

		Version version18 = new Version(18);
		version18.setName("1400.07.13");
		version18.addChange("Add support to 4-relays module");
		version18.addChange("Add support to 4-Gang module");
		version18.addChange("Add support to RF Gateway module");
		version18.addChange("Add support to Irrigation module");
		version18.addChange("Add support to Power Protection module");
		addVersion(version18);

		Version version19 = new Version(19);
		version19.setName("1400.07.18");
		version19.addChange("Fix buges for 4gang module");
		addVersion(version19);

		Version version20 = new Version(20);
		version20.setName("1400.07.24");
		version20.addChange("Toggle ability for NS-R81 is added");
		addVersion(version20);

		Version version21 = new Version(21);
		version21.setName("1400.07.24");
		version21.addChange("Fixes NS-R81 add scenario execution relay");
		addVersion(version21);

		Version version22 = new Version(22);
		version22.setName("1400.08.01");
		version22.addChange("Shows reminded time for timer");
		addVersion(version22);

		Version version23 = new Version(23);
		version23.setName("1400.08.01");
		version23.addChange("Adding support for RF toggle in scenarios");
		addVersion(version23);

		Version version24 = new Version(24);
		version24.setName("1400.08.10");
		version24.addChange("Saving memory for NP-H31 and NM-R31 scenarios");
		addVersion(version24);

		Version version25 = new Version(25);
		version25.setName("1400.08.12");
		version25.addChange("Removes toggle in NM-R31 automations");
		addVersion(version25);

		Version version26 = new Version(26);
		version26.setName("1400.08.17");
		version26.addChange("Add support for new 8-Relays module");
		addVersion(version26);

		Version version27 = new Version(27);
		version27.setName("1400.08.23");
		version27.addChange("Add support for new 4-Relay module");
		version27.addChange("Check firmware update automatically");
		version27.addChange("Option for selecting server type");
		addVersion(version27);

		Version version28 = new Version(28);
		version28.setName("1400.09.13");
		version28.addChange("Add support for new NS-R41 module");
		addVersion(version28);

		Version version29 = new Version(29);
		version29.setName("1400.09.14");
		version29.addChange("Show inputs status in 4Relay module");
		addVersion(version29);

		Version version30 = new Version(30);
		version30.setName("1400.09.15");
		version30.addChange("Fix some bugs in Cooler");
		addVersion(version30);

		Version version31 = new Version(31);
		version31.setName("1400.09.27");
		version31.addChange("Support SP-R42 led light's brightness and beep sound settings");
		addVersion(version31);

		Version version32 = new Version(32);
		version32.setName("1400.10.01");
		version32.addChange("Support NM-R21");
		addVersion(version32);

		// The integer passed to Version, not the variable name, is what filtering, ordering and
		// the displayed code use.
		Version version33 = new Version(34);
		version33.setName("1400.10.13");
		version33.addChange("Fix mDNS problem");
		addVersion(version33);

		Version version34 = new Version(35);
		version34.setName("1400.10.18");
		version34.addChange("Keep mDNS devices list");
		addVersion(version34);

		Version version35 = new Version(36);
		version35.setName("1400.10.23");
		version35.addChange("Add support of NS-R82");
		addVersion(version35);

		Version version36 = new Version(37);
		version36.setName("1400.11.04");
		version36.addChange("Change app graphic");
		addVersion(version36);

		Version version37 = new Version(38);
		version37.setName("1400.11.20");
		version37.addChange("Show server scenarios");
		version37.addChange("Support NS-S11 touch lock");
		addVersion(version37);

		Version version38 = new Version(39);
		version38.setName("1400.11.23");
		version38.addChange("Add support of server side scenarios");
		addVersion(version38);

		Version version39 = new Version(40);
		version39.setName("1400.11.23");
		version39.addChange("Show unsupported modules");
		addVersion(version39);

		Version version40 = new Version(41);
		version40.setName("1400.12.07");
		version40.addChange("Add support of places");
		version40.addChange("Add support of shares");
		version40.addChange("Support NM-R41");
		addVersion(version40);

		Version version41 = new Version(42);
		version41.setName("1400.12.08");
		version41.addChange("Add Remote control to NM-R41");
		addVersion(version41);

		Version version42 = new Version(43);
		version42.setName("1401.01.17");
		version42.addChange("Add unlock solution in NS-S11");
		addVersion(version42);

		Version version43 = new Version(44);
		version43.setName("1401.01.22");
		version43.addChange("Option of setting beep volume in NS-S11");
		addVersion(version43);

		Version version44 = new Version(45);
		version44.setName("1401.03.02");
		version44.addChange("Add support of multi languages");
		version44.addChange("Fix Cooler settings page");
		version44.addChange("Fix problem of Smart Config");
		addVersion(version44);

		Version version45 = new Version(46);
		version45.setName("1401.03.03");
		version45.addChange("Add support of NT-R41");
		addVersion(version45);

		Version version46 = new Version(48);
		version46.setName("1401.03.09");
		version46.addChange("Add support of NT-R21");
		addVersion(version46);

		Version version47 = new Version(49);
		version47.setName("1401.03.10");
		version47.addChange("Fix bugs of NT-R21");
		version47.addChange("Fix startup connection");
		addVersion(version47);

		Version version48 = new Version(50);
		version48.setName("1401.03.16");
		version48.addChange("Add support of NP-R11");
		addVersion(version48);


		Version version49 = new Version(51);
		version49.setName("1401.03.18");
		version49.addChange("Add auto login option");
		version49.addChange("Improve visual components");
		addVersion(version49);

		Version version50 = new Version(52);
		version50.setName("1401.03.22");
		version50.addChange("Add support of NT-R21");
		addVersion(version50);

		Version version51 = new Version(53);
		version51.setName("1401.03.25");
		version51.addChange("Add support of NM-R32");
		addVersion(version51);

		Version version52 = new Version(54);
		version52.setName("1401.04.15");
		version52.addChange("Change steps of connection");
		addVersion(version52);

		Version version53 = new Version(55);
		version53.setName("1401.04.18");
		version53.addChange("Add support of Remote in 2Relay");
		addVersion(version53);

		Version version54 = new Version(56);
		version54.setName("1401.04.25");
		version54.addChange("Improve connect to internet steps");
		addVersion(version54);

		Version version55 = new Version(57);
		version55.setName("1401.04.30");
		version55.addChange("Add Condition of Google Assistant in Scenarios");
		addVersion(version55);

		Version version56 = new Version(58);
		version56.setName("1401.05.04");
		version56.addChange("Change some icons");
		addVersion(version56);

		Version version57 = new Version(59);
		version57.setName("1401.05.08");
		version57.addChange("Add device_black shortcut on desktop");
		addVersion(version57);

		Version version58 = new Version(61);
		version58.setName("1401.06.28");
		version58.addChange("Change add to internet Wizard");
		version58.addChange("Recover after process death");
		addVersion(version58);

		Version version59 = new Version(62);
		version59.setName("1401.07.25");
		version59.addChange("Option of WIFI Reboot time");
		addVersion(version59);

		Version version60 = new Version(63);
		version60.setName("1401.08.14");
		version60.addChange("Ability of night to morning schedule");
		addVersion(version60);

		Version version61 = new Version(64);
		version61.setName("1401.09.01");
		version61.addChange("Fix some bugs on NS-S11");
		addVersion(version61);

		Version version62 = new Version(65);
		version62.setName("1401.10.24");
		version62.addChange("Fix some issues on NT-R22 Automation");
		addVersion(version62);

		Version version63 = new Version(66);
		version63.setName("1401.12.01");
		version63.addChange("Change icon graphics");
		version63.addChange("Add support of NP-SX1");
		version63.addChange("Add support of NS-S31");
		version63.addChange("Add option of using sim card as sms");
		addVersion(version63);

		Version version64 = new Version(67);
		version64.setName("1401.12.22");
		version64.addChange("Fix persian UI");
		version64.addChange("Improve speed on scenarios");
		addVersion(version64);

		Version version65 = new Version(68);
		version65.setName("1402.02.05");
		version65.addChange("Add sms command");
		version65.addChange("Fix last state of relay");
		addVersion(version65);

		Version version66 = new Version(69);
		version66.setName("1402.03.02");
		version66.addChange("Beta firmware update");
		version66.addChange("Automatic Restart option");
		version66.addChange("Fix Cooler thermometer bug");
		addVersion(version66);

		Version version67 = new Version(70);
		version67.setName("1402.03.09");
		version67.addChange("Repair device menu");
		addVersion(version67);

		Version version68 = new Version(71);
		version68.setName("1402.03.13");
		version68.addChange("Auto update(download and install)");
		addVersion(version68);

		Version version69 = new Version(72);
		version69.setName("1402.03.21");
		version69.addChange("Fix WiFi restart bug");
		addVersion(version69);

		Version version70 = new Version(73);
		version70.setName("1402.03.23");
		version70.addChange("Add NP-H34");
		addVersion(version70);

		Version version71 = new Version(74);
		version71.setName("1402.04.18");
		version71.addChange("Fix NS-R41 SMS settings page");
		addVersion(version71);

		Version version72 = new Version(75);
		version72.setName("1402.04.21");
		version72.addChange("Add output relay for NS-S31");
		addVersion(version72);

		Version version73 = new Version(76);
		version73.setName("1402.05.28");
		version73.addChange("Support of NP-S43 and NP-S44");
		addVersion(version73);

		Version version74 = new Version(77);
		version74.setName("1402.06.05");
		version74.addChange("Fix showing the changes");
		version74.addChange("Fix NT-R22 RF list bug");
		addVersion(version74);

		Version version75 = new Version(78);
		version75.setName("1402.06.12");
		version75.addChange("Add mobile notification for modules");
		addVersion(version75);

		Version version76 = new Version(79);
		version76.setName("1402.08.01");
		version76.addChange("Bug fixes");
		version76.addChange("Add support of NS-S12");
		version76.addChange("Upgrade for NS-S11");
		addVersion(version76);

		Version version77 = new Version(80);
		version77.setName("1402.08.13");
		version77.addChange("Fix reported bugs");
		addVersion(version77);

		Version version78 = new Version(81);
		version78.setName("1402.08.16");
		version78.addChange("Warn for time conflicts");
		addVersion(version78);

		Version version79 = new Version(82);
		version79.setName("1402.09.15");
		version79.addChange("Set device location");
		version79.addChange("Can set sunrise or sunset in times");
		version79.addChange("Add reset factory option");
		version79.addChange("Add internet status in scenarios");
		version79.addChange("Fix bugs");
		addVersion(version79);

		Version version80 = new Version(83);
		version80.setName("1402.10.02");
		version80.addChange("Add NP-C21 for curtains");
		version80.addChange("Fix problem of grayed buttons");
		version80.addChange("Fix problem of Android 14");
		addVersion(version80);

		Version version81 = new Version(84);
		version81.setName("1402.11.02");
		version81.addChange("Add NS-G12 for IR+RF gateway");
		addVersion(version81);

		Version version82 = new Version(85);
		version82.setName("1402.12.19");
		version82.addChange("Fix local/direct bug");
		version82.addChange("Fix NM-R31 initializing button status");
		addVersion(version82);

		Version version83 = new Version(86);
		version83.setName("1403.04.06");
		version83.addChange("Change Security remote panels");
		version83.addChange("Fix Voice Assistant");
		version83.addChange("Change and enhance NS-R41 SMS center");
		addVersion(version83);

		Version version84 = new Version(87);
		version84.setName("1403.05.02");
		version84.addChange("Add NM-R22");
		version84.addChange("Fix IR send code");
		addVersion(version84);

		Version version85 = new Version(88);
		version85.setName("1403.05.30");
		version85.addChange("Fix NS-RF1 pair RF");
		addVersion(version85);

		Version version86 = new Version(89);
		version86.setName("1403.07.02");
		version86.addChange("Add NH-L11");
		addVersion(version86);

		Version version87 = new Version(90);
		version87.setName("1403.07.08");
		version87.addChange("Improve remote add in modules");
		addVersion(version87);

		// Being added last, this entry's code is the one setBaseCode compares against while it
		// remains the highest.
		Version version88 = new Version(91);
		version88.setName("1403.07.23");
		version88.addChange("Update NP-S41,NP-S42 remote settings");
		addVersion(version88);
	}
	/**
	 * Returns whether anything older than the newest kept entry is available to show, which the
	 * caller can use to decide whether the dialog is worth opening.
	 */
	public boolean setBaseCode(int baseCode) 
	{
		boolean outBaseCode = false;
		this.baseCode = baseCode;
		// True only when the list is non-empty and the bound is strictly below the newest code;
		// e.g. with 86 to 91 kept, 87 gives true while 91 gives false even though onCreate would
		// still show entry 91; an empty list always gives false.
		if (!versions.isEmpty() && baseCode < versions.get(versions.size()-1).getCode())
			outBaseCode = true;
		return outBaseCode;
	}

}
