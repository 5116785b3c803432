/*
 * Tablet home screen that places a FragmentHome in the first frame and, whenever a device is
 * picked there, shows that device's main fragment in the second frame. The public methods forward
 * to the hosted FragmentHome.
 */
package com.prinorix.asaneh.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AppServer;

public class FragmentHomeTablet extends Fragment
{
    private FrameLayout frameLayout1;
    private FrameLayout frameLayout2;
    private FragmentHome fragmentHome;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        View v=inflater.inflate(R.layout.fragment_home_tablet,container,false);

        frameLayout1=(FrameLayout)v.findViewById(R.id.FrameLayout1);
        frameLayout2=(FrameLayout)v.findViewById(R.id.FrameLayout2);

        fragmentHome=new FragmentHome();
        // Each device selection replaces whatever fragment the second frame held, so only one
        // device screen exists at a time.
        fragmentHome.setInterfaceDeviceSelected((device)->
        {
            Fragment fragment=device.getMainFragment();
            getChildFragmentManager().beginTransaction().
                    replace(frameLayout2.getId(),fragment).commit();
        });
        // Child fragment manager is used so both panes live and die with this fragment.
        getChildFragmentManager().beginTransaction().
                replace(frameLayout1.getId(),fragmentHome).commit();

        return v;
    }

    /**
     * The forwarding methods rely on onCreateView having created fragmentHome first.
     */
    public void refreshDevices()
    {
        fragmentHome.refreshDevices();
    }

    public void showDevicesInPlace()
    {
        fragmentHome.showDevicesInPlace();
    }

    public void setLocation(AppServer.TLocation l)
    {
        fragmentHome.setLocation(l);
    }
}
