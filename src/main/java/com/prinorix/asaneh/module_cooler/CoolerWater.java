/*
 * Image view that shows water as on, off or disabled. setStatus stores the on/off state and draws
 * it. enabled picks either the icon for that stored state or the disabled icon.
 */
package com.prinorix.asaneh.module_cooler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinorix.asaneh.R;

public class CoolerWater extends AppCompatImageView {
    private boolean status = false;
    private int step = 2;

    public CoolerWater(Context context, AttributeSet attrs){
        super(context,attrs);
        setImageResource(R.drawable.water_off);
    }

    public void setStatus(boolean enable){
        status = enable;
        if(status) on(); else off();
    }
    /**
     * When re-enabled, the view shows the icon for the last status given, since disabling leaves
     * status unchanged.
     */
    public void enabled(boolean enable){
        if(enable) setImageResource(status ? R.drawable.water_on : R.drawable.water_off);
        else setImageResource(R.drawable.water_disable);
    }
    public void on() {
        setImageResource(R.drawable.water_on);
        step = 5;
    }
    public void off(){
        setImageResource(R.drawable.water_off);
        if(step != 0) step = 2;
    }

}
