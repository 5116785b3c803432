/*
 * Shows the execute part of a scenario inside this layout. setScenario clears the old children,
 * keeps the AppNTR41 it is given, and picks a layout by execute.type. Type 1 shows relay states,
 * using a two-row layout when the condition type is 4. Type 2 runs a scenario and type 3 enables
 * or disables one. Type 4 lists device commands. Each layout is inflated straight into this view
 * and then filled. Relay state numbers 0 to 3 become normally_* drawables through getImage or
 * getIcon. Device names and scenario names come from AppNTR41.
 */
package com.prinorix.asaneh.module_ntr41;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Device;

public class ExecuteView extends ConstraintLayout
{
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Set only by setScenario, which is the only caller of the type* methods. typeCommands and the
     * two scenario methods read it, so it is filled before they run.
     */
    private AppNTR41 appNTR41;

    public ExecuteView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        // Fetched once here and reused for every inflate in this view.
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setScenario(ScenarioObject.Scenario scenario, AppNTR41 appNTR41)
    {
        // Each inflate below attaches to this view. Without clearing first, a second call would
        // stack the new layout under the old one. An execute type other than 1 to 4 leaves the
        // view empty.
        removeAllViews();
        this.appNTR41 = appNTR41;
        // Types 2 and 3 share one layout, and only the second text differs. Type 4 builds one row
        // per command.
        if(scenario.execute.type == 1)
        {
            if (scenario.condition.getType() != 4)
            {
                typeRelay(inflater.inflate(R.layout.view_4relay_execute_relay, this, true),
                        scenario);
            }
            else
                typeCirculateRelay(inflater.inflate(R.layout.view_4relay_execute_circulate_relay,
                        this, true), scenario);
        }
        else if(scenario.execute.type == 3)
            typeScenarioEnabled(
                    inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true),
                    scenario);
        else if(scenario.execute.type == 2)
            typeScenarioExecute(
                    inflater.inflate(R.layout.view_smartrelay_execute_scenario_enabled, this, true),
                    scenario);
        else if(scenario.execute.type == 4)
        {
            // The command layout gives the LinearLayout1 container that typeCommands fills.
            View view = inflater.inflate(R.layout.row_ntr41_execute_command, this, true);
            typeCommands(view, scenario);
        }
    }

    /**
     * For each command, inflates a row and sets the device icon and the name that appNTR41
     * resolves from the MAC. It then shows one state image per relay, hides the delete button and
     * appends the row to LinearLayout1. An empty command list leaves the container empty.
     */
    private void typeCommands(View view, ScenarioObject.Scenario scenario)
    {
        LinearLayout linearLayout1 = view.findViewById(R.id.LinearLayout1);
        for(int iCount = 0; iCount < scenario.execute.commands.size(); iCount++)
        {
            // Inflated with no parent, so it is not attached yet and gets its layout params when
            // addView runs below.
            View view2 = inflater.inflate(R.layout.row_ntr41_command_layout, null);
            ((ImageView) view2.findViewById(R.id.ImageView1)).setImageResource(
                    Device.getIcon(scenario.execute.commands.get(iCount).type));
            ((TextView) view2.findViewById(R.id.TextView1)).setText(
                    appNTR41.getDeviceName(scenario.execute.commands.get(iCount).mac));

            // There are eight slots, and only the first relaysCount are made visible and set.
            // Slots past that stay as the row layout defines them.
            ImageView imageView1 = view2.findViewById(R.id.Image1);
            ImageView imageView2 = view2.findViewById(R.id.Image2);
            ImageView imageView3 = view2.findViewById(R.id.Image3);
            ImageView imageView4 = view2.findViewById(R.id.Image4);
            ImageView imageView5 = view2.findViewById(R.id.Image5);
            ImageView imageView6 = view2.findViewById(R.id.Image6);
            ImageView imageView7 = view2.findViewById(R.id.Image7);
            ImageView imageView8 = view2.findViewById(R.id.Image8);

            // each relay state is packed in two bits, first relay in the highest bits
            int relaysCount = Device.getRelayCount(scenario.execute.commands.get(iCount).type);
            // Relay n is read at shift 16 - 2n and masked with 3. With value 0xB000 and two
            // relays, relay 1 gets (0xB000 >> 14) & 3 = 2 (disable) and relay 2 gets (0xB000 >>
            // 12) & 3 = 3 (toggle). A relay count other than 2, 3, 4, 6 or 8 shows no state
            // images.
            if(relaysCount == 2)
            {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 14) & 3));
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 12) & 3));
            }
            else if(relaysCount == 3)
            {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 14) & 3));
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 12) & 3));
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 10) & 3));
            }
            else if(relaysCount == 4)
            {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 14) & 3));
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 12) & 3));
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 10) & 3));
                imageView4.setVisibility(View.VISIBLE);
                imageView4.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 8) & 3));
            }
            else if(relaysCount == 6)
            {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 14) & 3));
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 12) & 3));
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 10) & 3));
                imageView4.setVisibility(View.VISIBLE);
                imageView4.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 8) & 3));
                imageView5.setVisibility(View.VISIBLE);
                imageView5.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 6) & 3));
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 4) & 3));
            }
            else if(relaysCount == 8)
            {
                imageView1.setVisibility(View.VISIBLE);
                imageView1.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 14) & 3));
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 12) & 3));
                imageView3.setVisibility(View.VISIBLE);
                imageView3.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 10) & 3));
                imageView4.setVisibility(View.VISIBLE);
                imageView4.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 8) & 3));
                imageView5.setVisibility(View.VISIBLE);
                imageView5.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 6) & 3));
                imageView6.setVisibility(View.VISIBLE);
                imageView6.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 4) & 3));
                imageView7.setVisibility(View.VISIBLE);
                imageView7.setImageResource(getIcon((scenario.execute.commands.get(iCount).value >> 2) & 3));
                imageView8.setVisibility(View.VISIBLE);
                // The eighth relay sits in bits 1 and 0, so only the low 16 bits of value are ever
                // read.
                imageView8.setImageResource(getIcon(scenario.execute.commands.get(iCount).value      & 3));
            }

            // The row's delete button is hidden, and no handlers are attached to rows in this
            // view.
            view2.findViewById(R.id.ImageViewDelete).setVisibility(View.GONE);
            linearLayout1.addView(view2);
        }
    }

    /**
     * Maps a packed two-bit relay state from a command value, as AddCommandActivity sets it. With
     * value 0x1B00 and four relays, relay 1 gets 0 (close), relay 2 gets 1 (open), relay 3 gets 2
     * (disable) and relay 4 gets 3 (toggle).
     */
    private int getIcon(int value)
    {
        // Only a value outside 0 to 3 keeps this default. Callers here always mask with 3, so
        // getIcon never returns it.
        int iconId = R.drawable.normally_icon;
        if(value == 0)
            iconId = R.drawable.normally_close;
        else if(value == 1)
            iconId = R.drawable.normally_open;
        else if(value == 2)
            iconId = R.drawable.normally_disable;
        else if(value == 3)
            iconId = R.drawable.normally_toggle;


        return iconId;
    }

    /**
     * Looks up ImageView1 to ImageView4 by name at run time, so the relay layout must declare
     * exactly those ids. It then sets each one from getRelays for index 0 to 3.
     */
    private void typeRelay(View view, ScenarioObject.Scenario scenario)
    {
        ImageView[] imageViews = new ImageView[4];
        int iCount;
        for(iCount = 0; iCount < 4; iCount++)
        {
            // For iCount 0 this looks up "ImageView1", and for iCount 3 it looks up "ImageView4".
            int id = getResources().getIdentifier("ImageView" + (iCount + 1),
                    "id", context.getPackageName());

            imageViews[iCount] = view.findViewById(id);
            imageViews[iCount].setImageResource(getImage(scenario.execute.getRelays(iCount)));
        }
    }

    /**
     * Fills two rows of four images. The first row uses ids ImageView1 to ImageView4 with
     * getRelays1, and the second uses ImageView21 to ImageView24 with getRelays2.
     */
    private void typeCirculateRelay(View view, ScenarioObject.Scenario scenario)
    {
        ImageView[] imageViews1 = new ImageView[4];
        ImageView[] imageViews2 = new ImageView[4];
        int iCount;
        for(iCount = 0; iCount < 4; iCount++)
        {
            int id1 = getResources().getIdentifier("ImageView" + (iCount + 1),
                    "id", context.getPackageName());

            // The string joins "ImageView2" with the index, so iCount 0 gives "ImageView21", not
            // "ImageView2".
            int id2 = getResources().getIdentifier("ImageView2" + (iCount + 1),
                    "id", context.getPackageName());

            imageViews1[iCount] = view.findViewById(id1);
            imageViews2[iCount] = view.findViewById(id2);

            imageViews1[iCount].setImageResource(getImage(scenario.execute.getRelays1(iCount)));
            imageViews2[iCount].setImageResource(getImage(scenario.execute.getRelays2(iCount)));
        }
    }

    /**
     * Shows the name of the target scenario, looked up in appNTR41.ScenarioO by execute.scenario.
     * Beside it goes the enabled or disabled string chosen by execute.enabled.
     */
    private void typeScenarioEnabled(View view, ScenarioObject.Scenario scenario)
    {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNTR41.ScenarioO.
                getName(scenario.execute.scenario));

        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(getContext().
                getString(scenario.execute.enabled ? R.string.enabled : R.string.disabled));
    }

    /**
     * Uses the same layout as typeScenarioEnabled, but the second text always shows the play
     * string in place of a state.
     */
    private void typeScenarioExecute(View view, ScenarioObject.Scenario scenario)
    {
        ((TextView) view.findViewById(R.id.TextViewName)).setText(appNTR41.ScenarioO.
                getName(scenario.execute.scenario));

        ((TextView) view.findViewById(R.id.TextViewEnabled)).setText(getContext().
                getString(R.string.play));
    }

    /**
     * Uses the same mapping as getIcon. The getRelays values reach it unmasked, so a value outside
     * 0 to 3 shows normally_icon.
     */
    private int getImage(int value)
    {
        int imageId = R.drawable.normally_icon;
        if(value == 0)
            imageId = R.drawable.normally_close;
        else if(value == 1)
            imageId = R.drawable.normally_open;
        else if(value == 2)
            imageId = R.drawable.normally_disable;
        else if(value == 3)
            imageId = R.drawable.normally_toggle;

        return imageId;
    }
}
