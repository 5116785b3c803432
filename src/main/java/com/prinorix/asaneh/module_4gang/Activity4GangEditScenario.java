/*
 * Edits one scenario that arrives as the serializable "Scenario" extra: its name, a delay from 0
 * to 255, and its condition and execute parts. The condition and execute parts are edited in
 * AddScenarioActivity through the editScenario launcher, and the edited part is merged back into
 * the local scenario. updateComponents copies the scenario into the views, and
 * getDataFromComponents copies the views back. Save returns RESULT_OK with the scenario, Delete
 * returns RESULT_OK with a Delete flag and the index, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_4gang;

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

public class Activity4GangEditScenario extends AppCompatActivity {
    private App4Gang app4Gang;
    private ScenarioObject.Scenario scenario;
    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    /**
     * Receives AddScenarioActivity's result. Its "Status" extra names the part that was edited,
     * and its scenario carries the new version of that part.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        if (data != null && result.getResultCode() == RESULT_OK) {
            String Status = data.getStringExtra("Status");
            ScenarioObject.Scenario tmpScenario = (ScenarioObject.Scenario) data.getSerializableExtra("Scenario");

            if (Status.equals("Condition")) {
                // Changing the condition to type 4 from any other type needs user confirmation. On
                // Yes, the condition is copied, the execute part is aligned to it, and the task
                // editor reopens. On No, the condition stays as it was.
                if (tmpScenario.condition.getType() == 4 && tmpScenario.condition.getType() != scenario.condition.getType()) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(Activity4GangEditScenario.this);
                    alertDialog.setTitle(getString(R.string.change_task_type_));
                    TextView Body = new TextView(Activity4GangEditScenario.this);
                    Body.setText(getString(R.string.you_should_change_the_task_type));
                    Body.setPadding(8, 8, 8, 8);
                    alertDialog.setView(Body);
                    alertDialog.setNegativeButton(getString(R.string.no), null);
                    alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                        // Copying through toJson and fromJson updates the existing condition
                        // object in place instead of replacing the reference.
                        scenario.condition.fromJson(tmpScenario.condition.toJson());
                        // The execute part is told the new condition type so that the two parts
                        // keep matching.
                        scenario.execute.setConditionType(scenario.condition.getType());
                        updateComponents();
                        imageTask.callOnClick();
                    });
                    alertDialog.show();
                } else {
                    scenario.condition.fromJson(tmpScenario.condition.toJson());
                    scenario.execute.setConditionType(scenario.condition.getType());
                }
            } else if (Status.equals("Execute")) {
                scenario.execute.fromJson(tmpScenario.execute.toJson());
            }
            // Runs in both branches. In the dialog branch it runs before the user answers, so the
            // old condition is still shown.
            updateComponents();
        }
    });

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // onCreate checks this flag together with MainActivity.initialized to detect a restore
        // into a process that was never set up.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Restarts through MainActivity: the launch is scheduled 100 ms ahead, then finishAffinity
     * closes this task.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
        setContentView(R.layout.activity_activity4_gang_edit_scenario);
        app4Gang = (App4Gang) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // Commits typed text when the field loses focus. For example, "300" is stored and shown as
        // 255. Text that is not a number, such as "", shows "0" and leaves the scenario's delay
        // unchanged.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String value = etDelay.getText().toString();
                try {
                    int delay = Integer.parseInt(value);
                    if (delay > 255) delay = 255;
                    scenario.setDelay(delay);
                    etDelay.setText(String.valueOf(delay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(v -> {
            // Clearing focus first lets the focus listener commit any typed value before the step.
            // The buttons keep the delay between 0 and 255.
            etDelay.clearFocus();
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

        FrameLayout buttonSave = findViewById(R.id.FrameSave);
        buttonSave.setOnClickListener(v -> {
            // Name and delay are read from the fields here, because typing alone does not store
            // the name.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            // The index lets the caller find the scenario to remove.
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout buttonCancel = findViewById(R.id.FrameCancel);
        buttonCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView editCondition = findViewById(R.id.ImageViewEditCondition);
        editCondition.setOnClickListener(v -> {
            // The whole scenario is sent, and Status tells AddScenarioActivity which part to edit.
            Intent intent = new Intent(Activity4GangEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", app4Gang.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent intent = new Intent(Activity4GangEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", app4Gang.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * An empty field gives 0 and a value over 255 becomes 255. Unparsable text keeps the previous
     * delay.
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

    private void updateComponents() {
        // Overwrites both text fields with the scenario's stored values.
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, app4Gang);
        // Yellow when the scenario conflicts with another one, transparent otherwise
        conditionView.setBackgroundColor(app4Gang.ScenarioO.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF);
        executeView.setScenario(scenario, app4Gang);
    }
}
