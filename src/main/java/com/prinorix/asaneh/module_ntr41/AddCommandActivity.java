/*
 * Lets the user build a relay command for one module of a device. The module list comes from the
 * device found by the MAC extra. Tapping a row stores that module's MAC, type and address, then
 * lays out as many relay buttons as its type has; tapping a relay button cycles its state. The
 * eight states live in one array shared by the buttons, the icon refresh and the Next button,
 * which packs them into a 16-bit value and returns a ScenarioObject.Command with RESULT_OK. When
 * the activity is recreated from saved state while MainActivity.initialized is false, it shows
 * only a restart prompt.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

import java.util.ArrayList;

/**
 * The caller gets RESULT_OK with a "Command" extra only from the Next button after a module was
 * picked; every other way out reports RESULT_CANCELED.
 */
public class AddCommandActivity extends AppCompatActivity {

    /**
     * Set in onCreate before the adapter is attached and used by ModuleAdapter to inflate rows, so
     * no row can be built before onCreate has run.
     */
    private LayoutInflater inflater;
    /**
     * One instance reused as the result; its fields are filled only when Next is pressed, just
     * before it goes into the result Intent.
     */
    private final ScenarioObject.Command command = new ScenarioObject.Command();
    /**
     * Null until a module row is tapped; the Next handler refuses to finish while this or type is
     * still null.
     */
    private String mac;
    private String type;
    /**
     * Set from the tapped module's getIP32() at the same moment as mac and type.
     */
    private int ip;
    /**
     * Relay buttons one to eight; imageN edits values[N-1] through addValue and shows that state
     * through setIcons.
     */
    private ImageView image1, image2, image3, image4, image5, image6, image7, image8;
    /**
     * Container of the eight buttons, whose constraints selectModule rewrites for each module's
     * relay count.
     */
    private ConstraintLayout layoutButtons;

    /**
     * Packed result built by the Next handler from values; it restarts from zero on every press,
     * so earlier presses leave nothing behind.
     */
    private int value = 0;
    // Per-relay state: 0 = close, 1 = open, 2 = disable, 3 = toggle
    private final int[] values = {2, 2, 2, 2, 2, 2, 2, 2};

    /**
     * Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
     * start, where savedInstanceState is null.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a prompt that can't be dismissed; its only button schedules MainActivity to start 100
     * ms later through AlarmManager, then closes every activity in this task with finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (di, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code and
            // intent, so the alarm carries this new one; newer Android releases require an
            // explicit mutability flag such as FLAG_MUTABLE.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC counts in wall-clock time, so the alarm is due 100 ms from now but does not wake
            // a sleeping device.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a restore from a bundle written by onSaveInstanceState, while
        // MainActivity.initialized is false, leads to the restart prompt; a first launch has a
        // null bundle and goes straight on.
        if ((savedInstanceState != null) && (savedInstanceState.getBoolean("StateSaved", false)) && (!MainActivity.initialized)) {
            finishApp();
            // Returning before setContentView skips the views and the device lookup below, so no
            // field of this activity is set in that case.
            return;
        }
        setContentView(R.layout.activity_add_command);
        inflater = getLayoutInflater();
        // The MAC extra picks the device from the application object, and the cast requires it to
        // be an AppNTR41; its module list feeds the adapter.
        AppNTR41 nodeLunch = (AppNTR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Set up front so back or any exit other than Next reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED);
        ListView listView = findViewById(R.id.ListView1);
        listView.setAdapter(new ModuleAdapter(this, nodeLunch.getModules()));
        layoutButtons = findViewById(R.id.LayoutButtons);
        image1 = findViewById(R.id.Image1);
        // Each button passes its zero-based index into values, so image1 edits values[0] and
        // image8 edits values[7].
        image1.setOnClickListener(view -> addValue(0));
        image2 = findViewById(R.id.Image2);
        image2.setOnClickListener(view -> addValue(1));
        image3 = findViewById(R.id.Image3);
        image3.setOnClickListener(view -> addValue(2));
        image4 = findViewById(R.id.Image4);
        image4.setOnClickListener(view -> addValue(3));
        image5 = findViewById(R.id.Image5);
        image5.setOnClickListener(view -> addValue(4));
        image6 = findViewById(R.id.Image6);
        image6.setOnClickListener(view -> addValue(5));
        image7 = findViewById(R.id.Image7);
        image7.setOnClickListener(view -> addValue(6));
        image8 = findViewById(R.id.Image8);
        image8.setOnClickListener(view -> addValue(7));
        Button buttonNext = findViewById(R.id.ButtonNext);
        buttonNext.setOnClickListener(view -> {
            // Presses are ignored until a module row has been tapped and has set both mac and
            // type.
            if ((mac == null) || (type == null)) {
                return;
            }
            // Pack the eight 2-bit relay states, relay 1 in the highest bits
            value = 0;
            for (int i = 0; i < values.length; i++) {
                // Each relay takes two bits, relay i at shift 14 - 2i, so relay 1 sits in bits
                // 15-14 and relay 8 in bits 1-0. With every state at its default 2 the value is
                // binary 1010101010101010 = 0xAAAA = 43690; setting relay 1 to 1 gives 0x6AAA =
                // 27306. All eight slots are packed even when the module shows fewer buttons.
                value = value | (values[i] << (14 - (i * 2)));
            }
            command.type = type;
            command.value = value;
            command.mac = mac;
            Intent intent = new Intent();
            intent.putExtra("Command", command);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Lists the device's modules. Resource id 0 is passed because getView inflates its own row
     * layout instead of relying on ArrayAdapter's default text view.
     */
    private class ModuleAdapter extends ArrayAdapter<Device> {

