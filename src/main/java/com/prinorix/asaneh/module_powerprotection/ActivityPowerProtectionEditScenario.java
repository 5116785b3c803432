/*
 * Edits one scenario of a power protection device; the scenario arrives as the Serializable
 * "Scenario" extra and the device is looked up by the "MAC" extra. Name and delay are edited
 * inline, and text watchers write every change straight into the scenario. Condition and task are
 * edited in AddScenarioActivity, launched through editScenario with a "Status" of "Condition" or
 * "Execute". The returned part is copied into the scenario through toJson/fromJson, and
 * updateComponents then refreshes the views. Save returns the scenario with RESULT_OK, Delete
 * returns a "Delete" flag with the scenario's index, and Cancel returns RESULT_CANCELED.
 * Saved-state recreation before MainActivity is initialized shows a restart dialog.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityPowerProtectionEditScenario extends AppCompatActivity {
    private EditText etName,etDelay;
    /**
     * The scenario is edited in place and reaches the caller only through the result intent on
     * save.
     */
    private ScenarioObject.Scenario scenario;
    private PowerProtection powerProtection;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag lets onCreate recognize a recreation from saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Schedules MainActivity to start 100 ms later with an RTC alarm, then finishes all activities
     * in this task's affinity.
     */
    private void finishApp(){
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        build.setTitle(getString(R.string.application_should_be_restarted));
        build.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mainStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mainStartActivity,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        build.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if(!MainActivity.initialized) {
                finishApp();
                // Returns before any field is set, so no listener below is registered on this
                // path.
                return;
            }
        }
        setContentView(R.layout.activity_power_protection_edit_scenario);
        powerProtection = (PowerProtection) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Both extras must be present; the scenario is read from the intent's extras bundle.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName=findViewById(R.id.EditTextName);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs when updateComponents sets the text, which writes the same name
                // back.
                scenario.setName(etName.getText().toString());
            }
        });
        etDelay=findViewById(R.id.EditTextDelay);
        etDelay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values of 256 or more are stored as 255; for example, "300" becomes 255 and "42"
                // stays 42. Empty or non-numeric text throws NumberFormatException, which is only
                // logged, so the previous delay is kept while typing.
                try {
                    int delay = Integer.parseInt(etDelay.getText().toString());
                    if(delay < 256) {
                        scenario.setDelay(delay);
                    }else {
                        scenario.setDelay(255);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }
        });
        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener((View v) -> {
            // Stops at 0. The setText below fires the delay watcher, which re-parses the same
            // value.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener((View v) -> {
            // Stops at 255; for example, 254 becomes 255, and a further press does nothing.
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameLayoutDone=findViewById(R.id.FrameSave);
        frameLayoutDone.setOnClickListener((View v) -> {
            // Reads both fields once more before the check, so an empty delay field is saved as 0.
            getDataFromComponents();
            if (scenario.getDelay() > 255) {
                Toast.makeText(ActivityPowerProtectionEditScenario.this, getString(R.string.delay_between_0_250), Toast.LENGTH_SHORT).show();
                etDelay.requestFocus();
            } else {
                Intent intent = new Intent();
                intent.putExtra("Scenario", scenario);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        FrameLayout frameLayoutDelete = findViewById(R.id.FrameDelete);
        frameLayoutDelete.setOnClickListener((View v) -> {
                // Returns only the flag and the scenario's index, not the scenario; the caller is
                // expected to remove it by that index.
                Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameLayoutCancel = findViewById(R.id.FrameCancel);
        frameLayoutCancel.setOnClickListener((View v) -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageViewCondition = findViewById(R.id.ImageViewEditCondition);
        imageViewCondition.setOnClickListener((View v) -> {
            // The result handler reads "Status" from the returned intent to decide which part to
            // merge.
            Intent intent = new Intent(ActivityPowerProtectionEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", powerProtection.getMac());


            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener((View v) -> {
            Intent intent = new Intent(ActivityPowerProtectionEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", powerProtection.getMac());
            editScenario.launch(intent);
        });
        updateComponents();

    }

    private void getDataFromComponents(){
            scenario.setName(etName.getText().toString());
            // Unlike the watcher, an empty field here explicitly resets the delay to 0.
            if (etDelay.getText().length() == 0) {
                scenario.setDelay(0);
            } else {
                try {
                    scenario.setDelay(Integer.parseInt(etDelay.getText().toString()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
    }
    private void updateComponents() {
        // Setting both texts fires the watchers, which write the same values back into the
        // scenario.
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, powerProtection);
        // The condition view is highlighted yellow when the device's ScenarioO reports a conflict
        // for this scenario; otherwise it gets a color with zero alpha, which is transparent.
        conditionView.setBackgroundColor(powerProtection.ScenarioO.isConflicted(scenario)?Color.YELLOW:0x00ffffff);
        executeView.setScenario(scenario, powerProtection);
    }

    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK result that carries data is merged; a cancelled edit leaves the
                // scenario untouched.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario scenario1 = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if (status.equals("Condition")) {
                        // condition type 4 requires the task type to be changed as well
                        if (scenario1.condition.getType() == 4) {
                            // Confirmation is asked only when switching into type 4 from a
                            // different type. On "No", nothing is merged, and the refresh after
                            // this block still runs with the old values.
                            if (scenario1.condition.getType() != scenario.condition.getType()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityPowerProtectionEditScenario.this);
                                builder.setTitle(getString(R.string.change_task_type_));
                                TextView textView = new TextView(ActivityPowerProtectionEditScenario.this);
                                textView.setText(getString(R.string.you_should_change_the_task_type));
                                textView.setPadding(8, 8, 8, 8);
                                builder.setView(textView);
                                builder.setNegativeButton(getString(R.string.no), null);
                                builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                    // fromJson writes the returned values into the existing
                                    // condition object instead of replacing it. The task is then
                                    // told the new condition type.
                                    scenario.condition.fromJson(scenario1.condition.toJson());
                                    scenario.execute.setConditionType(scenario.condition.getType());
                                    updateComponents();
                                    // Opens the task editor right away, so the task can be changed
                                    // to match the new condition.
                                    imageTask.callOnClick();

                                });

                                builder.show();

                            } else {
                                // The scenario is already type 4, so the new condition is merged
                                // without asking.
                                scenario.condition.fromJson(scenario1.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                            }
                        } else {
                            scenario.condition.fromJson(scenario1.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }

                    } else if (status.equals("Execute")) {
                        // An "Execute" result replaces only the task and leaves the condition
                        // unchanged.
                        scenario.execute.fromJson(scenario1.execute.toJson());
                    }
                    // Runs right after the dialog is shown, before the user answers; the "Yes"
                    // button refreshes again after merging.
                    updateComponents();
                }
            });


}
