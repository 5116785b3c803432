/*
 * Runs a firmware update on one device through the Asaneh application object and shows its
 * progress. Start sends OTA.Start with Code. The application reports back through the InterfaceOTA
 * listener, whose callbacks are moved to the UI thread. A handler tick every interval milliseconds
 * moves the bar one percent towards the last reported value To, and when progress reaches 100 the
 * tick stops and the restart and later buttons appear. setCode must be called before the dialog is
 * shown, because onCreate uses interval and the buttons use device and Code; dismiss detaches the
 * listener and cancels the ticks.
 */
package com.prinorix.asaneh.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogUpdateModule extends Dialog {

    private int Code;
    private final Activity activity;
    private tpTextView txtStart;
    private TextView txtWrite;
    private Button btnStart, btnCancel, btnRestart, btnLater;
    private TextView txtRestart;
    private tpTextView txtFinish;
    private ProgressBar progressBar;
    private Asaneh asaneh;
    private Device device;
    private int progress;
    private int To;
    private boolean started = false;
    private boolean stopped = false;
    private int interval = 200;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private InterfaceDialogUpdate interfaceDialogUpdate;

    public DialogUpdateModule(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_update_firmware);
        asaneh = ((Asaneh) activity.getApplication());
        asaneh.setInterfaceOTA(new Asaneh.InterfaceOTA() {
            @Override
            public void onAction(String action) {
                activity.runOnUiThread(() -> {
                    switch (action) {
                        // A Start action changes nothing here; Stop and Restart show a toast and
                        // close the dialog.
                        case "Start": {
                            break;
                        }
                        case "Stop": {
                            Toast.makeText(asaneh, activity.getString(R.string.stopped), Toast.LENGTH_SHORT).show();
                            dismiss();
                            break;
                        }
                        case "Restart": {
                            Toast.makeText(asaneh, activity.getString(R.string.module_is_restarting_), Toast.LENGTH_SHORT).show();
                            dismiss();
                            break;
                        }
                    }
                });
            }

            @Override
            public void onStatus(String action, String status, int value) {
                activity.runOnUiThread(() -> {
                    // Every status report clears stopped, so after a Stop request the Cancel
                    // button can send OTA.Stop again.
                    stopped = false;
                    switch (action) {
                        case "Start": {
                            if (status.equals("Successful")) {
                                txtStart.setText(getContext().getString(R.string.started));
                                txtStart.setDrawableEnd(R.drawable.done_green);
                                btnStart.setVisibility(View.GONE);
                                btnCancel.setBackgroundResource(R.drawable.button);
                                started = true;

                                String s = activity.getString(R.string.writting) + " (0%)";
                                txtWrite.setText(s);
                                txtWrite.setVisibility(View.VISIBLE);
                                // Both counters are reset so the tick shows writing from 0%.
                                progressBar.setProgress(progress = To = 0);
                                progressBar.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(asaneh, activity.getString(R.string.something_is_went_wrong), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }
                            break;
                        }
                        case "Write": {
                            if (status.equals("Successful")) {
                                // The bar first jumps to the previous target, then aims at the new
                                // value: with progress 12, To 30 and value 55, progress becomes 30
                                // and the ticks climb from 31 to 55.
                                if (progress < To) progress = To;
                                To = value;
                            } else {
                                Toast.makeText(asaneh, activity.getString(R.string.something_is_went_wrong), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }
                            break;
                        }
                        case "Finish": {
                            if (status.equals("Successful")) {
                                // Setting progress to 99 with a target of 100 makes the next tick
                                // reach 100, which shows the finish view and ends the ticks.
                                To = 100;
                                progress = 99;
                                if (interfaceDialogUpdate != null)
                                    interfaceDialogUpdate.onCompleted();
                            } else {
                                Toast.makeText(asaneh, activity.getString(R.string.something_is_went_wrong), Toast.LENGTH_SHORT).show();
                                dismiss();
                            }
                            break;
                        }
                    }

                });
            }
        });
        // The tick starts now, before Start is pressed, and does nothing while progress equals To.
        progress = To = 0;
        // Advances the progress bar step by step towards the last reported value
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progress < To) {
                    progress++;
                    String s = activity.getString(R.string.writting) + " (" + progress + "%)";
                    txtWrite.setText(s);
                    progressBar.setProgress(progress);
                }
                // Once 100 is reached the runnable is not posted again, so the finish controls are
                // shown only once.
                if (progress < 100)
                    handler.postDelayed(this, interval);
                else {
                    txtFinish.setVisibility(View.VISIBLE);
                    btnCancel.setVisibility(View.GONE);
                    btnRestart.setVisibility(View.VISIBLE);
                    btnLater.setVisibility(View.VISIBLE);
                    txtRestart.setVisibility(View.VISIBLE);
                }
            }
        }, interval);

        // The views are found after the first tick is posted, but that tick runs only after
        // onCreate returns and interval has passed, so the fields are set by then.
        txtStart = findViewById(R.id.TextViewStart);
        txtStart.setText(activity.getString(R.string.starting));
        txtStart.setDrawableEnd(0);
        txtStart.setVisibility(View.GONE);
        txtWrite = findViewById(R.id.TextViewWrite);
        String s = activity.getString(R.string.writting) + " (0%)";
        txtWrite.setText(s);
        txtWrite.setVisibility(View.GONE);
        txtFinish = findViewById(R.id.TextViewFinish);
        txtFinish.setText(activity.getString(R.string.finished));
        txtFinish.setDrawableEnd(R.drawable.done_green);
        txtFinish.setVisibility(View.GONE);
        txtRestart = findViewById(R.id.TextViewRestart);
        txtRestart.setVisibility(View.GONE);
        btnStart = findViewById(R.id.ButtonStart);
        btnStart.setVisibility(View.VISIBLE);
        btnStart.setOnClickListener(v -> {
            try {
                txtStart.setText(activity.getString(R.string.starting));
                txtStart.setDrawableStart(0);
                txtStart.setVisibility(View.VISIBLE);
                JSONObject jsonObjet = new JSONObject();
                // Code comes from setCode; if setCode is never called it stays 0.
                jsonObjet.put("Code", Code);
                asaneh.sendCommand(device, "OTA.Start", jsonObjet.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        btnCancel = findViewById(R.id.ButtonCancel);
        btnCancel.setVisibility(View.VISIBLE);
        btnCancel.setOnClickListener(v -> {
            // The first press after a start sends OTA.Stop and marks stopped; a second press
            // before any new status closes the dialog, and a Stop action from the application also
            // closes it.
            if (started && !stopped) {
                asaneh.sendCommand(device, "OTA.Stop");
                Toast.makeText(asaneh, activity.getString(R.string.stopping_), Toast.LENGTH_SHORT).show();
                stopped = true;
            } else {
                dismiss();
            }
        });
        btnRestart = findViewById(R.id.ButtonRestart);
        btnRestart.setVisibility(View.GONE);
        // The dialog stays open until the application reports the Restart action.
        btnRestart.setOnClickListener(v -> asaneh.sendCommand(device, "OTA.Restart"));
        btnLater = findViewById(R.id.ButtonLater);
        btnLater.setVisibility(View.GONE);
        btnLater.setOnClickListener(v -> dismiss());
        progressBar = findViewById(R.id.ProgressBar1);
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);
    }

    /**
     * Sets the firmware code, the tick period in milliseconds and the target device; interval only
     * takes effect if this runs before onCreate.
     */
    public void setCode(Device device, int interval, int code) {
        Code = code;
        this.interval = interval;
        this.device = device;
    }

    @Override
    public void dismiss() {
        // Setting the listener to null detaches this dialog from OTA reports, and removing all
        // callbacks stops the progress tick. This needs onCreate to have run, since asaneh is
        // assigned there.
        asaneh.setInterfaceOTA(null);
        handler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    public void setInterfaceDialogUpdate(InterfaceDialogUpdate interfaceDialogUpdate) {
        this.interfaceDialogUpdate = interfaceDialogUpdate;
    }

    public interface InterfaceDialogUpdate {
        /**
         * Called when the application reports a successful Finish, before the bar shows 100%.
         */
        void onCompleted();
    }
}
