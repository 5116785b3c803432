/*
 * Custom view that inflates button_smartrelay_relay into itself and shows a relay's name, a
 * back-time indicator and an open or closed image. Its setters keep the stored values and the
 * widgets in step. Taps on the name text go to the registered InterfaceRelayClick, and toString
 * writes the stored values as JSON.
 */
package com.prinorix.asaneh.module_4relay;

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

public class RelayButton extends ConstraintLayout{

    private String name = "Relay";
    private boolean status = false;
    private int backTime = 0 ;
    /**
     * Starts at 2, like Relay's field; setLastState only stores it and nothing on screen reflects
     * it.
     */
    private int lastState = 2 ;

    private final ImageView imgButton, imgBack ;
    private InterfaceRelayClick interfaceRelayClick ;
    private final tpTextView textView ;

    public RelayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's widgets become children of this
        // ConstraintLayout.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.button_smartrelay_relay, this, true);
        textView = view.findViewById(R.id.TextView1);
        textView.setText(name);
        // Only taps on the name text are forwarded, and they are dropped while no listener is set.
        textView.setOnClickListener(v -> {
            if (interfaceRelayClick != null)
                interfaceRelayClick.onClicked();
        });
        imgBack = view.findViewById(R.id.ImageViewBack);
        // The field defaults leave the back indicator hidden and the closed image shown until the
        // setters run.
        imgBack.setVisibility(backTime>0 ? VISIBLE : GONE);

        imgButton = view.findViewById(R.id.ImageView1);
        imgButton.setImageResource(status ? R.drawable.normally_open : R.drawable.normally_close);
    }

    void setName(String name){
        this.name = name ;
        textView.setText(name);

    }

    String getName() {
        return name;
    }


    int getBackTime() {
        return backTime;
    }

    int getLastState() {
        return lastState;
    }

    void setBackTime(int backTime) {
        this.backTime = backTime ;
        // Any back time above zero shows the back indicator; zero or a negative value hides it.
        imgBack.setVisibility(backTime > 0 ? VISIBLE : GONE);
    }

    void setLastState(int lastState) {
        this.lastState = lastState ;
    }

    boolean getStatus(){
        return status ;
    }

    void setStatus(boolean on){
        status = on ;
        // True shows normally_open and false shows normally_close.
        imgButton.setImageResource(on ? R.drawable.normally_open : R.drawable.normally_close);
    }


    @Override
    public String toString(){
        // Writes the keys "Name", "backTime" and "LastState"; if building the JSON throws, the
        // string "Error" is returned instead.
        String ret = "Error" ;
        try {
            JSONObject relay = new JSONObject() ;
            relay.put("Name", name);
            relay.put("backTime", backTime);
            relay.put("LastState", lastState);
            ret = relay.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setInterfaceRelayClick(InterfaceRelayClick interfaceRelayClick) {
        this.interfaceRelayClick = interfaceRelayClick ;
    }

    public interface InterfaceRelayClick{
        void onClicked();
    }





}