        ModuleAdapter(Context context, ArrayList<Device> devices) {
            super(context, 0, devices);
        }

        @NonNull
        @Override
        public View getView(int position, View view, @NonNull ViewGroup parent) {
            Holder holder;
            // New rows are inflated and given a Holder in their tag; recycled rows reuse that
            // Holder, so the lookups in Holder run once per row view.
            if (view == null) {
                view = inflater.inflate(R.layout.row_ntr41_module_layout, parent, false);
                holder = new Holder(view);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            Device node = getItem(position);
            holder.image1.setImageResource(node.getIcon());
            holder.textView1.setText(node.getName());
            holder.textView2.setText(node.getMac());
            // The listener is set again on every bind because a recycled view may have shown
            // another module; the lambda captures this position's node, copies its address, MAC
            // and type into the activity, then rebuilds the button layout.
            view.setOnClickListener(view2 -> {
                ip = node.getIP32();
                mac = node.getMac();
                type = node.getType();
                selectModule();
            });
            return view;
        }

    }

    /**
     * Cycles one relay through 0, 1, 2, 3 and back to 0, using the state codes on values. A relay
     * at its default 2 reads 3 after one tap and 0 after two. All eight icons are redrawn after
     * each change.
     */
    private void addValue(int id) {
        if (++values[id] >= 4) {
            values[id] = 0;
        }
        setIcons();
    }

    /**
     * Maps a relay state to its drawable. Only 0 to 3 have their own icon and any other number
     * gets normally_icon; the wrap in addValue keeps stored states inside 0 to 3.
     */
    int getIcon(int value) {
        int icon = R.drawable.normally_icon;
        if (value == 0) {
            icon = R.drawable.normally_close;
        } else if (value == 1) {
            icon = R.drawable.normally_open;
        } else if (value == 2) {
            icon = R.drawable.normally_disable;
        } else if (value == 3) {
            icon = R.drawable.normally_toggle;
        }
        return icon;
    }

