/*
 * Walks the user through clearing the conditions that stand between the phone and a device
 * hotspot: an active VPN, mobile data as the active network, a missing fine-location grant, the
 * network location provider being off, and Wi-Fi being off or joined to some other network.
 * check() recomputes one flag per condition, and showForm() turns those flags into visible rows
 * while greying out Next as long as any flag is set. check() runs on view creation, on every
 * resume, and on both sides of fix() when Start is tapped. fix() opens the matching system prompt
 * or settings screen for each flag, and the settings screens report back through the result
 * launchers or through the next onResume. The handler's Wi-Fi retry loop is shared state that
 * onDestroyView clears.
 */
package com.prinorix.asaneh.app;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.VpnService;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.R;

public class FragmentWizard2 extends Fragment {
    /**
     * Each flag is true when its condition is a problem the user must clear, and check() rewrites
     * all of them on every call.
     */
    private boolean vpn = false;
    private boolean mobileData = false;
    private boolean location = false;
    private boolean wifi = false;
    /**
     * 1 when ACCESS_FINE_LOCATION is not granted and 0 otherwise; showForm() and fix() read it as
     * a flag.
     */
    private int permission = 0;
    /**
     * Both managers are fetched only when onCreateView finds an attached activity, and check() and
     * fix() dereference them.
     */
    private LocationManager locationManager;
    private WifiManager wifiManager;
    private ConstraintLayout layoutVPN;
    private ConstraintLayout layoutMobileData;
    private ConstraintLayout layoutPermission;
    private ConstraintLayout layoutLocation;
    private ConstraintLayout layoutWifi;
    private TextView txtNext;
    private TextView txtSkip;
    private Button buttonStart;
    private InterfaceNextPrevious listener;
    /**
     * Bound to the main looper, so the Wi-Fi retry runnable and its delayed reposts run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The result is ignored, because the onResume check() that follows the return from the system
     * dialog re-reads the VPN state.
     */
    private final ActivityResultLauncher<Intent> vpnLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> { });
    private final ActivityResultLauncher<Intent> locationLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // Uses the same meaning as check(): true means the provider is still off. The
                // screen is redrawn only by a later check().
                location = !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            });
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    // Re-fetched so the provider test below has a manager even if onCreateView ran
                    // without an activity.
                    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        Toast.makeText(getActivity(), getString(R.string.please_enable_location_service), Toast.LENGTH_SHORT).show();
                        locationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle(getString(R.string.you_denied_the_permission));
                    dialogBuilder.setPositiveButton(getString(R.string.go_to_app_setting), (dialog, i) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI makes the settings intent open this app's own details
                        // page, where the permission can be granted by hand.
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    });
                    dialogBuilder.setNegativeButton(getString(R.string.no), (dialog, i) -> {
                        Toast.makeText(getActivity(), getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show();
                    });
                    dialogBuilder.show();
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main_wizard2, container, false);
        if(getActivity() != null) {
            locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);
            wifiManager = (WifiManager)getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }

        txtNext = view.findViewById(R.id.TextViewNext);
        // Next and Skip do the same thing. Next is disabled by showForm() while problems remain,
        // but Skip is never disabled.
        txtNext.setOnClickListener(v -> {
            if(listener != null)
                listener.onNext();
        });

        txtSkip = view.findViewById(R.id.TextViewSkip);
        txtSkip.setOnClickListener(v -> {
            if(listener != null)
                listener.onNext();
        });

        buttonStart = view.findViewById(R.id.ButtonStart);
        // The first check() lets fix() act on the current state. fix() mostly starts asynchronous
        // prompts, so the second check() only reflects what changed at once, and onResume catches
        // the rest.
        buttonStart.setOnClickListener(v -> {
            check();
            fix();
            check();
        });

        layoutVPN = view.findViewById(R.id.LayoutVPN);
        layoutVPN.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(getString(R.string.disconnect_the_vpn));
            dialogBuilder.setPositiveButton(getString(R.string.disconnect), (dialog, i) -> {
                // A raw action string opens the VPN settings screen. NEW_TASK starts it as a
                // separate task.
                Intent intent = new Intent("android.net.vpn.SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            dialogBuilder.show();
        });

        layoutMobileData = view.findViewById(R.id.LayoutMobileData);
        layoutMobileData.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(getString(R.string.turn_off_mobile_data));
            // A null listener makes OK just dismiss, so this row only tells the user what to do.
            dialogBuilder.setPositiveButton(getString(R.string.ok), null);
            dialogBuilder.show();
        });

        layoutPermission = view.findViewById(R.id.LayoutLocationPermission);
        layoutPermission.setOnClickListener(v -> {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
        });

        layoutLocation = view.findViewById(R.id.LayoutLocationOff);
        layoutLocation.setOnClickListener(v -> {
            Toast.makeText(getActivity(), getString(R.string.please_enable_location_service), Toast.LENGTH_LONG).show();
            locationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });

        layoutWifi = view.findViewById(R.id.LayoutWifiConnection);
        layoutWifi.setOnClickListener(v -> {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            dialogBuilder.setTitle(getString(R.string.connect_wifi_to_asaneh));
            dialogBuilder.setPositiveButton(getString(R.string.connect), (dialog, i) -> {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            });
            dialogBuilder.show();
        });

        // Fills the rows before the view is returned, so the first frame already shows the current
        // problems.
        check();

        return view;
    }

    private void showForm() {
        // Problem rows use GONE so the list collapses around them. The Start button uses INVISIBLE
        // below, so it keeps its space.
        layoutVPN.setVisibility(vpn ? View.VISIBLE : View.GONE);
        layoutMobileData.setVisibility(mobileData ? View.VISIBLE : View.GONE);
        layoutPermission.setVisibility(permission > 0 ? View.VISIBLE : View.GONE);
        layoutLocation.setVisibility(location ? View.VISIBLE : View.GONE);
        layoutWifi.setVisibility(wifi ? View.VISIBLE : View.GONE);
        boolean hasIssue = vpn || mobileData || permission > 0 || location || wifi;

        // With any problem present, Start is shown and Next is greyed (0xffaaaaaa) and disabled.
        // With none, Next turns white and becomes clickable.
        buttonStart.setVisibility(hasIssue ? View.VISIBLE : View.INVISIBLE);
        txtNext.setBackgroundResource(hasIssue ? R.drawable.button_pressed : R.drawable.button);
        txtNext.setTextColor(hasIssue ? 0xffaaaaaa : 0xffffffff);
        txtNext.setEnabled(!hasIssue);
    }

    private void check() {
        if(getActivity() != null) {
            mobileData = false;
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Mobile data counts only when the active network is cellular, available and
            // connected, so cellular sitting behind an active Wi-Fi connection is not flagged.
            if(info != null && info.getType() == ConnectivityManager.TYPE_MOBILE)
                mobileData = info.isAvailable() && info.isConnected();

            vpn = false;
            Network[] networks = cm.getAllNetworks();
            // One network carrying the VPN transport is enough to set the flag.
            for(Network tmpNet: networks) {
                NetworkCapabilities nc = cm.getNetworkCapabilities(tmpNet);
                if(nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
                    vpn = true;
            }
        }

        if(getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            permission = 1;
        else
            permission = 0;

        // The checks cascade: location is tested only once the permission is granted, and Wi-Fi
        // only once location is on. Without the permission both are cleared, so only the
        // permission row shows.
        if(permission == 0) {
            location = !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if(!location) {
                // Any state other than ENABLED counts as a problem, including ENABLING.
                wifi = wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED;

                if(!wifi) {
                    // The reported SSID is quoted, so a device network is "ASANEH_" plus six characters within quotes
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    wifi = !connectionInfo.getSSID().startsWith("\"ASANEH_") || connectionInfo.getSSID().length() != 15;
                }
            }
        } else  {
            location = false;
            wifi = false;
        }

        showForm();
    }

    private void fix() {
        if(getActivity() != null) {
            if(vpn) {
                // prepare() returns null when this app is already prepared as the VPN app, and
                // then nothing is launched.
                Intent vpnIntent = VpnService.prepare(getActivity());
                if(vpnIntent != null)
                    vpnLauncher.launch(vpnIntent);
            }

            if(permission == 1)
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);

            if(location) {
                Toast.makeText(getActivity(), getString(R.string.please_enable_location_service), Toast.LENGTH_LONG).show();
                locationLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

            if(wifi) {
                Toast.makeText(getActivity(), getString(R.string.wait_a_few_seconds), Toast.LENGTH_SHORT).show();
                wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // On API 28 and below the app turns Wi-Fi on and joins the network itself. On
                // newer versions the user is sent to Wi-Fi settings instead.
                if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                    // Drops any earlier loop, so repeated Start taps leave only one runnable
                    // polling.
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Polls once per 1000 ms, requesting Wi-Fi on each time, until the
                            // state leaves DISABLED and DISABLING.
                            if(wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
                                wifiManager.setWifiEnabled(true);
                                handler.postDelayed(this, 1000);
                            } else {
                                String SSID = wifiManager.getConnectionInfo().getSSID();
                                // Strips the surrounding quotes, for example a 15-character quoted
                                // SSID becomes 13 characters, matching the length test below.
                                SSID = SSID.substring(1, SSID.length()-1);

                                if(!SSID.startsWith("ASANEH_") || SSID.length() != 13) {
                                    SSID = "";
                                    // Starting at -100 dBm, only scan results stronger than -100
                                    // qualify, and the strongest matching SSID wins. If none
                                    // matches, SSID stays empty.
                                    int level = -100;
                                    for(ScanResult scanResult: wifiManager.getScanResults())
                                        if(scanResult.SSID != null && scanResult.SSID.startsWith("ASANEH_") && scanResult.SSID.length() == 13 && scanResult.level > level) {
                                            level = scanResult.level;
                                            SSID = scanResult.SSID;
                                        }
                                }

                                if(!SSID.isEmpty()) {
                                    // Only this quoted SSID is used, to find an already saved
                                    // network. An unsaved network is never added, so nothing is
                                    // joined in that case.
                                    WifiConfiguration wifiConfig = new WifiConfiguration();
                                    wifiConfig.SSID = String.format("\"%s\"", SSID);
                                    wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                                    for(WifiConfiguration w: wifiManager.getConfiguredNetworks())
                                        if (w.SSID.equals(wifiConfig.SSID)) {
                                            wifiManager.enableNetwork(w.networkId, true);
                                            //noinspection deprecation
                                            wifiManager.reconnect();
                                            // Stops at the first saved entry with the same SSID.
                                            break;
                                        }
                                }
                            }
                        }
                    });
                } else {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle(getString(R.string.connect_wifi_to_asaneh));
                    dialogBuilder.setPositiveButton(getString(R.string.connect), (dialog, i) -> {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    });
                    dialogBuilder.show();
                }
            }

            // Mobile data cannot be switched off from here, so the dialog only asks the user to do
            // it.
            if(mobileData) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
                dialogBuilder.setTitle(getString(R.string.turn_off_mobile_data));
                dialogBuilder.setPositiveButton(getString(R.string.ok), null);
                dialogBuilder.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        check();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the Wi-Fi retry loop so it does not keep running after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Set by the host. While it is null, Next and Skip do nothing.
     */
    void setInterfaceNextPrevious(InterfaceNextPrevious listener) {
        this.listener = listener;
    }

    interface InterfaceNextPrevious {
        void onNext();
    }
}
