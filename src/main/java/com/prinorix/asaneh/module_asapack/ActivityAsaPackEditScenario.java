/*
 * Lets the user edit one scenario of the AsaPack device named by the "MAC" extra; the scenario
 * itself arrives as the serializable "Scenario" extra. Name and delay are edited in place; the
 * delay stays within 0 to 255 through the buttons and the clamps. The condition and task halves
 * are edited in AddScenarioActivity through editScenario, and each accepted result is copied into
 * the scenario before updateComponents redraws the views. Save returns the scenario, Delete
 * returns only its index, and Cancel returns RESULT_CANCELED. A restored instance whose
 * MainActivity.initialized is false shows a restart dialog instead.
 */
package com.prinorix.asaneh.module_asapack;

import android.app.Activity;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityAsaPackEditScenario extends AppCompatActivity {

    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;

    private AsaPack asaPack;
    private AsaPack.Scenario scenario;

    private ImageView imageTask;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // onCreate reads this flag back to tell a recreation from saved state apart from a fresh
        // start.
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        // Schedules MainActivity about 100 ms ahead with AlarmManager, then closes every activity
        // of this task. The app therefore comes back up from its main screen. The dialog cannot be
        // cancelled, so restarting is the only way out, and FLAG_CANCEL_CURRENT replaces any
        // earlier pending intent with request code 123456.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(false);
        b.setTitle(getString(R.string.application_should_be_restarted));
        b.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if( savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved",false);
            // This path returns before setContentView, so every field stays null and none of the
            // handlers below are set up.
            if( stateSaved && !MainActivity.initialized ) {
                finishApp();
                return;
            }
        }

        setContentView(R.layout.activity_asa_pack_edit_scenario);


        asaPack = (AsaPack) ((Asaneh)getApplication()).getDevice(getIntent().getStringExtra("MAC"));
        // This scenario object is what every handler below mutates and what Save sends back.
        scenario = (AsaPack.Scenario) getIntent().getExtras().getSerializable("Scenario");


        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        // Clamp and apply the typed delay when the field loses focus
        etDelay.setOnFocusChangeListener((view1, b) -> {
            // A false b means focus was lost. Typing 300 stores and shows 255, while typing "abc"
            // throws and resets the field to "0".
            if( !b ) {
                String s = etDelay.getText().toString();
                try {
                    int d = Integer.parseInt(s);
                    if( d > 255 ) d = 255;
                    scenario.setDelay(d);
                    etDelay.setText(String.valueOf(d));
                } catch( NumberFormatException e ) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });

        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(view1 -> {
            // Clearing focus first runs the focus listener, so a typed but uncommitted value is
            // parsed into the scenario before the step. For example, typing 10 and pressing minus
            // gives 9.
            etDelay.clearFocus();
            if( scenario.getDelay() > 0 ) {
                scenario.setDelay(scenario.getDelay()-1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(view1 -> {
            etDelay.clearFocus();
            // Increments stop at 255; pressing at 255 does nothing, just as decrements stop at 0.
            if( scenario.getDelay() < 255 ) {
                scenario.setDelay(scenario.getDelay()+1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });


        conditionView = findViewById(R.id.ConditionView1);

        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameSave = findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(view -> {
            // The name field is read into the scenario only here, so Save must pull both fields
            // before the scenario is returned.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult( Activity.RESULT_OK, intent );
            finish();
        });

        FrameLayout frameDelete = findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Delete sends no scenario, only the flag and the index, so the caller finds the
            // scenario by index; the result code is still RESULT_OK.
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult( Activity.RESULT_OK, intent );
            finish();
        });

        FrameLayout frameCancel = findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(view -> {
            setResult( Activity.RESULT_CANCELED );
            finish();
        });

        ImageView editCondition = findViewById(R.id.ImageViewEditCondition);
        editCondition.setOnClickListener(view -> {
            // Both edit images launch the same activity. The "Status" extra says which half to
            // edit and comes back in the result to pick what is copied.
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", asaPack.getMac());
            editScenario.launch(intent);
        });

        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", asaPack.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * An empty field gives 0, a value above 255 is clamped to 255, and a non-numeric value leaves
     * the previous delay in place.
     */
    private void getDataFromComponents() {
        scenario.setName(etName.getText().toString());
        if( etDelay.getText().length() == 0 ) {
            scenario.setDelay(0);
        } else {
            try {
                int d = Integer.parseInt(etDelay.getText().toString());
                if( d > 255 ) d = 255;
                scenario.setDelay(d);
            } catch( NumberFormatException e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs at the end of onCreate and after each accepted edit result. The condition background
     * depends on asaPack.isConflicted for the current scenario.
     */
    private void updateComponents() {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario, asaPack);
        // Yellow when conflicted, otherwise fully transparent
        conditionView.setBackgroundColor(asaPack.isConflicted(scenario) ? 0xFFFFFF00 : 0x00FFFFFF);
        executeView.setScenario(scenario, asaPack);
    }

    /**
     * Registered as a field initializer so that it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A result without data or without RESULT_OK is ignored, and the returned "Status"
                // is expected to be non-null.
                if( result.getData() != null && result.getResultCode() == Activity.RESULT_OK ) {
                    String status = result.getData().getStringExtra("Status");
                    AsaPack.Scenario newScenario = (AsaPack.Scenario) result.getData().getSerializableExtra("Scenario");
                    if( status.equals("Condition") ) {
                        // Switching to condition type 5 requires the task type to be changed too
                        if( newScenario.condition.getType() == 5 && newScenario.condition.getType() != scenario.condition.getType() ) {
                            AlertDialog.Builder b = new AlertDialog.Builder(ActivityAsaPackEditScenario.this);
                            b.setTitle(getString(R.string.change_task_type_));
                            TextView textView = new TextView(ActivityAsaPackEditScenario.this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8,8,8,8);
                            b.setView(textView);
                            b.setNegativeButton(getString(R.string.no), null);
                            b.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                // On Yes, the new condition is applied and the task editor opens
                                // at once; on No, nothing from this result is kept.
                                scenario.condition.fromJson(newScenario.condition.toJson());
                                imageTask.callOnClick();
                            });
                            b.show();
                        } else {
                            // The JSON round trip fills the existing condition object, so the
                            // scenario's name, delay and index stay as they were.
                            scenario.condition.fromJson(newScenario.condition.toJson());
                        }
                    } else if( status.equals("Execute") ) {
                        scenario.execute.fromJson(newScenario.execute.toJson());
                    }
                    // When the dialog is shown, this runs while it is still open, before any
                    // choice is applied.
                    updateComponents();
                }
            });
}
