/*
 * Edits one scenario passed in as a serializable extra: its name, a delay kept within 0 to 255, a
 * condition shown in ConditionView, and a list of execute rows. Editing the condition or adding an
 * execute opens AddScenarioActivity through the editScenario launcher, and its result is merged
 * into the held scenario before the screen is redrawn. Save returns the edited scenario, Delete
 * returns only a flag with the scenario's index, and Cancel returns RESULT_CANCELED, so the caller
 * applies the change. After each row delete or returned edit, getDataFromComponents runs before
 * updateComponents, so the name and delay typed so far survive the redraw.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityServerEditScenario extends AppCompatActivity
{
    private Asaneh asaneh;
    private AppServer appServer;
    /**
     * The single scenario being edited. Every handler changes this one object, and Save returns
     * it.
     */
    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private LinearLayout layoutExecutes;

    /**
     * Marks the bundle so onCreate can tell a recreation from a fresh start.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Offers a restart that cannot be dismissed: an RTC alarm about 100 ms ahead starts
     * MainActivity, then every activity with this affinity is closed.
     */
    private void finishApp()
    {
        AlertDialog.Builder ad = new AlertDialog.Builder(this);
        ad.setCancelable(false);
        ad.setTitle(getString(R.string.application_should_be_restarted));
        ad.setPositiveButton(getString(R.string.restart), (di, i) ->
        {
            // Schedule a relaunch of the main activity, then close all activities
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        ad.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // On recreation with MainActivity.initialized false, the activity asks for a restart and
        // skips all setup, so no scenario is read.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false))
        {
            if (!MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        setContentView(R.layout.activity_server_edit_scenario);
        asaneh = (Asaneh) getApplication();
        appServer = asaneh.appServer;

        Bundle bundle = getIntent().getExtras();
        // Callers must put a Scenario extra in the intent. With no extras at all, getSerializable
        // is called on null and throws.
        scenario = (ScenarioObject.Scenario) bundle.getSerializable("Scenario");

        etName = findViewById(R.id.EditTextName);
        etName.clearFocus();
        etDelay = findViewById(R.id.EditTextDelay);
        // When the field loses focus, its text is parsed and capped at 255, so 300 is stored and
        // shown as 255. Text that does not parse, such as an empty field, shows 0 but leaves
        // scenario.condition.delay unchanged.
        etDelay.setOnFocusChangeListener((v, hasFocus) ->
        {
            if(!hasFocus)
            {
                String newDelayString = etDelay.getText().toString();
                try
                {
                    int newDelay = Integer.parseInt(newDelayString);
                    if(newDelay > 255)
                        newDelay = 255;
                    scenario.condition.delay = newDelay;
                    etDelay.setText(String.valueOf(newDelay));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button buttonDecrease = findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(v ->
        {
            // Clearing focus first fires the focus listener, so a typed value is committed before
            // the step. The step keeps the delay within 0 to 255: at 0, decrease does nothing.
            etDelay.clearFocus();
            if(scenario.condition.delay > 0)
            {
                scenario.condition.delay--;
                etDelay.setText(String.valueOf(scenario.condition.delay));
            }
        });
        Button buttonIncrease = findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(v ->
        {
            etDelay.clearFocus();
            if(scenario.condition.delay < 255)
            {
                scenario.condition.delay++;
                etDelay.setText(String.valueOf(scenario.condition.delay));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);

        layoutExecutes = findViewById(R.id.LayoutExecutes);

        FrameLayout frameLayoutSave = findViewById(R.id.FrameSave);
        frameLayoutSave.setOnClickListener(v ->
        {
            // Pulls the current name and delay text into the scenario before it is returned, since
            // the name is only read from the widget here.
            getDataFromComponents();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Scenario", scenario);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });

        FrameLayout frameLayoutDelete = findViewById(R.id.FrameDelete);
        frameLayoutDelete.setOnClickListener(v ->
        {
            // Delete returns no scenario, only Delete true and the scenario's index, so the caller
            // finds and removes the entry itself.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Delete", true);
            returnIntent.putExtra("Index", scenario.getIndex());
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });

        FrameLayout frameLayoutCancel = findViewById(R.id.FrameCancel);
        frameLayoutCancel.setOnClickListener(v ->
        {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        ImageView imageViewEditCondition = findViewById(R.id.ImageViewEditCondition);
        imageViewEditCondition.setOnClickListener(v ->
        {
            // Both editors receive the whole scenario. Status tells AddScenarioActivity which part
            // to edit and comes back in the result to choose the merge path.
            Intent intent = new Intent(ActivityServerEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Condition");
            editScenario.launch(intent);
        });

        ImageView imageViewAddTask = findViewById(R.id.ImageViewAddTask);
        imageViewAddTask.setOnClickListener(v ->
        {
            Intent intent = new Intent(ActivityServerEditScenario.this, AddScenarioActivity.class);
            intent.putExtra("Scenario", scenario);
            intent.putExtra("Status", "Execute");
            editScenario.launch(intent);
        });

        updateComponents();
    }

    /**
     * Copies the name and delay text into the scenario. An empty delay becomes 0, a number is
     * capped at 255 (400 becomes 255), and text that fails to parse keeps the previous delay.
     */
    private void getDataFromComponents()
    {
        scenario.setName(etName.getText().toString());
        if(etDelay.getText().length() == 0)
        {
            scenario.condition.delay = 0;
        }
        else
        {
            try
            {
                int newDelay = Integer.parseInt(etDelay.getText().toString());
                scenario.condition.delay = Math.min(newDelay, 255);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Rebuilds the screen from the scenario, inflating one row_server_execute per execute, each
     * with its delete icon shown.
     */
    private void updateComponents()
    {
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.condition.delay));
        conditionView.setScenario(scenario, asaneh);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutExecutes.removeAllViews();
        for (int i = 0; i < scenario.executes.size(); i++)
        {
            @SuppressLint("InflateParams")
            View row = inflater.inflate(R.layout.row_server_execute, null);
            ExecuteView executeView = row.findViewById(R.id.ExecuteView1);
            executeView.setScenario(scenario.executes.get(i), asaneh);
            ImageView imageViewDelete = row.findViewById(R.id.ImageViewDelete);
            imageViewDelete.setVisibility(View.VISIBLE);
            // Each row captures its own position. Deleting removes that entry and rebuilds every
            // row, so the captured positions match the list again after each removal.
            final int index = i;
            imageViewDelete.setOnClickListener(v ->
            {
                scenario.executes.remove(index);
                getDataFromComponents();
                updateComponents();
            });
            layoutExecutes.addView(row);
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result ->
            {
                if(result.getData() != null && result.getResultCode() == Activity.RESULT_OK)
                {
                    String status = result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario newScenario = (ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if(status.equals("Condition"))
                    {
                        // The returned condition is copied through its JSON form into the existing
                        // object, so the held scenario keeps its own condition reference.
                        scenario.condition.fromJson(newScenario.condition.toJson());
                    }
                    else if(status.equals("Execute"))
                    {
                        // Only the first execute of the returned scenario is taken. It is copied
                        // through JSON into a new Execute and appended at the end.
                        ScenarioObject.Scenario.Execute execute = new ScenarioObject.Scenario.Execute();
                        execute.fromJson(newScenario.executes.get(0).toJson());
                        scenario.executes.add(execute);
                    }
                    // Captures the typed name and delay first, so the redraw does not reset them
                    // to the scenario's older values.
                    getDataFromComponents();
                    updateComponents();
                }
            });
}
