/*
 * Scans for nearby Wi-Fi networks, lists them strongest first and reports the SSID the user taps.
 * onCreate registers a receiver for scan results and posts a main-thread Runnable that checks the
 * Wi-Fi state every second, turns Wi-Fi on if needed and starts one scan once it is enabled. The
 * receiver sorts the results, rebuilds the list of named networks, hides the progress bar and
 * refreshes the adapter. onStop cancels pending runnables and unregisters the receiver registered
 * in onCreate. Tapping a row passes its SSID to the listener and closes the dialog.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prinorix.asaneh.R;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectSSID extends Dialog
{
    private final ArrayList<Wifi> list = new ArrayList<>();
    private final LayoutInflater inflater;
    private WifiAdapter adapter;
    private ProgressBar waiting;
    /**
     * Field initializers run after the Dialog constructor, so getContext() is already valid here.
     */
    private final WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    private InterfaceOnOptionSelected listener;
    /**
     * Bound to the main looper, so the polling Runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    DialogSelectSSID(Context context) {
        super(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.ssid_list_dialog_layout);

        final ListView listView = findViewById(R.id.ListView1);
        listView.setAdapter(adapter = new WifiAdapter(getContext(), list));
        waiting = findViewById(R.id.ProgressBar1);

        getContext().registerReceiver(wifiScanner, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

        // Enabling or disabling re-checks in 1 s. Enabled starts a scan and stops polling.
        // Disabled or unknown requests Wi-Fi on, then re-checks. So the first scan starts at least
        // 1 s after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final int stat = wifiManager.getWifiState();
                switch (stat) {
                    case WifiManager.WIFI_STATE_ENABLING:
                    case WifiManager.WIFI_STATE_DISABLING:
                        handler.postDelayed(this, 1000);
                        break;
                    case WifiManager.WIFI_STATE_ENABLED:
                        // The Runnable is not reposted after this, so any later list updates come
                        // only through scan broadcasts.
                        wifiManager.startScan();
                        break;
                    case WifiManager.WIFI_STATE_DISABLED:
                    case WifiManager.WIFI_STATE_UNKNOWN:
                        wifiManager.setWifiEnabled(true);
                        handler.postDelayed(this, 1000);
                        break;
                }
            }
        }, 1000);
    }

    @Override
    protected void onStop()
    {
        // A null token removes every pending post on this handler, including a retry already
        // queued.
        handler.removeCallbacksAndMessages(null);
        getContext().unregisterReceiver(wifiScanner);
        super.onStop();
    }

    void setOnOptionSelected(InterfaceOnOptionSelected listener)
    {
        this.listener = listener;
    }

    private final BroadcastReceiver wifiScanner = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                final List<ScanResult> mScanResults = wifiManager.getScanResults();

                // sort by signal level, strongest first
                ScanResult temp;
                // An in-place exchange sort puts the highest level first. Levels are dBm, so -40
                // comes before -70.
                for (int i=0; i<mScanResults.size()-1; i++)
                    for (int j=i+1; j<mScanResults.size(); j++) {
                        if (mScanResults.get(i).level < mScanResults.get(j).level) {
                            temp = mScanResults.get(i);
                            mScanResults.set(i, mScanResults.get(j));
                            mScanResults.set(j, temp);
                        }
                    }

                // An empty result leaves the previous list and the progress bar unchanged.
                if (mScanResults.size() > 0){
                    list.clear();
                    for (int i=0; i<mScanResults.size(); i++)
                        if (mScanResults.get(i).SSID.length() > 0)
                            list.add(new Wifi(mScanResults.get(i).SSID, mScanResults.get(i).level));
                    waiting.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    public interface InterfaceOnOptionSelected
    {
        void onWifiSelected(String SSID);
    }

    private static class ViewHolder
    {
        TextView textView, textView1;
        ImageView imageView;

        ViewHolder(View view){
            this.textView = view.findViewById(R.id.TextViewSSID);
            this.textView1 = view.findViewById(R.id.TextViewLevel);
            this.imageView = view.findViewById(R.id.ImageViewLevel);
        }
    }

    /**
     * Holds an SSID and the raw signal level in dBm from ScanResult.
     */
    static class Wifi
    {
        String SSID;
        int Level;

        Wifi(String ssid, int level)
        {
            this.SSID = ssid;
            this.Level = level;
        }
    }

    private class WifiAdapter extends ArrayAdapter<Wifi>
    {
        WifiAdapter(Context context, ArrayList<Wifi> list)
        {
            super(context, 0, list);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, @NonNull ViewGroup parent)
        {
            ViewHolder holder;
            if (convertView == null){
                convertView = inflater.inflate(R.layout.scanresult_row, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            else
                holder = (ViewHolder) convertView.getTag();

            final Wifi item = getItem(position);

            String wifiText = item.SSID;
            holder.textView.setText(wifiText);
            // calculateSignalLevel maps dBm onto 0 to numLevels-1. With 101 levels it gives the 0
            // to 100 shown as a percentage; with 5 levels below, it picks icon 0 to 4.
            String level = WifiManager.calculateSignalLevel(item.Level, 101) + "%";
            holder.textView1.setText(level);
            switch((byte)WifiManager.calculateSignalLevel(item.Level, 5))
            {
                case 0:
                    holder.imageView.setImageResource(R.drawable.wifi0);
                    break;
                case 1:
                    holder.imageView.setImageResource(R.drawable.wifi1);
                    break;
                case 2:
                    holder.imageView.setImageResource(R.drawable.wifi2);
                    break;
                case 3:
                    holder.imageView.setImageResource(R.drawable.wifi3);
                    break;
                case 4:
                    holder.imageView.setImageResource(R.drawable.wifi);
                    break;
            }

            // A listener is attached on every bind and captures this row's item. Without a
            // registered listener, a tap does nothing and the dialog stays open.
            convertView.setOnClickListener(v -> {
                if (listener != null){
                    listener.onWifiSelected(item.SSID);
                    dismiss();
                }
            });

            return convertView;
        }
    }
}
