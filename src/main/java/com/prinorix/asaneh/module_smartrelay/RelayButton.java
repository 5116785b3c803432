/*
 * Custom view for one relay that inflates its layout into itself and mirrors a name, an on/off
 * status, a back time and a last-state value. Each setter keeps the label, the state icon and the
 * back-time icon in step with its field. Tapping the label calls the edit listener if one is set,
 * while taps on the whole view are left to the owner's own click listener.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class RelayButton extends ConstraintLayout {
    private final tpTextView textView;
    private final ImageView imgButton;
    private final ImageView imgBack;
    private String name = "Relay";
    private boolean status = false;
    private int backTime = 0;
    private int lastState = 2;

    private InterfaceRelayButtonEdit interfaceRelayButtonEdit;

    public RelayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's children are added to this view and the returned
        // view is this view itself.
        View view = inflater.inflate(R.layout.button_smartrelay_relay, this, true);

        textView = view.findViewById(R.id.TextView1);
        textView.setText(name);
        textView.setOnClickListener(view1 -> {
            if (interfaceRelayButtonEdit != null) interfaceRelayButtonEdit.onEdit();
        });

        imgBack = view.findViewById(R.id.ImageViewBack);
        // The initial look comes from the field defaults: back time 0 hides the back icon, and
        // status false shows the normally_close image.
        imgBack.setVisibility(backTime > 0 ? VISIBLE : GONE);

        imgButton = view.findViewById(R.id.ImageView1);
        imgButton.setImageResource(status ? R.drawable.normally_open : R.drawable.normally_close);
    }


    void setName(String Name) {
        this.name = Name;
        textView.setText(Name);
    }

    String getName() {
        return name;
    }

    int getBackTime() {
        return this.backTime;
    }

    int getLastState() {
        return this.lastState;
    }

    void setBackTime(int BackTime) {
        this.backTime = BackTime;
        // The back icon shows only for a positive time; 0 or a negative value hides it.
        imgBack.setVisibility(backTime > 0 ? VISIBLE : GONE);
    }

    void setLastState(int LastState) {
        // Stored only; nothing on screen depends on it.
        this.lastState = LastState;
    }

    boolean getStatus() {
        return status;
    }

    void setStatus(boolean Status) {
        this.status = Status;
        imgButton.setImageResource(status ? R.drawable.normally_open : R.drawable.normally_close);
    }


    @Override
    public String toString() {
        // "Error" is returned if building the JSON fails. The status is not included, and the time
        // is written under the key "backTime".
        String output = "Error";
        try {
            JSONObject json = new JSONObject();

            json.put("Name", this.name);
            json.put("backTime", this.backTime);
            json.put("LastState", this.lastState);
            output = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }

    public void setInterfaceRelayButtonEdit(InterfaceRelayButtonEdit interfaceRelayButtonEdit) {
        this.interfaceRelayButtonEdit = interfaceRelayButtonEdit;
    }

    public interface InterfaceRelayButtonEdit {
        void onEdit();
    }
}
