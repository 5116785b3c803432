/*
 * Dialog for picking a water, fan and speed state, each 0, 1 or 2 and shown with the off, on or
 * disable icon. setButtons seeds the three states and each icon tap cycles its own state. Button1
 * passes the final three values to the registered listener and then closes the dialog.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
    private InterfaceButtonSelect interfaceButtonSelect;
    /**
     * Each state starts at 2, drawn with the disable icon, until setButtons replaces it.
     */
    private int water = 2,fan = 2,speed = 2;

    public DialogButtonsSelect(Context context) { super(context); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets only the layout's own shape show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_cooler_buttons);

        // The window is sized to its content once the layout has been set.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT , WindowManager.LayoutParams.WRAP_CONTENT);

        Button btn = findViewById(R.id.Button1);
        btn.setOnClickListener(view -> {
            // The listener is optional; without one, the dialog closes without reporting anything.
            if(interfaceButtonSelect != null) interfaceButtonSelect.onNext(water,fan,speed);
            dismiss();
        });

        ImageView imgWater = findViewById(R.id.ImageViewWater);
        imgWater.setImageResource(getWater(water));
        imgWater.setOnClickListener(view -> {
            water++;
            // Reaching 3 wraps back to 0, so taps cycle 0, 1, 2, 0.
            if(water == 3) water = 0;
            imgWater.setImageResource( getWater(water) );
        });
        ImageView imgFan = findViewById(R.id.ImageViewFan);
        imgFan.setImageResource(getFan(fan));
        imgFan.setOnClickListener(view -> {
            fan++;
            if(fan == 3) fan = 0;
            imgFan.setImageResource( getFan(fan) );
        });
        ImageView imgSpeed = findViewById(R.id.ImageViewSpeed);
        imgSpeed.setImageResource(getSpeed(speed));
        imgSpeed.setOnClickListener(view -> {
            speed++;
            if(speed == 3) speed = 0;
            imgSpeed.setImageResource( getSpeed(speed) );
        });
    }

    /**
     * Maps a state to its icon; any value outside 0 to 2 returns 0.
     */
    private @DrawableRes int getSpeed(int state){
        return state == 0 ? R.drawable.speed_off :
               state == 1 ? R.drawable.speed_on :
               state == 2 ? R.drawable.speed_disable : 0;
    }
    private @DrawableRes int getFan(int state){
        return state == 0 ? R.drawable.fan_off :
               state == 1 ? R.drawable.fan_on :
               state == 2 ? R.drawable.fan_disable : 0;
    }
    private @DrawableRes int getWater(int state){
        return state == 0 ? R.drawable.water_off :
               state == 1 ? R.drawable.water_on :
               state == 2 ? R.drawable.water_disable : 0;
    }

    /**
     * Call before the dialog is first shown. onCreate reads these fields only once, to draw the
     * initial icons, so a later call changes the values reported but not the icons already drawn.
     */
    void setButtons(int w,int f,int s){
        water = w;
        fan = f;
        speed = s;
    }

    public void setInterfaceButtonSelect(InterfaceButtonSelect action){
        interfaceButtonSelect = action;
    }
    public interface InterfaceButtonSelect{
        void onNext(int water,int fan,int speed);
    }
}
