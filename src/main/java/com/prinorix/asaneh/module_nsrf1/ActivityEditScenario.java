/*
 * Lets the user edit one scenario of an NSRF1 device and returns the result to the caller. The
 * scenario and the device's MAC arrive as intent extras, and the activity then reads the name and
 * delay fields back into that scenario before saving or opening a sub-editor. The condition and
 * task are edited in AddScenarioActivity, and its result is merged into the same scenario object.
 * Save, Delete and Cancel each finish with a result: the whole scenario, a delete request with its
 * index, or RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nsrf1;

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

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityEditScenario extends AppCompatActivity {

    private NSRF1 nsrf1;
    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // mark that the state was saved, so a restore without initialization can be detected
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its button schedules MainActivity to start 100 ms
     * later through AlarmManager, then finishAffinity closes every activity in this task.
     */
    private void finishApp() // Notify user if the Asaneh has lost state
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state with MainActivity.initialized still false means the activity is being
        // restored without the app having been set up again. The restart dialog is shown and
        // onCreate stops before any view or field is set.
        if (savedInstanceState != null)
        {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            if (stateSaved && !MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_edit_scenario);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The device is looked up by the MAC extra; nsrf1 is later passed to both views and its
        // MAC is forwarded to the sub-editor.
        nsrf1 = (NSRF1) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // The typed delay is committed only when the field loses focus. Values above 255 are cut
        // to 255, so "300" becomes 255 and the field shows "255". Text that does not parse resets
        // the field to "0" but leaves the scenario's delay as it was.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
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
            // Clearing focus first runs the focus listener, so a typed value is stored before it
            // is stepped: typing "10" and pressing increase gives 10 and then 11.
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
        // Unsaved text in the name and delay fields is copied into the scenario first, so the
        // returned scenario matches what is on screen.
        frameSave.setOnClickListener(view -> {
            getDataFromComponents();
            Intent resultIntent = new Intent();
            resultIntent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, resultIntent);
            finish();
        });
        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(view -> {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("Delete", true);
            resultIntent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, resultIntent);
            finish();
        });
        FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageCondition = findViewById(R.id.ImageViewEditCondition);
        // The fields are collected before launching so that name and delay edits travel with the
        // scenario. The "Status" extra tells the editor which part to edit and is read back from
        // its result.
        imageCondition.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", nsrf1.getMac());
            editScenario.launch(intent);
        });
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", nsrf1.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * This is registered in a field initializer because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario modifiedScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    // Copying through toJson/fromJson updates the existing condition object
                    // instead of replacing it. The task's condition type is then synced to the new
                    // condition type.
                    if (status.equals("Condition")) {
                        // When the new condition is of type 4 and differs from the current type,
                        // nothing is applied until the user confirms. On "yes" the change is
                        // applied and the task editor is opened straight away; on "no" the old
                        // condition stays.
                        if (modifiedScenario.condition.getType() == 4 && modifiedScenario.condition.getType() != scenario.condition.getType()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            builder.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8, 8, 8, 8);
                            builder.setView(textView);
                            builder.setNegativeButton(getString(R.string.no), null);
                            builder.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                scenario.condition.fromJson(modifiedScenario.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                                updateComponents();
                                imageTask.callOnClick();
                            });
                            builder.show();
                        } else {
                            scenario.condition.fromJson(modifiedScenario.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        scenario.execute.fromJson(modifiedScenario.execute.toJson());
                    }
                    // This also runs right after the confirmation dialog is shown, before any
                    // answer, so at that point it just redisplays the unchanged scenario.
                    updateComponents();
                }
            });

    /**
     * An empty delay field counts as 0, and a number above 255 is stored as 255. Text that does
     * not parse keeps the previous delay.
     */
    private void getDataFromComponents() // Get data from view components
    {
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
    private void updateComponents()
    {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, nsrf1);
        // The condition view turns yellow when the device's scenario list reports a conflict with
        // this scenario. Otherwise it uses a fully transparent colour (alpha 0).
        conditionView.setBackgroundColor(nsrf1.ScenarioO.isConflicted(scenario)? Color.YELLOW : 0x00FFFFFF);
        executeView.setScenario(scenario, nsrf1);
    }
}
