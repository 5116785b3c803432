/*
 * Lets the user edit the notification preferences of one cooler, found through the application
 * object by the "MAC" extra of the launching intent. onCreate clones six notification records into
 * working copies. Each do* method binds one pair of image views to one copy: the main icon cycles
 * the copy's on value and the second icon flips its alarm value. Every tap calls enableSave, and
 * the Save button copies all six working copies back onto the device before calling
 * saveNotification. After a process restart that left MainActivity.initialized false, the screen
 * instead asks the user to restart the app.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityCoolerSettingNotification extends AppCompatActivity {

    /**
     * Short aliases for ImageView visibility, used to show each alarm icon only while its matching
     * on value is above 0.
     */
    private static final int invisible = ImageView.INVISIBLE;
    private static final int visible = ImageView.VISIBLE;

    /**
     * Alarm icon drawables: an alarm value of 0 shows silent, and any other value shows bell.
     */
    private static final int silent = R.drawable.silent;
    private static final int bell = R.drawable.bell;

    /**
     * The live device record, written only when Save is tapped; the views and working copies below
     * belong to this screen alone.
     */
    private AppCooler appCooler;
    private Button button;
    private ImageView ivWater;
    private ImageView ivWaterAlarm;
    private ImageView ivFast;
    private ImageView ivFastAlarm;
    private ImageView ivFan;
    private ImageView ivFanAlarm;
    private ImageView ivAutomatic;
    private ImageView ivAutomaticAlarm;
    private ImageView ivTemperature;
    private ImageView ivTemperatureAlarm;
    private ImageView ivDevice;
    private ImageView ivDeviceAlarm;

    /**
     * Working copies cloned in onCreate, so taps change nothing on the device until Save copies
     * them back.
     */
    private Device.Notification water;
    private Device.Notification fast;
    private Device.Notification fan;
    private Device.Notification automatic;
    private Device.Notification temperature;
    private Device.Notification device;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marks the bundle so onCreate can tell a recreated activity from a fresh launch.
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog the user cannot dismiss, whose only button schedules MainActivity to start
     * about 100 ms later and then closes every activity in the task with finishAffinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any pending intent already held under request code
            // 123456, so only the latest restart request fires.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved "StateSaved" flag while MainActivity.initialized is false takes the restart path
        // and returns before setContentView, so no views, device or working copies are set up on
        // that path.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved",false) && !MainActivity.initialized){
            finishApp();
            return;
        }

        setContentView(R.layout.activity_cooler_setting_notification);

        // The result is cast to AppCooler, so the "MAC" extra must name a cooler known to the
        // application.
        appCooler = (AppCooler) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        water = appCooler.nWater.clone();
        fan = appCooler.nFan.clone();
        fast = appCooler.nFast.clone();
        automatic = appCooler.nAutomatic.clone();
        temperature = appCooler.nTemperature.clone();
        // The presentation record is edited through the device row of the screen.
        device = appCooler.presentation.clone();

        doWater();

        doFan();

        doFast();

        doAutomatic();

        doTemperature();

        doDevice();

        // The button is assigned after the do* calls, but enableSave only runs from click
        // listeners, which cannot fire before onCreate returns.
        button = findViewById(R.id.ButtonSave);
        // Save writes every working copy back with copy, persists them, then greys out and
        // disables the button until the next edit calls enableSave.
        button.setOnClickListener(v -> {
            appCooler.nWater.copy(water);
            appCooler.nFan.copy(fan);
            appCooler.nFast.copy(fast);
            appCooler.nAutomatic.copy(automatic);
            appCooler.nTemperature.copy(temperature);
            appCooler.presentation.copy(device);
            appCooler.saveNotification();
            button.setBackgroundResource(R.drawable.button_pressed);
            button.setEnabled(false);
        });
    }

    /**
     * Shows the initial water state, then wires taps: the main icon steps on through 0, 1, 2, 3
     * and back to 0, and the alarm icon flips alarm between 0 and 1.
     */
    private void doWater() {
        ivWater = findViewById(R.id.ImageViewWater);
        ivWaterAlarm = findViewById(R.id.ImageViewWaterAlarm);

        ivWater.setImageResource(getWater(water.on));
        // Hiding the alarm icon at on 0 keeps its alarm value, so that value comes back when on
        // becomes nonzero again.
        ivWaterAlarm.setVisibility(water.on > 0 ? visible : invisible);
        ivWaterAlarm.setImageResource(water.alarm == 0 ? silent : bell);

        ivWater.setOnClickListener(v -> {
            // Example: with on at 3, a tap sets it to 0, shows the water_icon drawable and hides
            // the alarm icon.
            if (water.on < 3) {
                water.on++;
            } else {
                water.on = 0;
            }
            ivWater.setImageResource(getWater(water.on));
            ivWaterAlarm.setVisibility(water.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivWaterAlarm.setOnClickListener(v -> {
            // Subtracting from 1 swaps the values 0 and 1.
            water.alarm = 1 - water.alarm;
            ivWaterAlarm.setImageResource(water.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same pattern as doWater for the fan record, drawing icons through getFan.
     */
    private void doFan() {
        ivFan = findViewById(R.id.ImageViewFan);
        ivFanAlarm = findViewById(R.id.ImageViewFanAlarm);

        ivFan.setImageResource(getFan(fan.on));
        ivFanAlarm.setImageResource(fan.alarm == 0 ? silent : bell);
        ivFanAlarm.setVisibility(fan.on > 0 ? visible : invisible);

        ivFan.setOnClickListener(v -> {
            if (fan.on < 3) {
                fan.on++;
            } else {
                fan.on = 0;
            }
            ivFan.setImageResource(getFan(fan.on));
            ivFanAlarm.setVisibility(fan.on <= 0 ? invisible : visible);
            enableSave();
        });


        ivFanAlarm.setOnClickListener(v -> {
            fan.alarm = 1 - fan.alarm;
            ivFanAlarm.setImageResource(fan.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same pattern as doWater for the fast record, drawing icons through getFast.
     */
    private void doFast() {
        ivFast = findViewById(R.id.ImageViewFast);
        ivFastAlarm = findViewById(R.id.ImageViewFastAlarm);

        ivFast.setImageResource(getFast(fast.on));
        ivFastAlarm.setImageResource(fast.alarm == 0 ? silent : bell);
        ivFastAlarm.setVisibility(fast.on > 0 ? visible : invisible);

        ivFast.setOnClickListener(v -> {
            if (fast.on < 3) {
                fast.on++;
            } else {
                fast.on = 0;
            }
            ivFast.setImageResource(getFast(fast.on));
            ivFastAlarm.setVisibility(fast.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivFastAlarm.setOnClickListener(v -> {
            fast.alarm = 1 - fast.alarm;
            ivFastAlarm.setImageResource(fast.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same pattern as doWater for the automatic record, drawing icons through getAutomatic.
     */
    private void doAutomatic() {
        ivAutomatic = findViewById(R.id.ImageViewAutomatic);
        ivAutomaticAlarm = findViewById(R.id.ImageViewAutomaticAlarm);

        ivAutomatic.setImageResource(getAutomatic(automatic.on));
        ivAutomaticAlarm.setImageResource(automatic.alarm == 0 ? silent : bell);
        ivAutomaticAlarm.setVisibility(automatic.on > 0 ? visible : invisible);

        ivAutomatic.setOnClickListener(v -> {
            if (automatic.on < 3) {
                automatic.on++;
            } else {
                automatic.on = 0;
            }
            ivAutomatic.setImageResource(getAutomatic(automatic.on));
            ivAutomaticAlarm.setVisibility(automatic.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivAutomaticAlarm.setOnClickListener(v -> {
            automatic.alarm = 1 - automatic.alarm;
            ivAutomaticAlarm.setImageResource(automatic.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Unlike the other rows, temperature has only two on states.
     */
    private void doTemperature() {
        ivTemperature = findViewById(R.id.ImageViewTemperature);
        ivTemperatureAlarm = findViewById(R.id.ImageViewTemperatureAlarm);

        ivTemperature.setImageResource(getTemperature(temperature.on));
        ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
        ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);

        ivTemperature.setOnClickListener(v -> {
            // Flips on between 0 and 1, so a tap at 1 gives 0, shows the plain temperature icon
            // and hides the alarm icon.
            temperature.on = 1 - temperature.on;
            ivTemperature.setImageResource(getTemperature(temperature.on));
            ivTemperatureAlarm.setVisibility(temperature.on > 0 ? visible : invisible);
            enableSave();
        });

        ivTemperatureAlarm.setOnClickListener(v -> {
            temperature.alarm = 1 - temperature.alarm;
            ivTemperatureAlarm.setImageResource(temperature.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Same pattern as doWater for the presentation record, using the internet drawables from
     * getDevice.
     */
    private void doDevice() {
        ivDevice = findViewById(R.id.ImageViewDevice);
        ivDeviceAlarm = findViewById(R.id.ImageViewDeviceAlarm);

        ivDevice.setImageResource(getDevice(device.on));
        ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
        ivDeviceAlarm.setVisibility(device.on > 0 ? visible : invisible);

        ivDevice.setOnClickListener(v -> {
            if (device.on < 3) {
                device.on++;
            } else {
                device.on = 0;
            }
            ivDevice.setImageResource(getDevice(device.on));
            ivDeviceAlarm.setVisibility(device.on <= 0 ? invisible : visible);
            enableSave();
        });

        ivDeviceAlarm.setOnClickListener(v -> {
            device.alarm = 1 - device.alarm;
            ivDeviceAlarm.setImageResource(device.alarm == 0 ? silent : bell);
            enableSave();
        });
    }

    /**
     * Maps status 0 to 3 to four water drawables. Any other value falls back to water_disable, for
     * example a status of 5 loaded from the device.
     */
    private int getWater(int status) {
        int icon = R.drawable.water_disable;
        if (status == 0) {
            icon = R.drawable.water_icon;
        } else if (status == 1) {
            icon = R.drawable.water_on;
        } else if (status == 2) {
            icon = R.drawable.water_off;
        } else if (status == 3) {
            icon = R.drawable.water_toggle;
        }
        return icon;
    }

    /**
     * Same mapping as getWater, using the fan drawables, with fan_disable for values outside 0 to
     * 3.
     */
    private int getFan(int status) {
        int icon = R.drawable.fan_disable;
        if (status == 0) {
            icon = R.drawable.fan_icon;
        } else if (status == 1) {
            icon = R.drawable.fan_on;
        } else if (status == 2) {
            icon = R.drawable.fan_off;
        } else if (status == 3) {
            icon = R.drawable.fan_toggle;
        }
        return icon;
    }

    /**
     * Same mapping as getWater, using the speed drawables, with speed_disable for values outside 0
     * to 3.
     */
    private int getFast(int status) {
        int icon = R.drawable.speed_disable;
        if (status == 0) {
            icon = R.drawable.speed_icon;
        } else if (status == 1) {
            icon = R.drawable.speed_on;
        } else if (status == 2) {
            icon = R.drawable.speed_off;
        } else if (status == 3) {
            icon = R.drawable.speed_toggle;
        }
        return icon;
    }

    /**
     * Same mapping as getWater, using the automatic drawables, with automatic_disable for values
     * outside 0 to 3.
     */
    private int getAutomatic(int status) {
        int icon = R.drawable.automatic_disable;
        if (status == 0) {
            icon = R.drawable.automatic_icon;
        } else if (status == 1) {
            icon = R.drawable.automatic_on;
        } else if (status == 2) {
            icon = R.drawable.automatic_off;
        } else if (status == 3) {
            icon = R.drawable.automatic_toggle;
        }
        return icon;
    }

    /**
     * Only status 1 gives temperature_toggle; 0 and every other value give the plain temperature
     * drawable.
     */
    private int getTemperature(int status) {
        int icon = R.drawable.temperature;
        if (status == 1) {
            icon = R.drawable.temperature_toggle;
        }
        return icon;
    }

    /**
     * Maps status 0 to 3 to the internet drawables, with internet_gray for any other value.
     */
    private int getDevice(int status) {
        int icon = R.drawable.internet_gray;
        if (status == 0) {
            icon = R.drawable.internet;
        } else if (status == 1) {
            icon = R.drawable.internet_on;
        } else if (status == 2) {
            icon = R.drawable.internet_off;
        } else if (status == 3) {
            icon = R.drawable.internet_toggle;
        }
        return icon;
    }

    /**
     * Restores the normal look and enables Save after any tap, even one that brings the values
     * back to their starting state. For example, four taps on a cycling icon return on to its
     * first value, yet Save stays enabled.
     */
    private void enableSave() {
        button.setBackgroundResource(R.drawable.button);
        button.setEnabled(true);
    }
}
