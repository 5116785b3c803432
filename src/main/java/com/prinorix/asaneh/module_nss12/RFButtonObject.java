/*
 * Builds JSON requests for RF-code operations and sends them through the InterfaceSend supplied by
 * its owner; a request is dropped if no sender is set. process() takes device replies by interface
 * name, parses the payload, updates the cached rfCodes list and then notifies the one registered
 * InterfaceRFButton listener. Indices in requests and replies are positions in the cached list, so
 * the cache and the device must stay in the same order.
 */
package com.prinorix.asaneh.module_nss12;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject {
	private final NSS12 nss12;
	/**
	 * Cached codes in device order. A position in this list is the Index used in requests and
	 * replies.
	 */
	private final ArrayList<Device.RFCode> rfCodes=new ArrayList<>();
	private InterfaceRFButton interfaceRFButton;
	/**
	 * While null, every request method builds its payload and then drops it.
	 */
	private InterfaceSend interfaceSend;
	
	RFButtonObject(NSS12 nss12){
		this.nss12=nss12;
	}
	
	void Add(String name){
		try{
			JSONObject object=new JSONObject();
			object.put("Name",name);
			if(interfaceSend!=null) interfaceSend.send("RF.Add",object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void Pair(int index){
		try{
			JSONObject object=new JSONObject();
			object.put("Index",index);
			if(interfaceSend!=null) interfaceSend.send("RF.Pair",object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void GetCodes(){
		// RF.GetCodes carries an empty payload.
		if(interfaceSend!=null) interfaceSend.send("RF.GetCodes","");
	}
	
	void RemoveMultiple(ArrayList<Integer> indices){
		JSONArray json_array=new JSONArray();
		// For example, indices 1 and 3 give the payload "[1,3]".
		for(Integer i:indices) json_array.put((int)i);
		if(interfaceSend!=null) interfaceSend.send("RF.RemoveMultiple",json_array.toString());
	}
	
	void Remove(int index) {
		try{
			JSONObject object=new JSONObject();
			object.put("Index",index);
			if(interfaceSend!=null) interfaceSend.send("RF.Remove",object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	void Rename(int index,String name){
		try{
			JSONObject object=new JSONObject();
			object.put("Index",index);
			object.put("Name",name);
			if(interfaceSend!=null) interfaceSend.send("RF.Rename",object.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	ArrayList<Device.RFCode> list(){
		// Returns the live cached list, not a copy; RFButtonFragment copies it.
		return rfCodes;
	}
	
	String GetRFName(int code){
		// Returns the name of the first entry with a matching code, or an empty string when there
		// is none.
		String name="";
		for(Device.RFCode rfCode:rfCodes) if(rfCode.code==code){
			name=rfCode.name;
			break;
		}
		return name;
	}
	
	public void process(String interface_name,String payload) {
		if(interface_name.equals("RF.Add")){
			try {
				JSONObject json_object=new JSONObject(payload);
				// A reply carrying Status is only passed to onStatus. Otherwise the named code is
				// appended to the cache before the listener is told.
				if(json_object.has("Status")){
					if(interfaceRFButton!=null) interfaceRFButton.onStatus(json_object.getString("Status"));
				} else {
					Device.RFCode rfCode=new Device.RFCode();
					rfCode.name=json_object.getString("Name");
					rfCodes.add(rfCode);
					if(interfaceRFButton!=null) interfaceRFButton.onAdd(json_object.getString("Name"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if(interface_name.equals("RF.Pair")) {
			try {
				JSONObject json_object=new JSONObject(payload);
				int index=json_object.getInt("Index");
				int code=json_object.getInt("Code");
				// The code is stored whatever the Status says; the listener decides how to treat
				// the status.
				rfCodes.get(index).code=code;
				if(interfaceRFButton!=null) interfaceRFButton.onPair(index,code,json_object.getString("Status"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if(interface_name.equals("RF.GetCodes")) {
			try {
				// The cache is cleared before parsing. A payload that fails partway leaves only
				// the entries parsed so far, and onRFCodes is not called.
				rfCodes.clear();
				JSONArray json_array=new JSONArray(payload);
				for(int i=0;i<json_array.length();i++){
					JSONObject json_object=json_array.getJSONObject(i);
					Device.RFCode rfCode=new Device.RFCode();
					rfCode.name=json_object.getString("Name");
					rfCode.code=json_object.getInt("Code");
					// The automation flag comes from nss12.isRFused for each code.
					rfCode.automation=nss12.isRFused(rfCode.code);
					rfCodes.add(rfCode);
				}
				// Passes the cached list itself, so the listener must copy it rather than keep it.
				if(interfaceRFButton!=null) interfaceRFButton.onRFCodes(rfCodes);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if(interface_name.equals("RF.RemoveMultiple")) {
			try {
				JSONArray json_array=new JSONArray(payload);
				// Remove from the end so the remaining indices stay valid
				for(int i=json_array.length()-1;i>=0;i--) rfCodes.remove(json_array.getInt(i));
				if(interfaceRFButton!=null) interfaceRFButton.onRemoveMultiple(rfCodes);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if(interface_name.equals("RF.Remove")) {
			try {
				JSONObject json_object=new JSONObject(payload);
				// A reply with an Error key removes nothing and is only reported.
				if(json_object.has("Error")) {
					if(interfaceRFButton!=null) interfaceRFButton.onError(json_object.getString("Error"));
				} else {
					int index=json_object.getInt("Index");
					rfCodes.remove(index);
					if(interfaceRFButton!=null) interfaceRFButton.onRemove(index);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		} else if(interface_name.equals("RF.Rename")) {
			try {
				JSONObject json_object=new JSONObject(payload);
				int index=json_object.getInt("Index");
				String name=json_object.getString("Name");
				rfCodes.get(index).name=name;
				if(interfaceRFButton!=null) interfaceRFButton.onRename(index, name);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	void setInterfaceRFButton(InterfaceRFButton interfaceRFButton){
		this.interfaceRFButton=interfaceRFButton;
	}
	
	void releaseInterfaceRFButton(InterfaceRFButton interfaceRFButton){
		// Clears the listener only when it is the same instance as the registered one.
		if(this.interfaceRFButton==interfaceRFButton) this.interfaceRFButton=null;
	}
	
	void setInterfaceSend(InterfaceSend interfaceSend){
		this.interfaceSend=interfaceSend;
	}
	
	/**
	 * Implemented by the owner to deliver a request, named by its interface name, to the device.
	 */
	interface InterfaceSend{
		void send(String interface_name,String message);
	}
	
	/**
	 * Receives the outcome of each reply. process() calls these methods on whatever thread it runs
	 * on.
	 */
	public interface InterfaceRFButton {
		void onAdd(String name);
		void onStatus(String status);
		void onPair(int index,int code,String status);
		void onRFCodes(ArrayList<Device.RFCode> rfCodes);
		void onRemoveMultiple(ArrayList<Device.RFCode> rfCodes);
		void onRemove(int index);
		void onRename(int index,String name);
		void onSent(int index);
		void onError(String error);
	}
}
