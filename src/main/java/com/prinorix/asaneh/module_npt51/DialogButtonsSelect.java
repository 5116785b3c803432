/*
 * Shows a dialog for picking a fan speed from 0 to 3 and a compressor on/off flag, and reports the
 * pair through InterfaceButtonSelect when OK is pressed. The caller seeds the starting values with
 * setButtons and registers the listener before the dialog is shown, and onCreate then draws the
 * icons from those fields. Every speed change goes through setSpeed, which redraws the three
 * cumulative fan icons and forces the compressor off at speed 0. The compressor toggle raises
 * speed to 1, so the pair never ends as compressor on with speed 0.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {

    /**
     * Receives the final speed and compressor choice, and is called only when OK is pressed.
     */
    public interface InterfaceButtonSelect{
        void onNext(int speed, boolean compressor);
    }

    /**
     * Current selection, changed by setSpeed, the compressor toggle and setButtons; these defaults
     * apply if setButtons is never called.
     */
    private int speed = 2;
    private boolean compressor = false;


    private ImageView imageCompressor;
    private ImageView imageFan1;
    private ImageView imageFan2;
    private ImageView imageFan3;

    private InterfaceButtonSelect interfaceButtonSelect;

    public DialogButtonsSelect(Context context) {
        super(context);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(com.prinorix.asaneh.R.layout.dialog_npt51_buttons);

        // Only this button reports the selection, so closing the dialog any other way discards it.
        Button okButton = findViewById(com.prinorix.asaneh.R.id.Button1);
        okButton.setOnClickListener((View view) ->{
            if (interfaceButtonSelect != null){
                interfaceButtonSelect.onNext(speed, compressor);
            }
            this.dismiss();
        });

        ImageView imageOFF = findViewById(com.prinorix.asaneh.R.id.ImageViewOFF);
        imageOFF.setOnClickListener((View view) ->{
            this.setSpeed(0);
        });

        imageCompressor = findViewById(com.prinorix.asaneh.R.id.ImageViewCompressor);

        imageFan1 = findViewById(com.prinorix.asaneh.R.id.ImageViewFan1);
        imageFan1.setOnClickListener((View view) ->{
            this.setSpeed(1);
        });
        imageFan2 = findViewById(com.prinorix.asaneh.R.id.ImageViewFan2);
        imageFan2.setOnClickListener((View view) ->{
            this.setSpeed(2);
        });
        imageFan3 = findViewById(com.prinorix.asaneh.R.id.ImageViewFan3);
        imageFan3.setOnClickListener((View view) ->{
            this.setSpeed(3);
        });

        // Draws the initial fan icons, so it must come after imageCompressor is looked up, because
        // speed 0 also redraws that icon. With setButtons(0, true) this call clears compressor, so
        // the compressor icon drawn next shows as disabled.
        this.setSpeed(speed);

        imageCompressor.setImageResource(compressor?com.prinorix.asaneh.R.drawable.compressor_on:com.prinorix.asaneh.R.drawable.compressor_disable);
        imageCompressor.setOnClickListener((View view) -> {
            compressor = !compressor;
            imageCompressor.setImageResource(compressor?com.prinorix.asaneh.R.drawable.compressor_on:com.prinorix.asaneh.R.drawable.compressor_disable);
            // Example: at speed 0, turning the compressor on sets compressor to true and then
            // calls setSpeed(1), which lights fan 1.
            if (compressor && speed == 0){
                this.setSpeed(1);
            }
        });
    }

    /**
     * Icons are cumulative: speed 2 lights fan 1 and fan 2 and leaves fan 3 off. Speed 0 also
     * turns the compressor off and redraws its icon.
     */
    private void setSpeed(int spd){
        speed = spd;
        if (speed == 0){
            compressor = false;
            imageCompressor.setImageResource(compressor?com.prinorix.asaneh.R.drawable.compressor_on:com.prinorix.asaneh.R.drawable.compressor_disable);
        }
        imageFan1.setImageResource(speed > 0? com.prinorix.asaneh.R.drawable.fan1_on:com.prinorix.asaneh.R.drawable.fan1_off);
        imageFan2.setImageResource(speed > 1? com.prinorix.asaneh.R.drawable.fan2_on:com.prinorix.asaneh.R.drawable.fan2_off);
        imageFan3.setImageResource(speed > 2? com.prinorix.asaneh.R.drawable.fan3_on:com.prinorix.asaneh.R.drawable.fan3_off);
    }

    /**
     * Only sets the fields, so call it before the dialog is first shown, since onCreate is what
     * draws them; later calls leave the icons unchanged.
     */
    void setButtons(int spd, boolean cmp){
        speed = spd;
        compressor = cmp;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
        this.interfaceButtonSelect = interfaceButtonSelect;
    }
}
