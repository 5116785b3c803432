/*
 * Edits one scenario of a relay device, which arrives as the serialized "Scenario" extra together
 * with the device's "MAC". Name and delay (0 to 255) are edited on this screen. The condition and
 * the task are edited in AddScenarioActivity, launched through editScenario with a "Status" of
 * "Condition" or "Execute", and the returned part is copied back into the working scenario. Save
 * returns the updated scenario, Delete returns its index with a "Delete" flag, and Cancel returns
 * RESULT_CANCELED. updateComponents redraws every field from the scenario and tints the condition
 * yellow when ScenarioO reports a conflict.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.module_4relay.ScenarioObject.Scenario;

public class Activity4RelayEditScenario extends AppCompatActivity {

    private App4Relay app4Relay;
    /**
     * The working copy that every edit writes into and that Save returns.
     */
    private Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;
    /**
     * Ignores cancelled results and results without data. A condition that changes to type 4 needs
     * confirmation: Yes applies it, redraws, and opens the task editor through imageTask so the
     * task can be redone for the new type, while No drops it. Any other condition is applied at
     * once. The updateComponents call at the end also runs while the dialog is still open, so it
     * shows the old values until Yes is pressed.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() == null || result.getResultCode() != Activity.RESULT_OK) return;
        String status = result.getData().getStringExtra("Status");
        Scenario sc = (Scenario) result.getData().getSerializableExtra("Scenario");

        if (status.equals("Condition")) {
            if (sc.condition.getType() == 4 && sc.condition.getType() != scenario.condition.getType()) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
                builderSingle.setTitle(getString(R.string.change_task_type_));

                TextView textView = new TextView(this);
                textView.setText(getString(R.string.you_should_change_the_task_type));
                textView.setPadding(8, 8, 8, 8);
                builderSingle.setView(textView);
                builderSingle.setNegativeButton(getString(R.string.no), null);

                builderSingle.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                    // fromJson(toJson()) writes the returned values into the existing condition
                    // object, so the scenario keeps its own instance.
                    scenario.condition.fromJson(sc.condition.toJson());
                    // The execute part keeps its own record of the condition type, so it is
                    // refreshed after every condition change.
                    scenario.execute.setConditionType(scenario.condition.getType());
                    updateComponents();
                    imageTask.callOnClick();
                });
                builderSingle.show();
            } else {
                scenario.condition.fromJson(sc.condition.toJson());
                scenario.execute.setConditionType(scenario.condition.getType());
            }
        } else if (status.equals("Execute")) {
            scenario.execute.fromJson(sc.execute.toJson());
        }
        updateComponents();
    });

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart flow as the device screen: an RTC alarm starts MainActivity 100 ms out, then
     * finishAffinity closes the task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the device screen, this one passes the saved state to super.
        super.onCreate(savedInstanceState);

        // restored without an initialized app: ask for a restart
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_activity4_relay_edit_scenario);

        app4Relay = (App4Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Assumes the intent carries extras; getExtras() returning null would throw here.
        scenario = (Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // Commits the typed delay when the field loses focus: "300" is capped and stored as 255,
        // while text that doesn't parse resets the field to "0" and leaves the stored delay
        // unchanged.
        etDelay.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                String str = etDelay.getText().toString();
                try {
                    int val = Integer.parseInt(str);
                    if (val > 255) val = 255;
                    scenario.setDelay(val);
                    etDelay.setText(String.valueOf(val));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button btnDecrease = findViewById(R.id.ButtonDecrease);
        btnDecrease.setOnClickListener(view -> {
            // Clearing focus fires the focus listener first, so a value still being typed is
            // committed before it is stepped.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button btnIncrease = findViewById(R.id.ButtonIncrease);
        btnIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            // Together with the check in the decrease button, this keeps the delay within 0 to
            // 255.
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout btnSave = findViewById(R.id.FrameSave);
        btnSave.setOnClickListener(view -> {
            // The name is only read from its field here, and the delay is read again in case its
            // field still has focus.
            getDataFromComponents();

            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout btnDelete = findViewById(R.id.FrameDelete);
        btnDelete.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            // Only the index goes back; the caller does the actual removal.
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout btnCancel = findViewById(R.id.FrameCancel);
        btnCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(view -> {
            // Both editors open the same activity and differ only in "Status", which the result
            // callback also uses to decide which part to copy back.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", app4Relay.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", app4Relay.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        // An empty field means a delay of 0, and other values are capped at 255; text that doesn't
        // parse leaves the delay as it was.
        if (etDelay.getText().length() == 0) scenario.setDelay(0);
        else try {
            scenario.setDelay(Math.min(255, Integer.parseInt(etDelay.getText().toString())));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the name and delay fields with the scenario's current values and hands the
     * scenario and device to both sub-views.
     */
    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));

        conditionView.setScenario(scenario, app4Relay);
        // 0x00FFFFFF has zero alpha, so a scenario without a conflict gets no visible tint.
        conditionView.setBackgroundColor(app4Relay.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);

        executeView.setScenario(scenario, app4Relay);
    }
}
