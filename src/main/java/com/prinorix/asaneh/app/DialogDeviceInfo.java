/*
 * Read-only dialog that shows a device's name, MAC, type and place, and closes when Button1 is
 * pressed. The setters only store values, which are copied into the views in onCreate. They must
 * therefore be called before the first show, because later calls do not refresh the text.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.prinorix.asaneh.R;

public class DialogDeviceInfo extends Dialog
{
    private String name;
    private String mac;
    private String type;
    private String place;

    public DialogDeviceInfo(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_device_info);

        // A field that was never set is null, and TextView shows null as empty text.
        final TextView textViewName = findViewById(R.id.TextViewName);
        textViewName.setText(name);
        final TextView textViewMAC = findViewById(R.id.TextViewMAC);
        textViewMAC.setText(mac);
        final TextView textViewType = findViewById(R.id.TextViewType);
        textViewType.setText(type);
        final TextView textViewPlace = findViewById(R.id.TextViewPlace);
        textViewPlace.setText(place);
        final Button button1 = findViewById(R.id.Button1);
        button1.setOnClickListener(v -> dismiss());
    }

    void setName(String value) {
        this.name = value;
    }

    void setMac(String mac) {
        this.mac = mac;
    }

    void setType(String type) {
        this.type = type;
    }

    void setPlace(String palace) {
        this.place = palace;
    }

}
