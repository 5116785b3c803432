/*
 * Edits the notification settings of one NSP51 device: an on state and an alarm flag for five
 * relays, temperature, electrical, protection, input and the device's presentation. onCreate finds
 * the device by the "MAC" intent extra and clones each Notification into a working copy. Each do*
 * method binds a pair of icons to one copy, and taps change that copy and re-enable the save
 * button. Save writes the copies back into the device, calls saveNotification, and disables the
 * button until the next edit. If the activity is recreated from saved state while
 * MainActivity.initialized is false, it offers an app restart instead of building the screen.
 */
package com.prinorix.asaneh.module_nsp51;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNSP51SettingNotification
        extends AppCompatActivity
{
    /**
     * These values match View.INVISIBLE (4) and View.VISIBLE (0) and are passed straight to
     * setVisibility, so a hidden alarm icon still keeps its place in the layout.
     */
    private static final int invisible = 4;
    private static final int visible = 0;
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    private NSP51 nsp51;

    private ImageView ivDevice, ivDeviceAlarm;
    /**
     * Index 0..4 holds relays 1..5, in the same order as the relays array and nsp51.nRelays.
     */
    private final ImageView[] ivRelays = new ImageView[5], ivRelaysAlarm = new ImageView[5];
    private ImageView ivTemperature, ivTemperatureAlarm;
    private ImageView ivElectrical, ivElectricalAlarm;
    private ImageView ivProtection, ivProtectionAlarm;
    private ImageView ivInput, ivInputAlarm;

    private Button button;

    /**
     * These are working copies of the device's settings. Taps change only these objects, and the
     * device sees the changes only when the save button copies them back.
     */
    private final Device.Notification[] relays = new Device.Notification [5];
    private Device.Notification temperature;
    private Device.Notification electrical;
    private Device.Notification protection;
    private Device.Notification input;
    private Device.Notification device;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // onCreate reads this marker to tell a recreation after saved state from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed and whose only button is Restart. That button
     * schedules MainActivity to open about 100 ms later through AlarmManager, then finishes every
     * activity in this task's affinity.
     */
    private void finishApp()
    {
        AlertDialog.Builder alertDialog;
        alertDialog = new AlertDialog.Builder(this);

        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT cancels any earlier pending intent with request code 123456
            // before this one is created, so only one restart stays scheduled.
            PendingIntent restart = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restart);
            finishAffinity();
        });

        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // This check applies only to a recreation that went through onSaveInstanceState. When
        // MainActivity.initialized is false, the method returns before setContentView, so the
        // screen is never built and only the restart dialog appears.
        if ((savedInstanceState != null) && savedInstanceState.getBoolean("StateSaved", false))
            if (!MainActivity.initialized)
            {
                finishApp();
                return;
            }

        setContentView(R.layout.activity_nsp51_setting_notification);

        // Pads the root view by the system bar insets so that the content does not sit under the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, inset) ->
        {
            Insets systemBars = inset.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return inset;
        });

        Asaneh asaneh = (Asaneh) getApplication();

        // The device registered under the MAC string from the intent is cast to NSP51, and every
        // later step reads its notification fields.
        nsp51 = (NSP51) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        // The settings are cloned rather than referenced, so toggles stay local and leaving
        // without saving leaves the device unchanged.
        for (int i = 0; i < 5; i++)
            relays[i] = nsp51.nRelays[i].clone();

        temperature = nsp51.nTemperature.clone();

        electrical = nsp51.nElectrical.clone();

        protection = nsp51.nProtection.clone();

        input = nsp51.nInput.clone();

        device = nsp51.presentation.clone();

        doRelays();

        doTemperature();

        doElectrical();

        doProtection();

        doInput();

        doDevice();

        // The button is assigned after the do* calls. This works because enableSave runs only from
        // click listeners, and those cannot fire before onCreate returns.
        button = findViewById(R.id.ButtonSave);
        button.setOnClickListener(v ->
        {
            // copy writes each working value into the device's own Notification objects in place,
            // and saveNotification then persists them.
            for (int i = 0; i < 5; i++)
                nsp51.nRelays[i].copy(relays[i]);

            nsp51.nTemperature.copy(temperature);
            nsp51.nElectrical.copy(electrical);
            nsp51.nProtection.copy(protection);
            nsp51.nInput.copy(input);
            nsp51.presentation.copy(device);

            nsp51.saveNotification();
            // The pressed background and disabled state remain until any later tap calls
            // enableSave.
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    private void doRelays()
    {
        ivRelays[0] = findViewById(R.id.ImageViewRelay1);
        ivRelays[1] = findViewById(R.id.ImageViewRelay2);
        ivRelays[2] = findViewById(R.id.ImageViewRelay3);
        ivRelays[3] = findViewById(R.id.ImageViewRelay4);
        ivRelays[4] = findViewById(R.id.ImageViewRelay5);
        ivRelaysAlarm[0] = findViewById(R.id.ImageViewRelay1Alarm);
        ivRelaysAlarm[1] = findViewById(R.id.ImageViewRelay2Alarm);
        ivRelaysAlarm[2] = findViewById(R.id.ImageViewRelay3Alarm);
        ivRelaysAlarm[3] = findViewById(R.id.ImageViewRelay4Alarm);
        ivRelaysAlarm[4] = findViewById(R.id.ImageViewRelay5Alarm);

        for (int i = 0; i < 5; i++)
        {
            ivRelays[i].setImageResource(getRelay(relays[i].on));
            // Relay alarm icons are always visible, unlike the other groups, whose alarm icon
            // hides when their on value is 0.
            ivRelaysAlarm[i].setImageResource((relays[i].alarm == 0) ? silent : bell);

            // id is an effectively final copy of i, which both lambdas capture for their own
            // relay.
            int id = i;
            ivRelays[i].setOnClickListener((v) ->
            {
                // Each tap cycles through four states: 0→1→2→3→0. Any value of 3 or above, for
                // example 3 or 7, resets to 0, and any value below 3 is incremented.
                if (relays[id].on < 3)
                    relays[id].on ++;
                else
                    relays[id].on = 0;

                ivRelays[id].setImageResource(getRelay(relays[id].on));

                enableSave();
            });

            ivRelaysAlarm[i].setOnClickListener((v) ->
            {
                // Subtracting from 1 flips the alarm flag between 0 (silent icon) and 1 (bell
                // icon).
                relays[id].alarm = 1 - relays[id].alarm;

                ivRelaysAlarm[id].setImageResource((relays[id].alarm == 0) ? silent : bell);

                enableSave();
            });
        }
    }

    private void doInput()
    {
        ivInput = findViewById(R.id.ImageViewInput);
        ivInputAlarm = findViewById(R.id.ImageViewInputAlarm);

        // Input has two states. A value of 1 shows the toggle icon and any other value shows the
        // plain icon.
        ivInput.setImageResource((input.on == 1) ? R.drawable.input_toggle : R.drawable.input_icon);
        ivInputAlarm.setImageResource((input.alarm == 0) ? silent : bell);
        // The alarm icon is shown only while input is on (on > 0) and is hidden but keeps its
        // space otherwise.
        ivInputAlarm.setVisibility((input.on > 0) ? visible : invisible);

        ivInput.setOnClickListener((v) ->
        {
            // This flips between 0 and 1, and the alarm icon's visibility follows so that its
            // alarm can be set only while input is on.
            input.on = 1 - input.on;

            ivInput.setImageResource((input.on == 1) ? R.drawable.input_toggle : R.drawable.input_icon);
            ivInputAlarm.setVisibility((input.on > 0) ? visible : invisible);

            enableSave();
        });

        ivInputAlarm.setOnClickListener((v) ->
        {
            input.alarm = 1 - input.alarm;
            ivInputAlarm.setImageResource((input.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Uses the same two-state pattern as doInput. The alarm icon here is the view with id
     * ImageViewVoltageAlarm.
     */
    private void doElectrical()
    {
        ivElectrical = findViewById(R.id.ImageViewElectrical);
        ivElectricalAlarm = findViewById(R.id.ImageViewVoltageAlarm);

        ivElectrical.setImageResource((electrical.on == 1) ? R.drawable.voltage_toggle : R.drawable.voltage);
        ivElectricalAlarm.setImageResource((electrical.alarm == 0) ? silent : bell);
        ivElectricalAlarm.setVisibility((electrical.on > 0) ? visible : invisible);

        ivElectrical.setOnClickListener((v) ->
        {
            electrical.on = 1 - electrical.on;
            ivElectrical.setImageResource((electrical.on == 1) ? R.drawable.voltage_toggle : R.drawable.voltage);
            ivElectricalAlarm.setVisibility((electrical.on > 0) ? visible : invisible);
            enableSave();
        });

        ivElectricalAlarm.setOnClickListener((v) ->
        {
            electrical.alarm = 1 - electrical.alarm;
            ivElectricalAlarm.setImageResource((electrical.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Uses the same two-state on/alarm pattern as doInput, with the current icons.
     */
    private void doProtection()
    {
        ivProtection = findViewById(R.id.ImageViewProtection);
        ivProtectionAlarm = findViewById(R.id.ImageViewProtectionAlarm);

        ivProtection.setImageResource((protection.on == 1) ? R.drawable.current_toggle : R.drawable.current_icon);
        ivProtectionAlarm.setImageResource((protection.alarm == 0) ? silent : bell);
        ivProtectionAlarm.setVisibility((protection.on > 0) ? visible : invisible);

        ivProtection.setOnClickListener((v) ->
        {
            protection.on = 1 - protection.on;
            ivProtection.setImageResource((protection.on == 1) ? R.drawable.current_toggle : R.drawable.current_icon);
            ivProtectionAlarm.setVisibility((protection.on > 0) ? visible : invisible);
            enableSave();
        });

        ivProtectionAlarm.setOnClickListener((v) ->
        {
            protection.alarm = 1 - protection.alarm;
            ivProtectionAlarm.setImageResource((protection.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Uses the same two-state on/alarm pattern as doInput, with the temperature icons.
     */
    private void doTemperature()
    {
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);

        ivTemperature.setImageResource((temperature.on == 1) ? R.drawable.temperature_toggle : R.drawable.temperature);
        ivTemperatureAlarm.setImageResource((temperature.alarm == 0) ? silent : bell);
        ivTemperatureAlarm.setVisibility((temperature.on > 0) ? visible : invisible);

        ivTemperature.setOnClickListener((v) ->
        {
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource((temperature.on == 1) ? R.drawable.temperature_toggle : R.drawable.temperature);
            ivTemperatureAlarm.setVisibility((temperature.on > 0) ? visible : invisible);
            enableSave();
        });

        ivTemperatureAlarm.setOnClickListener((v) ->
        {
            temperature.alarm = 1 - temperature.alarm;
            ivTemperatureAlarm.setImageResource((temperature.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Like the relays, the device has four states cycled by getDevice, but here the alarm icon is
     * hidden while on is 0.
     */
    private void doDevice()
    {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
        ivDeviceAlarm.setVisibility((device.on > 0) ? visible : invisible);

        ivDevice.setOnClickListener((v) ->
        {
            // Cycles 0→1→2→3→0. The alarm icon reappears as soon as the value leaves 0, for
            // example on a tap from 0 to 1.
            if (device.on < 3)
                device.on ++;
            else
                device.on = 0;

            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility((device.on > 0) ? visible : invisible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener((v) ->
        {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource((device.alarm == 0) ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps a relay state to its icon: 0 gives the plain icon, and 1, 2 and 3 give open, close and
     * toggle. Any other value, for example -1 or 4, falls through to normally_disable.
     */
    private @DrawableRes int getRelay(int relay)
    {
        @DrawableRes int resource = R.drawable.normally_disable;

        if (relay == 0)
            resource = R.drawable.normally_icon;
        else if (relay == 1 /** open */)
            resource = R.drawable.normally_open;
        else if (relay == 2 /** close */)
            resource = R.drawable.normally_close;
        else if (relay == 3 /** toggle */)
            resource = R.drawable.normally_toggle;

        return resource;
    }

    /**
     * Maps a device state to its icon: 0 gives internet, and 1, 2 and 3 give on, off and toggle.
     * Any other value keeps the internet_gray default.
     */
    private @DrawableRes int getDevice(int device)
    {
        @DrawableRes int resource = R.drawable.internet_gray;

        if (device == 0)
            resource = R.drawable.internet;
        else if (device == 1 /** on */)
            resource = R.drawable.internet_on;
        else if (device == 2 /** off */)
            resource = R.drawable.internet_off;
        else if (device == 3 /** toggle */)
            resource = R.drawable.internet_toggle;

        return resource;
    }

    /**
     * Every edit listener calls this to restore the normal background and re-enable the button
     * after an earlier save disabled it.
     */
    private void enableSave()
    {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
