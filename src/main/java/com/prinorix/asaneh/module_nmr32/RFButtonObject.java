/*
 * Sends RF-signal commands for the NMR32 module and keeps a local copy of the device's signal
 * list. Each request method builds a JSON payload and passes it, with a command name such as
 * "RF.Add", to the InterfaceSend set by setInterfaceSend. Without that sender, requests are
 * silently dropped. Device replies come back through process, which uses the same command names.
 * It updates the local list first and then tells the single registered InterfaceRFButton listener.
 */
package com.prinorix.asaneh.module_nmr32;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject
{
	/**
	 * Local copy of the device's signal list. It changes only in process, in response to replies,
	 * and is exposed as the same object by list().
	 */
	private final ArrayList<Device.RFCode> rfCodes=new ArrayList<>();
	private final AppNMR32 appNMR32;
	
	RFButtonObject(AppNMR32 appNMR32)
	{
		this.appNMR32=appNMR32;
	}
	
	/**
	 * Only sends the request; the entry is added to the list when the "RF.Add" reply arrives in
	 * process.
	 */
	void Add(String Name)
	{
		JSONObject JSONO;
		
		try
		{
			JSONO=new JSONObject();
			JSONO.put("Name",Name);
			if(interfaceSend!=null)
				interfaceSend.send("RF.Add",JSONO.toString());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	void Pair(int Index)
	{
		JSONObject JSONO;
		
		try
		{
			JSONO=new JSONObject();
			JSONO.put("Index",Index);
			if(interfaceSend!=null)
				interfaceSend.send("RF.Pair",JSONO.toString());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * The request has an empty payload; the reply data is a JSON array of objects with "Name" and
	 * "Code".
	 */
	void GetCodes()
	{
		if(interfaceSend!=null)
			interfaceSend.send("RF.GetCodes","");
	}
	
	/**
	 * The payload is a bare JSON array of integers; for example, selecting rows 1 and 3 sends
	 * [1,3].
	 */
	void RemoveMultiple(ArrayList<Integer> Indexes)
	{
		JSONArray JSONA=new JSONArray();
		
		for(int index : Indexes)
			JSONA.put(index);
		
		if(interfaceSend!=null)
			interfaceSend.send("RF.RemoveMultiple",JSONA.toString());
	}
	
	void Remove(int Index)
	{
		JSONObject JSONO;
		
		try
		{
			JSONO=new JSONObject();
			JSONO.put("Index",Index);
			if(interfaceSend!=null)
				interfaceSend.send("RF.Remove",JSONO.toString());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	void Rename(int Index, String Name)
	{
		JSONObject JSONO;
		
		try
		{
			JSONO=new JSONObject();
			JSONO.put("Index",Index);
			JSONO.put("Name",Name);
			if(interfaceSend!=null)
				interfaceSend.send("RF.Rename",JSONO.toString());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns the internal list itself, so changes made by process are visible to the caller.
	 */
	public ArrayList<Device.RFCode> list()
	{
		return rfCodes;
	}
	
	/**
	 * Returns the name of the first entry whose code matches, or an empty string when none does.
	 */
	String GetRFName(int code)
	{
		for(Device.RFCode rfCode : rfCodes)
			if(rfCode.code==code)
				return rfCode.name;
		
		return "";
	}
	
	/**
	 * Dispatches a device reply by command name and ignores unknown names. If the data is
	 * malformed JSON, the stack trace is printed and the listener is not called.
	 */
	public void process(String commandName, String commandData)
	{
		JSONArray JSONA;
		JSONObject JSONO;
		
		if(commandName.equals("RF.Add"))
		{
			try
			{
				JSONO=new JSONObject(commandData);
				// "Status" is checked first, so a reply carrying both "Status" and "Error" reports
				// only the status. Neither case changes the list.
				if(JSONO.has("Status"))
				{
					if(interfaceRFButton!=null)
						interfaceRFButton.onStatus(JSONO.getString("Status"));
				}
				else if(JSONO.has("Error"))
				{
					if(interfaceRFButton!=null)
						interfaceRFButton.onStatus(JSONO.getString("Error"));
				}
				else
				{
					// The new entry gets only its name from the reply.
					Device.RFCode rfCode=new Device.RFCode();
					rfCode.name=JSONO.getString("Name");
					rfCodes.add(rfCode);
					
					if(interfaceRFButton!=null)
						interfaceRFButton.onAdd(JSONO.getString("Name"));
				}
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(commandName.equals("RF.Pair"))
		{
			try
			{
				JSONO=new JSONObject(commandData);
				int index=JSONO.getInt("Index");
				int code=JSONO.getInt("Code");
				// The code is stored before the status is looked at; the listener receives the
				// status and decides what to show.
				rfCodes.get(index).code=code;

				if(interfaceRFButton!=null)
					interfaceRFButton.onPair(index,code,JSONO.getString("Status"));
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(commandName.equals("RF.GetCodes"))
		{
			try
			{
				// The list is cleared before parsing, so a parse failure partway through leaves a
				// partial list and calls no listener.
				rfCodes.clear();
				
				JSONA=new JSONArray(commandData);
				for(int Index=0; Index<JSONA.length(); Index++)
				{
					JSONO=JSONA.getJSONObject(Index);
					
					Device.RFCode rfCode=new Device.RFCode();
					rfCode.name=JSONO.getString("Name");
					rfCode.code=JSONO.getInt("Code");
					// The automation flag comes from asking ScenarioO whether this code is used.
					rfCode.automation=appNMR32.ScenarioO.isRFused(rfCode.code);
					rfCodes.add(rfCode);
				}
				
				if(interfaceRFButton!=null)
					interfaceRFButton.onRFCodes(rfCodes);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(commandName.equals("RF.RemoveMultiple"))
		{
			try
			{
				JSONA=new JSONArray(commandData);
				// Removal runs from the last array element to the first. With [1,3], index 3 goes
				// first, then 1, so the earlier removal does not shift the later target. getInt
				// returns int, so remove works by position.
				for(int Index=JSONA.length()-1; Index>=0; Index--)
					rfCodes.remove(JSONA.getInt(Index));
				
				if(interfaceRFButton!=null)
					interfaceRFButton.onRemoveMultiple(rfCodes);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(commandName.equals("RF.Remove"))
		{
			try
			{
				JSONO=new JSONObject(commandData);
				int index=JSONO.getInt("Index");
				// Passing the int index calls remove by position, not by object.
				rfCodes.remove(index);
				
				if(interfaceRFButton!=null)
					interfaceRFButton.onRemove(index);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
		else if(commandName.equals("RF.Rename"))
		{
			try
			{
				JSONO=new JSONObject(commandData);
				int index=JSONO.getInt("Index");
				String name=JSONO.getString("Name");
				rfCodes.get(index).name=name;
				
				if(interfaceRFButton!=null)
					interfaceRFButton.onRename(index, name);
			}
			catch(JSONException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Only one listener is held; each setInterfaceRFButton call replaces the previous one.
	 */
	private InterfaceRFButton interfaceRFButton;
	private InterfaceSend interfaceSend;
	
	void setInterfaceRFButton(InterfaceRFButton interfaceRFButton)
	{
		this.interfaceRFButton=interfaceRFButton;
	}
	
	void setInterfaceSend(InterfaceSend interfaceSend)
	{
		this.interfaceSend=interfaceSend;
	}
	
	interface InterfaceSend
	{
		void send(String commandName,String commandData);
	}
	
	public interface InterfaceRFButton
	{
		void onAdd(String Name);
		void onStatus(String Status);
		void onPair(int Index, int Code, String Status);
		void onRFCodes(ArrayList<Device.RFCode> RFCodes);
		void onRemoveMultiple(ArrayList<Device.RFCode> RFCodes);
		void onRemove(int Index);
		void onRename(int Index, String Name);
		void onSent(int code);
	}
}
