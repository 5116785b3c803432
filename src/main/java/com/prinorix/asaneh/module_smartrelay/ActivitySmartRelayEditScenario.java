/*
 * Edits one smart-relay scenario, received under the "Scenario" extra, with the device found by
 * the "MAC" extra. Name and delay are edited in place, while the condition and execute parts are
 * edited in AddScenarioActivity and copied back when it returns. Save returns the scenario with
 * RESULT_OK, delete returns only "Delete" and the scenario's index, and cancel returns
 * RESULT_CANCELED. The condition view turns yellow when the relay's scenario set reports a
 * conflict for this scenario.
 */
package com.prinorix.asaneh.module_smartrelay;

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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivitySmartRelayEditScenario extends AppCompatActivity {


    private SmartRelay smartRelay;

    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;

    private ScenarioObject.Scenario scenario;
    private ImageView imageTask;


    /**
     * "Status" tells which part was edited and "Scenario" carries the edited copy; only that part
     * is copied into this scenario through toJson and fromJson, so its name and delay stay as they
     * are.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if ((result.getData() != null) && (result.getResultCode() == RESULT_OK)) {
                    String status = result.getData().getStringExtra("Status");
                    var preScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");

                    if (status.equals("Condition")) {
                        // Switching the condition to type 4 from another type asks first; on yes
                        // the condition is copied, views refreshed and the task editor opened at
                        // once, on no nothing is copied. The dialog does not block, so the lines
                        // after this branch run before the user answers.
                        if (preScenario.condition.getType() == 4) {
                            if (preScenario.condition.getType() != scenario.condition.getType()) {
                                AlertDialog.Builder alert = new AlertDialog.Builder(this);
                                alert.setTitle(getString(R.string.change_task_type_));
                                TextView textView = new TextView(this);
                                textView.setText(getString(R.string.you_should_change_the_task_type));
                                int pad = 8;
                                textView.setPadding(pad, pad, pad, pad);
                                alert.setView(textView);
                                alert.setNegativeButton(getString(R.string.no), null);
                                alert.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                    scenario.condition.fromJson(preScenario.condition.toJson());
                                    // The execute part is told the condition type after each
                                    // condition change so the two stay in step.
                                    scenario.execute.setConditionType(scenario.condition.getType());
                                    updateComponents();
                                    imageTask.callOnClick();
                                });
                                alert.show();
                            } else {
                                scenario.condition.fromJson(preScenario.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                            }
                        } else {
                            scenario.condition.fromJson(preScenario.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        scenario.execute.fromJson(preScenario.execute.toJson());
                    }

                    // Field values are read into the scenario before updateComponents rewrites the
                    // fields from it, so text typed before opening the editor survives the
                    // refresh.
                    getDataFromComponents();
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker that onCreate reads back to tell a restored instance from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its button has AlarmManager open MainActivity about
     * 100 ms later and then finishes every activity with this task's affinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(),
                    123456, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            manager.set(AlarmManager.RTC,
                    System.currentTimeMillis() + 100, restartIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning here skips the layout and every listener below, leaving the screen to the
        // restart dialog.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_smartrelay_edit_scenario);

        smartRelay = (SmartRelay) ((Asaneh) (getApplication())).getDevice(getIntent().getStringExtra("MAC"));

        // Changes made here reach the caller only through the result the save button sets.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // Applied when the field loses focus. Values above 255 are clamped, e.g. "300" becomes
        // 255. Text that is not a number resets both the field and the scenario's delay to 0.
        etDelay.setOnFocusChangeListener((view, focus) -> {
            if (!focus) {
                String txt = etDelay.getText().toString();
                try {
                    int value = Integer.parseInt(txt);
                    if (value > 255)
                        value = 255;
                    scenario.setDelay(value);
                    etDelay.setText(String.valueOf(value));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    scenario.setDelay(0);
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view -> {
            // Clearing focus first lets the focus listener apply any typed value before stepping,
            // e.g. typing "300" and pressing minus first clamps to 255 and then steps to 254.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            // Together with the decrease button this keeps the delay between 0 and 255; at 255 a
            // press changes nothing.
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });


        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);


        FrameLayout frameLayoutSave = findViewById(R.id.FrameSave);
        frameLayoutSave.setOnClickListener(view -> {
            // Field values are read first in case the delay field still has focus and its listener
            // has not run.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameLayoutDelete = findViewById(R.id.FrameDelete);
        frameLayoutDelete.setOnClickListener(view -> {
            // Only the flag and the index go back; the scenario object itself is not returned.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameLayoutCancel = findViewById(R.id.FrameCancel);
        frameLayoutCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });


        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", smartRelay.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", smartRelay.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());


        // An empty field gives 0, larger numbers are capped by Math.min, e.g. "400" gives 255, and
        // text that is not a number gives 0.
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                scenario.setDelay(0);
            }
        }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, smartRelay);
        // 0x00FFFFFF has zero alpha, so a scenario without a conflict leaves the background fully
        // transparent.
        conditionView.setBackgroundColor(smartRelay.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, smartRelay);
    }
}
