/*
 * Lets the user set color, brightness and speed by sending "Color." commands through
 * nhl11.sendCommand, and moves the sliders when nhl11 reports new speed and brightness values. The
 * speed bar is inverted in both directions, with progress equal to 100 minus the speed. A speed of
 * 30 shows as 70, and dragging the bar to 80 sends 20.
 */
package com.prinorix.asaneh.module_nhl11;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.json.JSONException;
import org.json.JSONObject;

public class RGBFragment extends Fragment {
    private final NHL11 nhl11;
    private SeekBar seekBar1;
    private SeekBar seekBar2;
    public RGBFragment(NHL11 nhl11){
        this.nhl11 = nhl11;
    }
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nhl11_rgb, container, false);
        Asaneh application = (Asaneh) getActivity().getApplication();
        // Reported values drive the sliders directly. setProgress sends nothing, because the sends
        // run only when a drag ends.
        nhl11.setInterfaceColor((speed, brightness) -> {
            seekBar1.setProgress(brightness);
            seekBar2.setProgress(100 - speed);
        });
        ColorWheel colorWheel = view.findViewById(R.id.ColorWheel1);
        colorWheel.setOnColorSelected(new ColorWheel.OnColorSelected() {
            @Override
            public void onTriggered(float hue, float saturation) {
                // Hue is rounded to a whole number and saturation is scaled by 100, e.g. 0.456
                // becomes 46.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Hue", Math.round(hue));
                    jsonObject.put("Saturation", Math.round(saturation * 100));
                    nhl11.sendCommand("Color.Set", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onColor(float hue,float saturation) {

            }
        });
        seekBar1 = view.findViewById(R.id.SeekBar1);
        // Starts from the last brightness value nhl11 holds.
        seekBar1.setProgress(nhl11.brightness);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent only when the finger lifts, not at each step, so one drag sends one
                // command.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Value", seekBar.getProgress());
                    nhl11.sendCommand("Color.Brightness", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        seekBar2 = view.findViewById(R.id.SeekBar2);
        seekBar2.setProgress(100 - nhl11.speed);
        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // Converted back to a speed: progress 80 sends 20.
                    jsonObject.put("Value", 100 - seekBar.getProgress());
                    nhl11.sendCommand("Color.Speed", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }
}
