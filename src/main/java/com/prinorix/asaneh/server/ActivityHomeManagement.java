/*
 * Lets the user browse, add, rename and remove homes and their rooms, which are kept by the
 * AppServer taken from the application. Locations with parent 0 are homes; a room's parent is its
 * home's id. One screen shows two layouts in turn: the home list, then, after a home is tapped,
 * that home's rooms with rename and delete controls. Adds and removals reach the lists only
 * through the InterfaceHome callbacks registered in onCreate and cleared in onDestroy. If the
 * activity is rebuilt from saved state before MainActivity has initialized, it asks the user to
 * restart instead.
 */
package com.prinorix.asaneh.server;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.server.AppServer.TLocation;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class ActivityHomeManagement extends AppCompatActivity {
    private ConstraintLayout layoutHome, layoutRoom;
    /**
     * Backs ListView1. It is changed only on the UI thread, because the callbacks post their
     * changes through runOnUiThread.
     */
    private final ArrayList<TLocation> homes = new ArrayList<>();
    private HomeAdapter homeAdapter;
    /**
     * Holds only the rooms of parentLocation; goToRoom rebuilds it.
     */
    private final ArrayList<TLocation> rooms = new ArrayList<>();
    private RoomAdapter roomAdapter;
    private LayoutInflater inflater;
    private EditText editText1;
    /**
     * The home whose rooms are shown. It is set when a home row is clicked and is null until then,
     * so room actions need a home to have been opened first.
     */
    private TLocation parentLocation;
    private AppServer appServer;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks that state was saved, so onCreate can tell a rebuild from saved state apart from a
        // fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Offers only a restart. It schedules MainActivity about 100 ms ahead with AlarmManager, then
     * closes this activity and those below it with the same affinity. FLAG_CANCEL_CURRENT replaces
     * any earlier pending intent with the same request code.
     */
    private void finishApp() {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setCancelable(false);
        ad.setTitle(getString(R.string.application_should_be_restarted));
        ad.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater();
        if (savedInstanceState != null) {
            boolean StateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // A restored activity whose app has not been initialized returns early without a
            // layout, so none of the fields below are set; the null check on appServer in
            // onDestroy covers this path.
            if (StateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_home_management);

        appServer = ((Asaneh) getApplication()).appServer;
        layoutHome = findViewById(R.id.LayoutHome);
        layoutHome.setVisibility(View.VISIBLE);
        layoutRoom = findViewById(R.id.LayoutRoom);
        layoutRoom.setVisibility(View.GONE);

        // Callbacks post both the list changes and the adapter refresh to the UI thread.
        appServer.setInterfaceHome(new AppServer.InterfaceHome() {
            @Override
            public void onHomeAdded(TLocation home) {
                runOnUiThread(() -> {
                    homes.add(home);
                    homeAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onHomeRenamed(TLocation home) {
                runOnUiThread(() -> {
                    for (TLocation h : homes) {
                        // Homes are matched by id, and only the name is copied into the shown
                        // entry.
                        if (h.id == home.id) {
                            h.name = home.name;
                            break;
                        }
                    }
                    homeAdapter.notifyDataSetChanged();
                    Toast.makeText(ActivityHomeManagement.this, getString(R.string.renamed), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onHomeRemoved(TLocation home) {
                runOnUiThread(() -> {
                    // After a removal the room view is closed, since it may be showing the removed
                    // home.
                    homes.remove(home);
                    homeAdapter.notifyDataSetChanged();
                    layoutRoom.setVisibility(View.GONE);
                    layoutHome.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void onRoomAdded(TLocation room) {
                runOnUiThread(() -> {
                    // A new room is listed only when it belongs to the home that is currently
                    // open.
                    if (parentLocation != null && room.parent == parentLocation.id) {
                        rooms.add(room);
                        roomAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onRoomRenamed(TLocation room) {
                runOnUiThread(() -> {
                    for (TLocation r : rooms) {
                        if (r.id == room.id) {
                            r.name = room.name;
                            break;
                        }
                    }
                    roomAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRoomRemoved(TLocation room) {
                runOnUiThread(() -> {
                    rooms.remove(room);
                    roomAdapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String arg) {
                runOnUiThread(() -> Toast.makeText(ActivityHomeManagement.this, arg, Toast.LENGTH_SHORT).show());
            }
        });

        // Asks the server for the places; handleHome then fills the home list from the locations
        // AppServer already holds.
        appServer.getPlaces();

        // These create the adapters that the callbacks above refresh.
        handleHome();
        handleRoom();
    }

    @Override
    protected void onDestroy() {
        if (appServer != null) {
            // Unhooks the callbacks so AppServer stops posting to a destroyed activity.
            appServer.setInterfaceHome(null);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // While the room layout is shown, Back returns to the home list instead of leaving the
        // activity.
        if (layoutHome.getVisibility() == View.GONE) {
            layoutRoom.setVisibility(View.GONE);
            layoutHome.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    void handleHome() {
        for (TLocation l : appServer.getLocations()) {
            if (l.parent == 0) {
                homes.add(l);
            }
        }
        homeAdapter = new HomeAdapter(this, homes);
        ((ListView) findViewById(R.id.ListView1)).setAdapter(homeAdapter);

        tpTextView textView1 = findViewById(R.id.TextViewHome);
        textView1.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // The touch position is taken as a percentage of the view width, and only touches
                // in the right fifth open the dialog. Example: a width of 500 and x of 420 give
                // 84, which opens it; x of 300 gives 60, which does nothing. Returning false
                // leaves the event to the view.
                int x = (int) (motionEvent.getX() * 100 / view.getWidth());
                if (x >= 80) {
                    AlertDialog.Builder ab = new AlertDialog.Builder(ActivityHomeManagement.this);
                    ab.setTitle(getString(R.string.add_new));
                    final EditText editText = new EditText(this);
                    ab.setView(editText);
                    ab.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                        // Empty names are rejected with a toast; a new home appears in the list
                        // only when onHomeAdded arrives.
                        if (editText.getText().length() > 0) {
                            appServer.addHome(editText.getText().toString());
                        } else {
                            Toast.makeText(ActivityHomeManagement.this, getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                        }
                    });
                    ab.show();
                }
            }
            return false;
        });
    }

    private class HomeAdapter extends ArrayAdapter<TLocation> {
        HomeAdapter(Context context, ArrayList<TLocation> locations) {
            // Resource 0 goes unused because getView inflates its own rows.
            super(context, 0, locations);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Rows are recycled: a new view stores a Holder in its tag, and a reused view gives
            // that Holder back.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_management_home, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            TLocation home = getItem(position);
            holder.textView.setText(home.name);
            // The listener is set again on every bind, so a recycled row opens the home at its
            // current position.
            convertView.setOnClickListener(v -> {
                parentLocation = getItem(position);
                goToRoom();
            });
            return convertView;
        }
    }

    void handleRoom() {
        roomAdapter = new RoomAdapter(this, rooms);
        ((ListView) findViewById(R.id.ListView2)).setAdapter(roomAdapter);

        editText1 = findViewById(R.id.EditText1);

        tpTextView textView1 = findViewById(R.id.TextViewRoom);
        textView1.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Uses the same right-fifth rule as the home header.
                int x = (int) (motionEvent.getX() * 100 / view.getWidth());
                if (x >= 80) {
                    AlertDialog.Builder ab = new AlertDialog.Builder(this);
                    ab.setTitle(getString(R.string.add_room));
                    final EditText editText = new EditText(this);
                    ab.setView(editText);
                    ab.setPositiveButton(getString(R.string.create), (dialog, which) -> {
                        if (editText.getText().length() == 0) {
                            Toast.makeText(this, getString(R.string.enter_room_name), Toast.LENGTH_SHORT).show();
                        } else {
                            // parentLocation is always set here, because only goToRoom makes this
                            // layout visible.
                            appServer.addRoom(parentLocation.id, editText.getText().toString());
                        }
                    });
                    ab.show();
                }
            }
            return false;
        });

        tpTextView delete = findViewById(R.id.TextViewDelete);
        delete.setOnClickListener(v -> {
            AlertDialog.Builder ab = new AlertDialog.Builder(this);
            ab.setTitle(getString(R.string.are_you_sure_to_remove));
            // The removal comes back through onHomeRemoved, which also switches back to the home
            // list.
            ab.setPositiveButton(getString(R.string.remove), (dialog, which) -> appServer.removeHome(parentLocation));
            ab.show();
        });
        tpTextView rename = findViewById(R.id.TextViewRename);
        rename.setOnClickListener(v -> {
            if (editText1.getText().length() == 0) {
                Toast.makeText(this, getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                editText1.requestFocus();
            } else {
                // The home's name is changed locally before the server is asked; the list
                // refreshes when onHomeRenamed arrives.
                parentLocation.name = editText1.getText().toString();
                appServer.renamePlace(parentLocation);
            }
        });
    }

    private class RoomAdapter extends ArrayAdapter<TLocation> {
        RoomAdapter(Context context, ArrayList<TLocation> locations) {
            super(context, 0, locations);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_management_home, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            TLocation room = getItem(position);
            holder.textView.setText(room.name);
            // Only room rows show the menu icon; home rows leave the layout's image as it is.
            holder.imageView.setImageResource(R.drawable.threedots_black);
            holder.imageView.setOnClickListener(v -> {
                PopupMenu popupMenu = new PopupMenu(ActivityHomeManagement.this, v);
                // Item ids 1 and 2 select rename and delete in the listener below.
                popupMenu.getMenu().add(0, 1, 2, getString(R.string.rename));
                popupMenu.getMenu().add(0, 2, 2, getString(R.string.delete));
                popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        AlertDialog.Builder ab = new AlertDialog.Builder(ActivityHomeManagement.this);
                        ab.setTitle(getString(R.string.rename));
                        final EditText editText = new EditText(ActivityHomeManagement.this);
                        editText.setText(getItem(position).name);
                        // The current name serves as the hint once the field is cleared.
                        editText.setHint(editText.getText());
                        ab.setView(editText);
                        ab.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                            if (editText.getText().length() == 0) {
                                Toast.makeText(ActivityHomeManagement.this, getString(R.string.enter_new_name), Toast.LENGTH_SHORT).show();
                            } else {
                                TLocation loc = getItem(position);
                                // The room object is renamed in place and then sent to the server.
                                loc.name = editText.getText().toString();
                                appServer.renamePlace(loc);
                            }
                        });
                        ab.show();
                    } else if (item.getItemId() == 2) {
                        AlertDialog.Builder ab = new AlertDialog.Builder(ActivityHomeManagement.this);
                        ab.setTitle(getString(R.string.are_you_sure_to_remove));
                        ab.setPositiveButton(getString(R.string.remove), (dialog, which) -> appServer.removeRoom(getItem(position)));
                        ab.show();
                    }
                    return false;
                });
                popupMenu.show();
            });
            return convertView;
        }
    }

    private void goToRoom() {
        // Rebuilds the room list from every location AppServer holds, keeping those whose parent
        // is the chosen home's id, and puts the home's name into the rename field.
        rooms.clear();
        for (TLocation l : appServer.getLocations()) {
            if (l.parent == parentLocation.id) {
                rooms.add(l);
            }
        }
        roomAdapter.notifyDataSetChanged();
        editText1.setText(parentLocation.name);
        layoutHome.setVisibility(View.GONE);
        layoutRoom.setVisibility(View.VISIBLE);
    }

    /**
     * Caches the row's text and image views so recycled rows skip the lookups.
     */
    private static class Holder {
        tpTextView textView;
        ImageView imageView;

        Holder(View convertView) {
            textView = convertView.findViewById(R.id.TextView1);
            imageView = convertView.findViewById(R.id.ImageView1);
        }
    }
}
