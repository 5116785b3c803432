/*
 * Edits one scenario that arrives as the Serializable "Scenario" extra, for the device named by
 * the "MAC" extra. Name and delay are typed into text fields. The condition and execute parts are
 * shown by custom views and edited in AddScenarioActivity, and its results are merged back into
 * this activity's scenario object. Save returns the updated scenario with RESULT_OK, Delete
 * returns a "Delete" flag and the scenario's index with RESULT_OK, and Cancel returns
 * RESULT_CANCELED. The delay is held between 0 and 255 by the text field, the step buttons and the
 * save path.
 */
package com.prinorix.asaneh.module_nsp51;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

public class ActivityNSP51EditScenario extends AppCompatActivity {
    private EditText etName,etDelay;
    private ConditionView conditionView;
    private ExecuteView executeView;
    /**
     * This is the working scenario object. Every edit changes it in place, and it is handed back
     * to the caller only on save.
     */
    private ScenarioObject.Scenario scenario;
    private NSP51 nsp51;
    private ImageView imageTask;
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    private void finishApp(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent in=new Intent(getApplicationContext(),MainActivity.class);
            PendingIntent intent= PendingIntent.getActivity(getApplicationContext(),123456,in, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, intent);
            finishAffinity();
        });
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the main device screen, this one passes the saved state through to super.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_nsp51_edit_scenario);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        nsp51 = (NSP51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        scenario=(ScenarioObject.Scenario)getIntent().getExtras().getSerializable("Scenario");
        etName=(EditText)findViewById(R.id.EditTextName);
        etDelay=(EditText)findViewById(R.id.EditTextDelay);
        // The delay is committed when the field loses focus. Values above 255 become 255. Empty or
        // non-numeric text resets both the field and the scenario's delay to 0.
        etDelay.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                String sDelay=etDelay.getText().toString();
                int delay=0;
                try{
                    delay=Integer.parseInt(sDelay);
                    // For example, typing "300" stores 255 and shows "255" in the field.
                    if(delay>255) delay=255;
                    scenario.setDelay(delay);
                    etDelay.setText(String.valueOf(delay));
                }catch (NumberFormatException ex){
                    ex.printStackTrace();
                    scenario.setDelay(0);
                    etDelay.setText("0");
                }
            }
        });
        Button buttonDecrease=(Button)findViewById(R.id.ButtonDecrease);
        buttonDecrease.setOnClickListener(v -> {
            // Clearing focus runs the focus listener first, so typed text is committed before
            // stepping. For example, typing "10" and pressing decrease gives 9.
            etDelay.clearFocus();
            // The decrease button stops at 0 and the increase button stops at 255. For example,
            // pressing increase at 255 leaves the value unchanged.
            if(scenario.getDelay()>0){
                scenario.setDelay(scenario.getDelay()-1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });
        Button buttonIncrease=(Button)findViewById(R.id.ButtonIncrease);
        buttonIncrease.setOnClickListener(v -> {
            etDelay.clearFocus();
            if(scenario.getDelay()<255){
                scenario.setDelay(scenario.getDelay()+1);
                etDelay.setText(String.valueOf(scenario.getDelay()));
            }
        });

        conditionView=(ConditionView)findViewById(R.id.ConditionView1);
        executeView=(ExecuteView)findViewById(R.id.ExecuteView1);
        FrameLayout frameSave=(FrameLayout) findViewById(R.id.FrameSave);
        frameSave.setOnClickListener(v -> {
            // The name is read from its field only here, and the delay is re-read in case the
            // field still has focus.
            getDataFromComponents();
            Intent in=new Intent();
            in.putExtra("Scenario",scenario);
            setResult(RESULT_OK,in);
            finish();
        });
        FrameLayout frameDelete=(FrameLayout) findViewById(R.id.FrameDelete);
        frameDelete.setOnClickListener(v -> {
            // Delete returns the index instead of the scenario, and the caller tells the two
            // results apart by the "Delete" extra.
            Intent in=new Intent();
            in.putExtra("Delete",true);
            in.putExtra("Index",scenario.getIndex());
            setResult(RESULT_OK,in);
            finish();
        });
        FrameLayout frameCancel=(FrameLayout) findViewById(R.id.FrameCancel);
        frameCancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        ImageView imageCondition=(ImageView) findViewById(R.id.ImageViewEditCondition);
        imageCondition.setOnClickListener(v -> {
            // The handler reads the "Status" extra from the result to decide which part of the
            // scenario to merge.
            Intent in=new Intent(this, AddScenarioActivity.class);
            in.putExtra("Scenario",scenario);
            in.putExtra("Status","Condition");
            in.putExtra("MAC",nsp51.getMac());
            editScenario.launch(in);
        });
        imageTask=(ImageView) findViewById(R.id.ImageViewEditTask);
        imageTask.setOnClickListener(v -> {
            Intent in=new Intent(this, AddScenarioActivity.class);
            in.putExtra("Scenario",scenario);
            in.putExtra("Status","Execute");
            in.putExtra("MAC",nsp51.getMac());
            editScenario.launch(in);
        });

        updateComponents();
    }
    private void getDataFromComponents(){
        // For the delay, empty text gives 0, numbers are capped so that "999" becomes 255, and
        // non-numeric text gives 0.
        scenario.setName(etName.getText().toString());
        if(etDelay.getText().length()==0)
            scenario.setDelay(0);
        else {
            try {
                scenario.setDelay(Math.min(Integer.parseInt(etDelay.getText().toString()), 255));
            } catch (NumberFormatException e) {
                scenario.setDelay(0);
            }
        }
    }
    /**
     * Pushes the scenario into the fields and views. The condition view turns yellow, 0xFFFFFF00,
     * when ScenarioO reports a conflict, and otherwise gets the fully transparent 0x00FFFFFF.
     */
    private void updateComponents(){
        etName.setText(scenario.getName());
        etDelay.setText(String.valueOf(scenario.getDelay()));
        conditionView.setScenario(scenario,nsp51);
        conditionView.setBackgroundColor((nsp51.ScenarioO.isConflicted(scenario))?0xFFFFFF00:0x00FFFFFF);
        executeView.setScenario(scenario,nsp51);
    }
    /**
     * Registered as a field initializer, so it exists before onCreate, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Cancelled results and results with no data leave the scenario untouched.
                if (result.getData() != null && result.getResultCode() == RESULT_OK) {
                    String status=result.getData().getStringExtra("Status");
                    ScenarioObject.Scenario tmp=(ScenarioObject.Scenario) result.getData().getSerializableExtra("Scenario");
                    if(status.equals("Condition")){
                        // switching to condition type 8 requires the task type to be changed too
                        if(tmp.condition.getType()==8 && tmp.condition.getType()!=scenario.condition.getType()){
                            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                            dialog.setTitle(getString(R.string.change_task_type_));
                            TextView textView=new TextView(this);
                            textView.setText(getString(R.string.you_should_change_the_task_type));
                            textView.setPadding(8,8,8,8);
                            dialog.setView(textView);
                            dialog.setNegativeButton(getString(R.string.no), null);
                            dialog.setPositiveButton(getString(R.string.yes), (dialog1, which) -> {
                                // Copying through JSON updates the existing condition object
                                // instead of swapping in the one from the result.
                                scenario.condition.fromJson(tmp.condition.toJson());
                                scenario.execute.setConditionType(scenario.condition.getType());
                                updateComponents();
                                // After applying the change, this opens the task editor directly
                                // so the task type can be changed.
                                imageTask.callOnClick();
                            });
                            dialog.show();
                        }else {
                            scenario.condition.fromJson(tmp.condition.toJson());
                            // The execute part's condition type is kept equal to the condition's
                            // type after every accepted condition change.
                            scenario.execute.setConditionType(scenario.condition.getType());
                        }
                    }else if(status.equals("Execute")){
                        scenario.execute.fromJson(tmp.execute.toJson());
                    }
                    // This keeps the typed name and delay, then refreshes the fields and the
                    // conflict highlight from the changed scenario.
                    getDataFromComponents();
                    updateComponents();
                }
            }
    );
}
