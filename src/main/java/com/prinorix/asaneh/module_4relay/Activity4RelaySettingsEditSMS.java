/*
 * Edits one phone-number entry of a four-relay module: for each of four inputs and four relays it
 * keeps an action code and a notification code, and each tap on an icon moves that code through 0
 * to 3. The caller passes a "Mode" extra, either "Edit" with a serialized Number or "Add" with a
 * "No" string, and gets its answer back through setResult. The number field is the shared state:
 * the tap handlers change it in place and redraw only the tapped icon, while updateComponents
 * draws every icon once at start. If the screen is recreated from saved state while
 * MainActivity.initialized is false, it offers a restart instead of building the screen.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.MainActivity;

public class Activity4RelaySettingsEditSMS extends AppCompatActivity {
    private App4Relay app4Relay;
    private TextView tvNo;
    private ImageView ivInput1, ivInput2, ivInput3, ivInput4;
    private ImageView ivInput1Not, ivInput2Not, ivInput3Not, ivInput4Not;
    private ImageView ivRelay1, ivRelay2, ivRelay3, ivRelay4;
    private ImageView ivRelay1Not, ivRelay2Not, ivRelay3Not, ivRelay4Not;
    /**
     * Entry under edit, set in onCreate and read or changed by every tap handler and by the Save
     * and Remove buttons.
     */
    private App4Relay.Number number;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This flag is how onCreate tells a recreation from a bundle apart from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its Restart button schedules MainActivity through
     * AlarmManager about 100 ms ahead, then closes every activity in this task's affinity.
     * FLAG_CANCEL_CURRENT with request code 123456 replaces any earlier pending intent with that
     * code.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            // Returning here skips setContentView, so no view fields or listeners are set up and
            // only the restart dialog shows.
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_activity4_relay_settings_edit_sms);
        // Pads the root view by the system-bar insets so that content stays clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        tvNo = findViewById(R.id.TextViewNo);

        ivInput1 = findViewById(R.id.ImageViewInput1);
        ivInput2 = findViewById(R.id.ImageViewInput2);
        ivInput3 = findViewById(R.id.ImageViewInput3);
        ivInput4 = findViewById(R.id.ImageViewInput4);

        ivRelay1 = findViewById(R.id.ImageViewRelay1);
        ivRelay2 = findViewById(R.id.ImageViewRelay2);
        ivRelay3 = findViewById(R.id.ImageViewRelay3);
        ivRelay4 = findViewById(R.id.ImageViewRelay4);

        ivInput1Not = findViewById(R.id.ImageViewNotificationInput1);
        ivInput2Not = findViewById(R.id.ImageViewNotificationInput2);
        ivInput3Not = findViewById(R.id.ImageViewNotificationInput3);
        ivInput4Not = findViewById(R.id.ImageViewNotificationInput4);
        ivRelay1Not = findViewById(R.id.ImageViewNotificationRelay1);
        ivRelay2Not = findViewById(R.id.ImageViewNotificationRelay2);
        ivRelay3Not = findViewById(R.id.ImageViewNotificationRelay3);
        ivRelay4Not = findViewById(R.id.ImageViewNotificationRelay4);

        // The index passed here, 0 to 3, picks the array slot that the handler cycles; the same
        // pattern repeats for relays and notifications below.
        ivInput1.setOnClickListener(view -> doInput(view, 0));
        ivInput2.setOnClickListener(view -> doInput(view, 1));
        ivInput3.setOnClickListener(view -> doInput(view, 2));
        ivInput4.setOnClickListener(view -> doInput(view, 3));

        ivRelay1.setOnClickListener(view -> doRelay(view, 0));
        ivRelay2.setOnClickListener(view -> doRelay(view, 1));
        ivRelay3.setOnClickListener(view -> doRelay(view, 2));
        ivRelay4.setOnClickListener(view -> doRelay(view, 3));

        ivInput1Not.setOnClickListener(view -> doInputNot(view, 0));
        ivInput2Not.setOnClickListener(view -> doInputNot(view, 1));
        ivInput3Not.setOnClickListener(view -> doInputNot(view, 2));
        ivInput4Not.setOnClickListener(view -> doInputNot(view, 3));

        ivRelay1Not.setOnClickListener(view -> doRelayNot(view, 0));
        ivRelay2Not.setOnClickListener(view -> doRelayNot(view, 1));
        ivRelay3Not.setOnClickListener(view -> doRelayNot(view, 2));
        ivRelay4Not.setOnClickListener(view -> doRelayNot(view, 3));

        String mode = getIntent().getStringExtra("Mode");

        // "Edit" takes the Number that the caller serialized. "Add" builds a new one from "No" and
        // passes 6 for every slot.
        if (mode.equals("Edit")) {
            number = (App4Relay.Number) getIntent().getSerializableExtra("Number");
        } else if (mode.equals("Add")) {
            number = new App4Relay.Number();
            number.no = getIntent().getStringExtra("No");

            // 6 lies outside the 0–3 cycle. A slot holding it gets the fallback icon from the
            // mappers, and its first tap sets it to 0 because 6 is not less than 3.
            number.setInputs(new int[]{6, 6, 6, 6});
            number.setRelays(new int[]{6, 6, 6, 6});
        }

        updateComponents(number);

        Button btnSave = findViewById(R.id.ButtonSave);
        btnSave.setOnClickListener(view1 -> {
            Intent output = new Intent();
            output.putExtra("Mode", mode);
            // The whole Number goes back. Only Edit also adds "No", so an Add result carries just
            // "Mode" and "Number".
            output.putExtra("Number", number);

            if (mode.equals("Edit")) {
                output.putExtra("No", number.no);
            }

            setResult(Activity.RESULT_OK, output);
            finish();
        });

        Button btnRemove = findViewById(R.id.ButtonRemove);
        btnRemove.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.are_you_sure_to_remove));
            builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                Intent output = new Intent();
                output.putExtra("Mode", "Delete");
                // After confirmation, returns mode "Delete" with only the number string, not the
                // Number object.
                output.putExtra("No", number.no);
                setResult(Activity.RESULT_OK, output);
                finish();
            });
            builder.show();
        });

        Button btnCancel = findViewById(R.id.ButtonCancel);
        btnCancel.setOnClickListener(view1 -> {
            Intent temp = new Intent();
            // Returns RESULT_CANCELED with an empty intent, so none of the taps made here reach
            // the caller.
            setResult(Activity.RESULT_CANCELED, temp);
            finish();
        });
    }

    /**
     * Groups a 13-character number as 3, 3, 3 and 4 characters: "1234567890123" becomes "123
     * 456-789-0123". Any other length is shown as it is. It then sets all sixteen icons from iAct,
     * rAct, iNot and rNot.
     */
    void updateComponents(App4Relay.Number number) {
        String no;
        if (number.no.length() == 13)
            no = number.no.substring(0, 3) + " " + number.no.substring(3, 6) + "-" + number.no.substring(6, 9) + "-" + number.no.substring(9, 13);
        else
            no = number.no;

        tvNo.setText(no);

        ivInput1.setImageResource(getInput(number.iAct[0]));
        ivInput2.setImageResource(getInput(number.iAct[1]));
        ivInput3.setImageResource(getInput(number.iAct[2]));
        ivInput4.setImageResource(getInput(number.iAct[3]));

        ivRelay1.setImageResource(getRelay(number.rAct[0]));
        ivRelay2.setImageResource(getRelay(number.rAct[1]));
        ivRelay3.setImageResource(getRelay(number.rAct[2]));
        ivRelay4.setImageResource(getRelay(number.rAct[3]));

        ivInput1Not.setImageResource(getNotification(number.iNot[0]));
        ivInput2Not.setImageResource(getNotification(number.iNot[1]));
        ivInput3Not.setImageResource(getNotification(number.iNot[2]));
        ivInput4Not.setImageResource(getNotification(number.iNot[3]));

        ivRelay1Not.setImageResource(getNotification(number.rNot[0]));
        ivRelay2Not.setImageResource(getNotification(number.rNot[1]));
        ivRelay3Not.setImageResource(getNotification(number.rNot[2]));
        ivRelay4Not.setImageResource(getNotification(number.rNot[3]));
    }

    void doInput(View view, int i) {
        ImageView iv = (ImageView) view;
        // The cycle runs 0→1→2→3→0. Any value of 3 or more, 6 included, wraps to 0, and a negative
        // value rises by one.
        number.iAct[i] = (number.iAct[i] < 3) ? number.iAct[i] + 1 : 0;
        iv.setImageResource(getInput(number.iAct[i]));
    }

    void doInputNot(View view, int i) {
        ImageView iv = (ImageView) view;
        // Same cycle as doInput, applied to the input notification codes.
        number.iNot[i] = (number.iNot[i] < 3) ? number.iNot[i] + 1 : 0;
        iv.setImageResource(getNotification(number.iNot[i]));
    }

    void doRelay(View view, int i) {
        ImageView iv = (ImageView) view;
        // Same cycle, applied to the relay action codes, drawn through getRelay.
        number.rAct[i] = (number.rAct[i] < 3) ? number.rAct[i] + 1 : 0;
        iv.setImageResource(getRelay(number.rAct[i]));
    }

    void doRelayNot(View view, int i) {
        ImageView iv = (ImageView) view;
        // Same cycle, applied to the relay notification codes.
        number.rNot[i] = (number.rNot[i] < 3) ? number.rNot[i] + 1 : 0;
        iv.setImageResource(getNotification(number.rNot[i]));
    }

    /**
     * Maps an input action code to a drawable: 0 input_off, 1 input_on, 2 input_toggle and 3
     * input_disable. Any other value keeps input_icon.
     */
    int getInput(int i) {
        int img = R.drawable.input_icon;
        if (i == 0) img = R.drawable.input_off;
        else if (i == 1) img = R.drawable.input_on;
        else if (i == 2) img = R.drawable.input_toggle;
        else if (i == 3) img = R.drawable.input_disable;
        return img;
    }

    /**
     * Maps a relay action code from 0 to 3 onto the normally_* drawables. Any other value keeps
     * normally_icon.
     */
    int getRelay(int i) {
        int img = R.drawable.normally_icon;
        if (i == 0) img = R.drawable.normally_close;
        else if (i == 1) img = R.drawable.normally_open;
        else if (i == 2) img = R.drawable.normally_toggle;
        else if (i == 3) img = R.drawable.normally_disable;
        return img;
    }

    /**
     * Maps a notification code: 0 cancel, 1 sms, 2 call1 and 3 call_sms. Any other value, such as
     * the 6 set when adding an entry, shows question_mark.
     */
    int getNotification(int i) {
        int img = R.drawable.question_mark;
        if (i == 0) img = R.drawable.cancel;
        else if (i == 1) img = R.drawable.sms;
        else if (i == 2) img = R.drawable.call1;
        else if (i == 3) img = R.drawable.call_sms;
        return img;
    }
}
