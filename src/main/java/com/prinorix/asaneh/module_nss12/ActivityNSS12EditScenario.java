/*
 * Edits one NSS12 scenario passed in the "Scenario" extra: its name, a delay held between 0 and
 * 255, and its condition and execute parts. The condition and execute parts are edited in
 * AddScenarioActivity through the editScenario launcher. Its result is copied into this scenario
 * with a toJson/fromJson round trip, and the views are refreshed. updateComponents pushes the
 * scenario into the views, and getDataFromComponents reads the typed name and delay back. The
 * activity ends with one of three results: Save returns the edited scenario, Delete returns only a
 * Delete flag and the scenario's index, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nss12;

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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNSS12EditScenario extends AppCompatActivity {

    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;

    private NSS12 nss12;

    /**
     * Every edit is applied to this object, and it is the object put in the result on save.
     */
    private NSS12.Scenario scenario;
    /**
     * Kept as a field so the result callback can open the execute editor with callOnClick.
     */
    private ImageView imageTask;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When the system recreates this screen after the app lost its initialization, only the
        // restart dialog is shown and the fields stay unset.
        if(savedInstanceState != null)
            if(savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
            {
                finishApp();
                return;
            }

        setContentView(R.layout.activity_nss12_edit_scenario);

        nss12 = (NSS12) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        scenario = (NSS12.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // When the field loses focus, the text is parsed, capped at 255 and stored, so "300"
        // becomes 255; text that isn't a number resets the field to "0" without changing the
        // scenario's delay.
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus) {
                String strVal = etDelay.getText().toString();
                try {
                    int val = Integer.parseInt(strVal);
                    if (val > 255) val = 255;
                    scenario.setDelay(val);
                    etDelay.setText(String.valueOf(val));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button decreaseButton = findViewById(R.id.ButtonDecrease);
        decreaseButton.setOnClickListener(view -> {
            // Clearing focus first runs the focus listener, so a value still being typed is stored
            // before it is stepped; typing 10 and pressing increase gives 11.
            etDelay.clearFocus();
            // The buttons stop at 0 and 255, matching the cap used when typing.
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button increaseButton = findViewById(R.id.ButtonIncrease);
        increaseButton.setOnClickListener(view -> {
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameSave = findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(view -> {
            // The name and delay are read back before the scenario goes into the result, because
            // only the delay buttons and focus loss write to the scenario directly.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Delete sends back only the index, so the caller removes the scenario at that index.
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
        imageCondition.setOnClickListener(view -> {
            // Both editors get the whole scenario and a Status tag, and the result callback reads
            // Status back to decide which part to copy.
            Intent intent = new Intent(ActivityNSS12EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", nss12.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNSS12EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", nss12.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Schedules a restart through MainActivity and closes all activities of the task
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    /**
     * An empty delay field stores 0, and a value above 255 is capped; text that doesn't parse
     * leaves the scenario's delay unchanged.
     */
    private void getDataFromComponents()
    {
        scenario.setName(etName.getText().toString());
        if(etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else
        try {
            int val = Integer.parseInt(etDelay.getText().toString());
            if (val > 255) val = 255;
            scenario.setDelay(val);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs at creation and after every editor result, and rechecks the conflict highlight each
     * time.
     */
    private void updateComponents()
    {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));

        conditionView.setScenario(scenario, nss12);

        // Conflicting scenarios are highlighted in yellow
        boolean conflicted = nss12.isConflicted(scenario);
        conditionView.setBackgroundColor(conflicted ? Color.YELLOW : 0x00FFFFFF);

        executeView.setScenario(scenario, nss12);
    }

    private final ActivityResultLauncher<Intent> editScenario =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled editor or a result without data changes nothing.
                if (result.getData() == null || result.getResultCode() != RESULT_OK)
                    return;

                String status = result.getData().getStringExtra("Status");
                NSS12.Scenario temp = (NSS12.Scenario) result.getData().getSerializableExtra("Scenario");
                // A new condition of type 5 that differs from the current type needs confirmation.
                // Answering yes copies it and opens the execute editor, and answering no keeps the
                // old condition. Any other condition is copied directly.
                if(status.equals("Condition"))
                    if(temp.condition.getType() == 5 &&
                            temp.condition.getType() != scenario.condition.getType())
                    {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.change_task_type_));
                        TextView temp1 = new TextView(this);
                        temp1.setText(getString(R.string.you_should_change_the_task_type));
                        temp1.setPadding(8, 8, 8, 8);
                        builder.setView(temp1);
                        builder.setNegativeButton(getString(R.string.no), null);
                        builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                            // Copying through toJson/fromJson fills the scenario's existing
                            // condition object instead of replacing it.
                            scenario.condition.fromJson(temp.condition.toJson());
                            updateComponents();
                            imageTask.callOnClick();
                        });
                        builder.show();
                    } else
                        scenario.condition.fromJson(temp.condition.toJson());
                else
                if(status.equals("Execute"))
                    scenario.execute.fromJson(temp.execute.toJson());

                // This runs right away, before any dialog above is answered. The typed name and
                // delay are read first, so the refresh keeps them.
                getDataFromComponents();
                updateComponents();
            });
}
