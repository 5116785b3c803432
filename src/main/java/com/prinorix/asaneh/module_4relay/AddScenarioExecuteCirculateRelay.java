/*
 * Lets the user set two rows of four relay states for a circulate action, then passes both arrays
 * to a listener when the button is pressed. Each image cycles its relay's state through 0 to 3 on
 * every tap, and getImage maps that state to a drawable. The arrays are the fragment's own fields
 * and are passed by reference, so later taps also change what the listener holds unless it copies
 * them.
 */
package com.prinorix.asaneh.module_4relay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class AddScenarioExecuteCirculateRelay extends Fragment
{
    /**
     * The first row starts with every relay at 1, the open icon. The second row below starts at 0,
     * the closed icon.
     */
    private final int[] relays1 = {1, 1, 1, 1};
    private final int[] relays2 = {0, 0, 0, 0};
    private final ImageView[] imageViews2 = new ImageView[4];
    private final ImageView[] imageViews1 = new ImageView[4];
    private InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_4relay_add_scenario_execute_circulate_relays, container, false);

        for (int i = 0; i < 4; i++)
        {
            // The loop variable is copied into a final local because the click lambdas can only
            // capture effectively final values.
            final int index = i;
            String packageName = getActivity().getPackageName();
            // IDs are looked up by name at run time, so the layout must define ImageView1 to
            // ImageView4 for the first row. The second row is found by "ImageView2" + (i + 1),
            // which gives ImageView21 to ImageView24.
            int id = getResources().getIdentifier("ImageView" + (i + 1), "id", packageName);
            imageViews1[i] = (ImageView) view.findViewById(id);

            imageViews1[i].setImageResource(getImage(relays1[i]));

            imageViews1[i].setOnClickListener(imageViews ->
            {
                // A tap advances the state and wraps it at 4. Starting from 1, the states go open
                // 1, disable 2, toggle 3, close 0, then open 1 again.
                relays1[index]++;
                if (relays1[index] == 4) relays1[index] = 0;

                imageViews1[index].setImageResource(getImage(relays1[index]));
            });

            id = getResources().getIdentifier("ImageView2" + (i + 1), "id", packageName);
            imageViews2[i] = (ImageView) view.findViewById(id);

            imageViews2[i].setImageResource(getImage(relays2[i]));

            imageViews2[i].setOnClickListener(imageViews ->
            {
                relays2[index]++;
                if (relays2[index] == 4) relays2[index] = 0;

                imageViews2[index].setImageResource(getImage(relays2[index]));
            });
        }

        ((Button) view.findViewById(R.id.Button1)).setOnClickListener(button1 ->
        {
            // Sends both live arrays in one call; a null listener ignores the press.
            if (interfaceScenarioExecuteRelay != null) interfaceScenarioExecuteRelay.onSelect(relays1, relays2);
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

    void setInterfaceExecuteScenarioCirculateRelay(InterfaceScenarioExecuteCirculateRelay interfaceScenarioExecuteRelay)
    {
        this.interfaceScenarioExecuteRelay = interfaceScenarioExecuteRelay;
    }

    public interface InterfaceScenarioExecuteCirculateRelay
    {
        void onSelect(int[] relays1, int[] relays2);
    }
}
