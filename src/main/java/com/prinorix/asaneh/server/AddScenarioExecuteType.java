/*
 * Shows a menu of action kinds for a scenario step and reports the tapped one to a listener as a
 * fixed key string: Device, Scenario, PlayScenario, Email, SMS, Notification or IFTTT. The host
 * registers the listener with setInterfaceExecuteType; without one, taps do nothing. hideItems
 * lets the host remove the notification option.
 */
package com.prinorix.asaneh.server;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

public class AddScenarioExecuteType extends Fragment
{
    /**
     * This flag is read only in onCreateView, so hideItems must be called before the view is
     * created. Calling it later has no effect until the view is inflated again.
     */
    private boolean hide = false;
    private InterfaceExecuteType interfaceExecuteType;

    public interface InterfaceExecuteType
    {void onSelect (String type);}

    void setInterfaceExecuteType (InterfaceExecuteType _interface)
    {interfaceExecuteType = _interface;}

    @Override
    public View onCreateView (@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_server_add_scenario_execute_type, container, false);

        //get ui
        tpTextView textViewDevice = view.findViewById(R.id.TextViewDevice);
        tpTextView textViewSmart = view.findViewById(R.id.TextViewSmart);
        tpTextView textViewPlaySmart = view.findViewById(R.id.TextViewPlaySmart);
        tpTextView textViewSendEmail = view.findViewById(R.id.TextViewSendEmail);
        tpTextView textViewSendSMS = view.findViewById(R.id.TextViewSendSMS);
        tpTextView textViewNotification = view.findViewById(R.id.TextViewNotification);
        tpTextView textViewIFTTT = view.findViewById(R.id.TextViewIFTTT);

        //init
        textViewDevice.setOnClickListener(v ->
        {
            // Each lambda reads the listener field at tap time, so a listener set after the view
            // is built is still used.
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("Device");
        });

        textViewSmart.setOnClickListener(v ->
        {
            // The smart label maps to the key Scenario and the play-smart label to PlayScenario,
            // so the listener must branch on these exact strings.
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("Scenario");
        });

        textViewPlaySmart.setOnClickListener(v ->
        {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("PlayScenario");
        });

        textViewSendEmail.setOnClickListener(v ->
        {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("Email");
        });

        textViewSendSMS.setOnClickListener(v ->
        {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("SMS");
        });

        textViewNotification.setOnClickListener(v ->
        {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("Notification");
        });
        // GONE rather than INVISIBLE, so the hidden option also takes no space in the layout.
        textViewNotification.setVisibility(hide ? View.GONE : View.VISIBLE);

        textViewIFTTT.setOnClickListener(v ->
        {
            if (interfaceExecuteType != null)
                interfaceExecuteType.onSelect("IFTTT");
        });

        return view;
    }

    public void hideItems()
    {hide = true;}
}
