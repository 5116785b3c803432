/*
 * Edits one scenario, received as a serialized "Scenario" extra for the device named by "MAC", and
 * hands the outcome back as an activity result. Name and delay are edited here. Condition and task
 * are edited in AddScenarioActivity, whose returned scenario is merged into this one before the
 * views are refreshed. Save returns the whole scenario, Delete returns only its index with a
 * "Delete" flag, and Cancel returns RESULT_CANCELED with no data. The step buttons keep the delay
 * within 0 to 255, and typed values are capped at 255.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.Activity;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNTR21EditScenario extends AppCompatActivity {

    private AppNTR21 appNTR21;
    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    /**
     * Marks every saved bundle so that onCreate can tell a recreation from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Schedules MainActivity about 100 ms ahead through an RTC alarm, then closes every activity
     * of this task affinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here leaves scenario and every view field null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_ntr21_edit_scenario);
        appNTR21 = (AppNTR21) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // The caller must supply this extra, because every handler below reads and changes this
        // object.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // On focus loss the typed text is committed: "300" is stored and shown as 255. Text that
        // doesn't parse, such as an empty field, is shown as "0" while the scenario keeps its
        // previous delay.
        etDelay.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                String dalayS = etDelay.getText().toString();
                try {
                    int dalay = Integer.parseInt(dalayS);
                    if (dalay > 255)
                        dalay = 255;
                    scenario.setDelay(dalay);
                    etDelay.setText(String.valueOf(dalay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button ButtonDecrease = findViewById(R.id.ButtonDecrease);
        ButtonDecrease.setOnClickListener(view -> {
            // Clearing focus first commits any typed value through the focus listener, so the step
            // starts from it; typed 300 becomes 255, and Decrease then gives 254.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button ButtonIncrease = findViewById(R.id.ButtonIncrease);
        ButtonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            // This upper bound matches the 255 cap applied to typed values.
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameSave = findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(view -> {
            // The delay field may still have focus with its listener not yet run, so typed name
            // and delay are pulled in before returning.
            getDataFromComponents();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, returnIntent);
            finish();
        });
        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            // Only the flag and the index go back, not the scenario.
            returnIntent.putExtra("Delete", true);
            returnIntent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, returnIntent);
            finish();
        });
        FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(view -> {
            // Both editors get the whole scenario and the MAC. The result handler reads the same
            // "Status" key to decide which part to merge.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appNTR21.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appNTR21.getMac());
            editScenario.launch(intent);
        });
        updateComponents();
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Results without data or with a code other than RESULT_OK are ignored.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
            String Status = result.getData().getStringExtra("Status");
            ScenarioObject.Scenario temp = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
            if (Status.equals("Condition")) {
                // Switching the condition to type 3 from another type needs confirmation. Yes
                // copies the condition, updates the task's condition type and opens the task
                // editor at once; No changes nothing. The dialog doesn't block, so the refresh
                // below runs before the answer.
                if (temp.condition.getType() == 3 && temp.condition.getType() != scenario.condition.getType()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(R.string.change_task_type_));
                    TextView tv = new TextView(this);
                    tv.setText(getString(R.string.you_should_change_the_task_type));
                    tv.setPadding(8, 8, 8, 8);
                    builder.setView(tv);
                    builder.setNegativeButton(getString(R.string.no), null);
                    builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                        // Copying through the JSON form updates the existing condition object in
                        // place rather than replacing it.
                        scenario.condition.fromJson(temp.condition.toJson());
                        // The task is kept in step with the condition type after every condition
                        // change.
                        scenario.execute.setConditionType(scenario.condition.getType());
                        imageTask.callOnClick();
                    });
                    builder.show();
                } else {
                    scenario.condition.fromJson(temp.condition.toJson());
                    scenario.execute.setConditionType(scenario.condition.getType());
                }
            } else if (Status.equals("Execute")) {
                scenario.execute.fromJson(temp.execute.toJson());
            }
            // Typed name and delay must reach the scenario before updateComponents rewrites both
            // fields from it, or unsaved typing would be lost.
            getDataFromComponents();
            updateComponents();
        }
    });

    /**
     * An empty or unparsable delay gives 0, and larger values are capped, so "42" stays 42 and
     * "999" becomes 255.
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

        conditionView.setScenario(scenario, appNTR21);
        // A scenario that ScenarioO reports as conflicted gets a yellow condition background;
        // otherwise the background is fully transparent.
        conditionView.setBackgroundColor(appNTR21.ScenarioO.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF);
        executeView.setScenario(scenario, appNTR21);
    }
}
