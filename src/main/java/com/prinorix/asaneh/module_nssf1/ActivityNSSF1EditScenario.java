/*
 * Edits one scenario of an NSSF1 device, received as a serialized "Scenario" extra. Name and delay
 * are edited in place, while the condition and the task are edited in AddScenarioActivity, whose
 * result is merged back through the editScenario launcher. Save returns the scenario with
 * RESULT_OK; delete returns RESULT_OK with "Delete" and the scenario index; cancel returns
 * RESULT_CANCELED with no data. updateComponents redraws the fields and both views from the
 * scenario after creation and after each editor returns, and marks the condition yellow when the
 * device's ScenarioO reports a conflict. The same restart guard as the device screen runs on
 * restore.
 */
package com.prinorix.asaneh.module_nssf1;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public class ActivityNSSF1EditScenario extends AppCompatActivity {
    private EditText etName;
    private EditText etDelay;
    private NSSF1 nssf1;
    private ImageView imageTask;
    private ConditionView conditionView;
    private ExecuteView executeView;
    /**
     * The working copy from the intent extra; every editor result and the save button write into
     * this object, and it is what save returns.
     */
    private ScenarioObject.Scenario scenario;

    /**
     * Registered while the activity is being constructed, because the Activity Result API requires
     * registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    // Name and delay are read first, so the updateComponents call at the end,
                    // which rewrites the fields from the scenario, does not discard unsaved
                    // typing.
                    getDataFromComponents();
                    final String status = result.getData().getStringExtra("Status");
                    final ScenarioObject.Scenario newScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    // "Status" tells which part was edited: "Condition" replaces the condition,
                    // "Execute" replaces the task.
                    if (status.equals("Condition")) {
                        // A change to condition type 5 from another type needs confirmation; Yes
                        // applies it and opens the task editor through imageTask, No leaves the
                        // scenario unchanged.
                        if (newScenario.condition.getType() == 5 && newScenario.condition.getType() != scenario.condition.getType()) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                            alertDialogBuilder.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(ActivityNSSF1EditScenario.this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);
                            alertDialogBuilder.setView(textView);
                            alertDialogBuilder.setNegativeButton(getString(R.string.no), null);
                            alertDialogBuilder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                // The new values are copied into the existing condition object
                                // through a JSON round trip, so the scenario keeps the same
                                // condition instance.
                                scenario.condition.fromJson(newScenario.condition.toJson());
                                // The task keeps its own copy of the condition type, so it is set
                                // again after every condition change.
                                scenario.execute.setConditionType(scenario.condition.getType());
                                imageTask.callOnClick();
                            });
                            alertDialogBuilder.show();
                        } else {
                            scenario.condition.fromJson(newScenario.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        scenario.execute.fromJson(newScenario.execute.toJson());
                    }
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        final String restart = getString(R.string.restart);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(restart, (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_nssf1_edit_scenario);

        Asaneh app = (Asaneh) this.getApplication();
        Intent intent = getIntent();
        String mac = intent.getStringExtra("MAC");
        nssf1 = (NSSF1) app.getDevice(mac);
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // On focus loss the text is parsed, capped at 255, stored and written back, so "300"
        // becomes 255; text that does not parse resets the field to "0" and leaves the stored
        // delay as it was.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String str = etDelay.getText().toString();
                try {
                    int d = Integer.parseInt(str);
                    if (d > 255) d = 255;
                    scenario.setDelay(d);
                    etDelay.setText(String.valueOf(d));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view -> {
            // Clearing focus first runs the focus listener, so a typed value is committed before
            // the step: typing 300 and pressing decrease gives 255, then 254.
            etDelay.clearFocus();
            // The buttons keep the delay within 0 to 255.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        final FrameLayout save = findViewById(R.id.FrameSave);
        save.setOnClickListener(view -> {
            // Name and delay are read from the fields here and when an editor returns. Condition
            // and execute were already written by the result callback.
            getDataFromComponents();
            Intent intent1 = new Intent();
            intent1.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent1);
            finish();
        });

        final FrameLayout delete = findViewById(R.id.FrameDelete);
        delete.setOnClickListener(view -> {
            // Only the index is returned, not the scenario, so the caller removes the entry by
            // position.
            Intent intent12 = new Intent();
            intent12.putExtra("Delete", true);
            intent12.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent12);
            finish();
        });

        FrameLayout cancel = findViewById(R.id.FrameCancel);
        cancel.setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        final ImageView editCondition = findViewById(R.id.ImageViewEditCondition);
        editCondition.setOnClickListener(view -> {
            // The editor gets the whole scenario, which part to edit and the device MAC; its
            // result comes back to editScenario.
            Intent intent13 = new Intent(this, AddScenarioActivity.class);
            intent13.putExtra("Scenario", scenario);
            intent13.putExtra("Status", "Condition");
            intent13.putExtra("MAC", nssf1.getMac());
            editScenario.launch(intent13);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent14 = new Intent(ActivityNSSF1EditScenario.this, AddScenarioActivity.class);
            intent14.putExtra("Scenario", scenario);
            intent14.putExtra("Status", "Execute");
            intent14.putExtra("MAC", nssf1.getMac());
            editScenario.launch(intent14);
        });

        updateComponents();
    }

    /**
     * An empty delay field stores 0, values above 255 are capped, and text that does not parse
     * keeps the previous delay.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                int d = Integer.parseInt(etDelay.getText().toString());
                if (d > 255) d = 255;
                scenario.setDelay(d);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, nssf1);
        // The conflict check runs against the device's scenario data on every redraw, so a
        // conflict caused by an edit shows as soon as the editor returns.
        conditionView.setBackgroundColor(nssf1.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, nssf1);
    }
}
