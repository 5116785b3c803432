/*
 * Collects the SSID and password of the Wi-Fi network the device should join, and hands them to
 * the host through onInfo() after saving them on the Application object. checkModem() decides
 * whether the Connect button looks enabled, and it is re-run on every edit and once after the
 * saved values are loaded. A long press on the SSID field opens a network picker through
 * getSSIDList(), which first secures the location permission and provider. The permission and
 * settings launchers re-enter that path once the user complies. A "connect via SIM" option hides
 * the credentials and sends empty strings instead.
 */
package com.prinorix.asaneh.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class FragmentWizard3 extends Fragment {
    /**
     * Supplies the saved SSID and password that pre-fill the fields, and receives them again on
     * Connect.
     */
    private Asaneh asaneh;
    private EditText editTextSSID;
    private EditText editTextPassword;
    private ImageView imgShowPassword;
    private Button buttonConnect;
    private CheckBox checkBoxSIM;
    private InterfaceNextPrevious listener;
    private LocationManager locationManager;
    private boolean showPassword = false;
    /**
     * On return from location settings, the picker opens only if the network provider is now on.
     */
    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    getSSIDList();
                else
                    Toast.makeText(getActivity(), getString(R.string.oops), Toast.LENGTH_SHORT).show();
    });
    /**
     * A grant either goes to location settings when the provider is off, or straight to the
     * picker.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        Toast.makeText(getActivity(), getString(R.string.please_enable_location_service), Toast.LENGTH_SHORT).show();
                        locationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } else
                        getSSIDList();
                } else
                    Toast.makeText(getActivity(), getString(R.string.oops), Toast.LENGTH_SHORT).show();
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_wizard3, container, false);
        if(getActivity() != null)
            asaneh = (Asaneh)getActivity().getApplication();

        checkBoxSIM = view.findViewById(R.id.CheckBoxSIM);
        // Hidden until the "connect via SIM" text is tapped, which swaps the text for the
        // checkbox.
        checkBoxSIM.setVisibility(View.GONE);
        checkBoxSIM.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking the box disables the credential fields and forces the enabled look,
                // since the SIM path needs no credentials. Unchecking restores the look from
                // checkModem().
                editTextSSID.setEnabled(!isChecked);
                editTextPassword.setEnabled(!isChecked);
                imgShowPassword.setEnabled(!isChecked);
                if(isChecked) {
                    buttonConnect.setBackgroundResource(R.drawable.button);
                    buttonConnect.setTextColor(0xffffffff);
                } else {
                    buttonConnect.setBackgroundResource(checkModem() ? R.drawable.button: R.drawable.layout_disable);
                    buttonConnect.setTextColor(checkModem() ? 0xffffffff: 0xff4e342e);
                }
            });

        TextView textViewSIM = view.findViewById(R.id.TextViewConnectViaSIM);
        textViewSIM.setVisibility(View.VISIBLE);
        textViewSIM.setOnClickListener(v -> {
            textViewSIM.setVisibility(View.GONE);
            checkBoxSIM.setVisibility(View.VISIBLE);
        });

        buttonConnect = view.findViewById(R.id.ButtonConnect);
        buttonConnect.setOnClickListener(v -> {
            if(getActivity() != null) {
                Asaneh asaneh = (Asaneh) getActivity().getApplication();
                // Blocks any connection until both account values are non-empty, whatever the
                // other inputs hold.
                if(asaneh.getGmail().isEmpty() || asaneh.getMQTTPassword().isEmpty()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle(getString(R.string.please_exit_and_register));
                    dialogBuilder.show();
                } else if(checkBoxSIM.isChecked() || !checkModem()) {
                    if(checkBoxSIM.isChecked() && listener != null)
                        listener.onInfo("", "");
                } else if(listener != null) {
                    // Saving first means the same values pre-fill the fields the next time this
                    // view is created.
                    asaneh.setAPSSID(editTextSSID.getText().toString());
                    asaneh.setAPPWD(editTextPassword.getText().toString());
                    listener.onInfo(editTextSSID.getText().toString(), editTextPassword.getText().toString());
                }
            }
        });

        editTextSSID = view.findViewById(R.id.EditTextSSID);
        // setText runs before this field's watcher is attached, so loading the saved value
        // triggers no restyle here.
        editTextSSID.setText(asaneh.getAPSSID());
        editTextSSID.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            public void afterTextChanged(Editable s) {
                boolean goodInfo = checkModem();
                buttonConnect.setTextColor(goodInfo ? 0xffffffff: 0xff4e342e);
                buttonConnect.setBackgroundResource(goodInfo ? R.drawable.button: R.drawable.layout_disable);
            }
        });
        // Returning true consumes the long press, so the field's own long-press handling does not
        // also run.
        editTextSSID.setOnLongClickListener(v -> {
            getSSIDList();
            return true;
        });

        editTextPassword = view.findViewById(R.id.EditTextPassword);
        editTextPassword.setText(asaneh.getAPPWD());
        editTextPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            public void afterTextChanged(Editable s) {
                boolean goodInfo = checkModem();
                buttonConnect.setTextColor(goodInfo ? 0xffffffff: 0xff4e342e);
                buttonConnect.setBackgroundResource(goodInfo ? R.drawable.button: R.drawable.layout_disable);
            }
        });

        imgShowPassword = view.findViewById(R.id.ImageViewShowPassword);
        imgShowPassword.setOnClickListener(v -> {
            showPassword = !showPassword;
            imgShowPassword.setImageResource(showPassword ? R.drawable.eye_closed : R.drawable.eye_open);
            // The eye_closed icon is shown while the password is visible.
            editTextPassword.setInputType(showPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });

        // Sets the initial style once both fields exist and hold their saved values, since neither
        // setText call reached a watcher.
        boolean goodInfo = checkModem();
        buttonConnect.setTextColor(goodInfo ? 0xffffffff: 0xff4e342e);
        buttonConnect.setBackgroundResource(goodInfo ? R.drawable.button: R.drawable.layout_disable);

        return view;
    }

    /**
     * Runs in three stages: ask for the fine-location permission, then ask for the location
     * provider, and only then open the picker. The first two hand off to the launchers, which call
     * back into this method's final stage.
     */
    private void getSSIDList() {
        if(getActivity() != null) {
            locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
            if(getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(getString(R.string.please_allow_to_location));
                dialogBuilder.setPositiveButton(getString(R.string.allow), (dialog, i) -> permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION));
                dialogBuilder.setNegativeButton(getString(R.string.no), (dialog, i) -> Toast.makeText(getActivity(), getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show());
                dialogBuilder.show();
            } else if(!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(getString(R.string.turn_on_your_android_location));
                dialogBuilder.setPositiveButton(getString(R.string.turn_on), (dialog, i) -> locationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
                dialogBuilder.setNegativeButton(getString(R.string.no), (dialog, i) -> Toast.makeText(getActivity(), getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show());
                dialogBuilder.show();
            } else {
                DialogSelectSSID dialogSelectSSID = new DialogSelectSSID(getContext());
                // Writing the choice into the field fires the SSID watcher, which restyles
                // Connect.
                dialogSelectSSID.setOnOptionSelected(option -> editTextSSID.setText(option));
                dialogSelectSSID.show();
            }
        }
    }

    // An open network (empty password) or a WPA password of at least 8 characters, with a non-empty SSID
    private boolean checkModem() {
        // For example, a 3-character password gives false, while an empty password with SSID
        // "home" gives true.
        return (editTextPassword.length() == 0 || editTextPassword.length() >= 8) && editTextSSID.length() > 0;
    }

    /**
     * Set by the host. While it is null, Connect only runs the registration check.
     */
    void setInterfaceNextPrevious(InterfaceNextPrevious listener) {
        this.listener = listener;
    }

    interface InterfaceNextPrevious {
        /**
         * Receives two empty strings when the SIM option is chosen.
         */
        void onInfo(String SSID, String Password);
    }
}
