/*
 * Edits one scenario of the device named by the "MAC" extra; the scenario arrives as the
 * serializable "Scenario" extra. The user edits the name, a delay kept within 0 to 255, and the
 * condition and execute parts, each opened in AddScenarioActivity through a result launcher. On
 * return, the chosen part is copied into the scenario. Then getDataFromComponents reads the text
 * fields into the scenario, and updateComponents writes the scenario back to every view, in that
 * order. Save returns the scenario with RESULT_OK, Delete returns only its index with a "Delete"
 * flag, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nmr22;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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

public class ActivityNMR22EditScenario extends AppCompatActivity {
    private EditText etName, etDelay;
    private NMR22 NMR22;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ScenarioObject.Scenario scenario;
    private ImageView imageTask;

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
            , result -> {
                // Canceled editors and results without data leave the scenario untouched.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario sc = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    // Status echoes the value sent when the editor was launched, so it says which
                    // part of the returned scenario to copy.
                    if (status.equals("Condition")) {
                        // Switching to a condition of type 4 requires choosing the task again
                        if (sc.condition.getType() == 4 && sc.condition.getType() != scenario.condition.getType()) {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(ActivityNMR22EditScenario.this);
                            dialog.setTitle(getString(R.string.change_task_type_));
                            TextView tv = new TextView(ActivityNMR22EditScenario.this);
                            tv.setText(getString(R.string.you_should_change_the_task_type));
                            tv.setPadding(8, 8, 8, 8);
                            dialog.setView(tv);
                            // Answering no discards the returned condition and keeps the current
                            // one.
                            dialog.setNegativeButton(getString(R.string.no), null);
                            dialog.setPositiveButton(getString(R.string.yes), (dialog1, which) -> {
                                // Copies through a JSON round trip into the existing condition
                                // object instead of replacing the reference.
                                scenario.condition.fromJson(sc.condition.toJson());
                                // Keeps the execute part in step with the condition's new type.
                                scenario.execute.setConditionType(scenario.condition.getType());
                                // Opens the execute editor at once so a task for the new condition
                                // type is chosen.
                                imageTask.callOnClick();
                            });
                            dialog.show();
                        } else {
                            scenario.condition.fromJson(sc.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        scenario.execute.fromJson(sc.execute.toJson());
                    }
                    // Runs without waiting for the dialog above. Reading the fields first keeps
                    // the name and delay the user typed; otherwise updateComponents would
                    // overwrite them with the scenario's older values.
                    getDataFromComponents();
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        instanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(instanceState);
    }

    // Schedules MainActivity to start again shortly and closes all activities of the task.
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored after the process was killed: the app state is gone, so ask for a restart
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nmr22_edit_scenario);
        NMR22 = (NMR22) (((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC")));
        // Works on the copy deserialized from the intent; changes reach the caller only through
        // the result set on Save.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // Commits a typed delay when the field loses focus. For example, "300" is clamped and
        // stored as 255. Text that does not parse shows "0" in the field while the scenario keeps
        // its previous delay.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String str_delay = etDelay.getText().toString();
                int in_delay;
                try {
                    in_delay = Integer.parseInt(str_delay);
                    if (in_delay > 255) {
                        in_delay = 255;
                    }
                    scenario.setDelay(in_delay);
                    etDelay.setText(String.valueOf(in_delay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button btnDecrease = findViewById(R.id.ButtonDecrease);
        btnDecrease.setOnClickListener(v -> {
            // Clearing focus first commits any typed value through the focus listener, so the step
            // starts from that value.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button btnIncrease = findViewById(R.id.ButtonIncrease);
        btnIncrease.setOnClickListener(v -> {
            etDelay.clearFocus();
            // The upper bound 255 matches the clamp used when typing; at 255 a press does nothing.
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameSave = findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(v -> {
            // The name is read from its field on Save and when an editor returns. Edits made in the text fields are lost
            // if the user cancels.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(v -> {
            // Only the index is returned, so the caller finds the scenario to remove by that
            // index.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageViewEditCondition = findViewById(R.id.ImageViewEditCondition);
        imageViewEditCondition.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNMR22EditScenario.this, AddScenarioActivity.class);
            // The editor receives the whole current scenario, and Status tells it which part to
            // edit.
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", NMR22.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNMR22EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", NMR22.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * An empty field gives 0, a number is clamped to at most 255, and text that fails to parse
     * gives 0; for example "abc" gives 0.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                scenario.setDelay(0);
            }
        }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, NMR22);
        // A conflicting scenario gets a yellow background. 0xffffff has zero alpha, so otherwise
        // the view is transparent.
        conditionView.setBackgroundColor(NMR22.ScenarioO.isConflicted(scenario) ? 0xffffff00 : 0xffffff);
        executeView.setScenario(scenario, NMR22);
    }
}
