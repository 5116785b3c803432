/*
 * Edits one scenario of an NSG12 device: its name, a delay of 0 to 255, and a condition and a task
 * that are each edited in AddScenarioActivity and shown in ConditionView and ExecuteView. The
 * scenario arrives as a serialized "Scenario" extra, and the device is found by the "MAC" extra.
 * Before either editor opens, getDataFromComponents copies the typed name and delay into the
 * scenario; when an editor returns, the launcher callback copies the edited part into it and
 * updateComponents redraws every field. Save returns the whole scenario, Delete returns only its
 * index with a delete flag, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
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

public class ActivityIREditScenario extends AppCompatActivity {
    // Variables
    private NSG12 nsg12;
    private ScenarioObject.Scenario scenario;
    // Components
    private EditText etName, etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    // Edit Scenario Activity
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Registered as a field initializer, so the launcher exists before the activity
                // starts. Only an OK result with data is used; a "Status" of "Condition" copies
                // the condition, "Execute" copies the task, and any other value copies nothing.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario s = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    // Only a change to condition type 5 from a different type waits for the user's
                    // answer; every other condition result is applied at once.
                    if (status.equals("Condition")) {
                        // If new condition type is time and old condition type is
                        // different, must be change execution type to time.
                        if (s.condition.getType() == 5
                                && s.condition.getType() != scenario.condition.getType()) {

                            // Show dialog for change execution to time type automatically
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityIREditScenario.this);
                            alertDialog.setTitle(getString(R.string.change_task_type_));

                            // Prepare the content of a dialog.
                            TextView txtMsg = new TextView(ActivityIREditScenario.this);
                            txtMsg.setText(getString(R.string.you_should_change_the_task_type));
                            txtMsg.setPadding(8, 8, 8, 8);
                            alertDialog.setView(txtMsg);

                            // When click dialog button "No", nothing do.
                            alertDialog.setNegativeButton(getString(R.string.no), (DialogInterface.OnClickListener) null);
                            // When click dialog button "Yes", change execution type to time.
                            alertDialog.setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                                // Yes copies the new condition in place through JSON, sets the
                                // task's condition type to match, redraws, and opens the task
                                // editor through a simulated tap on the task icon. No leaves the
                                // old condition, so that edit is dropped.
                                scenario.condition.fromJson(s.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                                updateComponents();
                                imageTask.callOnClick();
                            });

                            alertDialog.show();
                        } else {
                            // Copying through toJson and fromJson fills the existing condition
                            // object, so the rest of scenario is untouched; the task's condition
                            // type is kept equal to the condition's.
                            scenario.condition.fromJson(s.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    } else if (status.equals("Execute")) {
                        // A task result replaces only the execute part, in the same way.
                        scenario.execute.fromJson(s.execute.toJson());
                    }
                    // This runs as soon as the dialog is shown, before the user answers, so "Yes"
                    // refreshes the views again itself.
                    updateComponents();
                }
            }
    );

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marks that this activity saved state, for the check in onCreate.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Remove Application and restart
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityIREditScenario.this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        // Schedules MainActivity about 100 ms ahead, then finishAffinity closes this task's
        // activities.
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // Recreated while the app is not initialized: only the restart dialog is shown, and no
            // view or scenario is set up.
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        // Set ContentView
        setContentView(R.layout.activity_ir_edit_scenario);
        // Get nsg12 object
        nsg12 = (NSG12) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // Get scenario from bundle
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        // Define components
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // Delay
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            // On losing focus the text is parsed and stored, capped at 255, so typing 300 stores
            // and shows 255. Text that does not parse, such as an empty field, is reset to 0 on
            // screen while the scenario keeps its previous delay.
            if (!hasFocus) {
                String pCode = etDelay.getText().toString();
                try {
                    int code = Integer.parseInt(pCode);
                    if (code > 255)
                        code = 255;

                    scenario.setDelay(code);
                    etDelay.setText(String.valueOf(code));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button buttonDec = findViewById(R.id.ButtonDecrease);
        buttonDec.setOnClickListener(v -> {
            // Clearing focus first lets the focus listener commit any typed value, so the step
            // starts from it; the delay does not go below 0 here.
            etDelay.clearFocus();
            if (scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button buttonInc = findViewById(R.id.ButtonIncrease);
        buttonInc.setOnClickListener(v -> {
            // Same for increase: at 255 a tap changes nothing.
            etDelay.clearFocus();
            if (scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);
        // Define Save Button
        FrameLayout frameLayoutSave = findViewById(R.id.FrameSave);
        frameLayoutSave.setOnClickListener(v -> {
            // The typed name and delay are read into scenario before it is returned, so text not
            // yet committed by a focus change is kept.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });
        // Define Delete Button
        FrameLayout frameLayoutDelete = findViewById(R.id.FrameDelete);
        frameLayoutDelete.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            // Delete returns no scenario, only the Delete flag and the scenario's index.
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });
        // Define Cancel Button
        FrameLayout frameLayoutCancel = findViewById(R.id.FrameCancel);
        frameLayoutCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // Condition Edit
        ImageView imageViewEditCondition = findViewById(R.id.ImageViewEditCondition);
        imageViewEditCondition.setOnClickListener(v -> {
            // Without this read, typed text not yet in scenario would be overwritten when the
            // result redraws the fields.
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", nsg12.getMac());
            editScenario.launch(intent);
        });
        // Task Edit
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            // Works like the condition editor but with Status "Execute"; the result callback also
            // triggers it through a simulated tap after a condition change is accepted.
            getDataFromComponents();
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", nsg12.getMac());
            editScenario.launch(intent);
        });

        // updateComponents fills both fields from scenario. It runs again after every editor
        // result; the typed name and delay were taken into scenario before the editor opened.
        updateComponents();
    }

    // Get components data
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        // An empty field means 0, a number is capped at 255 ("300" becomes 255), and text that
        // does not parse leaves the previous delay.
        if (etDelay.getText().length() == 0) {
            scenario.setDelay(0);
        } else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    // Update components
    private void updateComponents() {
        // Name
        etName.setText(scenario.getName());
        // Delay
        etDelay.setText(String.valueOf(scenario.getDelay()));
        // Condition view
        conditionView.setScenario(scenario, nsg12);
        // A scenario that ScenarioO reports as conflicting gets an opaque yellow condition
        // background; otherwise the color has zero alpha and is fully transparent.
        int color = nsg12.ScenarioO.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF;
        conditionView.setBackgroundColor(color);
        // Execute view
        executeView.setScenario(scenario, nsg12);
    }
}
