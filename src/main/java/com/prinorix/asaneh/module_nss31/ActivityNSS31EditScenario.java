/*
 * Edits one scenario for the device named by "MAC": its name, a delay from 0 to 255, and its
 * condition and execute parts. The condition and execute parts are edited in AddScenarioActivity
 * and shown in ConditionView and ExecuteView. Edits collect in the scenario field until Save
 * returns it with RESULT_OK. Delete returns only "Delete" and the scenario's index with RESULT_OK,
 * and Cancel returns RESULT_CANCELED. updateComponents pushes the scenario into the views and
 * getDataFromComponents reads the text fields back. When restored state is found while
 * MainActivity.initialized is false, only a restart dialog is shown.
 */
package com.prinorix.asaneh.module_nss31;

import android.app.Activity;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNSS31EditScenario extends AppCompatActivity {
    /**
     * Read from the "Scenario" extra in onCreate. Every edit is written into this object.
     */
    private ScenarioObject.Scenario scenario;
    private EditText etName, etDelay;
    private ImageView imageTask;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private AppNSS31 appNSS31;

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            final AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    //Close the app.
                    return;
                }
            }
        }
        setContentView(R.layout.activity_nss31_edit_scenario);
        appNSS31 = (AppNSS31) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // On focus loss the text is parsed, capped at 255, stored and written back, so "300"
        // becomes 255. Text that is not a number, such as "abc", resets the field to "0" but
        // leaves the stored delay unchanged.
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                final String s = etDelay.getText().toString();
                try {
                    int v = Integer.parseInt(s);
                    if (v > 255) v = 255;
                    scenario.setDelay(v);
                    etDelay.setText(String.valueOf(v));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        final Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view -> {
            // If the field has focus, clearing it runs the focus listener first, which commits
            // typed text before stepping. For example, typing "10" and then tapping increase
            // stores 10 and then 11.
            etDelay.clearFocus();
            // Steps stop at 0 here and at 255 in the increase button.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() -1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        final Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() +1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);
        final FrameLayout frameSave = findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(view -> {
            // Text fields are read back here and when an editor returns, so the delay field's
            // current text wins over the stored value.
            getDataFromComponents();
            final Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        final FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        // Only the index goes back, and the caller acts on the "Delete" flag.
        frameDelete.setOnClickListener(view -> {
            final Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        final FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        final ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        // The "Status" extra tells AddScenarioActivity which part to edit. The result handler
        // reads it back to decide what to merge.
        imageCondition.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityNSS31EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appNSS31.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            final Intent intent = new Intent(ActivityNSS31EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appNSS31.getMac());
            editScenario.launch(intent);
        });
        updateComponents();
    }

    /**
     * An empty delay field stores 0, a non-numeric one keeps the previous delay, and values above
     * 255 store 255.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                int v = Integer.parseInt(etDelay.getText().toString());
                if (v > 255) v = 255;
                scenario.setDelay(v);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, appNSS31);
        // The condition view turns yellow when ScenarioO reports a conflict for this scenario.
        // 0x00FFFFFF has zero alpha and is fully transparent.
        conditionView.setBackgroundColor(appNSS31.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, appNSS31);
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                    // The text fields are read first so the setText calls in updateComponents do
                    // not overwrite a name or delay typed before opening the editor.
                    getDataFromComponents();
                    final String status = result.getData().getStringExtra("Status");
                    final ScenarioObject.Scenario scenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    // Only the part named by the returned Status is merged, and the rest of the
                    // returned scenario is ignored.
                    if (status.equals("Condition")) {
                        // Copying through toJson and fromJson updates the existing condition
                        // object in place. The execute part's condition type is then synced to
                        // match the new condition.
                        this.scenario.condition.fromJson(scenario.condition.toJson());
                        this.scenario.execute.setConditionType(this.scenario.condition.getType());
                    } else if (status.equals("Execute")) {
                        this.scenario.execute.fromJson(scenario.execute.toJson());
                    }
                    updateComponents();
                }
            });
}
