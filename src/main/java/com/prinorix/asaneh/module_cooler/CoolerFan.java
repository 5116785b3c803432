/*
 * Image view that shows a fan as on, off or disabled. setStatus records the on/off state and draws
 * its icon. enabled then chooses between the icon for that stored state and the disabled icon.
 */
package com.prinorix.asaneh.module_cooler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinorix.asaneh.R;

public class CoolerFan extends AppCompatImageView {
    private boolean stop = true;
    private boolean status = false;
    private int step = 5;

    public CoolerFan(Context context, AttributeSet attrs){
        super(context,attrs);
        setImageResource(R.drawable.fan_off);
    }

    public void setStatus(boolean enable){
        status = enable;
        if(status) on(); else off();
    }
    /**
     * Re-enabling redraws the icon for the last value given to setStatus, so disabling the view
     * does not lose that state.
     */
    public void enabled(boolean enable){
        if(enable) setImageResource(status ? R.drawable.fan_on : R.drawable.fan_off);
        else setImageResource(R.drawable.fan_disable);
    }
    public void on() {
        setImageResource(R.drawable.fan_on);
        stop = false;
        step = 5;
    }
    public void off(){
        setImageResource(R.drawable.fan_off);
        stop = true;
        if(step != 0) step = 2;
    }

}
