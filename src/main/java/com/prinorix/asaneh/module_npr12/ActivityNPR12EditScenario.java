/*
 * Edits one scenario received as a Serializable extra: its name, its delay between 0 and 255, its
 * condition and its task. The condition and the task are edited in AddScenarioActivity through the
 * editScenario launcher, and the returned part is copied into the local scenario with a
 * toJson/fromJson round trip. getDataFromComponents moves the text fields into the scenario and
 * updateComponents writes the scenario back into the views, so the first must run before the
 * second or any typed text is lost. Save returns the edited scenario, Delete returns only its
 * index with a flag, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class ActivityNPR12EditScenario extends AppCompatActivity {
    /**
     * Local copy taken from the intent; every edit lands here and reaches the caller only through
     * Save.
     */
    private ScenarioObject.Scenario scenario;
    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;
    private AppNPR12 appNPR12;
    /**
     * Registered as a field so it exists before the activity starts, which
     * registerForActivityResult requires; the "Status" extra says whether the condition or the
     * task came back.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null && result.getResultCode() == RESULT_OK) {
            // Reads the text fields first, because updateComponents at the end overwrites them
            // from the scenario.
            getDataFromComponents();
            String status = result.getData().getStringExtra("Status");
            ScenarioObject.Scenario sc = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");

            if (status.equals("Condition")) {
                // switching to condition type 3 requires the task type to be changed as well
                if (sc.condition.getType() == 3
                        && sc.condition.getType() != scenario.condition.getType()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.change_task_type_));

                    TextView tv = new TextView(this);
                    tv.setText(getString(R.string.you_should_change_the_task_type));
                    tv.setPadding(8, 8, 8, 8);

                    builder.setView(tv);

                    // Answering No leaves the current condition untouched.
                    builder.setNegativeButton(getString(R.string.no), null);

                    builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                        // Yes applies the new condition, gives execute the new condition type,
                        // refreshes the views and then opens the task editor by simulating a tap
                        // on imageTask.
                        scenario.condition.fromJson(sc.condition.toJson());
                        scenario.execute.setConditionType(scenario.condition.getType());
                        updateComponents();
                        imageTask.callOnClick();
                    });

                    // show returns at once, so updateComponents below runs before the user
                    // answers; the Yes handler refreshes the views again for that reason.
                    builder.show();
                } else {
                    scenario.condition.fromJson(sc.condition.toJson());
                    scenario.execute.setConditionType(scenario.condition.getType());
                }
            } else if (status.equals("Execute")) {
                // Only the task part is copied from the returned scenario; the condition is kept.
                scenario.execute.fromJson(sc.execute.toJson());
            }

            updateComponents();
        }
    });

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));

        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npr12_edit_scenario);

        Asaneh asaneh = (Asaneh) getApplication();
        appNPR12 = (AppNPR12) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // On focus loss, typed text is parsed and anything above 255 is capped, so "300" becomes
        // 255; text that does not parse resets the field to "0" without changing the stored delay.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String str = etDelay.getText().toString();
                try {
                    int delay = Integer.parseInt(str);
                    if (delay > 255) delay = 255;
                    scenario.setDelay(delay);
                    etDelay.setText(String.valueOf(delay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button btnDec = findViewById(R.id.ButtonDecrease);
        btnDec.setOnClickListener(v -> {
            // Clearing focus first lets the focus listener commit any typed value before the step,
            // so typing 10 and pressing + gives 11.
            etDelay.clearFocus();
            // Keeps the delay from going below 0; the + button below stops at 255.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button btnInc = findViewById(R.id.ButtonIncrease);
        btnInc.setOnClickListener(v -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);

        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameLayout = findViewById(R.id.FrameSave);
        frameLayout.setOnClickListener(v -> {
            // Collects the name and any delay not yet committed by a focus change before the
            // scenario is returned.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        frameLayout = findViewById(R.id.FrameDelete);
        frameLayout.setOnClickListener(v -> {
            // The caller receives only the flag and the index and does the removal itself.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        frameLayout = findViewById(R.id.FrameCancel);
        frameLayout.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });


        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(v -> {
            // The editor gets the whole scenario, the part to edit and the device MAC, and returns
            // the scenario with "Status" set.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appNPR12.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appNPR12.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * An empty delay field stores 0, text that does not parse keeps the previous delay, and any
     * number is capped at 255.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else {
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

        conditionView.setScenario(scenario);
        // The condition area turns yellow when ScenarioO reports a conflict for this scenario and
        // is transparent otherwise.
        conditionView.setBackgroundColor(appNPR12.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);

        executeView.setScenario(scenario, appNPR12);
    }
}
