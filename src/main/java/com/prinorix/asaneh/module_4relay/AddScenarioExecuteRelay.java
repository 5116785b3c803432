/*
 * Lets the user pick a state for each of four relays, then passes the state array to a listener
 * when the button is pressed. Each relay has an image that cycles the state 0 to 3 and a label
 * that turns grey while the state is 2. getImage chooses the image, and
 * setInterfaceScenarioExecuteRelay supplies the listener. The array passed is the fragment's own
 * field, not a copy.
 */
package com.prinorix.asaneh.module_4relay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteRelay extends Fragment
{
    /**
     * All four relays start at 2, the disabled state, so every label starts grey.
     */
    private final int[] relays = {2, 2, 2, 2};
    private final TextView[] textViews = new TextView[4];
    private final ImageView[] imageViews = new ImageView[4];
    private InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_relay, container, false);

        for (int i = 0; i < 4; i++)
        {
            final int index = i;
            String packageName = getActivity().getPackageName();
            // Views are found by name at run time, so the layout must define TextView1 to
            // TextView4 and ImageView1 to ImageView4.
            int textViewID = getResources().getIdentifier("TextView" + (i + 1), "id", packageName);
            textViews[i] = (TextView) view.findViewById(textViewID);

            // Opaque grey 0xFFAAAAAA marks the disabled state 2, and every other state is black.
            // The click handler repeats this check so the label follows each change.
            textViews[i].setTextColor(relays[i] == 2 ? 0xFFAAAAAA : Color.BLACK);

            int imageViewID = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews[i] = (ImageView) view.findViewById(imageViewID);

            imageViews[i].setImageResource(getImage(relays[i]));

            imageViews[i].setOnClickListener(imageView ->
            {
                // A tap cycles 2 to 3, then 0 (3 + 1 = 4 wraps to 0), then 1, then back to 2.
                relays[index]++;
                if (relays[index] == 4) relays[index] = 0;

                textViews[index].setTextColor(relays[index] == 2 ? 0xFFAAAAAA : Color.BLACK);
                imageViews[index].setImageResource(getImage(relays[index]));
            });
        }

        ((Button) view.findViewById(R.id.Button1)).setOnClickListener(button1 ->
        {
            // Passes the same array the handlers keep changing.
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relays);
        });

        return view;
    }

    /**
     * Any value outside 0 to 3 falls back to normally_icon.
     */
    private int getImage(int relays)
    {
        int image = R.drawable.normally_icon;
        if (relays == 0) image = R.drawable.normally_close;
        else if (relays == 1) image = R.drawable.normally_open;
        else if (relays == 2) image = R.drawable.normally_disable;
        else if (relays == 3) image = R.drawable.normally_toggle;

        return image;
    }

    public void setInterfaceScenarioExecuteRelay(InterfaceScenarioExecuteRelay interfaceScenarioExecuteRelay)
    {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteRelay
    {
        void onSelect(int[] relays);
    }
}
