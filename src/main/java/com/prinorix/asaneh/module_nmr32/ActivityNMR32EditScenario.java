/*
 * Edits one scenario, passed in as the serializable "Scenario" extra, for the device chosen by the
 * "MAC" extra. The user can change its name, a delay from 0 to 255, and its condition and execute
 * parts. The condition and execute parts are edited in AddScenarioActivity, which is launched with
 * a "Status" of "Condition" or "Execute"; the matching part of its result is copied into the local
 * scenario through JSON. getDataFromComponents copies the text fields into the scenario, and
 * updateComponents copies the scenario back into the fields and the two views. Save returns the
 * edited scenario, Delete returns only its index with a Delete flag, and Cancel returns
 * RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class ActivityNMR32EditScenario extends AppCompatActivity {
    private EditText etName, etDelay;
    private ScenarioObject.Scenario scenario;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private AppNMR32 appNMR32;
    private ImageView imageTask;

    /**
     * Results with no data or a code other than RESULT_OK are ignored, so the scenario stays as it
     * was.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario newScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if (status.equals("Condition")) {
                        // Changing the condition from another type to type 3 first asks the user.
                        // On Yes, the condition is copied and the task editor is reopened by
                        // clicking imageTask, so the execute part can be set for the new type. On
                        // No, the new condition is dropped.
                        if (newScenario.condition.getType() == 3 && newScenario.condition.getType() != this.scenario.condition.getType()) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder((ActivityNMR32EditScenario.this));
                            alertDialog.setTitle(getString(R.string.change_task_type_));
                            TextView message = new TextView((ActivityNMR32EditScenario.this));
                            message.setText(getString(R.string.you_should_change_the_task_type));
                            message.setPadding(8, 8, 8, 8);
                            alertDialog.setView(message);
                            alertDialog.setNegativeButton(getString(R.string.no), null);
                            alertDialog.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                // The JSON round trip overwrites the existing condition object in
                                // place, and the scenario's field is never reassigned.
                                // setConditionType then tells the execute part which condition
                                // type it now belongs to.
                                this.scenario.condition.fromJson(newScenario.condition.toJson());
                                this.scenario.execute.setConditionType(this.scenario.condition.getType());
                                imageTask.callOnClick();
                            });
                            alertDialog.show();
                        } else {
                            this.scenario.condition.fromJson(newScenario.condition.toJson());
                            this.scenario.execute.setConditionType(this.scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        // For an "Execute" result only the execute part is taken; the returned
                        // condition is ignored.
                        this.scenario.execute.fromJson(newScenario.execute.toJson());
                    }
                    // The fields are read first so typed name and delay text survive when
                    // updateComponents rewrites the fields from the scenario.
                    getDataFromComponents();
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This flag lets onCreate detect a recreation from saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Schedules MainActivity through AlarmManager about 100 ms later and closes all of this task's
     * activities. The dialog cannot be dismissed without restarting.
     */
    private void finishApp() {
        AlertDialog.Builder builderExit = new AlertDialog.Builder(this);
        builderExit.setCancelable(false);
        builderExit.setTitle(getString(R.string.application_should_be_restarted));
        builderExit.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builderExit.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean StateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // The screen is being recreated while MainActivity.initialized is false, so only the
            // restart dialog is shown and no views or device are set up.
            if (StateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nmr32_edit_scenario);
        appNMR32 = (AppNMR32) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Changes made here reach the caller only through the result sent on Save.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // When the delay field loses focus, the number is capped at 255 and written to both the
        // scenario and the field; for example, "300" becomes 255. Text that does not parse resets
        // only the field to "0" and leaves the scenario's delay unchanged.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String str = etDelay.getText().toString();
                try {
                    int value = Integer.parseInt(str);
                    if (value > 255)
                        value = 255;
                    scenario.setDelay(value);
                    etDelay.setText(String.valueOf(value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        ((Button) findViewById(R.id.ButtonDecrease)).setOnClickListener(view -> {
            // Clearing focus first commits any typed value through the focus listener before
            // stepping. The decrease button stops at 0 and the increase button stops at 255.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        ((Button) findViewById(R.id.ButtonIncrease)).setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);
        ((FrameLayout) findViewById(R.id.FrameSave)).setOnClickListener(view -> {
            // Reading the fields here keeps a value that was typed without the field ever losing
            // focus.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        ((FrameLayout) findViewById(R.id.FrameDelete)).setOnClickListener(view -> {
            // Delete returns the scenario's index and a flag, not the scenario itself.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        ((FrameLayout) findViewById(R.id.FrameCancel)).setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        ((ImageView) findViewById(R.id.ImageViewEditCondition)).setOnClickListener(view -> {
            // The whole scenario is sent so the editor can see both parts. The result handler
            // takes back only the part named by "Status".
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appNMR32.getMac());

            editScenario.launch(intent);
        });

        (imageTask = findViewById(R.id.ImageViewEditTask)).setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appNMR32.getMac());

            editScenario.launch(intent);
        });
        updateComponents();
    }

    /**
     * An empty delay gives 0, text that does not parse gives 0, and larger numbers are capped. For
     * example, "999" is stored as 255.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                scenario.setDelay(0);
            }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, appNMR32);
        // The condition view turns yellow when the device's ScenarioO reports a conflict for this
        // scenario. Otherwise it uses 0x00FFFFFF, which has zero alpha and is fully transparent.
        conditionView.setBackgroundColor(appNMR32.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, appNMR32);
    }
}
