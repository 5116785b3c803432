/*
 * Edits a single scenario for the device found by the "MAC" extra. The scenario arrives as a
 * serializable "Scenario" extra. The name and delay (0 to 255) are edited in text fields, and the
 * condition and execute parts are shown in custom views. Either edit icon passes the scenario to
 * AddScenarioActivity with a "Status" of "Condition" or "Execute", and the launcher's callback
 * copies the matching part back into the scenario. getDataFromComponents pulls the text fields
 * into the scenario before any hand-off, and updateComponents pushes the scenario back into the
 * widgets after each change. Save returns the scenario, Delete returns only its index with a
 * "Delete" flag, and Cancel returns RESULT_CANCELED.
 */
package com.prinorix.asaneh.module_nps4x;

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

public class ActivityNPS4XEditScenario extends AppCompatActivity {

    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;

    private NPS4X nps4x;

    /**
     * The launcher is registered as a field initializer, because the Activity Result API requires
     * registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Results that were cancelled or carry no data are ignored, so the scenario is
                // left as it was.
                if(result.getData() != null && result.getResultCode() == RESULT_OK)
                {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario temp = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if(status.equals("Condition"))
                    {
                        // When the new condition is type 3 and the current one is not, the user
                        // must confirm. Choosing no leaves the old condition. Choosing yes copies
                        // the new one, refreshes, and opens the execute editor through imageTask.
                        if(temp.condition.getType() == 3) {
                            if(temp.condition.getType() != scenario.condition.getType())
                            {
                                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                                dialog.setTitle(getString(R.string.change_task_type_));

                                TextView textView = new TextView(this);
                                textView.setText(getString(R.string.you_should_change_the_task_type));
                                textView.setPadding(8,8,8,8);

                                dialog.setView(textView);

                                dialog.setNegativeButton(getString(R.string.no), null);

                                dialog.setPositiveButton(getString(R.string.yes), (dialogInterface, i) -> {
                                    // The JSON round trip copies the new values into the existing
                                    // scenario object, so the views and the Save result keep using
                                    // the same reference.
                                    scenario.condition.fromJson(temp.condition.toJson());
                                    // The execute part is told the condition type after every
                                    // condition change, whichever branch copied it.
                                    scenario.execute.setConditionType(scenario.condition.getType());
                                    updateComponents();
                                    imageTask.callOnClick();
                                });
                                dialog.show();
                            }
                            else
                            {
                                scenario.condition.fromJson(temp.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                            }
                        }
                        else
                        {
                            scenario.condition.fromJson(temp.condition.toJson());
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    }
                    else if(status.equals("Execute"))
                        scenario.execute.fromJson(temp.execute.toJson());
                    // On the type-3 path this runs before the user answers; yes refreshes again.
                    updateComponents();
                }
            });

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Lets onCreate detect that it is being re-created from saved state.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Schedules a restart of the app and closes all of its activities.
    private void finishApp()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the main device screen, this activity passes the real bundle to super.
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null)
            if(savedInstanceState.getBoolean("StateSaved", false))
                if(!MainActivity.initialized)
                {
                    finishApp();
                    return;
                }

        setContentView(R.layout.activity_nps4x_edit_scenario);

        nps4x = (NPS4X) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        // This object is edited in place throughout the screen and is what Save returns.
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);

        etDelay = findViewById(R.id.EditTextDelay);
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            // On losing focus, the typed text is parsed and values above 255 are clamped; for
            // example, "300" becomes 255 in both the scenario and the field. For text that does
            // not parse, the field is reset to 0 and the scenario's delay is not changed.
            if(!hasFocus) {
                String txt = etDelay.getText().toString();
                try {
                    int param = Integer.parseInt(txt);

                    int res = 0;
                    if (param > 255) res = 255;
                    else res = param;
                    scenario.setDelay(res);
                    etDelay.setText(String.valueOf(res));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText(String.valueOf(0));
                }
            }
        });

        Button button = findViewById(R.id.ButtonDecrease);
        button.setOnClickListener(v -> {
            // Clearing focus first fires the focus listener, so a value still being typed is
            // stored before it is stepped.
            etDelay.clearFocus();
            // The buttons step within 0 to 255. At 0, decrease does nothing; at 255, increase does
            // nothing.
            if(scenario.getDelay() > 0) {
                scenario.setDelay(scenario.getDelay() - 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        button = findViewById(R.id.ButtonIncrease);
        button.setOnClickListener(v -> {
            etDelay.clearFocus();
            if(scenario.getDelay() < 255) {
                scenario.setDelay(scenario.getDelay() + 1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);

        FrameLayout frameButton = findViewById(R.id.FrameSave);
        frameButton.setOnClickListener(view -> {
            // The name is read from its field only here and in the edit handlers, so it must be
            // pulled before the result is built.
            getDataFromComponents();
            Intent intent = new Intent();
            intent.putExtra("Scenario", scenario);
            setResult(RESULT_OK, intent);
            finish();
        });

        frameButton = findViewById(R.id.FrameDelete);
        // Delete sends back the index and a flag but not the scenario, and the caller acts on the
        // index.
        frameButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("Delete", true);
            intent.putExtra("Index", scenario.getIndex());
            setResult(RESULT_OK, intent);
            finish();
        });

        frameButton = findViewById(R.id.FrameCancel);
        frameButton.setOnClickListener(view -> {
            // Cancel returns no intent, so the caller receives no scenario data.
            setResult(RESULT_CANCELED);
            finish();
        });

        ImageView image = findViewById(R.id.ImageViewEditCondition);
        image.setOnClickListener(view -> {
            // The fields are pulled first so the editor receives the name and delay currently
            // typed.
            getDataFromComponents();
            Intent intent = new Intent(ActivityNPS4XEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            intent.putExtra("MAC", nps4x.getMac());
            editScenario.launch(intent);
        });

        // Kept as a field because the condition-type dialog triggers its click to open the execute
        // editor.
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            getDataFromComponents();
            Intent intent = new Intent(ActivityNPS4XEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            intent.putExtra("MAC", nps4x.getMac());
            editScenario.launch(intent);
        });

        updateComponents();
    }

    private void getDataFromComponents()
    {
        scenario.setName(etName.getText().toString());
        // An empty field means a delay of 0. Numbers above 255 are clamped by Math.min (for
        // example, "999" becomes 255). Text that does not parse leaves the previous delay in
        // place.
        if(etDelay.getText().length() == 0)
            scenario.setDelay(0);
        else
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
    }

    private void updateComponents()
    {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));

        // Both views are rebound to the scenario and device on every refresh, so they reflect any
        // part that was just copied in.
        conditionView.setScenario(scenario, nps4x);
        // Conflicting scenarios are highlighted in yellow, others get a transparent background.
        conditionView.setBackgroundColor(nps4x.ScenarioO.isConflicted(scenario) ? Color.YELLOW : 0x00FFFFFF);

        executeView.setScenario(scenario, nps4x);

    }

}
