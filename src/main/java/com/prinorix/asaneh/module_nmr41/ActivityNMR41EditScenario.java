/*
 * Edits one scenario for the device named by "MAC" and returns it to the caller. The scenario
 * arrives as the serializable "Scenario" extra. Name and delay (0–255) are edited on this screen.
 * Condition and execute parts are edited in AddScenarioActivity, and their results are copied into
 * the local scenario through a JSON round trip before the views are redrawn. Save returns the
 * scenario with RESULT_OK, Delete returns "Delete" plus "Index" with RESULT_OK, and Cancel returns
 * RESULT_CANCELED. A recreated instance without an initialized MainActivity only offers a restart.
 */
package com.prinorix.asaneh.module_nmr41;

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

public class ActivityNMR41EditScenario extends AppCompatActivity {

    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private AppNMR41 appNMR41;
    private ScenarioObject.Scenario scenario;
    private ImageView imageTask;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Results are ignored unless the code is RESULT_OK and data is
     * present.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if (status.equals("Condition")) {
                        // A confirmation is needed only when the new condition type is 4 and the
                        // current one is not. For example, current 1 and returned 4 shows the
                        // dialog. Current 4 and returned 4, or any other returned type, is copied
                        // at once. Answering No leaves the condition unchanged.
                        if (scenario.condition.getType() == 4 && scenario.condition.getType() != this.scenario.condition.getType()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);
                            builder.setView(textView);
                            builder.setNegativeButton(getString(R.string.no), null);
                            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                // fromJson(toJson()) copies the returned data into the existing
                                // condition object instead of swapping the reference.
                                this.scenario.condition.fromJson(scenario.condition.toJson());
                                // The execute part is told the condition type after every
                                // condition change. Keep these two steps together.
                                this.scenario.execute.setConditionType(this.scenario.condition.getType());
                                updateComponents();
                                // Opens the task editor right away, so the user can pick a task
                                // that fits the new condition type.
                                imageTask.callOnClick();
                            });
                            builder.show();
                        } else {
                            this.scenario.condition.fromJson(scenario.condition.toJson());
                            this.scenario.execute.setConditionType(this.scenario.condition.getType());
                        }
                    } else if (status.equals("Execute"))
                        this.scenario.execute.fromJson(scenario.execute.toJson());
                    // This runs before the dialog is answered. The "Yes" handler refreshes the
                    // views itself.
                    getDataFromComponents();
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // The saved flag is the same one checked in onCreate.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(false);
        adb.setTitle(getString(R.string.application_should_be_restarted));
        adb.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            Intent in1 = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 123456, in1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am1.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
            finishAffinity();
        });
        adb.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the main device screen, this activity restores its saved state normally.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_nmr41_edit_scenario);
        appNMR41 = (AppNMR41) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = (EditText) findViewById(R.id.EditTextName);
        etDelay = (EditText) findViewById(R.id.EditTextDelay);
        // The typed delay is committed only when the field loses focus. Values above 255 are
        // clamped. For example, "300" becomes 255 and shows as "255". Text that does not parse,
        // including empty text, shows "0" but keeps the scenario's previous delay.
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                String str = etDelay.getText().toString();
                int duration;
                try {
                    duration = Integer.parseInt(str);
                    if (duration > 255)
                        duration = 255;
                    scenario.setDelay(duration);
                    etDelay.setText(String.valueOf(duration));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button btnDecrease = (Button) findViewById(R.id.ButtonDecrease);
        btnDecrease.setOnClickListener(v -> {
            // Clearing focus first runs the focus listener, so a typed value is committed before
            // the step. For example, typing "10" and pressing + gives 11.
            etDelay.clearFocus();
            // The stepper stays within 0–255: at 0 this button does nothing, and at 255 the
            // increase button does nothing.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button btnIncrease = (Button) findViewById(R.id.ButtonIncrease);
        btnIncrease.setOnClickListener(v -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = (ConditionView) findViewById(R.id.ConditionView1);
        executeView = (ExecuteView) findViewById(R.id.ExecuteView1);
        FrameLayout frameSave = (FrameLayout) findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(v -> {
            // Collects name and delay from the fields first, so that text not yet committed by the
            // focus listener is still saved.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameDelete = (FrameLayout) findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(v -> {
            // Only the index is returned. The caller is left to remove the entry.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameCancel = (FrameLayout) findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageCondition = (ImageView) findViewById(R.id.ImageViewEditCondition);
        // Both edit icons open the same editor with the current scenario. "Status" tells the
        // editor, and later the result callback, which part was edited.
        imageCondition.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, AddScenarioActivity.class);
            intent1.putExtra("Scenario", scenario);
            intent1.putExtra("Status", "Condition");
            intent1.putExtra("MAC", appNMR41.getMac());
            editScenario.launch(intent1);
        });
        imageTask = (ImageView) findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, AddScenarioActivity.class);
            intent1.putExtra("Scenario", scenario);
            intent1.putExtra("Status", "Execute");
            intent1.putExtra("MAC", appNMR41.getMac());
            editScenario.launch(intent1);
        });
        updateComponents();
    }


    /**
     * The name is always copied. Empty delay text stores 0, and other text stores min(parsed,
     * 255), so "400" gives 255. Text that does not parse leaves the delay as it was.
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
            }
    }

    /**
     * Writes the scenario back into the views after every change. The condition view turns yellow
     * when ScenarioO reports a conflict for this scenario, and is fully transparent otherwise.
     */
    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, appNMR41);
        conditionView.setBackgroundColor(appNMR41.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00ffffff);
        executeView.setScenario(scenario, appNMR41);
    }
}
