/*
 * Edits one scenario of an NPC21 device: its name, a delay from 0 to 255, its condition and its
 * task. The scenario arrives as a serializable extra. Condition and task are edited in
 * AddScenarioActivity through the editScenario launcher, whose result is merged into the held
 * scenario before updateComponents redraws the fields. Save reads the fields into the scenario and
 * returns it, Delete returns only a flag and the scenario's index, and Cancel returns
 * RESULT_CANCELED. As in the other device screens, a recreation from saved state while
 * MainActivity.initialized is false only shows a restart dialog.
 */
package com.prinorix.asaneh.module_npc21;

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

public class ActivityNPC21EditScenario extends AppCompatActivity {

    private NPC21 npc21;
    /**
     * Scenario being edited; every button and result handler changes this object, and Save returns
     * it.
     */
    private ScenarioObject.Scenario scenario;

    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    /**
     * Kept as a field so the result handler can open the task editor by triggering its click.
     */
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Lets onCreate detect that it is being recreated from saved state.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    // Schedules MainActivity to start shortly and closes all activities of the task
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // Request code for the PendingIntent that relaunches MainActivity; FLAG_CANCEL_CURRENT
            // replaces an earlier one with the same code.
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Fires 100 ms later by wall clock, after finishAffinity has run.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restarts only when state was saved and MainActivity.initialized is false; in that case
        // the views below are never set up.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npc21_edit_scenario);

        Asaneh app = (Asaneh) getApplication();
        // Device looked up by the MAC extra; it supplies the MAC for AddScenarioActivity and the
        // conflict check in updateComponents.
        npc21 = (NPC21) app.getDevice(getIntent().getStringExtra("MAC"));

        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // Commits the typed delay only when the field loses focus. A number above 255 is cut to
        // 255, so 300 becomes 255, and text that does not parse, such as an empty field, sets 0.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String sDelay = etDelay.getText().toString();
                try {
                    int iDelay = Integer.parseInt(sDelay);
                    iDelay = iDelay > 255 ? 255 : iDelay;
                    scenario.setDelay(iDelay);
                    etDelay.setText(String.valueOf(iDelay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    scenario.setDelay(0);
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(v -> {
            // Clearing focus first runs the focus listener, so a typed value is stored before the
            // step; for example, typing 10 and then pressing + gives 11.
            etDelay.clearFocus();
            // Stops at 0 here, as the increase button stops at 255.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(v -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout save = findViewById(R.id.FrameSave);
        save.setOnClickListener(v -> {
            // Reads the fields again because the delay text may still have focus and so may not be
            // stored yet.
            getDataFromComponents();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, returnIntent);
            finish();
        });

        FrameLayout delete = findViewById(R.id.FrameDelete);
        delete.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Delete", true);
            // Only the index is returned; the caller decides what to remove.
            returnIntent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, returnIntent);
            finish();
        });

        FrameLayout cancel = findViewById(R.id.FrameCancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(v -> {
            // Status tells AddScenarioActivity which part to edit, and the same value comes back
            // in its result to choose the merge below.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", npc21.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", npc21.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data;
                // Results without data, or without RESULT_OK, leave the scenario unchanged.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    data = result.getData();
                    String status = data.getStringExtra("Status");
                    // This local shadows the field; this.scenario is the one that is kept and
                    // changed.
                    ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) data.getSerializableExtra("Scenario");
                    if (status.equals("Condition")) {
                        // Switching to condition type 3 requires the task type to be changed as well
                        if (scenario.condition.getType() == 3 && scenario.condition.getType() != this.scenario.condition.getType()) {
                            // Choosing No only dismisses the dialog, so the old condition stays,
                            // but the name is still saved and the views are redrawn below.
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.change_task_type_));

                            final TextView textView = new TextView(this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);

                            builder.setView(textView);
                            builder.setNegativeButton(getString(R.string.no), null);
                            builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                // Copies the new condition into the held one by a JSON round trip,
                                // then gives the task the same condition type.
                                this.scenario.condition.fromJson(scenario.condition.toJson());
                                this.scenario.execute.setConditionType(this.scenario.condition.getType());
                                updateComponents();
                                // Opens the task editor so a task matching the new type can be
                                // chosen.
                                imageTask.callOnClick();
                            });
                            builder.show();
                        } else {
                            // Any other condition change is taken without asking, in the same two
                            // steps.
                            this.scenario.condition.fromJson(scenario.condition.toJson());
                            this.scenario.execute.setConditionType(this.scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        // An edited task replaces only the execute part.
                        this.scenario.execute.fromJson(scenario.execute.toJson());
                    }
                    // Saves the typed name first, because updateComponents rewrites the name field
                    // from the scenario and would otherwise drop it.
                    this.scenario.setName(etName.getText().toString());
                    updateComponents();
                }
            });

    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        // Same rules as the focus listener: empty or unparsable text gives 0, and values above 255
        // become 255.
        if (etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                scenario.setDelay(0);
            }
        }
    }

    private void updateComponents() {
        // Refills the fields and both views from the scenario, so it is called after every change
        // made outside the fields.
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, npc21);
        // The background turns opaque yellow when npc21.ScenarioO.isConflicted reports this
        // scenario, and is fully transparent otherwise.
        conditionView.setBackgroundColor(npc21.ScenarioO.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF);
        executeView.setScenario(scenario, npc21);
    }

}
