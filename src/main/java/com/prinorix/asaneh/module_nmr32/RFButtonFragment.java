/*
 * Shows the NMR32 module's stored RF signals in a list and lets the user add, pair, rename and
 * remove them, or remove several at once. Each user action only sends a request through
 * appNMR32.RFButton. The on-screen list changes when that object reports the device's reply
 * through the InterfaceRFButton listener registered in onCreateView. The fragment keeps its own
 * copy of the signals for the adapter. It fills that copy from the object's cached list, then asks
 * the device for a fresh list. The deleteAll flag is shared between the remove button and the
 * adapter, switching rows into selection mode.
 */
package com.prinorix.asaneh.module_nmr32;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.tpTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class RFButtonFragment extends Fragment
{
	private final AppNMR32 appNMR32;
	/**
	 * Backing list for the adapter, kept separate from the object's list and refilled by copying
	 * from it. Because the two are separate, clearing this one never empties the object's cache.
	 */
	private final ArrayList<Device.RFCode> rfCodes=new ArrayList<>();
	/**
	 * When true, every row shows its checkbox. The next tap on the remove button sends the checked
	 * rows for removal.
	 */
	private boolean deleteAll=false;
	/**
	 * Kept from onCreateView so RFAdapter can inflate rows without looking up an inflater itself.
	 */
	private LayoutInflater inflater;
	private RFAdapter adapter;
	private SwipeRefreshLayout swipeRefreshLayout;
	
	public RFButtonFragment(AppNMR32 appNMR32)
	{
		this.appNMR32=appNMR32;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Saved before anything else so the adapter can use it as soon as the list asks for rows.
		this.inflater=inflater;
		View view=inflater.inflate(R.layout.fragment_powerprotection_rfbutton,container,false);
		
		// Registering here replaces any listener set by an earlier view, because the setter keeps
		// only one. Callbacks may arrive off the UI thread, so list changes are applied and the
		// adapter is notified together through runOnUiThread.
		appNMR32.RFButton.setInterfaceRFButton(new RFButtonObject.InterfaceRFButton()
		{
			@Override
			public void onAdd(String Name)
			{
				// Code 0 marks the new entry as unpaired, so getView draws it in black until a
				// pairing succeeds.
				Device.RFCode rfCode=new Device.RFCode();
				rfCode.name=Name;
				rfCode.code=0;
				rfCode.automation=false;
				// If the fragment is detached, getActivity() is null and the list is left to be
				// reloaded when the view is created again.
				if(getActivity()!=null)
					getActivity().runOnUiThread(() ->
																			{
																				rfCodes.add(rfCode);
																				adapter.notifyDataSetChanged();
																			});
			}
			
			@Override
			public void onStatus(String Status)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show());
			}
			
			@Override
			public void onPair(int Index, int Code, String Status)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() ->
																			{
																				// Only the exact string "Successful" updates the
																				// row. Any other status text is shown to the user as
																				// is, and the stored code on this copy stays
																				// unchanged.
																				if(Status.equals("Successful"))
																				{
																					rfCodes.get(Index).code=Code;
																					adapter.notifyDataSetChanged();
																				}
																				else
																					Toast.makeText(getActivity(), Status, Toast.LENGTH_SHORT).show();
																			});
			}
			
			@Override
			public void onRFCodes(ArrayList<Device.RFCode> RFCodes)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() ->
																			{
																				// The incoming list is the object's own internal
																				// list, so it is copied into this one rather than
																				// kept by reference.
																				rfCodes.clear();
																				rfCodes.addAll(RFCodes);
																				adapter.notifyDataSetChanged();
																				// Stops the spinner started by a swipe as soon as a
																				// reply arrives, without waiting for the 15-second
																				// fallback.
																				swipeRefreshLayout.setRefreshing(false);
																			});
			}
			
			@Override
			public void onRemoveMultiple(ArrayList<Device.RFCode> RFCodes)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() ->
																			{
																				// The callback hands over the whole remaining list,
																				// so it replaces the copy instead of removing rows
																				// by index.
																				rfCodes.clear();
																				rfCodes.addAll(RFCodes);
																				adapter.notifyDataSetChanged();
																			});
			}
			
			@Override
			public void onRemove(int Index)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() ->
																			{
																				// Remove by int position, the same index the object
																				// has just removed from its own list.
																				rfCodes.remove(Index);
																				adapter.notifyDataSetChanged();
																			});
			}
			
			@Override
			public void onRename(int Index, String Name)
			{
				rfCodes.get(Index).name=Name;
				if(getActivity()!=null)
					getActivity().runOnUiThread(() -> adapter.notifyDataSetChanged());
			}
			
			@Override
			public void onSent(int code)
			{
				if(getActivity()!=null)
					getActivity().runOnUiThread(() -> Toast.makeText(getActivity(),getString(R.string.transmitted), Toast.LENGTH_SHORT).show());
			}
		});
		
		swipeRefreshLayout=view.findViewById(R.id.SwiperRefreshLayout1);
		// A swipe asks the device for the full list again; the reply arrives through onRFCodes.
		swipeRefreshLayout.setOnRefreshListener(() ->
																						{
																							appNMR32.RFButton.GetCodes();
																							// Fallback that stops the spinner after 15000 ms if
																							// no list reply comes. The Handler is created on the
																							// UI thread inside the refresh listener.
																							new Handler().postDelayed(() ->
																															{
																																if(getActivity()!=null)
																																	getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
																															}, 15000);
																						});
		
		// Shows the cached list right away; the GetCodes request at the end of this method
		// replaces it when the device answers.
		rfCodes.clear();
		rfCodes.addAll(appNMR32.RFButton.list());
		ListView listView=view.findViewById(R.id.ListView1);
		listView.setAdapter(adapter=new RFAdapter(getActivity(),rfCodes));
		
		// add button
		FloatingActionButton addButton=view.findViewById(R.id.FloatingActionButtonAdd);
		addButton.setOnClickListener(view12 ->
																	{
																		AlertDialog.Builder builderAdd=new AlertDialog.Builder(getActivity());
																		builderAdd.setTitle(getString(R.string.adding_new_rf_signal));
																		final EditText textAdd=new EditText(getActivity());
																		textAdd.setHint(getString(R.string.enter_rf_signal_name));
																		builderAdd.setView(textAdd);
																		builderAdd.setPositiveButton(getString(R.string.add),(dialog, which) ->
																		{
																			// An empty name is ignored with no message.
																			if(textAdd.getText().length()>0)
																			{
																				boolean existed=false;
																				// Duplicate names are rejected by exact,
																				// case-sensitive comparison with the rows on screen.
																				// The row itself only appears once the device
																				// confirms through onAdd.
																				for(Device.RFCode rfCode : rfCodes)
																				{
																					if(rfCode.name.equals(textAdd.getText().toString()))
																					{
																						existed=true;
																						break;
																					}
																				}
																				
																				if(!existed)
																					appNMR32.RFButton.Add(textAdd.getText().toString());
																				else
																					Toast.makeText(getActivity(),textAdd.getText().toString()+ " "+getString(R.string.is_existed_before), Toast.LENGTH_SHORT).show();
																			}
																		});
																		builderAdd.show();
																	});
		
		// remove button
		FloatingActionButton removeButton=view.findViewById(R.id.FloatingActionButtonRemove);
		removeButton.setOnClickListener(view1 ->
																		{
																			// The first tap enters selection mode and redraws
																			// the rows with checkboxes. The second tap leaves it
																			// and sends the selection.
																			deleteAll=!deleteAll;
																			removeButton.setImageResource(deleteAll ? R.drawable.remove_all : R.drawable.minus);
																			adapter.notifyDataSetChanged();
																			
																			if(!deleteAll)
																			{
																				ArrayList<Integer> RFSelected=new ArrayList<>();
																				// Indexes are gathered in ascending order, which the
																				// reverse-order removal in RFButtonObject.process
																				// depends on. An empty selection still sends an
																				// empty array.
																				for(int i=0; i<rfCodes.size(); i++)
																					if(rfCodes.get(i).selected)
																						RFSelected.add(i);
																				appNMR32.RFButton.RemoveMultiple(RFSelected);
																			}
																		});
		
		// Requests a fresh list every time the view is created, so the cached copy shown above is
		// refreshed.
		appNMR32.RFButton.GetCodes();
		
		return view;
	}
	
	private class RFAdapter extends ArrayAdapter<Device.RFCode>
	{
		RFAdapter(Context context, ArrayList<Device.RFCode> rfCodes)
		{
			// Resource id 0 is passed because getView inflates its own row layout and never uses
			// the default one.
			super(context, 0, rfCodes);
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			Holder holder;
			
			// A new row is inflated only when no recycled view is given; a recycled row reuses the
			// Holder stored in its tag.
			if(convertView==null)
			{
				convertView=inflater.inflate(R.layout.row_powerprotection_rf_button,parent,false);
				
				holder=new Holder(convertView);
				convertView.setTag(holder);
			}
			else
				holder=(Holder)convertView.getTag();
			
			final Device.RFCode rfCode=getItem(position);
			holder.textView.setText(rfCode.name);
			// Rows with a code above 0 (paired) get the highlight colour; unpaired rows with code
			// 0 are drawn black.
			holder.textView.setTextColor(rfCode.code>0 ? 0xFF0DCC0A:Color.BLACK);
			holder.checkBox.setVisibility(deleteAll ? View.VISIBLE : View.GONE);
			// The old listener is removed first, so setChecked on a recycled row does not write
			// this item's state into the item that row showed before.
			holder.checkBox.setOnCheckedChangeListener(null);
			holder.checkBox.setChecked(rfCode.selected);
			// The selection is stored on the RFCode itself, so it survives scrolling and row
			// recycling until removal reads it.
			holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked)->rfCode.selected=isChecked);
			final Holder finalHolder=holder;
			holder.imageMenu.setOnClickListener(v -> {
									PopupMenu popup = new PopupMenu(getActivity(), finalHolder.imageMenu);
									Asaneh asaneh = (Asaneh)getActivity().getApplication();
									// Item ids 0, 1 and 2 are what the click listener below
									// checks. All three share order 2, so they appear in the order
									// they are added.
									popup.getMenu().add(0,0,2, asaneh.setMenu(R.drawable.remote_black, getString(R.string.pair)));
									popup.getMenu().add(0,1,2, asaneh.setMenu(R.drawable.pen,getString(R.string.rename)));
									popup.getMenu().add(0,2,2, asaneh.setMenu(R.drawable.delete_black,getString(R.string.remove)));
									popup.setOnMenuItemClickListener(item ->
																																	 {
																																		 if(item.getItemId()==0)		// Pair
																																		 {
																																			 AlertDialog.Builder builderRename=new AlertDialog.Builder(getActivity());
																																			 builderRename.setTitle(getString(R.string.do_pair_));
																																			 builderRename.setPositiveButton(getString(R.string.pair),(dialog, which) ->
																																					 appNMR32.RFButton.Pair(position));
																																			 builderRename.show();
																																		 }
																																		 else if(item.getItemId()==1)	// Rename
																																		 {
																																			 AlertDialog.Builder builderRename=new AlertDialog.Builder(getActivity());
																																			 builderRename.setTitle(getString(R.string.rename));
																																			 final EditText textRename=new EditText(getActivity());
																																			 textRename.setHint(rfCodes.get(position).name);
																																			 builderRename.setView(textRename);
																																			 builderRename.setPositiveButton(getString(R.string.rename),(dialog, which) ->
																																			 {
																																				 String newName=textRename.getText().toString();
																																				 // The loop also matches the entry being renamed, so
																																				 // renaming an entry to its current name is rejected
																																				 // as a duplicate.
																																				 boolean existed=false;
																																				 
																																				 for(Device.RFCode code : rfCodes)
																																				 {
																																					 if(code.name.equals(newName))
																																					 {
																																						 existed=true;
																																						 break;
																																					 }
																																				 }
																																				 
																																				 // An empty name is checked before the duplicate
																																				 // result, so it gets its own message.
																																				 if(newName.length()==0)
																																					 Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
																																				 else if(existed)
																																					 Toast.makeText(getActivity(), getString(R.string.the_name)+" ["+newName+"] "+getString(R.string.is_existed_before), Toast.LENGTH_LONG).show();
																																				 else
																																					 appNMR32.RFButton.Rename(position,textRename.getText().toString());
																																			 });
																																			 builderRename.show();
																																		 }
																																		 else if(item.getItemId()==2)
																																		 {
																																			 AlertDialog.Builder builderRemove=new AlertDialog.Builder(getActivity());
																																			 builderRemove.setTitle(getString(R.string.are_you_sure_to_remove)+" "+rfCode.name+"?");
																																			 builderRemove.setPositiveButton(getString(R.string.remove),(dialog, which) ->
																																					 appNMR32.RFButton.Remove(position));
																																			 builderRemove.show();
																																		 }
																																		 
																																		 return true;
																																	 });
									popup.show();
								});
			
			return convertView;
		}
	}
	
	/**
	 * Caches the row's child views so a recycled row needs no findViewById lookups.
	 */
	private static class Holder
	{
		tpTextView textView;
		CheckBox checkBox;
		ImageView imageMenu;
		
		Holder(View convertView)
		{
			textView=convertView.findViewById(R.id.TextView1);
			checkBox=convertView.findViewById(R.id.CheckBox1);
			imageMenu=convertView.findViewById(R.id.ImageViewMenu);
		}
	}
}
