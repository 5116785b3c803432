/*
 * Edits one scenario of a device and returns the result to the activity that started it. The
 * scenario arrives as a serializable extra. The name and delay (0 to 255) are edited here, while
 * the condition and task are edited in AddScenarioActivity through the editScenario launcher.
 * Returned parts are copied back into the scenario by JSON round trips. Save returns the updated
 * scenario, Delete returns only a flag and the index, and Cancel returns RESULT_CANCELED. The same
 * restart-dialog check as the other device screens runs first.
 */
package com.prinorix.asaneh.module_ntr41;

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

public class ActivityNTR41EditScenario extends AppCompatActivity {

    /**
     * The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }
    /**
     * Not cancellable. Restart schedules MainActivity 100 ms ahead and closes the task's
     * activities.
     */
    private void finishApp(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            // schedule MainActivity to start shortly after the app is closed
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rebuild without initialized app state, only the restart dialog is shown and no
        // layout is set.
        if(savedInstanceState!=null)
            if(savedInstanceState.getBoolean("StateSaved",false)&&!MainActivity.initialized){
                finishApp();
                return;
            }
        setContentView(R.layout.activity_ntr41_edit_scenario);
        Asaneh Asaneh = (Asaneh)getApplication();
        appNTR41 = (AppNTR41)Asaneh.getDevice(getIntent().getStringExtra("MAC"));
        scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        etName = findViewById(R.id.EditTextName);
        etDelay = findViewById(R.id.EditTextDelay);
        // The typed delay is committed when the field loses focus, and anything above 255 is
        // capped. For example, "300" stores 255 and shows "255". Text that fails to parse, such as
        // "abc", shows "0" but leaves the scenario's delay as it was.
        etDelay.setOnFocusChangeListener((view, hasFocus) -> {
            if(!hasFocus){
                String temp = etDelay.getText().toString();

                try {
                    int t = Integer.parseInt(temp);
                    if(t>255)t=255;
                    scenario.setDelay(t);
                    etDelay.setText(String.valueOf(t));
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    etDelay.setText("0");
                }
            }
        });
        Button btnDecrease = findViewById(R.id.ButtonDecrease);
        // clearFocus runs first so the focus listener commits any typed value before stepping. The
        // delay never drops below 0.
        btnDecrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if(scenario.getDelay()>0) {
                scenario.setDelay(scenario.getDelay()-1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button ButtonIncrease = findViewById(R.id.ButtonIncrease);
        // Same as decrease, but the step stops at 255.
        ButtonIncrease.setOnClickListener(view -> {
            etDelay.clearFocus();
            if(scenario.getDelay()<255) {
                scenario.setDelay(scenario.getDelay()+1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        conditionView = findViewById(R.id.ConditionView1);
        executeView = findViewById(R.id.ExecuteView1);
        final FrameLayout FrameSave = findViewById(R.id.FrameSave);
        // The fields are read into the scenario before it is returned under "Scenario".
        FrameSave.setOnClickListener(view -> {
            getDataFromComponents();
            Intent iResult = new Intent();
            iResult.putExtra("Scenario",scenario);
            setResult(RESULT_OK,iResult);
            finish();
        });
        FrameLayout FrameDelete = findViewById(R.id.FrameDelete);
        // Delete returns no scenario, only the Delete flag and the scenario's index.
        FrameDelete.setOnClickListener(view -> {
            Intent iResult = new Intent();
            iResult.putExtra("Delete",true);
            iResult.putExtra("Index",scenario.getIndex());
            setResult(RESULT_OK,iResult);
            finish();
        });
        FrameLayout FrameCancel = findViewById(R.id.FrameCancel);
        FrameCancel.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView ImageViewEditCondition = findViewById(R.id.ImageViewEditCondition);
        // The whole scenario is passed, and "Status" tells the editor and the result handler which
        // part is being edited.
        ImageViewEditCondition.setOnClickListener(view -> {
            Intent Intent1 = new Intent(ActivityNTR41EditScenario.this,AddScenarioActivity.class);
            Intent1.putExtra("Scenario",scenario);
            Intent1.putExtra("Status","Condition");
            Intent1.putExtra("MAC",appNTR41.getMac());
            editScenario.launch(Intent1);
        });
        // Kept in a field so the result handler can open the task editor through callOnClick.
        imageTask = findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(view -> {
            Intent Intent1 = new Intent(ActivityNTR41EditScenario.this,AddScenarioActivity.class);
            Intent1.putExtra("Scenario",scenario);
            Intent1.putExtra("Status","Execute");
            Intent1.putExtra("MAC",appNTR41.getMac());
            editScenario.launch(Intent1);
        });
        updateComponents();
    }

    /**
     * An empty delay field stores 0, and a number above 255 is capped, so "400" gives 255. Text
     * that fails to parse leaves the previous delay unchanged.
     */
    private void getDataFromComponents(){
        scenario.setName(etName.getText().toString());
        if(etDelay.getText().length()==0){
            scenario.setDelay(0);
        }
        else
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
    }
    /**
     * The condition view turns opaque yellow when ScenarioO reports a conflict for this scenario.
     * Otherwise its background is fully transparent.
     */
    private void updateComponents(){
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario,appNTR41);
        conditionView.setBackgroundColor(appNTR41.ScenarioO.isConflicted(scenario)?0xffffff00:0x00ffffff);
        executeView.setScenario(scenario,appNTR41);
    }
    private AppNTR41 appNTR41;
    private ScenarioObject.Scenario scenario;
    private EditText etName;
    private EditText etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    private ImageView imageTask;
    /**
     * Registered as a field initializer, before the activity starts, because the result API does
     * not accept registration after that point.
     */
    private final ActivityResultLauncher<Intent> editScenario =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Only results that are OK and carry data are applied. "Status" is read as
                        // the same value that was sent out.
                        if (result.getData() != null && result.getResultCode() == Activity.RESULT_OK) {
                           String status = result.getData().getStringExtra("Status");
                            ScenarioObject.Scenario scenario1 = (ScenarioObject.Scenario)result.getData().getSerializableExtra("Scenario");
                            if(status.equals("Condition")){
                                // switching to condition type 4 requires the task to be edited as well
                                if(scenario1.condition.getType()==4&&scenario1.condition.getType() != scenario.condition.getType()){
                                    AlertDialog.Builder alert = new AlertDialog.Builder(ActivityNTR41EditScenario.this);
                                    alert.setTitle(getString(R.string.change_task_type_));
                                    TextView a = new TextView(ActivityNTR41EditScenario.this);
                                    a.setText(getString(R.string.you_should_change_the_task_type));
                                    a.setPadding(8,8,8,8);
                                    alert.setView(a);
                                    alert.setNegativeButton(getString(R.string.no),null);
                                    alert.setPositiveButton(getString(R.string.yes), (dialog, whichButton) -> {
                                        // The JSON round trip keeps the same scenario object, with
                                        // its name, delay and task, and replaces only the
                                        // condition's contents.
                                        scenario.condition.fromJson(scenario1.condition.toJson());
                                        scenario.execute.setConditionType(scenario.condition.getType());
                                        updateComponents();
                                        // Opens the task editor right away so the task can be
                                        // redone for the new condition type.
                                        imageTask.callOnClick();
                                    });
                                    alert.show();
                                }else {
                                    // The task is told the new condition type so the two parts
                                    // stay consistent.
                                    scenario.condition.fromJson(scenario1.condition.toJson());
                                    ScenarioObject.Scenario.Condition condition = scenario.condition;
                                    int x=condition.getType();
                                    scenario.execute.setConditionType(x);
                                }
                            }
                            else if(status.equals("Execute")) scenario.execute.fromJson(scenario1.execute.toJson());
                            // The typed name and delay are read in first, because updateComponents
                            // rewrites the fields from the scenario and would otherwise erase
                            // unsaved input.
                            getDataFromComponents();
                            updateComponents();
                        }
                    });

}
