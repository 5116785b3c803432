/*
 * Screen with six plug buttons and a voltage readout for one PowerProtection device. onCreateView
 * connects the device's voltage and plug callbacks to these views, hooks tap, long press and
 * swipe-to-refresh to device commands, and then starts the device. onDestroyView removes the
 * callbacks again. Each callback posts its update to the UI thread and drops the update when the
 * fragment has no activity.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.tpTextView;

import java.util.ArrayList;

public class PlugFragment extends Fragment {
  /**
   * Filled in onCreateView from the layout ids Plug1 to Plug6, so index i here is plug index i in
   * device commands.
   */
  private final PlugButton[] plugs = new PlugButton[6];
  private final PowerProtection powerProtection;
  private SwipeRefreshLayout swipeRefreshLayout;
  private tpTextView txtVoltage;


  public PlugFragment(PowerProtection powerProtection) {
    this.powerProtection = powerProtection;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The tablet flag chooses between two layouts, and both must contain the same view ids.
    final Asaneh asaneh = ((Asaneh) getActivity().getApplication());

    View view;
    if (asaneh.isTablet()) {
      view = inflater.inflate(R.layout.fragment_powerprotection_plug, container, false);
    } else {
      view = inflater.inflate(R.layout.fragment_powerprotection_plug_mobile, container, false);
    }
    asaneh.checkForFirmwareUpdate(getActivity(), powerProtection);

    txtVoltage = view.findViewById(R.id.TextViewVoltage);
    txtVoltage.setOnClickListener(v -> {
      powerProtection.sendCommand("Voltage.Get");
      // Greys out the reading until the device answers; the voltage callback then sets the new
      // value and its color.
      txtVoltage.setTextColor(0xAAAAAAAA);
    });

    powerProtection.setInterfaceDeviceFound((voltage, color) -> {
      if (getActivity() != null) {
        getActivity().runOnUiThread(() -> {
          txtVoltage.setText(String.valueOf(voltage));
          txtVoltage.setTextColor(color);
        });
      }
    });

    powerProtection.Plugs.setInterfacePlugs(new PlugsObject.InterfacePlugs() {
      @Override
      public void onPlugs(ArrayList<Plug> plugs) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> {
            swipeRefreshLayout.setRefreshing(false);
            // A full state list stops the refresh spinner and copies each plug's delay, state and
            // last state into the button at the same position.
            for (int i = 0; i < plugs.size(); i++) {
              PlugFragment.this.plugs[i].setDelay(plugs.get(i).getDelay());
              PlugFragment.this.plugs[i].setState(plugs.get(i).getState());
              PlugFragment.this.plugs[i].setLastState(plugs.get(i).getLastState());
            }

          });
        }
      }

      @Override
      public void onPlug(int[] states) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> {
            // Only the six on/off states are applied; each button keeps its delay and last state.
            for (int i = 0; i < plugs.length; i++) {
              PlugFragment.this.plugs[i].setState(states[i]);
            }

          });
        }
      }

      @Override
      public void onDelay(int id, int value) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> {
            PlugFragment.this.plugs[id].setDelay(value);
          });
        }
      }

      @Override
      public void onLastState(int id, int value) {
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> {
            PlugFragment.this.plugs[id].setLastState(value);
          });
        }
      }
    });

    swipeRefreshLayout = view.findViewById(R.id.SwiperRefreshLayout1);
    // Asks the device for all plug states. The spinner stops when the list arrives or, if no list
    // comes, after 15 seconds.
    swipeRefreshLayout.setOnRefreshListener(() -> {
      powerProtection.Plugs.getState();
      new Handler().postDelayed(() -> {
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> swipeRefreshLayout.setRefreshing(false));
        }
      }, 15000);
    });

    for (int i = 0; i < plugs.length; i++) {
      int id = getResources().getIdentifier("Plug" + (i + 1), "id", getActivity().getPackageName());
      plugs[i] = view.findViewById(id);
      int finalI = i;
      // A tap sends the opposite output: state 0 sends 1, and any other state, toggle included,
      // sends 0. The button changes only when the device reports back through the plug callbacks.
      plugs[i].setOnClickListener(v -> {
        int state = plugs[finalI].getState();
        powerProtection.Plugs.setOutput(finalI, state == 0 ? 1 : 0);
      });
      // A long press opens the edit dialog with the button's current delay and last state. The
      // chosen values go to the device and reach the button only through onDelay and onLastState.
      // Returning true keeps the click listener from also firing.
      plugs[i].setOnLongClickListener(v -> {
        if (getActivity() != null) {
          DialogEditPlug dialogEditPlug = new DialogEditPlug(getActivity());
          dialogEditPlug.setDelay(plugs[finalI].getDelay());
          dialogEditPlug.setLastState(plugs[finalI].getState());
          dialogEditPlug.setLastState(plugs[finalI].getLastState());
          dialogEditPlug.setInterfaceDialogValue((delay, lastState) -> {
            powerProtection.Plugs.setDelay(finalI, delay);
            powerProtection.Plugs.setLastState(finalI, lastState);
          });
          dialogEditPlug.show();
        }
        return true;
      });
    }

    // The device is started after every listener is in place, so its first replies reach these
    // views.
    powerProtection.start();
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The device no longer holds this fragment or its views.
    powerProtection.setInterfaceDeviceFound(null);
    powerProtection.Plugs.setInterfacePlugs(null);
  }
}
