/*
 * Shows a drop-down list of rooms under an anchor view and reports the chosen room to a listener.
 * The popup's width is set once, at construction, from the anchor's width at that moment. setRooms
 * replaces the rows and show opens the list below the anchor. Tapping a row sends onSelected and
 * then dismisses, which in turn sends onDismissListener.
 */
package com.prinorix.asaneh;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prinorix.asaneh.server.AppServer;

import java.util.ArrayList;

public class FloatWindow {
	private final PopupWindow window;
	private final LayoutInflater inflater;
	private final View anchor;
	private final LinearLayout layout;
	private InterfaceDismiss interfaceDismiss;
	
	public FloatWindow(LayoutInflater inflater, int layout, View anchor) {
		this.inflater = inflater;
		this.anchor = anchor;
		
		View view = inflater.inflate(layout, null);
		window = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Outside-touchable together with focusable lets a tap outside close the popup, which
		// fires the dismiss listener below.
		window.setOutsideTouchable(true);
		window.setFocusable(true);
		window.setOnDismissListener(() -> {
			if (interfaceDismiss != null) {
				interfaceDismiss.onDismissListener();
			}
		});
		
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		window.setWidth(anchor.getWidth());
		window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
		
		this.layout = view.findViewById(R.id.Layout1);
	}
	
	public void setRooms(ArrayList<AppServer.TLocation> items) {
		// Clears earlier rows first, so a second call replaces the list rather than adding to it.
		// An empty list leaves the popup blank.
		layout.removeAllViews();
		for (AppServer.TLocation location : items) {
			View view = inflater.inflate(R.layout.row_room_item, null);
			TextView textView = view.findViewById(R.id.TextView1);
			textView.setText(location.name);
			textView.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			textView.setTag(location);
			textView.setOnClickListener(view1 -> {
				if (interfaceDismiss != null) {
					interfaceDismiss.onSelected(location);
				}
				window.dismiss();
			});
			layout.addView(view);
		}
	}
	
	public void show() {
		window.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL);
	}
	
	public void setInterfaceDismiss(InterfaceDismiss interfaceDismiss) {
		this.interfaceDismiss = interfaceDismiss;
	}
	
	public interface InterfaceDismiss {
		void onDismissListener();
		
		void onSelected(AppServer.TLocation location);
	}
}
