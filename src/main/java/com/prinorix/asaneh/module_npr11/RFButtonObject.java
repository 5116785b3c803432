/*
 * Mirrors a list of RF codes held by a remote device and exchanges JSON messages with it about
 * them. The request methods only build a JSON payload and pass it, with an "RF.*" command name, to
 * the send callback. The local list is not changed until the matching reply is fed to process,
 * which updates rfCodes and then notifies the button listener. Both callbacks may be null: each
 * use is checked, and while one is unset the request is not sent or the reply is not reported. The
 * automation flag of each code comes from isRFused on appNPR11.ScenarioO, so it reflects only the
 * scenarios known there when the code list arrives.
 */
package com.prinorix.asaneh.module_npr11;

import com.prinorix.asaneh.app.Device;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RFButtonObject
{
      /**
       * Outgoing channel: receives the command name and its JSON text, which is empty for
       * GetCodes.
       */
      interface InterfaceSend
      {
          void send(String command,String data);
      }
      public interface InterfaceRFButton
      {
          void onStatus(String msg);
          void onRFCodes(ArrayList<Device.RFCode> rfcodes);
          void onAdd(String Name);
          void onPair(int Index, int Code, String Status);
          void onSent(int Index);
          void onRemoveMultiple(ArrayList<Device.RFCode> rfcode);
          void onRemove(int Index);
          void onRename(int Index,String Name);
      }

      /**
       * Handles a reply by its command name C and JSON payload S. Unknown commands are ignored,
       * and parse errors are only printed, so the listener gets no call for them. Indices in
       * replies are used directly as positions in rfCodes, so they must match the local order and
       * be in range: an out-of-range position throws from the list and is not caught here.
       */
      public void process(String C,String S)
      {
          if(C.equals("RF.Add"))
          {
              try {
                  JSONObject obj = new JSONObject(S);
                  // A Status or Error key marks a reply that carries no new code; either text goes
                  // to onStatus and the list is left unchanged.
                  if(obj.has("Status"))
                  {
                      if(interfaceRFButton!=null)interfaceRFButton.onStatus(obj.getString("Status"));
                  }else if(obj.has("Error")){
                      if(interfaceRFButton!=null)interfaceRFButton.onStatus(obj.getString("Error"));
                  }else{
                      // A new entry gets only its name here; its code keeps the default until an
                      // RF.Pair reply sets it.
                      Device.RFCode rf = new Device.RFCode();
                      rf.name = obj.getString("Name");
                      rfCodes.add(rf);
                      if(interfaceRFButton!=null)interfaceRFButton.onAdd(obj.getString("Name"));
                  }
              } catch (JSONException e) {
                  e.printStackTrace();
              }
          }
          else if(C.equals("RF.Pair"))
          {
              try {
                  JSONObject obj = new JSONObject(S);
                  int index = obj.getInt("Index");
                  int code = obj.getInt("Code");
                  rfCodes.get(index).code=code;
                  if(interfaceRFButton!=null)interfaceRFButton.onPair(index,code,obj.getString("Status"));
              } catch (JSONException e) {
                  e.printStackTrace();
              }
          }
          else if(C.equals("RF.GetCodes"))
          {
              try {
                  // The list is emptied before the payload is parsed, so a reply that fails to
                  // parse leaves it empty and triggers no onRFCodes call.
                  rfCodes.clear();
                  JSONArray jsonArray = new JSONArray(S);
                  for(int counter=0;counter<jsonArray.length();counter++)
                  {
                      JSONObject jobj = jsonArray.getJSONObject(counter);
                      Device.RFCode rf = new Device.RFCode();
                      rf.name = jobj.getString("Name");
                      rf.code = jobj.getInt("Code");
                      // Marks codes that trigger at least one RF-type scenario, as reported by
                      // isRFused.
                      rf.automation = appNPR11.ScenarioO.isRFused(rf.code);
                      rfCodes.add(rf);
                  }
                  if(interfaceRFButton!=null)interfaceRFButton.onRFCodes(rfCodes);
              } catch (JSONException e) {
                  e.printStackTrace();
              }
          }
          else if(C.equals("RF.RemoveMultiple"))
          {
              try
              {
                  JSONArray jarray = new JSONArray(S);
                  // Walks the indices from last to first so that, when they are ascending, each
                  // removal does not shift positions still to be removed. For [1,3] on [a,b,c,d],
                  // removing 3 and then 1 leaves [a,c]; the forward order would remove b and then
                  // find no position 3.
                  for(int counter=jarray.length()-1; counter>=0;counter--)
                  {
                      int index = jarray.getInt(counter);
                      // index is an int, so this is ArrayList.remove by position, not by value;
                      // the same holds for RF.Remove.
                      rfCodes.remove(index);
                  }
                  // The listener receives the whole remaining list, not the removed entries.
                  if(interfaceRFButton!=null)interfaceRFButton.onRemoveMultiple(rfCodes);
              } catch (JSONException e)
              {
                  e.printStackTrace();
              }
          }
          else if(C.equals("RF.Remove"))
          {
              try
              {
                  JSONObject jres = new JSONObject(S);
                  int ind = jres.getInt("Index");
                  rfCodes.remove(ind);
                  if(interfaceRFButton!=null)interfaceRFButton.onRemove(ind);
              } catch (JSONException e)
              {
                  e.printStackTrace();
              }
          }
          else if(C.equals("RF.Rename"))
          {
              try
              {
                  JSONObject jres = new JSONObject(S);
                  int index = jres.getInt("Index");
                  String name = jres.getString("Name");
                  rfCodes.get(index).name=name;
                  if(interfaceRFButton!=null)interfaceRFButton.onRename(index,name);
              } catch (JSONException e)
              {
                  e.printStackTrace();
              }
          }
      }
      /**
       * Local copy of the device's codes in the order the device reported them.
       */
      private final ArrayList<Device.RFCode> rfCodes = new ArrayList<>();
      private InterfaceRFButton interfaceRFButton;
      private InterfaceSend interfaceSend;
      private final AppNPR11 appNPR11;
      RFButtonObject(AppNPR11 appcon) { appNPR11=appcon; }
      void setInterfaceRFButton(InterfaceRFButton in){ interfaceRFButton=in; }
      void setInterfaceSend(InterfaceSend In){ interfaceSend=In; }

      void Add(String name)
      {
          try {
              JSONObject jobj = new JSONObject();
              jobj.put("Name",name);
              if(interfaceSend !=null) interfaceSend.send("RF.Add",jobj.toString());
          } catch (JSONException e) {
              e.printStackTrace();
          }
      }
      void Pair(int index)
      {
          try {
              JSONObject jobj = new JSONObject();
              jobj.put("Index",index);
              if(interfaceSend !=null) interfaceSend.send("RF.Pair",jobj.toString());
          } catch (JSONException e) {
              e.printStackTrace();
          }
      }
      void GetCodes()
      {
          if(interfaceSend !=null) interfaceSend.send("RF.GetCodes","");
      }
      /**
       * Indices are sent in the caller's order; no sorting or duplicate check happens here.
       */
      void RemoveMultiple(ArrayList<Integer> ListOfIndex)
      {
          JSONArray jsonArray = new JSONArray();
          for(int Ind : ListOfIndex)
          {
                jsonArray.put(Ind);
          }
          if(interfaceSend !=null)interfaceSend.send("RF.RemoveMultiple",jsonArray.toString());
      }
      void Remove(int index)
      {
          try {
              JSONObject jobj = new JSONObject();
              jobj.put("Index",index);
              if(interfaceSend !=null)interfaceSend.send("RF.Remove",jobj.toString());
          } catch (JSONException e) {
              e.printStackTrace();
          }
      }
      void Rename(int index,String newName)
      {
          try {
              JSONObject jobj = new JSONObject();
              jobj.put("Index",index);
              jobj.put("Name",newName);
              if(interfaceSend !=null)interfaceSend.send("RF.Rename",jobj.toString());
          } catch (JSONException e) {
              e.printStackTrace();
          }
      }
      /**
       * Returns this same instance rather than a copy, so callers share every later change made by
       * process.
       */
      ArrayList<Device.RFCode> list(){return rfCodes;}

      /**
       * Returns the name of the first entry with the given code, or an empty string when nothing
       * matches or the list is empty.
       */
      String GetRFName(int code)
      {
            for(Device.RFCode rf:rfCodes)
            {
                if(rf.code==code){
                     return rf.name;
                }
            }
            return "";
      }
}
