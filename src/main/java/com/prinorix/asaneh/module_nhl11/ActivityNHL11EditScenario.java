/*
 * Edits one scenario received as a Serializable "Scenario" extra, covering its name, a delay
 * clamped to 0–255, and its condition and execute parts. Both parts are edited in
 * AddScenarioActivity, and each result is copied back into the local scenario through
 * toJson/fromJson, after which updateComponents refreshes every view. Save returns the edited
 * scenario, Delete returns a "Delete" flag with the scenario's index, and Cancel returns
 * RESULT_CANCELED. The same restart guard as the device screen runs first when the activity is
 * recreated after MainActivity.initialized has gone false.
 */
package com.prinorix.asaneh.module_nhl11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

public class ActivityNHL11EditScenario extends AppCompatActivity {
    private NHL11 nhl11;
    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ActivityResultLauncher<Intent> editScenario;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * A non-cancelable dialog that relaunches MainActivity through AlarmManager 100 ms later and
     * finishes every activity in the task.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(getString(R.string.application_should_be_restarted));
        alertDialogBuilder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a recreation with MainActivity.initialized false, onCreate returns before the layout
        // or the scenario is loaded.
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_nhl11_edit_scenario);
        Asaneh asaneh = (Asaneh) getApplication();
        nhl11 = (NHL11) asaneh.getDevice(getIntent().getStringExtra("MAC"));

        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);

        // Typed text is committed only when the field loses focus. For example, "300" becomes 255
        // and is written back. Text that does not parse, including an empty field, resets the
        // field to "0" but leaves the scenario's delay unchanged.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String stv = etDelay.getText().toString();
                try {
                    int i = Integer.parseInt(stv);
                    if (i > 255)
                        i = 255;
                    scenario.setDelay(i);
                    etDelay.setText(String.valueOf(i));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button btnDecrease = findViewById(R.id.ButtonDecrease);
        // Clearing focus first runs the focus listener, so any typed value is committed before the
        // step. The step happens only while the delay stays within 0–255.
        btnDecrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button btnIncrease = findViewById(R.id.ButtonIncrease);
        btnIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);
        FrameLayout frameSave = findViewById(R.id.FrameSave);
        // The name is read from its field only here, through getDataFromComponents, so Save is the
        // only path that stores an edited name.
        frameSave.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        // Delete returns only the index, so the caller must find and remove the scenario itself.
        frameDelete.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        // Both edit buttons launch the same activity. The "Status" extra says which part is being
        // edited and comes back in the result to choose the merge branch.
        imageCondition.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", nhl11.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", nhl11.getMac());
            editScenario.launch(intent);
        });
        // The launcher is registered afterwards, still inside onCreate. That is early enough
        // because registerForActivityResult must be called before the activity is started, and the
        // click lambdas read the field only later.
        updateComponents();

        editScenario = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                String btnStatus = result.getData().getStringExtra("Status");
                ScenarioObject.Scenario inputScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                if (btnStatus.equals("Condition")) {
                    // Switching the condition to type 4 from a different type needs confirmation.
                    // "No" changes nothing. "Yes" copies the condition, syncs the execute part's
                    // condition type, and opens the task editor by simulating its click.
                    if (inputScenario.condition.getType() == 4 && inputScenario.condition.getType() != scenario.condition.getType()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.change_task_type_));
                        TextView text = new TextView(this);
                        text.setText(getString(R.string.you_should_change_the_task_type));
                        // setPadding takes pixels, so this is 8 px rather than 8 dp.
                        int px = 8;
                        text.setPadding(px, px, px, px);
                        builder.setView(text);

                        builder.setNegativeButton(getString(R.string.no), null);
                        builder.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                            // The condition is copied through JSON into the existing object rather
                            // than by replacing the reference, so the scenario keeps its own
                            // condition instance.
                            ActivityNHL11EditScenario.this.scenario.condition.fromJson(inputScenario.condition.toJson());
                            ActivityNHL11EditScenario.this.scenario.execute.setConditionType(ActivityNHL11EditScenario.this.scenario.condition.getType());
                            imageTask.callOnClick();
                        });
                        builder.show();
                    } else {
                        scenario.condition.fromJson(inputScenario.condition.toJson());
                        scenario.execute.setConditionType(scenario.condition.getType());
                    }
                } else if (btnStatus.equals("Execute")) {
                    scenario.execute.fromJson(inputScenario.execute.toJson());
                }
                // In the confirmation branch this runs right after show(), before the user
                // answers, so the views still show the previous condition at that point.
                updateComponents();
            }
        });
    }

    /**
     * Pulls the name and delay from the fields into the scenario. An empty delay becomes 0, "400"
     * becomes 255, and unparsable text keeps the previous delay.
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
        conditionView.setScenario(scenario, nhl11);
        // The condition view turns yellow when the device's scenario list reports a conflict.
        // Otherwise the background is fully transparent, since its alpha is 0.
        conditionView.setBackgroundColor(nhl11.ScenarioO.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF);
        executeView.setScenario(scenario, nhl11);
    }
}
