/*
 * Runs a device setup wizard with two routes: a chain of four fragments shown in one frame, and a
 * smart-config panel that broadcasts the phone's Wi-Fi name, BSSID and password with EsptouchTask
 * so a module can join the network. When a module reports its IP, sendInfo sends it a certificate
 * over TCP through the application object and, once the module answers "Received", a SetSettings
 * JSON. The IP is then stored as the activity result. The fields ssid, bssid and password are
 * filled on the UI thread by getInfo and doSmartConfig and read later on the worker thread and in
 * TCP callbacks.
 */
package com.prinorix.asaneh.app;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.espressif.iot.esptouch.util.ByteUtil;
import com.espressif.iot.esptouch.util.TouchNetUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WizardActivity extends AppCompatActivity {
    /**
     * Each fragment is created once with the activity; onCreate wires each one's next callback to
     * replace the frame with the following fragment, giving the order 1, 2, 3, 4.
     */
    private final FragmentWizard1 fragmentWizard1 = new FragmentWizard1();
    private final FragmentWizard2 fragmentWizard2 = new FragmentWizard2();
    private final FragmentWizard3 fragmentWizard3 = new FragmentWizard3();
    private final FragmentWizard4 fragmentWizard4 = new FragmentWizard4();
    private Asaneh asaneh;
    private SharedPreferences shared;
    private FrameLayout frameLayout;
    private EditText editTextPassword;
    private TextView textViewAdd, tvSSID, tvBSSID, textView1, textView2, textView3, tvHowToSG, tvConnectWiFi, tvSSIDTitle, tvBSSIDTitle, tvPassword;
    private View view1, view2, view3, view4;
    /**
     * When true, a failed broadcast leaves the status text and spinner as they are instead of
     * showing the failure.
     */
    private boolean mDNS = false;
    /**
     * Set by whichever path reports a module first, the task listener or the check after
     * executeForResult, so the other path skips its sendInfo call for that attempt.
     */
    private boolean found = false;
    private ProgressBar progressBar1;
    /**
     * Kept in a field so the SetSettings reply can interrupt the broadcast once setup is finished.
     */
    private EsptouchTask task;
    private String ssid, password, bssid;
    private int step = 1;
    private Button buttonSG;
    private ConstraintLayout layoutSmartConfig;
    /**
     * Set when fragment 3 hands over to fragment 4; from then on back presses are offered to
     * fragment 4 first.
     */
    private boolean fragment4IsRun = false;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that can't be dismissed; its only button schedules MainActivity to start 100
     * ms later through AlarmManager and a PendingIntent, then closes every activity in this task's
     * affinity, so the app comes back from its main screen.
     */
    private void finishApp() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(WizardActivity.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
        asaneh = ((Asaneh) this.getApplication());
        asaneh.setActivity(this);
        // Restored state while MainActivity.initialized is false means the app was recreated
        // without the main screen's setup, so the wizard asks for a restart and skips the rest of
        // onCreate, leaving every view field unset.
        if ((savedInstanceState != null) && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        frameLayout = (FrameLayout) findViewById(R.id.FrameLayout1);
        layoutSmartConfig = (ConstraintLayout) findViewById(R.id.LayoutSmartConfig);
        progressBar1 = (ProgressBar) findViewById(R.id.ProgressBar1);

        // commit only schedules the transaction, so the callbacks set below are in place before
        // fragment 1 is attached.
        getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragmentWizard1).commit();
        fragmentWizard1.setInterfaceNext(() -> getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragmentWizard2).commit());
        fragmentWizard2.setInterfaceNextPrevious(() -> getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragmentWizard3).commit());
        // These lambda parameters shadow the activity's ssid and password fields; the values
        // entered in fragment 3 go only to fragment 4.
        fragmentWizard3.setInterfaceNextPrevious((ssid, password) -> {
            fragment4IsRun = true;
            fragmentWizard4.setInfo(ssid, password);
            getSupportFragmentManager().beginTransaction().replace(frameLayout.getId(), fragmentWizard4).commit();
        });

        tvSSID = (TextView) findViewById(R.id.TextViewSSID);
        tvBSSID = (TextView) findViewById(R.id.TextViewBSSID);
        textViewAdd = (TextView) findViewById(R.id.TextViewAdd);
        editTextPassword = (EditText) findViewById(R.id.EditTextPassword);
        shared = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // Prefills the password saved by the last doSmartConfig run; empty on first use.
        password = shared.getString("SmartConfig_Password", "");
        editTextPassword.setText(password);
        TextView textViewViaAP = ((TextView) findViewById(R.id.TextViewConnectViaWiFi));
        textViewViaAP.setOnClickListener((v) -> switchToAP());
        textView1 = (TextView) findViewById(R.id.TextView1);
        textView2 = (TextView) findViewById(R.id.TextView2);
        textView3 = (TextView) findViewById(R.id.TextView3);
        tvHowToSG = (TextView) findViewById(R.id.TextViewHowToSetSG);
        tvConnectWiFi = (TextView) findViewById(R.id.TextViewConnectWiFi);
        tvSSIDTitle = (TextView) findViewById(R.id.TextViewSSIDTitle);
        tvBSSIDTitle = (TextView) findViewById(R.id.TextViewBSSIDTitle);
        tvPassword = (TextView) findViewById(R.id.TextViewPassword);
        buttonSG = (Button) findViewById(R.id.ButtonSmartConfig);

        view1 = findViewById(R.id.View1);
        view2 = findViewById(R.id.View2);
        view3 = findViewById(R.id.View3);
        view4 = findViewById(R.id.View4);

        // All four step views start in one color and are recolored as steps succeed: view1 when a
        // module is found, view2 when the certificate is accepted, view3 when settings are
        // applied, all four when the device is added.
        view1.setBackgroundColor(0xFFA8DFF4);
        view2.setBackgroundColor(0xFFA8DFF4);
        view3.setBackgroundColor(0xFFA8DFF4);
        view4.setBackgroundColor(0xFFA8DFF4);

        // Only the first instruction text starts visible; the rest of the smart-config panel stays
        // hidden until shown elsewhere.
        textView1.setVisibility(View.VISIBLE);

        textView2.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);
        tvHowToSG.setVisibility(View.GONE);
        tvConnectWiFi.setVisibility(View.GONE);
        tvSSIDTitle.setVisibility(View.GONE);
        tvBSSIDTitle.setVisibility(View.GONE);
        tvPassword.setVisibility(View.GONE);

        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);

        tvSSID.setVisibility(View.GONE);
        tvBSSID.setVisibility(View.GONE);
        textViewAdd.setVisibility(View.GONE);
        editTextPassword.setVisibility(View.GONE);

        buttonSG.setText(getString(R.string.next));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // While fragment 4 is shown, its onBackPressed decides: true lets the activity go back,
        // false keeps the back press inside the fragment.
        if (fragment4IsRun) {
            if (fragmentWizard4.onBackPressed())
                super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when fine location is granted, the network location provider is on, Wi-Fi
     * is on and connected; it then fills ssid and bssid and shows them. Otherwise it returns false
     * after requesting the permission or opening a settings screen; the settings result may call
     * getInfo again, but that later result does not reach the first caller.
     */
    private boolean getInfo() {
        // Reading the SSID and BSSID needs fine location; the request is asynchronous, so this
        // call returns false and the caller has to try again.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                Toast.makeText(this, getString(R.string.please_enable_location_service), Toast.LENGTH_SHORT).show();
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        getInfo();
                    } else {
                        Toast.makeText(this, getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show();
                    }
                }).launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else {
                final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // A disabling radio is treated as off too.
                if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
                    Toast.makeText(this, getString(R.string.please_enable_wifi), Toast.LENGTH_SHORT).show();
                    registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
                            Toast.makeText(this, getString(R.string.please_enable_wifi), Toast.LENGTH_SHORT).show();
                        } else {
                            getInfo();
                        }
                    }).launch(new Intent(Settings.ACTION_WIFI_SETTINGS));
                } else {
                    final WifiInfo info = wifiManager.getConnectionInfo();
                    // The platform returns "<unknown ssid>" when the phone is not connected or the
                    // name is withheld from the app.
                    if (info.getSSID().equals("<unknown ssid>")) {
                        Toast.makeText(this, getString(R.string.please_connect_your_mobile_wifi), Toast.LENGTH_SHORT).show();
                        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                            if (wifiManager.getConnectionInfo().getSSID().equals("<unknown ssid>")) {
                                Toast.makeText(this, getString(R.string.please_connect_your_mobile_wifi), Toast.LENGTH_SHORT).show();
                            } else {
                                getInfo();
                            }
                        }).launch(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    } else {
                        this.ssid = info.getSSID();
                        // strip the surrounding quotes
                        this.ssid = ssid.substring(1, ssid.length() - 1);
                        this.bssid = info.getBSSID();

                        tvSSID.setText(ssid);
                        tvBSSID.setText(bssid);

                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Saves the password, registers the device-added callback, then runs EsptouchTask on a new
     * thread because executeForResult blocks until the task ends. A module can be reported by the
     * listener while the task runs or by the final result, and the found flag lets only the first
     * of these call sendInfo.
     */
    private void doSmartConfig() {
        found = false;
        password = editTextPassword.getText().toString();
        shared.edit().putString("SmartConfig_Password", password).apply();
        textViewAdd.setText(getString(R.string.searching_for_module_));
        progressBar1.setVisibility(View.VISIBLE);
        // The application object may call this from any thread, so all view changes are posted to
        // the UI thread.
        asaneh.setInterfaceDeviceAdd((mac, type) -> runOnUiThread(() -> {
                    textViewAdd.setText(getString(R.string.device_is_added));
                    view1.setBackgroundColor(0xFF0099CC);
                    view2.setBackgroundColor(0xFF0099CC);
                    view3.setBackgroundColor(0xFF0099CC);
                    view4.setBackgroundColor(0xFF0099CC);
                    Toast.makeText(asaneh, getString(R.string.press_back_to_exit), Toast.LENGTH_SHORT).show();
                })
        );
        new Thread(() -> {
            // Built on the worker thread from the fields set by getInfo and the lines above; bssid
            // must be in the colon-separated form that WifiInfo returns.
            final byte[] SSID = ByteUtil.getBytesByString(ssid);
            final byte[] BSSID = TouchNetUtil.parseBssid2bytes(bssid);
            final byte[] password = ByteUtil.getBytesByString(this.password);
            task = new EsptouchTask(SSID, BSSID, password, WizardActivity.this);
            // Sends the config packets as broadcast instead of multicast.
            task.setPackageBroadcast(true);
            // Called for each result while the task is still running; the first success claims
            // found and calls sendInfo on the UI thread.
            task.setEsptouchListener(result -> {
                if (result.isSuc()) {
                    final String ipAddress = result.getInetAddress().getHostAddress();
                    if (!found) {
                        found = true;
                        runOnUiThread(() -> {
                            final String m = "Found1 @ " + ipAddress;
                            MyLOG.LOG("ESPTouch2: " + m);
                            textViewAdd.setText(m);
                            view1.setBackgroundColor(0xFF0099CC);
                            progressBar1.setVisibility(View.INVISIBLE);
                            sendInfo(ipAddress);
                        });
                    }
                } else if (result.isCancelled()) {
                    textViewAdd.setText(getString(R.string.operation_is_cancelled));
                    progressBar1.setVisibility(View.INVISIBLE);
                }
            });
            // Blocks until the task succeeds, times out or is interrupted.
            final IEsptouchResult result = task.executeForResult();
            runOnUiThread(() -> {
                // Example: a timeout with mDNS false shows "failed"; a success the listener has
                // not yet claimed takes the found flag here and calls sendInfo.
                if (!result.isSuc() && !mDNS) {
                    textViewAdd.setText(getString(R.string.failed));
                    progressBar1.setVisibility(View.INVISIBLE);
                } else if (result.isSuc() && !found) {
                    found = true;
                    final String ipAddress = result.getInetAddress().getHostAddress();
                    final String m = "Found2 @ " + ipAddress;
                    MyLOG.LOG("ESPTouch2: " + m);
                    textViewAdd.setText(m);
                    progressBar1.setVisibility(View.INVISIBLE);
                    view1.setBackgroundColor(0xFF0099CC);
                    sendInfo(ipAddress);
                }
            });
        }
        ).start();
    }

    /**
     * Reached from the "connect via Wi-Fi" text: hides the smart-config panel and shows the
     * fragment frame instead.
     */
    private void switchToAP() {
        layoutSmartConfig.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Two TCP steps: certificate first, then settings. Only the reply "Received" to the
     * Certificate command moves on; any other reply ends the exchange with no message. Reply
     * callbacks update views through runOnUiThread.
     */
    private void sendInfo(String ipAddress) {
        asaneh.sendTCP("Certificate", asaneh.getCertificate(), ipAddress, (address, command, response) -> {
            if (command.equals("Certificate") && response.equals("Received")) {
                runOnUiThread(() -> {
                    view1.setBackgroundColor(0xFF0099CC);
                    view2.setBackgroundColor(0xFF0099CC);
                    textViewAdd.setText(getString(R.string.device_is_touched));
                });
                try {
                    // Carries the Wi-Fi name and password the module should join, plus account,
                    // MQTT and OTA endpoints and the MQTT password taken from the application
                    // object.
                    final JSONObject jsonObject = new JSONObject();
                    jsonObject.put("APSSID", ssid);
                    jsonObject.put("APPWD", password);
                    jsonObject.put("Gmail", asaneh.getGmail());
                    jsonObject.put("MQTTServer", asaneh.getMQTTServer());
                    jsonObject.put("MQTTPort", asaneh.getMQTTPort());
                    jsonObject.put("OTAServer", asaneh.getOTAServer());
                    jsonObject.put("OTAPort", asaneh.getOTAPort());
                    jsonObject.put("Password", asaneh.getMQTTPassword());
                    jsonObject.put("Mode", 2);

                    // Any reply to SetSettings is taken as success; response1 is not checked.
                    asaneh.sendTCP("SetSettings", jsonObject.toString(), ipAddress, (address1, command1, response1) -> {
                        runOnUiThread(() -> {
                            Toast.makeText(asaneh, getString(R.string.job_is_done), Toast.LENGTH_SHORT).show();
                            final Intent i = new Intent();
                            i.putExtra("IP", ipAddress);
                            // Stores the IP as the result without finishing; the caller gets it
                            // once the user leaves the activity.
                            setResult(RESULT_OK, i);
                            // Stops the broadcast that may still be running, which also unblocks
                            // executeForResult on the worker thread.
                            if (task != null) {
                                task.interrupt();
                            }
                            view1.setBackgroundColor(0xFF0099CC);
                            view2.setBackgroundColor(0xFF0099CC);
                            view3.setBackgroundColor(0xFF0099CC);
                            textViewAdd.setText(getString(R.string.device_is_set_up));
                        });
                    });
                } catch (JSONException e) {
                    // A JSON failure is only printed; the status text stays at "device is
                    // touched".
                    e.printStackTrace();
                }
            }
        });
    }

}
