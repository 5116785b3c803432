/*
 * Edits one scenario of an RF device. The scenario arrives as the Serializable "Scenario" extra;
 * its name and delay are edited here, and its condition and execute parts are edited in
 * AddScenarioActivity through the editScenario launcher, with a "Status" of "Condition" or
 * "Execute". Save copies the fields into the scenario and returns it with RESULT_OK. Delete
 * returns RESULT_OK with "Delete" true and the scenario's index, and Cancel returns
 * RESULT_CANCELED. updateComponents redraws the views from the scenario after each change. The
 * delay field and the step buttons cap the delay at 255.
 */
package com.prinorix.asaneh.module_rf;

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
import com.prinorix.asaneh.module_rf.ScenarioObject.Scenario;

public class ActivityRFEditScenario extends AppCompatActivity {
    private AppRF appRF;
    private Scenario scenario;
    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    /**
     * Marks the bundle so that onCreate can detect a recreation from saved state.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Restart dialog: its button schedules MainActivity about 100 ms ahead through AlarmManager,
     * then finishAffinity closes every activity of this task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityRFEditScenario.this);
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
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_rfedit_scenario);

        Asaneh mApplication = (Asaneh) this.getApplication();
        appRF = (AppRF) mApplication.getDevice(this.getIntent().getStringExtra("MAC"));
        // Changes made on this screen reach the caller only through the result intent when Save is
        // pressed.
        scenario = (Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // When the field loses focus, the typed text is parsed, capped at 255, stored and written
        // back; for example, "300" becomes 255. Text that cannot be parsed, including an empty
        // field, resets the field to "0" but leaves the scenario's stored delay unchanged.
        etDelay.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                String num = etDelay.getText().toString();
                try {
                    int level = Integer.parseInt(num);
                    if (level > 255) {
                        level = 255;
                    }
                    scenario.setDelay(level);
                    etDelay.setText(String.valueOf(level));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view -> {
            // Clearing focus first runs the focus listener above, so a delay typed but not yet
            // committed is stored before the step is applied.
            etDelay.clearFocus();
            // Steps stop at 0 here and at 255 in the increase button, so button use keeps the
            // delay within 0–255.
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

        FrameLayout frameLayout_Save = findViewById(R.id.FrameSave);
        frameLayout_Save.setOnClickListener(view -> {
            // Reads the name and delay from the fields first, so a value typed into a
            // still-focused delay field is included in the returned scenario.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameLayout_Delete = findViewById(R.id.FrameDelete);
        frameLayout_Delete.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            // Only the index is returned, so the caller must find the scenario to delete by that
            // index.
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameLayout_Cancel = findViewById(R.id.FrameCancel);
        frameLayout_Cancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView bEditCondition = findViewById(R.id.ImageViewEditCondition);
        bEditCondition.setOnClickListener(view -> {
            // Both edit buttons send the whole current scenario, with "Status" naming the part to
            // edit; the result is merged in editScenario.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appRF.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appRF.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        // An empty field gives 0. Other text is parsed and capped at 255, and text that cannot be
        // parsed keeps the previous delay.
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, appRF);
        // 0x00FFFFFF has zero alpha, so a scenario with no conflict gets a transparent background
        // instead of yellow.
        conditionView.setBackgroundColor(appRF.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, appRF);
    }


    /**
     * Registered as a field initializer, that is, during construction, which meets the Activity
     * Result API rule that launchers be registered before the activity starts.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A result without data, such as one from a back press, is ignored.
        if (result.getData() != null) {
            if (result.getResultCode() == RESULT_OK) {
                String status = result.getData().getStringExtra("Status");
                Scenario newScenario = (Scenario) result.getData().getSerializableExtra("Scenario");

                if (status.equals("Condition")) {
                    // Changing the condition to type 4 from another type asks for confirmation. On
                    // Yes the condition is copied, execute gets the new type, and the task editor
                    // reopens; on No nothing changes. updateComponents below runs at once, before
                    // the dialog is answered.
                    if (newScenario.condition.getType() == 4 && newScenario.condition.getType() != scenario.condition.getType()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.change_task_type_));

                        TextView textView = new TextView(this);
                        textView.setText(getString(R.string.you_should_change_the_task_type));
                        textView.setPadding(8, 8, 8, 8);
                        builder.setView(textView);

                        builder.setNegativeButton(getString(R.string.no), null);
                        builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                            // Copies through a JSON round trip into the existing condition object
                            // instead of replacing the reference.
                            scenario.condition.fromJson(newScenario.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                            imageTask.callOnClick();
                        });
                        builder.show();
                    } else {
                        scenario.condition.fromJson(newScenario.condition.toJson());
                        // Keeps the execute part's condition type in step with the new condition.
                        scenario.execute.setConditionType(scenario.condition.getType());
                    }
                } else if (status.equals("Execute")) {
                    // An "Execute" result copies only the execute part and leaves the condition as
                    // it was.
                    this.scenario.execute.fromJson(newScenario.execute.toJson());
                }
                updateComponents();
            }
        }
    });
}