    /**
     * Arranges the buttons for the relay count that Device.getRelayCount gives for the chosen
     * type. A count of 2 or 3 gives one row chained between the container's edges; 4, 6 and 8 give
     * two rows of 2, 3 and 4, with top-row button k above bottom-row button k. For each of these
     * counts exactly the first count buttons end up visible. The states already in values are
     * kept, not reset, when another module is chosen.
     */
    private void selectModule() {
        int count = Device.getRelayCount(type);
        int[] ids = new int[8];
        int id1 = image1.getId();
        int id2 = image2.getId();
        int id3 = image3.getId();
        int id4 = image4.getId();
        int id5 = image5.getId();
        int id6 = image6.getId();
        int id7 = image7.getId();
        int id8 = image8.getId();
        ConstraintSet constraintSet = new ConstraintSet();
        // clone copies the container's current constraints, including those left by an earlier
        // module selection, as the starting point.
        constraintSet.clone(layoutButtons);
        ids[0] = id1;
        ids[1] = id2;
        ids[2] = id3;
        ids[3] = id4;
        ids[4] = id5;
        ids[5] = id6;
        ids[6] = id7;
        ids[7] = id8;
        // Clearing all four anchors of all eight buttons first stops links from the XML or a
        // previous layout from surviving on sides this branch doesn't set. Any count other than 2,
        // 3, 4, 6 or 8 leaves every anchor cleared with nothing new connected.
        clearAnchors(constraintSet, ids);
        if (count == 2) {
            constraintSet.connect(id1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.END, id2, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id2, ConstraintSet.START, id1, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        } else if (count == 3) {
            constraintSet.connect(id1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.END, id2, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id1, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id2, ConstraintSet.START, id1, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.END, id3, ConstraintSet.START, 0);
            constraintSet.connect(id2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id3, ConstraintSet.START, id2, ConstraintSet.END, 0);
            constraintSet.connect(id3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        } else if (count == 4) {
            // top row
            constraintSet.connect(id1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.END, id2, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            // In the two-row grids each top button's bottom links to the top of the button below,
            // and that button's top links back, so every column forms a vertical chain between the
            // container's top and bottom.
            constraintSet.connect(id1, ConstraintSet.BOTTOM, id3, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.START, id1, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.BOTTOM, id4, ConstraintSet.TOP, 0);
            // bottom row
            constraintSet.connect(id3, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id3, ConstraintSet.END, id4, ConstraintSet.START, 0);
            constraintSet.connect(id3, ConstraintSet.TOP, id1, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id3, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id4, ConstraintSet.START, id3, ConstraintSet.END, 0);
            constraintSet.connect(id4, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id4, ConstraintSet.TOP, id2, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id4, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        } else if (count == 6) {
            // top row
            constraintSet.connect(id1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.END, id2, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id1, ConstraintSet.BOTTOM, id4, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.START, id1, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.END, id3, ConstraintSet.START, 0);
            constraintSet.connect(id2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.BOTTOM, id5, ConstraintSet.TOP, 0);
            constraintSet.connect(id3, ConstraintSet.START, id2, ConstraintSet.END, 0);
            constraintSet.connect(id3, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id3, ConstraintSet.BOTTOM, id6, ConstraintSet.TOP, 0);
            // bottom row
            constraintSet.connect(id4, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id4, ConstraintSet.END, id5, ConstraintSet.START, 0);
            constraintSet.connect(id4, ConstraintSet.TOP, id1, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id4, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id5, ConstraintSet.START, id4, ConstraintSet.END, 0);
            constraintSet.connect(id5, ConstraintSet.END, id6, ConstraintSet.START, 0);
            constraintSet.connect(id5, ConstraintSet.TOP, id2, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id5, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id6, ConstraintSet.START, id5, ConstraintSet.END, 0);
            constraintSet.connect(id6, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id6, ConstraintSet.TOP, id3, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id6, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        } else if (count == 8) {
            // top row
            constraintSet.connect(id1, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.END, id2, ConstraintSet.START, 0);
            constraintSet.connect(id1, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id1, ConstraintSet.BOTTOM, id5, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.START, id1, ConstraintSet.END, 0);
            constraintSet.connect(id2, ConstraintSet.END, id3, ConstraintSet.START, 0);
            constraintSet.connect(id2, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id2, ConstraintSet.BOTTOM, id6, ConstraintSet.TOP, 0);
            constraintSet.connect(id3, ConstraintSet.START, id2, ConstraintSet.END, 0);
            constraintSet.connect(id3, ConstraintSet.END, id4, ConstraintSet.START, 0);
            constraintSet.connect(id3, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id3, ConstraintSet.BOTTOM, id7, ConstraintSet.TOP, 0);
            constraintSet.connect(id4, ConstraintSet.START, id3, ConstraintSet.END, 0);
            constraintSet.connect(id4, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id4, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            constraintSet.connect(id4, ConstraintSet.BOTTOM, id8, ConstraintSet.TOP, 0);
            // bottom row
            constraintSet.connect(id5, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            constraintSet.connect(id5, ConstraintSet.END, id6, ConstraintSet.START, 0);
            constraintSet.connect(id5, ConstraintSet.TOP, id1, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id5, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id6, ConstraintSet.START, id5, ConstraintSet.END, 0);
            constraintSet.connect(id6, ConstraintSet.END, id7, ConstraintSet.START, 0);
            constraintSet.connect(id6, ConstraintSet.TOP, id2, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id6, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id7, ConstraintSet.START, id6, ConstraintSet.END, 0);
            constraintSet.connect(id7, ConstraintSet.END, id8, ConstraintSet.START, 0);
            constraintSet.connect(id7, ConstraintSet.TOP, id3, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id7, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id8, ConstraintSet.START, id7, ConstraintSet.END, 0);
            constraintSet.connect(id8, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
            constraintSet.connect(id8, ConstraintSet.TOP, id4, ConstraintSet.BOTTOM, 0);
            constraintSet.connect(id8, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        }
        // Writes the rebuilt constraints back to the container; until this call the ConstraintSet
        // changes have no effect on screen.
        constraintSet.applyTo(layoutButtons);
        image1.setVisibility(View.VISIBLE);
        image2.setVisibility(View.VISIBLE);
        // Images 5 and 6 switch together, as do 7 and 8, which matches the 6 and 8 layouts.
        image3.setVisibility(count > 2 ? View.VISIBLE : View.GONE);
        image4.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
        image5.setVisibility(count > 4 ? View.VISIBLE : View.GONE);
        image6.setVisibility(count > 4 ? View.VISIBLE : View.GONE);
        image7.setVisibility(count > 6 ? View.VISIBLE : View.GONE);
        image8.setVisibility(count > 6 ? View.VISIBLE : View.GONE);
        setIcons();
        value = 3;
    }

    /**
     * Removes the start, end, top and bottom links of each given id from the set only; the views
     * keep their positions until applyTo.
     */
    private void clearAnchors(ConstraintSet constraintSet, int[] ids) {
        for (int id : ids) {
            constraintSet.clear(id, ConstraintSet.START);
            constraintSet.clear(id, ConstraintSet.END);
            constraintSet.clear(id, ConstraintSet.TOP);
            constraintSet.clear(id, ConstraintSet.BOTTOM);
        }
    }

    /**
     * Redraws all eight buttons from values, hidden ones too, so each icon matches its stored
     * state whatever layout was applied.
     */
    private void setIcons() {
        image1.setImageResource(getIcon(values[0]));
        image2.setImageResource(getIcon(values[1]));
        image3.setImageResource(getIcon(values[2]));
        image4.setImageResource(getIcon(values[3]));
        image5.setImageResource(getIcon(values[4]));
        image6.setImageResource(getIcon(values[5]));
        image7.setImageResource(getIcon(values[6]));
        image8.setImageResource(getIcon(values[7]));
    }

    /**
     * Caches the three views of a module row so getView fills recycled rows without looking them
     * up again. Its image1 is the row's icon, not the relay button of the same name in the
     * activity.
     */
    private static class Holder {

        private final ImageView image1;
        private final TextView textView1;
        private final TextView textView2;

        Holder(View view) {
            image1 = view.findViewById(R.id.ImageView1);
            textView1 = view.findViewById(R.id.TextView1);
            textView2 = view.findViewById(R.id.TextView2);
        }

    }

}
