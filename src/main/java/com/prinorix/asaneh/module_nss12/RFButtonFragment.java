/*
 * Lists the RF codes held by the NSS12 module and lets the user add, pair, rename and remove them,
 * alone or several at once, and refresh the list by swiping. Each user action calls a method on
 * nss12.RFButton that sends a request to the device. The reply then comes back through the
 * InterfaceRFButton callbacks registered in onCreateView, which update the fragment's own rfCodes
 * list and redraw the adapter. The listener is registered when the view is created and released in
 * onDestroyView. The deleteAll flag is shared between the remove button and the adapter and
 * decides whether each row shows a checkbox.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlertDialog;
import android.content.Context;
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

public class RFButtonFragment extends Fragment {
	private final NSS12 nss12;
	/**
	 * The adapter draws these rows. This list is separate from the one RFButtonObject keeps and is
	 * filled by copying from it in onCreateView, onRFCodes and onRemoveMultiple.
	 */
	private final ArrayList<Device.RFCode> rfCodes=new ArrayList<>();
	private LayoutInflater inflater;
	private RFAdapter adapter;
	private SwipeRefreshLayout swipeRefreshLayout;
	/**
	 * True while in selection mode, when every row shows a checkbox and the remove button shows
	 * the remove-all icon.
	 */
	private boolean deleteAll=false;
	/**
	 * Kept so that onDestroyView releases this exact listener. releaseInterfaceRFButton clears it
	 * only if it is still the registered one, so a listener registered later by a newer view
	 * survives.
	 */
	private RFButtonObject.InterfaceRFButton interfaceRFButton;
	
	public RFButtonFragment(NSS12 nss12) {
		this.nss12=nss12;
	}
	
	@Override
	public View onCreateView(LayoutInflater Inflater, ViewGroup container, Bundle savedInstanceState) {
		inflater=Inflater;
		View view=inflater.inflate(R.layout.fragment_smartrelay_rfbutton,container,false);
		
		// Device replies may arrive off the UI thread. Callbacks that add or remove rows change
		// rfCodes together with the adapter refresh on the UI thread.
		nss12.RFButton.setInterfaceRFButton(interfaceRFButton=new RFButtonObject.InterfaceRFButton() {
			@Override
			public void onAdd(String name) {
				// A new row starts with code 0, which getView draws in black until an RF.Pair
				// reply gives it a positive code.
				Device.RFCode rfCode=new Device.RFCode();
				rfCode.name=name;
				rfCode.code=0;
				rfCode.automation=false;
				// getActivity() is null once the fragment is detached. The list change and the
				// redraw are then skipped.
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					rfCodes.add(rfCode);
					adapter.notifyDataSetChanged();
				});
			}
			
			@Override
			public void onStatus(String status) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					Toast.makeText(getActivity(),status,Toast.LENGTH_SHORT).show();
				});
			}
			
			@Override
			public void onPair(int index, int code, String status) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					// The index is a list position. The code is stored here only for a
					// "Successful" status; any other status is shown as a toast, though
					// RFButtonObject has already stored the code in its own list.
					if(status.equals("Successful"))  {
						rfCodes.get(index).code=code;
						adapter.notifyDataSetChanged();
					} else Toast.makeText(getActivity(),status,Toast.LENGTH_SHORT).show();
				});
			}
			
			@Override
			public void onRFCodes(ArrayList<Device.RFCode> codes) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					// The contents are copied rather than the list being kept, because codes is
					// RFButtonObject's own list. This reply also stops the spinner started by a
					// swipe.
					rfCodes.clear();
					rfCodes.addAll(codes);
					adapter.notifyDataSetChanged();
					swipeRefreshLayout.setRefreshing(false);
				});
			}
			
			@Override
			public void onRemoveMultiple(ArrayList<Device.RFCode> codes) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					rfCodes.clear();
					rfCodes.addAll(codes);
					adapter.notifyDataSetChanged();
				});
			}
			
			@Override
			public void onRemove(int index) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					// Removes the same position that RFButtonObject has just removed from its own
					// list for this reply.
					rfCodes.remove(index);
					adapter.notifyDataSetChanged();
				});
			}
			
			@Override
			public void onRename(int index, String name) {
				rfCodes.get(index).name=name;
				if(getActivity()!=null)getActivity().runOnUiThread(()->adapter.notifyDataSetChanged());
			}
			
			@Override
			public void onSent(int index) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					Toast.makeText(getActivity(),"Transmitted",Toast.LENGTH_SHORT).show();
				});
			}
			
			@Override
			public void onError(String error) {
				if(getActivity()!=null)getActivity().runOnUiThread(()->{
					Toast.makeText(getActivity(),error,Toast.LENGTH_SHORT).show();
				});
			}
		});
		
		swipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.SwiperRefreshLayout1);
		swipeRefreshLayout.setOnRefreshListener(()->{
			nss12.RFButton.GetCodes();
			// Stop the refresh indicator if no reply arrives in time
			Handler handler=new Handler();
			handler.postDelayed(() -> {
				if(getActivity()!=null)getActivity().runOnUiThread(()->swipeRefreshLayout.setRefreshing(false));
			},15000);
		});
		
		// Shows the last known codes at once; the GetCodes request sent at the end of this method
		// replaces them when its reply arrives.
		rfCodes.clear();
		rfCodes.addAll(nss12.RFButton.list());
		ListView listView=(ListView)view.findViewById(R.id.ListView1);
		// The adapter wraps rfCodes itself, so changing rfCodes and then calling
		// notifyDataSetChanged redraws the list.
		adapter=new RFAdapter(getActivity(),rfCodes);
		listView.setAdapter(adapter);
		
		FloatingActionButton floatingActionButton1=(FloatingActionButton)view.findViewById(R.id.FloatingActionButtonAdd);
		floatingActionButton1.setOnClickListener(click->{
			AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
			alertDialogBuilder.setTitle(getString(R.string.adding_new_rf_signal));
			final EditText editText1=new EditText(getActivity());
			editText1.setHint(getString(R.string.enter_rf_signal_name));
			alertDialogBuilder.setView(editText1);
			alertDialogBuilder.setPositiveButton(getString(R.string.add),(dialog,which)->{
				// An empty name is ignored without a message. The duplicate check uses
				// String.equals, so it is case-sensitive. No row is added here; it appears only
				// when the device's reply triggers onAdd.
				if(editText1.getText().length()>0){
					boolean found=false;
					for(Device.RFCode rfCode:rfCodes)
						if(rfCode.name.equals(editText1.getText().toString())){
							found=true; break;
						}
					if(!found) nss12.RFButton.Add(editText1.getText().toString());
					else Toast.makeText(getActivity(),editText1.getText().toString()+" "+getString(R.string.is_existed_before),Toast.LENGTH_SHORT).show();
				}
			});
			alertDialogBuilder.show();
		});
		
		// First press enters selection mode, second press removes the selected codes
		FloatingActionButton floatingActionButton2=(FloatingActionButton)view.findViewById(R.id.FloatingActionButtonRemove);
		floatingActionButton2.setOnClickListener(click->{
			// For example, the first press sets deleteAll to true and shows the checkboxes without
			// sending anything. The second press sets it back to false and collects the checked
			// rows: with rows 1 and 3 checked, [1,3] is sent. If nothing is checked, an empty list
			// is still sent.
			deleteAll=!deleteAll;
			if(deleteAll) floatingActionButton2.setImageResource(R.drawable.remove_all);
			else floatingActionButton2.setImageResource(R.drawable.minus);
			adapter.notifyDataSetChanged();
			
			if(!deleteAll){
				ArrayList<Integer> list=new ArrayList<>();
				for(int i=0;i<rfCodes.size();i++) if(rfCodes.get(i).selected) list.add(i);
				// The rows are removed only when the RF.RemoveMultiple reply arrives. The selected
				// flags are not cleared here.
				nss12.RFButton.RemoveMultiple(list);
			}
		});
		
		// Asks for fresh codes each time the view is created.
		nss12.RFButton.GetCodes();
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// Releases the listener so that later device replies stop reaching this fragment's views.
		nss12.RFButton.releaseInterfaceRFButton(interfaceRFButton);
		super.onDestroyView();
	}
	
	/**
	 * Caches one row's child views in the row's tag, so recycled rows skip the findViewById calls.
	 */
	private static class Holder{
		tpTextView textView;
		CheckBox checkBox;
		ImageView imageMenu;
		Holder(View view){
			textView=(tpTextView)view.findViewById(R.id.TextView1);
			checkBox=(CheckBox)view.findViewById(R.id.CheckBox1);
			imageMenu=(ImageView)view.findViewById(R.id.ImageViewMenu);
			
		}
	}
	
	private class RFAdapter extends ArrayAdapter<Device.RFCode> {
		RFAdapter(Context context, ArrayList<Device.RFCode> users) {
			super(context, 0, users);
		}
		
		@Override
		public View getView(int position, View view, ViewGroup parent) {
			Holder holder;
			if(view==null){
				// Inflates only when ListView has no recycled row to offer.
				view=inflater.inflate(R.layout.row_powerprotection_rf_button,parent,false);
				holder=new Holder(view);
				view.setTag(holder);
			} else holder=(Holder)view.getTag();
			final Device.RFCode rfCode=getItem(position);
			holder.textView.setText(rfCode.name);
			// A positive code, meaning the entry is paired, is drawn green; any other code is
			// drawn black.
			holder.textView.setTextColor(rfCode.code>0 ? 0xFF0DCC0A : 0xFF000000);
			holder.checkBox.setVisibility(!deleteAll ? View.GONE : View.VISIBLE);
			// The new listener must be set before setChecked. Otherwise, setChecked on a recycled
			// row would fire the old listener and write this row's state into the RFCode the row
			// showed before.
			holder.checkBox.setOnCheckedChangeListener((button,checked)->rfCode.selected=checked);
			holder.checkBox.setChecked(rfCode.selected);
			
			holder.imageMenu.setOnClickListener(click->{
				PopupMenu popupMenu=new PopupMenu(getActivity(),holder.imageMenu);
				Asaneh utility=(Asaneh)getActivity().getApplication();
				popupMenu.getMenu().add(0,0,2,utility.setMenu(R.drawable.remote_black,getString(R.string.pair)));
				popupMenu.getMenu().add(0,1,2,utility.setMenu(R.drawable.pen,getString(R.string.rename)));
				popupMenu.getMenu().add(0,2,2,utility.setMenu(R.drawable.delete_black,getString(R.string.remove)));
				popupMenu.setOnMenuItemClickListener(item->{
					if(item.getItemId()==0)	{
						AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
						alertDialogBuilder.setTitle(getString(R.string.do_pair_));
						alertDialogBuilder.setPositiveButton(getString(R.string.pair),(dialog,which)->{
							// position was captured when the row was drawn and is sent as the
							// device index.
							nss12.RFButton.Pair(position);
						});
						alertDialogBuilder.show();
					} else if(item.getItemId()==1) {
						AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
						alertDialogBuilder.setTitle(getString(R.string.rename));
						final EditText editText=new EditText(getActivity());
						editText.setHint(rfCodes.get(position).name);
						alertDialogBuilder.setView(editText);
						alertDialogBuilder.setPositiveButton(getString(R.string.rename),(dialog,which)->{
							String newName=editText.getText().toString();
							// The duplicate scan runs before the empty check, but an empty name is
							// reported first. Renaming an entry to its current name counts as a
							// duplicate.
							boolean found=false;
							for (Device.RFCode rfCode1:rfCodes)
								if (rfCode1.name.equals(newName)){
									found=true;
									break;
								}
							if(newName.length()==0) Toast.makeText(getActivity(),getString(R.string.please_enter_a_name),Toast.LENGTH_SHORT).show();
							else if(found) Toast.makeText(getActivity(),getString(R.string.the_name)+" ["+newName+"] "+getString(R.string.is_existed_before),Toast.LENGTH_LONG).show();
							else nss12.RFButton.Rename(position,editText.getText().toString());
						});
						alertDialogBuilder.show();
					} else if(item.getItemId()==2) {
						AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(getActivity());
						alertDialogBuilder.setTitle(getString(R.string.are_you_sure_to_remove)+" "+rfCode.name+"?");
						// Removal happens on the RF.Remove reply, either through onRemove or, if
						// the device reports an error, through an onError toast.
						alertDialogBuilder.setPositiveButton(getString(R.string.remove),(dialog,which)->{
							nss12.RFButton.Remove(position);
						});
						alertDialogBuilder.show();
					}
					return true;
				});
				popupMenu.show();
			});
			return view;
		}
	}
}
