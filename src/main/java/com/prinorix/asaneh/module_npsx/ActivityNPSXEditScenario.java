/*
 * Edits one scenario (its name, a delay from 0 to 255, a condition and a task) received as the
 * serialized "Scenario" extra, for the device named by the "MAC" extra. Edits apply to this local
 * copy and reach the caller only through the result. Save returns the updated scenario, Delete
 * returns a "Delete" flag with the scenario's index, and Cancel returns RESULT_CANCELED. The
 * condition and the task are edited in AddScenarioActivity, which is given a "Status" of
 * "Condition" or "Execute"; the matching part of its result is copied back through a JSON round
 * trip. getDataFromComponents copies the views into the scenario before each hand-off, and
 * updateComponents copies the scenario back into the views.
 */
package com.prinorix.asaneh.module_npsx;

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

public class ActivityNPSXEditScenario extends AppCompatActivity {

    private NPSX npsx;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private EditText etDelay;
    private EditText etName;
    private ScenarioObject.Scenario scenario;
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The flag lets onCreate tell a re-creation from saved state apart from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Non-cancelable dialog: restart schedules MainActivity 100 ms ahead through AlarmManager,
     * then finishAffinity closes this task's activities.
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
        super.onCreate(savedInstanceState);

        // All three conditions must hold; returning here leaves scenario and the views null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npsx_edit_scenario);

        Asaneh aquila = (Asaneh) getApplication();
        npsx = (NPSX) aquila.getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = (EditText) findViewById(R.id.EditTextName);

        etDelay = (EditText) findViewById(R.id.EditTextDelay);
        // The typed delay is committed only when the field loses focus. Values above 255 are
        // capped, so "300" stores 255 and the field shows 255. Text that does not parse, including
        // an empty field, makes the field show "0" and leaves the scenario's delay unchanged.
        etDelay.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                String str = etDelay.getText().toString();
                try {
                    int delay = Integer.parseInt(str);
                    if (delay > 255) delay = 255;
                    scenario.setDelay(delay);
                    etDelay.setText(String.valueOf(delay));
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = (Button) findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view -> {
            // Clearing focus first runs the focus-loss commit above, so the step starts from the
            // typed value rather than a stale one.
            etDelay.clearFocus();
            // The buttons move one step at a time and stop at 0 and 255.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button buttonIncrease = (Button) findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = (ConditionView) findViewById(R.id.ConditionView1);
        executeView = (ExecuteView) findViewById(R.id.ExecuteView1);

        FrameLayout fSave = (FrameLayout) findViewById(R.id.FrameSave);
        fSave.setOnClickListener(view -> {
            // Syncs first so a name or delay that was typed but not yet committed by a focus
            // change is included in the result.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout fDelete = (FrameLayout) findViewById(R.id.FrameDelete);
        fDelete.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            // Only the index is returned, not the scenario.
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout fCancel = (FrameLayout) findViewById(R.id.FrameCancel);
        fCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView editCondition = (ImageView) findViewById(R.id.ImageViewEditCondition);
        editCondition.setOnClickListener(view -> {
            // Syncs first so the editor receives the current name and delay along with the
            // condition.
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", npsx.getMac());
            editScenario.launch(intent);
        });

        imageTask = (ImageView) findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", npsx.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. A result is used only when it carries data and
     * RESULT_OK. Its "Status" picks which part of the returned scenario is copied into this one,
     * in place through toJson and fromJson rather than by replacing the object.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    String status = data.getStringExtra("Status");
                    ScenarioObject.Scenario editScenario = (ScenarioObject.Scenario) data.getSerializableExtra("Scenario");

                    if (status.equals("Condition")) {
                        // A change to condition type 3 requires the task type to be changed as well
                        if (editScenario.condition.getType() == 3 &&
                                editScenario.condition.getType() != scenario.condition.getType()) {
                            // Answering no keeps the old condition. Answering yes applies it,
                            // refreshes the views and opens the task editor through
                            // imageTask.callOnClick.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);
                            builder.setView(textView);
                            builder.setNegativeButton(getString(R.string.no), null);
                            builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                scenario.condition.fromJson(editScenario.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                                updateComponents();
                                imageTask.callOnClick();
                            });
                            builder.show();
                        } else {
                            scenario.condition.fromJson(editScenario.condition.toJson());
                            // The task is told the new condition type so it matches the condition.
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        scenario.execute.fromJson(editScenario.execute.toJson());
                    }
                    // If the dialog is showing, this refresh runs before the user answers; "yes"
                    // refreshes again.
                    updateComponents();
                }
            });

    /**
     * An empty delay field means 0. Larger values are capped, so "400" stores 255, while
     * unparsable text keeps the previous delay.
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
     * setText on etDelay does not fire its focus listener, so refreshing the views does not write
     * the delay back.
     */
    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));

        conditionView.setScenario(scenario, npsx);
        // The condition area turns yellow when the device's scenario list reports a conflict for
        // this scenario. Otherwise it is fully transparent, with an alpha of 0.
        conditionView.setBackgroundColor(npsx.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, npsx);
    }
}
