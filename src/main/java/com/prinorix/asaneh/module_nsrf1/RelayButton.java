/*
 * A compound view for one relay, built from a label, a status image, a back-time indicator and a
 * menu icon inflated from a layout and set up from XML attributes. It stores name, back time and
 * last state for the edit dialog, and an integer status that chooses the image. Taps on the label
 * or image, and taps on the menu icon, go to two callbacks set by the host. A click never changes
 * the view's own status; the host calls setStatus when the device reports it.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;

import org.json.JSONException;
import org.json.JSONObject;

public class RelayButton extends ConstraintLayout {

    private final TextView textView;
    private final ImageView imgButton, imgBack;

    private String name;
    /**
     * setStatus stores only 1 for true and 0 for false. Values 2, 3 and others come only from the
     * Status attribute.
     */
    private int status;
    private int backTime;
    private int lastState = 2;

    public RelayButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.fragment_nsrf1_relay_button, this, true);
        textView = view.findViewById(R.id.TextView_Relay1);
        imgBack = view.findViewById(R.id.IVBack);
        imgButton = view.findViewById(R.id.ImageView_Relay1);

        // Attributes are read with defaults Status 3, BackTime 0 and Index 0. The finally block
        // recycles the array even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RelayButton, 0, 0);

        name = "Relay";
        int index = 0;
        try {
            // getString returns null when Title is absent, which replaces the "Relay" default, so
            // name may be null afterwards.
            name = a.getString(R.styleable.RelayButton_Title);
            status = a.getInteger(R.styleable.RelayButton_Status, 3);
            backTime = a.getInteger(R.styleable.RelayButton_BackTime, 0);
            index = a.getInteger(R.styleable.RelayButton_Index, 0);
        } finally {
            a.recycle();
        }

        // Forwarding the label tap to the image makes both taps reach the same click callback.
        textView.setOnClickListener(v -> imgButton.callOnClick());

        // Without a title the label falls back to the relay string plus the index, for example
        // Index 4 gives that string followed by " 4". With neither a title nor an index, the
        // layout's own text stays.
        if (name != null && !name.isEmpty())
            textView.setText(name);
        else if (index > 0)
            textView.setText(context.getString(R.string.relay) + " " + index);

        imgButton.setImageResource(getImage(status));
        imgButton.setOnClickListener(view1 -> {
            if (interfaceButtonClick != null)
                interfaceButtonClick.onClick();
        });

        ImageView imageView = view.findViewById(R.id.IVMenu1);
        imageView.setOnClickListener(view1 -> {
            if (interfaceRelayButtonEdit != null)
                interfaceRelayButtonEdit.onEdit();
        });
    }

    void setName(String name){
        this.name = name;
        textView.setText(name);
    }
    String getName(){
        return name;
    }
    int getBackTime(){
        return backTime;
    }
    int getLastState(){
        return lastState;
    }
    /**
     * The indicator is shown only for a positive back time. INVISIBLE keeps its layout space.
     */
    void setBackTime(int backTime){
        this.backTime = backTime;
        imgBack.setVisibility(backTime > 0 ? VISIBLE : INVISIBLE);
    }
    void setLastState(int lastState){
        this.lastState = lastState;
    }

    /**
     * Only status 1 counts as on. 0, 2, 3 and any other value give false.
     */
    boolean getStatus(){
        return status == 1;
    }
    void setStatus(boolean status){
        this.status = status ? 1 : 0;
        imgButton.setImageResource(getImage(this.status));
    }

    /**
     * 0 maps to the close image, 1 to open, 2 to toggle, 3 to disable, and any other value to the
     * plain icon.
     */
    private int getImage(int status){
        if (status == 0)
            return R.drawable.normally_close;
        else if (status == 1)
            return R.drawable.normally_open;
        else if (status == 2)
            return R.drawable.normally_toggle;
        else if (status == 3)
            return R.drawable.normally_disable;
        else return R.drawable.normally_icon;
    }

    @Override
    public String toString() {
        // The key here is "backTime", while Relay.toJson writes "BackTime". The method returns
        // "Error" if building the JSON fails.
        JSONObject js = new JSONObject();
        try {
            js.put("Name", name);
            js.put("backTime", backTime);
            js.put("LastState", lastState);
            return js.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "Error";
    }

    // Call Backs
    private InterfaceRelayButtonEdit interfaceRelayButtonEdit;
    public interface InterfaceRelayButtonEdit{
        void onEdit();
    }
    public void setInterfaceRelayButtonEdit(InterfaceRelayButtonEdit interfaceRelayButtonEdit){
        this.interfaceRelayButtonEdit = interfaceRelayButtonEdit;
    }

    private InterfaceButtonClick interfaceButtonClick;
    public interface InterfaceButtonClick{
        void onClick();
    }
    public void setInterfaceButtonClick(InterfaceButtonClick interfaceButtonClick) {
        this.interfaceButtonClick = interfaceButtonClick;
    }
}
