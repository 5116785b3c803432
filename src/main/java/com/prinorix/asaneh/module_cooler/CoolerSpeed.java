/*
 * Image view that shows speed as on, off or disabled. setStatus keeps the on/off flag and draws
 * its icon. enabled switches between the icon for that stored flag and the disabled icon.
 */
package com.prinorix.asaneh.module_cooler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.prinorix.asaneh.R;

public class CoolerSpeed extends AppCompatImageView {
    private boolean stop = true;
    private boolean status = false;
    private int step = 10;

    public CoolerSpeed(Context context, AttributeSet attrs){
        super(context,attrs);
        setImageResource(R.drawable.speed_off);
    }

    public void setStatus(boolean enable){
        status = enable;
        if(status) on(); else off();
    }
    /**
     * Turning the view back on restores the icon for the last status passed in, because status is
     * not cleared while the view is disabled.
     */
    public void enabled(boolean enable){
        if(enable) setImageResource(status ? R.drawable.speed_on : R.drawable.speed_off);
        else setImageResource(R.drawable.speed_disable);
    }
    public void on() {
        setImageResource(R.drawable.speed_on);
        stop = false;
        step = 10;
    }
    public void off(){
        setImageResource(R.drawable.speed_off);
        stop = true;
        if(step != 0) step = 5;
    }

}
