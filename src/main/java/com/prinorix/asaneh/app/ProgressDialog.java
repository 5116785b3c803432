/*
 * Waiting dialog that adds animated dots to a waiting text once a second. After fifteen ticks it
 * swaps the spinner for a broken-link image, a connection-problem text and a button. onShow starts
 * the ticking on a Handler, and cancelling sets a flag that stops further ticks. The button calls
 * the registered listener before dismissing.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class ProgressDialog extends Dialog implements DialogInterface.OnShowListener, DialogInterface.OnCancelListener {

    /**
     * A Handler created without a looper argument posts to the looper of the thread that builds
     * the dialog, and the runnables touch the views on that thread.
     */
    private final Handler handler = new Handler();
    private final Context context;
    private TextView textView;
    private ProgressBar progressBar;
    private ImageView imageBroken;
    private Button button;
    private int counter = 0;
    private InterfaceProgressDialogClick listener;
    private boolean stop = false;

    ProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which throws otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setContentView(R.layout.progress_dialog_layout);

        textView = findViewById(R.id.TextView1);
        progressBar = findViewById(R.id.ProgressBar1);
        imageBroken = findViewById(R.id.ImageViewBroken);
        button = findViewById(R.id.Button1);
        button.setOnClickListener(v -> {
            if (listener != null)
                listener.onClick();
            dismiss();
        });

        setOnShowListener(this);
        setOnCancelListener(this);
    }

    public void setOnClick(InterfaceProgressDialogClick listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Resets counter, views and pending ticks, so showing the dialog again starts the
        // countdown over.
        counter = 0;
        textView.setText(context.getString(R.string.waiting));
        button.setVisibility(View.GONE);

        progressBar.setVisibility(View.VISIBLE);
        imageBroken.setVisibility(View.GONE);
        handler.removeCallbacksAndMessages(null);
        stop = false;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                counter++;
                if (counter < 15) {
                    // counter values 1, 2, 3 and 4 give 1, 2, 3 and 0 dots. This repeats until
                    // counter reaches 15, about fifteen seconds after show.
                    int cnt = counter % 4;
                    StringBuilder dot = new StringBuilder(context.getString(R.string.waiting));
                    for (int i = 0; i < cnt; i++)
                        dot.append(".");
                    textView.setText(dot.toString());
                    // After a cancel, the tick already running finishes, but no further tick is
                    // posted.
                    if (!stop)
                        handler.postDelayed(this, 1000);
                } else {
                    progressBar.setVisibility(View.GONE);
                    textView.setText(context.getString(R.string.connection_problem));
                    button.setVisibility(View.VISIBLE);
                    imageBroken.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        stop = true;
    }

    public interface InterfaceProgressDialogClick {
        void onClick();
    }
}
