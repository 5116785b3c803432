/*
 * Edits one scenario of a two-relay device, received as the serializable "Scenario" extra, and
 * looks up the device by the "MAC" extra. Name and delay are edited on this screen, and typing and
 * the plus and minus buttons keep the delay at 255 or below. The condition and the task are edited
 * in AddScenarioActivity and copied back into this screen's scenario object. The caller gets
 * RESULT_OK with either the edited scenario or a "Delete" flag plus the scenario's index, or it
 * gets RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_2relay;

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

public class Activity2RelayEditScenario extends AppCompatActivity {
    private App2Relay app2Relay;
    private ScenarioObject.Scenario scenario;
    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // onCreate reads this flag back to tell a recreation from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        // Uses the same restart flow as the device screen: a dialog that can't be dismissed,
        // MainActivity scheduled 100 ms ahead through AlarmManager, then finishAffinity.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(false);
        b.setTitle(getString(R.string.application_should_be_restarted));
        b.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            int SPLASH_TIME_OUT = 100;

            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flags);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + SPLASH_TIME_OUT, mPendingIntent);
            finishAffinity();
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // When this holds, onCreate returns before any view or field is set.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_activity3_relay_edit_scenario);

        app2Relay = (App2Relay) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // The scenario is a deserialized copy of what the caller put in the intent, so edits here
        // reach the caller only through the result intent.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            // Typed text is committed when the field loses focus, so "300" becomes 255 in both the
            // scenario and the field. Text that doesn't parse, empty text included, resets the
            // field to "0" and leaves the scenario's delay unchanged.
            if (!hasFocus) {
                String value = etDelay.getText().toString();
                try {
                    int delay = Integer.parseInt(value);
                    if (delay > 255)
                        delay = 255;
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
            // Clearing focus first runs the focus listener, so typed text is committed before the
            // step. For example, typing 300 and then pressing plus gives 255, and the delay stays
            // at 255.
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

        FrameLayout frameSave = findViewById(R.id.FrameSave);
        // Name and delay are read from the fields before the scenario is returned, because typed
        // text may not have been committed by a focus change.
        frameSave.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(view -> {
            // Only the index is returned, and removing the scenario is left to the caller.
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

        ImageView imageEditCondition = findViewById(R.id.ImageViewEditCondition);
        imageEditCondition.setOnClickListener(view -> {
            // AddScenarioActivity gets a copy of the scenario, and "Status" says which part to
            // edit. The result handler reads that Status back from the returned intent to decide
            // what to copy.
            Intent intent = new Intent(Activity2RelayEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", app2Relay.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(Activity2RelayEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", app2Relay.getMac());
            editScenario.launch(intent);
        });
        updateComponents();
    }

    private void getDataFromComponents() {
        // Unlike the focus listener, this sets the delay to 0 for empty text and leaves it
        // unchanged for unparsable text. A value of 400 is capped at 255.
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
        conditionView.setScenario(scenario, app2Relay);
        // A condition that app2Relay.ScenarioO reports as conflicted gets a yellow background.
        // Otherwise the color is 0xffffff, which has zero alpha, so the background is transparent.
        conditionView.setBackgroundColor(app2Relay.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0xffffff);
        executeView.setScenario(scenario, app2Relay);
    }

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the activity is started.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getData() == null || result.getResultCode() != RESULT_OK)
            return;
        // Typed name and delay are saved into the scenario first, because updateComponents below
        // rewrites the fields from the scenario.
        getDataFromComponents();
        final String status = result.getData().getStringExtra("Status");
        final ScenarioObject.Scenario scenario2 = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
        if (status.equals("Condition")) {
            // switching to condition type 4 requires the task type to be changed too
            if (scenario2.condition.getType() == 4 && scenario2.condition.getType() != scenario.condition.getType()) {
                // The updateComponents call at the end runs before this dialog is answered, so it
                // still shows the old condition. No discards the new condition, while Yes copies
                // it and reopens the task editor through imageTask.
                AlertDialog.Builder bbb = new AlertDialog.Builder(this);
                bbb.setTitle(getString(R.string.change_task_type_));
                TextView textView = new TextView(this);
                textView.setText(getString(R.string.you_should_change_the_task_type));
                textView.setPadding(8, 8, 8, 8);
                bbb.setView(textView);
                bbb.setNegativeButton(getString(R.string.no), null);
                bbb.setPositiveButton(getString(R.string.yes), (dMain, v) -> {
                    // Copying through JSON fills this scenario object instead of replacing it, so
                    // Save returns the same object. The execute part is then told the new
                    // condition type.
                    scenario.condition.fromJson(scenario2.condition.toJson());
                    scenario.execute.setConditionType(scenario.condition.getType());
                    updateComponents();
                    imageTask.callOnClick();
                });
                bbb.show();
            } else {
                scenario.condition.fromJson(scenario2.condition.toJson());
                scenario.execute.setConditionType(scenario.condition.getType());
            }
        } else if (status.equals("Execute")) {
            // The task part is copied the same way, and the condition is left as it was.
            scenario.execute.fromJson(scenario2.execute.toJson());
        }
        updateComponents();
    });
}
