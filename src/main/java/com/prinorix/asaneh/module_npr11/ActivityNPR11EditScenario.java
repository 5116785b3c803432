/*
 * Edits one scenario received as a Serializable "Scenario" extra: its name, a delay that the
 * buttons step within 0 to 255, its condition and its execute part. The condition and execute
 * parts are edited in AddScenarioActivity, which is launched with the current scenario and a
 * "Status" of "Condition" or "Execute". Its returned part is copied into this screen's scenario
 * through a JSON round trip. Save returns the edited scenario, delete returns only its index with
 * a "Delete" flag, and cancel returns RESULT_CANCELED. The same saved-state check as the other
 * screens offers an app restart when MainActivity is not initialized.
 */
package com.prinorix.asaneh.module_npr11;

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

public class ActivityNPR11EditScenario extends AppCompatActivity
{

    /**
     * Used for the MAC passed to AddScenarioActivity, for the views, and for the conflict check on
     * the scenario list.
     */
    private AppNPR11 appNPR11;

    private ImageView imageTask;
    /**
     * Deserialized copy of the caller's scenario; every edit goes into this copy, which is
     * returned only on save.
     */
    private ScenarioObject.Scenario scenario;
    private ConditionView conditionView;
    private ExecuteView executeView;

    private EditText etName, etDelay;

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result ->
            {
                if (result.getData() != null && result.getResultCode() == RESULT_OK)
                {
                    // Typed name and delay are stored into the scenario first, because
                    // updateComponents below rewrites both fields from the scenario.
                    getDataFromComponents();
                    String str = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario _scenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if (str.equals("Condition"))
                    {
                        // When the returned condition is of type 4 and the current one is not, the
                        // user is asked first. "Yes" applies it and opens the task editor at once
                        // through imageTask.callOnClick, while "No" leaves the old condition in
                        // place.
                        if (_scenario.condition.getType() == 4 && _scenario.condition.getType() != scenario.condition.getType())
                        {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ActivityNPR11EditScenario.this);
                            builder.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(ActivityNPR11EditScenario.this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);
                            builder.setView(textView);
                            builder.setNegativeButton(getString(R.string.no), null);
                            builder.setPositiveButton(getString(R.string.yes), (dialog, which) ->
                            {
                                // fromJson(toJson()) copies the returned condition into the
                                // existing object in place instead of replacing the reference.
                                // setConditionType then tells the execute part which condition
                                // type it now belongs to.
                                scenario.condition.fromJson(_scenario.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                                updateComponents();
                                imageTask.callOnClick();
                            });
                            builder.show();
                        } else
                        {
                            scenario.condition.fromJson(_scenario.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (str.equals("Execute"))
                        scenario.execute.fromJson(_scenario.execute.toJson());
                    // Runs after every OK result, including while the type-4 dialog is still
                    // waiting for an answer.
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState)
    {
        // onCreate reads this flag on recreation to tell a restored screen from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Schedules MainActivity through AlarmManager 100 ms ahead, then closes this task's
     * activities. Request code 123456 with FLAG_CANCEL_CURRENT replaces any pending intent already
     * held under that code.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) ->
        {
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized)
                {
                    finishApp();
                    return;
                }
        setContentView(R.layout.activity_npr11_relay_edit_scenario);
        Asaneh asaneh = (Asaneh) getApplication();

        appNPR11 = (AppNPR11) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // On focus loss the typed text is parsed and capped at 255, so "300" becomes 255 and the
        // field shows "255". Text that is not a number shows "0" but leaves the scenario's delay
        // unchanged.
        etDelay.setOnFocusChangeListener((v, hasFocus) ->
        {
            if (!hasFocus)
            {
                String str = etDelay.getText().toString();
                try
                {
                    int d = Integer.parseInt(str);
                    if (d > 255) d = 255;
                    scenario.setDelay(d);
                    etDelay.setText(String.valueOf(d));
                } catch (NumberFormatException e)
                {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button btnDecrease = findViewById(R.id.ButtonDecrease);
        btnDecrease.setOnClickListener(v ->
        {
            // clearFocus fires the focus listener right away, so typed text is committed before
            // stepping. For example, typed "10" followed by increase gives 11.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0)
            {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button btnIncrease = findViewById(R.id.ButtonIncrease);
        btnIncrease.setOnClickListener(v ->
        {
            etDelay.clearFocus();
            // The buttons stop at 255 going up and at 0 going down.
            if (scenario.getDelay() < 255)
            {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout btnSave = findViewById(R.id.FrameSave);
        btnSave.setOnClickListener(v ->
        {
            // Collecting the fields here is needed because the delay field may still hold
            // uncommitted text.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout btnDelete = findViewById(R.id.FrameDelete);
        btnDelete.setOnClickListener(v ->
        {
            // Only the index is sent back, so the caller identifies the scenario to delete by
            // index.
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        FrameLayout btnCancel = findViewById(R.id.FrameCancel);
        btnCancel.setOnClickListener(v ->
        {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView btnEditCondition = findViewById(R.id.ImageViewEditCondition);
        btnEditCondition.setOnClickListener(v ->
        {
            Intent intent = new Intent(ActivityNPR11EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", appNPR11.getMac());
            // The result arrives in the editScenario callback above.
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v ->
        {
            Intent intent = new Intent(ActivityNPR11EditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", appNPR11.getMac());
            editScenario.launch(intent);
        });
        updateComponents();
    }

    /**
     * An empty delay field becomes 0 and a number is capped at 255; text that is not a number
     * leaves the previous delay in place.
     */
    private void getDataFromComponents()
    {
        scenario.setName(etName.getText().toString());
        if (etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else
        {
            try
            {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void updateComponents()
    {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, appNPR11);
        // The condition view turns yellow when isConflicted reports a clash with the device's
        // scenarios, and is otherwise fully transparent, since 0x00FFFFFF has alpha 0.
        conditionView.setBackgroundColor(appNPR11.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, appNPR11);
    }

}
