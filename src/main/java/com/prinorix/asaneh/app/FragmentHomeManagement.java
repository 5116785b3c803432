/*
 * Lets the user manage homes and the rooms inside them, with a home panel and a room panel in one
 * layout, only one of them visible at a time. Homes are locations whose parent is 0, and rooms are
 * locations whose parent equals the id of the selected home. onCreateView registers a listener on
 * the shared server that mirrors its add, rename, remove and error events into the two lists, then
 * asks for the places and builds both panels. Adding and removing go through the server, and rows
 * appear or vanish only when its callbacks arrive. Tapping a home stores it in parentLocation,
 * which the room panel, its controls and the room callbacks all read; onDestroyView swaps in a
 * no-op listener.
 */
package com.prinorix.asaneh.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AppServer;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class FragmentHomeManagement extends Fragment implements Asaneh.InterfaceBackPressed{

    /**
     * Shared server taken from the Application in onCreateView; it supplies the location snapshot
     * and delivers the callbacks below.
     */
    private AppServer appServer;
    /**
     * Backing list of homeAdapter, holding only locations with parent 0; while an activity exists
     * it is changed on the UI thread so the list view and its data stay in step.
     */
    private final ArrayList<AppServer.TLocation> homes=new ArrayList<>();
    /**
     * Backing list of roomAdapter, refilled by goToRoom for the selected home and kept current by
     * the room callbacks.
     */
    private final ArrayList<AppServer.TLocation> rooms=new ArrayList<>();
    private HomeAdapter homeAdapter;
    private RoomAdapter roomAdapter;
    /**
     * Home whose rooms are shown; null until a home row is tapped, and room-added events are
     * dropped while it is null.
     */
    private AppServer.TLocation parentLocation;
    private LayoutInflater inflater;
    private ConstraintLayout layoutHome;
    private ConstraintLayout layoutRoom;
    /**
     * Name field of the room panel, preloaded with the selected home's name and read by the rename
     * control.
     */
    private EditText editText1;
    //-----------------------------------------------------------
    //
    //                           OnCreateView
    //
    //-----------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_home_management,container,false);
        // Without an activity the Application and server cannot be reached, so the bare layout is
        // returned with no listener, adapters or handlers.
        if(getActivity()==null) return v;
        Asaneh asaneh=(Asaneh)getActivity().getApplication();
        appServer=asaneh.appServer;
        layoutHome=(ConstraintLayout)v.findViewById(R.id.LayoutHome);
        // Home panel starts visible and room panel hidden; goToRoom swaps them, and onBackPressed
        // treats a hidden home panel as the room page being open.
        layoutHome.setVisibility(View.VISIBLE);
        layoutRoom=(ConstraintLayout)v.findViewById(R.id.LayoutRoom);
        layoutRoom.setVisibility(View.GONE);

        // Replaces whatever listener the server held before; each UI change below is posted with
        // runOnUiThread, and falls back to a plain list change when the fragment has no activity.
        appServer.setInterfaceHome(new AppServer.InterfaceHome()
        {
            @Override
            public void onRoomAdded(AppServer.TLocation location)
            {
                // Rooms of a home other than the open one are skipped, e.g. a room with parent 7
                // is ignored while home 3 is shown.
                if(parentLocation==null || location.parent!=parentLocation.id) return;
                if(getActivity()==null) { rooms.add(location); return; }
                // runOnUiThread puts the list change and the adapter refresh on the UI thread,
                // where list views must be updated.
                getActivity().runOnUiThread(() ->
                {
                    rooms.add(location);
                    roomAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRoomRenamed(AppServer.TLocation location)
            {
                // Matches by id rather than by reference, so the stored entry gets the new name
                // even if the callback passes a different object; only the first match is changed.
                for(AppServer.TLocation l:rooms)
                {
                    if(l.id==location.id)
                    {
                        l.name=location.name;
                        break;
                    }
                }
                if(getActivity()==null) return;
                getActivity().runOnUiThread(() -> roomAdapter.notifyDataSetChanged());
            }

            @Override
            public void onRoomRemoved(AppServer.TLocation location)
            {
                // ArrayList.remove(Object) drops the first element equal to location by
                // TLocation's equals; if none is equal the list stays as it is.
                if(getActivity()==null) { rooms.remove(location); return; }
                getActivity().runOnUiThread(() ->
                {
                    rooms.remove(location);
                    roomAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onHomeAdded(AppServer.TLocation location)
            {
                if(getActivity()==null) { homes.add(location); return; }
                getActivity().runOnUiThread(() ->
                {
                    homes.add(location);
                    homeAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onHomeRenamed(AppServer.TLocation location)
            {
                for(AppServer.TLocation l:homes)
                {
                    if(l.id==location.id)
                    {
                        l.name=location.name;
                        break;
                    }
                }
                if(getActivity()==null) return;
                getActivity().runOnUiThread(() ->
                {
                    homeAdapter.notifyDataSetChanged();
                    Toast.makeText(getActivity(),getString(R.string.renamed),Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onHomeRemoved(AppServer.TLocation location)
            {
                // Same removal rule as for rooms, applied to the home list.
                if(getActivity()==null) { homes.remove(location); return; }
                getActivity().runOnUiThread(() ->
                {
                    homes.remove(location);
                    homeAdapter.notifyDataSetChanged();
                    // After any home removal the view returns to the home list, since the room
                    // page may belong to the home just removed.
                    layoutRoom.setVisibility(View.GONE);
                    layoutHome.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onError(String data)
            {
                // Errors are shown as a toast only while attached; with no activity they are
                // dropped.
                if(getActivity()==null) return;
                getActivity().runOnUiThread(()->
                {
                        Toast.makeText(getActivity(),data,Toast.LENGTH_SHORT).show();
                });
            }
        });
        // Called after the listener is set, so any events this request leads to reach the lists.
        appServer.getPlaces();
        // Builds both panels, creating homeAdapter, roomAdapter and editText1, which the callbacks
        // and goToRoom use.
        handleHome(v);
        handleRoom(v);
        return v;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The server outlives this view, so it is given a listener that holds no fragment.
        if(appServer!=null) appServer.setInterfaceHome(idleHome());
    }

    /**
     * Listener whose every method does nothing; being static, it keeps no reference to a fragment
     * instance.
     */
    private static AppServer.InterfaceHome idleHome()
    {
        return new AppServer.InterfaceHome()
        {
            @Override public void onRoomAdded(AppServer.TLocation location) {}
            @Override public void onRoomRenamed(AppServer.TLocation location) {}
            @Override public void onRoomRemoved(AppServer.TLocation location) {}
            @Override public void onHomeAdded(AppServer.TLocation location) {}
            @Override public void onHomeRenamed(AppServer.TLocation location) {}
            @Override public void onHomeRemoved(AppServer.TLocation location) {}
            @Override public void onError(String data) {}
        };
    }

    //-----------------------------------------------------------
    //
    //                           Home
    //
    //-----------------------------------------------------------
    void handleHome(View v)
    {
        // Cleared first so that rebuilding the view does not duplicate rows from the server's
        // location snapshot.
        homes.clear();
        for(AppServer.TLocation location:appServer.getLocations())
        {
            if(location.parent==0)
                homes.add(location);
        }
        // The adapter wraps homes itself, so later changes to the list show after
        // notifyDataSetChanged.
        homeAdapter=new HomeAdapter(getActivity(),homes);
        ListView listView1=(ListView)v.findViewById(R.id.ListView1);
        listView1.setAdapter(homeAdapter);

        tpTextView textViewHome=(tpTextView)v.findViewById(R.id.TextViewHome);
        // A touch-down in the rightmost fifth of the label acts as an add button: with a width of
        // 500, x=450 gives 90 percent and opens the dialog, while x=200 gives 40 and does nothing.
        // Returning false leaves the event to other handlers.
        textViewHome.setOnTouchListener((v1,event)->
        {
            if(event.getAction()!=MotionEvent.ACTION_DOWN)
                return false;
            int percent=(int)(event.getX()*100/textViewHome.getWidth());
            if(percent>=80)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.add_new));
                EditText editText=new EditText(getActivity());
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.create),(dialog,which) ->
                {
                    // Empty names are refused here; a non-empty name goes to the server and its
                    // row appears when onHomeAdded arrives.
                    if(editText.getText().length()>0)
                        appServer.addHome(editText.getText().toString());
                    else
                        Toast.makeText(getActivity(),getString(R.string.please_enter_a_name),Toast.LENGTH_SHORT).show();
                });
                builder.show();
            }
            return false;
        });
    }

    private class HomeAdapter extends ArrayAdapter<AppServer.TLocation>
    {
        HomeAdapter(Context context,ArrayList<AppServer.TLocation> data)
        {
            super(context,0,data);
        }

        @Override @NonNull
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
        {
            Holder holder;
            if(convertView==null)
            {
                // The fragment's inflater is fetched and stored in the shared field each time a
                // new row is inflated.
                inflater=getLayoutInflater();
                convertView=inflater.inflate(R.layout.row_management_home,parent,false);
                holder=new Holder(convertView);
                // The holder is kept as the row's tag so recycled rows skip findViewById.
                convertView.setTag(holder);
            }
            else
            {
                holder=(Holder)convertView.getTag();
            }
            holder.textView.setText(getItem(position).name);
            // Reset on every bind because a recycled row may now show a different position; the
            // lambda captures that position.
            convertView.setOnClickListener((v)->
            {
                // Selection must be stored before goToRoom, which filters rooms by
                // parentLocation.id.
                parentLocation=getItem(position);
                goToRoom();
            });


            return convertView;
        }
    }

    //-----------------------------------------------------------
    //
    //                           Room
    //
    //-----------------------------------------------------------
    void handleRoom(View v)
    {
        roomAdapter=new RoomAdapter(getActivity(),rooms);
        ListView listView2=(ListView)v.findViewById(R.id.ListView2);
        listView2.setAdapter(roomAdapter);
        editText1=(EditText)v.findViewById(R.id.EditText1);

        tpTextView textViewRoom=(tpTextView)v.findViewById(R.id.TextViewRoom);
        textViewRoom.setOnTouchListener((v1,event)->
        {
            if(event.getAction()!=MotionEvent.ACTION_DOWN)
                return false;
            // Same 80 percent rule as the home header, measured against the touched view's width.
            int percent=(int)(event.getX()*100/v1.getWidth());
            if(percent>=80)
            {
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.add_room));
                EditText editText=new EditText(getActivity());
                builder.setView(editText);
                builder.setPositiveButton(getString(R.string.create),(dialog,which) ->
                {
                    if(editText.getText().length()==0)
                        Toast.makeText(getActivity(),getString(R.string.enter_room_name),Toast.LENGTH_SHORT).show();
                    else
                        appServer.addRoom(parentLocation.id,editText.getText().toString());
                });
                builder.show();
            }
            return false;
        });

        tpTextView textViewDelete=(tpTextView)v.findViewById(R.id.TextViewDelete);
        textViewDelete.setOnClickListener((v1)->
        {
            AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.remove),(dialog,which) ->
            {
                // Removes the open home; the onHomeRemoved callback then returns the screen to the
                // home list.
                appServer.removeHome(parentLocation);
            });
            builder.show();
        });

        tpTextView textViewRename=(tpTextView)v.findViewById(R.id.TextViewRename);
        textViewRename.setOnClickListener((v1)->
        {
            if(editText1.getText().length()==0)
            {
                Toast.makeText(getActivity(),getString(R.string.please_enter_a_name),Toast.LENGTH_SHORT).show();
                editText1.requestFocus();
                return;
            }
            // The name is written into the selected home locally before the server is told; the
            // home list shows it once onHomeRenamed refreshes the adapter.
            parentLocation.name=editText1.getText().toString();
            appServer.renamePlace(parentLocation);
        });
    }

    private void goToRoom()
    {
        // Rebuilds the room list from the server's snapshot, keeping locations whose parent is the
        // selected home, then preloads the name field and swaps the panels.
        rooms.clear();
        for(AppServer.TLocation location:appServer.getLocations())
        {
            if(location.parent==parentLocation.id)
                rooms.add(location);
        }
        roomAdapter.notifyDataSetChanged();
        editText1.setText(parentLocation.name);

        layoutHome.setVisibility(View.GONE);
        layoutRoom.setVisibility(View.VISIBLE);
    }

    /**
     * Same row layout as homes, but each row gets a menu icon offering rename and delete instead
     * of a row click.
     */
    private class RoomAdapter extends ArrayAdapter<AppServer.TLocation>
    {
        RoomAdapter(Context context,ArrayList<AppServer.TLocation> data)
        {
            super(context,0,data);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
        {
            Holder holder;
            if(convertView==null)
            {
                inflater=getLayoutInflater();
                convertView=inflater.inflate(R.layout.row_management_home,parent,false);
                holder=new Holder(convertView);
                convertView.setTag(holder);
            }
            else
            {
                holder=(Holder)convertView.getTag();
            }
            holder.textView.setText(getItem(position).name);
            holder.imageView.setImageResource(R.drawable.threedots_black);
            holder.imageView.setOnClickListener((v)->
            {
                PopupMenu popup=new PopupMenu(getActivity(),v);
                // Item ids 1 and 2 are the values the click handler below tests for.
                popup.getMenu().add(0,1,2,getString(R.string.rename));
                popup.getMenu().add(0,2,2,getString(R.string.delete));
                popup.setOnMenuItemClickListener((item)->
                {
                    if(item.getItemId()==1)//Rename
                    {
                        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.rename));
                        EditText editText=new EditText(getActivity());
                        editText.setText(getItem(position).name);
                        // The old name is also set as hint, so it stays visible if the field is
                        // cleared.
                        editText.setHint(editText.getText());
                        builder.setView(editText);
                        builder.setPositiveButton(getString(R.string.rename),(dialog,which) ->
                        {
                            if(editText.getText().length()==0)
                                Toast.makeText(getActivity(),getString(R.string.enter_new_name),Toast.LENGTH_SHORT).show();
                            else
                            {
                                // The row is fetched again when the dialog is confirmed, and its
                                // name is set locally before renamePlace is sent.
                                AppServer.TLocation l=getItem(position);
                                l.name=editText.getText().toString();
                                appServer.renamePlace(l);
                            }
                        });
                        builder.show();
                    }
                    else if(item.getItemId()==2)//Remove
                    {
                        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                        builder.setTitle(getString(R.string.are_you_sure_to_remove));
                        builder.setPositiveButton(getString(R.string.remove),(dialog,which) ->
                        {
                                // Asks the server to remove the room; the row disappears when
                                // onRoomRemoved arrives.
                                appServer.removeRoom(getItem(position));
                        });
                        builder.show();
                    }
                    // Returning false from the menu listener reports the click as not handled.
                    return false;
                });
                popup.show();
            });

            return convertView;
        }
    }

    //-----------------------------------------------------------
    //
    //                           Holder
    //
    //-----------------------------------------------------------
    private static class Holder
    {
        tpTextView textView;
        ImageView imageView;

        /**
         * Looks up the label and icon once per inflated row; both adapters share this holder.
         */
        Holder(View v)
        {
            textView=(tpTextView)v.findViewById(R.id.TextView1);
            imageView=(ImageView)v.findViewById(R.id.ImageView1);
        }
    }

    //-----------------------------------------------------------
    //
    //                           BackPressed
    //
    //-----------------------------------------------------------
    @Override
    public boolean onBackPressed()
    {
        // The null check covers a back press before onCreateView assigned the layouts, such as
        // when it returned early without an activity; false means the press was handled here, true
        // leaves it to the caller.
        if(layoutHome!=null && layoutHome.getVisibility()==View.GONE)//Page room
        {
            layoutRoom.setVisibility(View.GONE);
            layoutHome.setVisibility(View.VISIBLE);
            return false;//consumed
        }
        return true;//Not consumed
    }
}
