/*
 * Shows the shares of one device, whose MAC arrives as an intent extra, lets the user add, edit or
 * remove them, and sends each change to the application's AppServer. The list does not change when
 * the user acts: it is updated only by the AppServer callbacks (onList, onAdd, onRemove, onEdit),
 * which may arrive off the UI thread and so are replayed on it. Adding and editing both go through
 * ActivityShareEdit via editLauncher, and the fields index and editIndex carry the chosen row
 * across that round trip and the later server reply. If state is restored after the process was
 * lost before MainActivity set itself up, the screen offers only a restart.
 */
package com.prinorix.asaneh.server;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;

import java.util.ArrayList;

public class ActivityShareUser extends AppCompatActivity {
    /**
     * Sentinel row position meaning "no existing row", so a new share is being added.
     */
    private final static int ADD = -1;
    // ======================================================================================
    private LayoutInflater inflater;
    /**
     * Backing list shared with the adapter; it is only changed on the UI thread and each change is
     * followed by notifyDataSetChanged.
     */
    private final ArrayList<AppServer.TShare> shares = new ArrayList<>();
    private ShareAdapter adapter;
    private AppServer appServer;
    /**
     * Row position of the share last opened in the editor, or ADD. The result handler reads it to
     * tell an edit from an add and to pick the row to replace.
     */
    private int index = ADD;
    /**
     * Row position of the share whose edit was last sent to the server. onEdit replaces this row.
     */
    private int editIndex = ADD;
    // ======================================================================================
    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // The flag lets onCreate tell a restored screen from a fresh one, and the saved index
        // keeps a pending edit result pointing at the right row after recreation.
        bundle.putBoolean("StateSaved", true);
        bundle.putInt("Index", index);
        super.onSaveInstanceState(bundle);
    }
    // ======================================================================================
    private void finishApp() {
        // Not cancelable, so the only way out of a restored but uninitialized screen is the
        // restart button.
        AlertDialog.Builder dlg = new AlertDialog.Builder(this);
        dlg.setCancelable(false);
        dlg.setTitle(getString(R.string.application_should_be_restarted));
        dlg.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule MainActivity to start again shortly, then close all activities
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so
            // repeated restarts schedule only one launch.
            PendingIntent p = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // About 100 ms from now on the wall clock, which gives finishAffinity time to close
            // this task first.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, p);
            finishAffinity();
        });
        dlg.show();
    }
    // ======================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = getLayoutInflater();
        // Only a restored instance is checked, since a fresh launch is assumed to come through
        // MainActivity.
        if ((savedInstanceState != null) && savedInstanceState.getBoolean("StateSaved", false))
            if (!MainActivity.initialized) {
                // State was restored but the app is not initialized, so it has to be restarted
                finishApp();
                return;
            }
        setContentView(R.layout.activity_share_user);
        if (savedInstanceState != null)
            index = savedInstanceState.getInt("Index", ADD);
        // The AppServer lives on the application object, so it survives this activity being
        // recreated.
        appServer = ((Asaneh) getApplication()).appServer;
        final String mac = getIntent().getExtras().getString("MAC");
        String type = getIntent().getExtras().getString("Type");
        // Registers this screen as the AppServer's share listener; it is set before getShares is
        // sent, so the reply reaches it.
        appServer.setInterfaceShare(new AppServer.InterfaceShare() {
            @Override
            public void onList(ArrayList<AppServer.TShare> list) {
                // Callbacks may come from a network thread, while the list and adapter may only be
                // touched on the UI thread.
                runOnUiThread(() -> {
                    shares.clear();
                    shares.addAll(list);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onAdd(AppServer.TShare share) {
                runOnUiThread(() -> {
                    shares.add(share);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemove(AppServer.TShare share) {
                runOnUiThread(() -> {
                    // Removes the first element equal to the given share; if none matches, the
                    // list is left as it was and only redrawn.
                    shares.remove(share);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onEdit(AppServer.TShare share) {
                // Replaces the row whose edit was last sent to the server. A screen rebuilt since
                // then has sent none, and its list is refilled by getShares.
                runOnUiThread(() -> {
                    if (editIndex != ADD)
                        shares.set(editIndex, share);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onError(String data) {
                // Server errors are only shown, and the list is left as it was.
                runOnUiThread(() -> Toast.makeText(ActivityShareUser.this, data, Toast.LENGTH_SHORT).show());
            }
        });
        Button ButtonAdd = findViewById(R.id.ButtonAdd);
        // A new share starts with the signed-in account as owner and this screen's MAC, and index
        // is set to ADD so the result is sent as an add.
        ButtonAdd.setOnClickListener(view -> {
            AppServer.TShare share = new AppServer.TShare();
            share.owner = appServer.getGmail();
            share.mac = mac;
            Intent intent = new Intent(this, ActivityShareEdit.class);
            intent.putExtra("Share", share);
            index = ADD;
            editLauncher.launch(intent);
        });
        ListView listView1 = findViewById(R.id.ListView1);
        adapter = new ShareAdapter(this, shares);
        listView1.setAdapter(adapter);
        // Asks the server for this device's shares; the answer arrives through onList, which
        // replaces the whole list.
        appServer.getShares(mac);
    }
    // ======================================================================================
    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled editor, or one that returns no data, changes nothing.
                if (result.getResultCode() == Activity.RESULT_OK)
                    if (result.getData() != null) {
                        // For example, tapping row 2 sets index to 2, so the result goes to
                        // editShare and editIndex becomes 2 for onEdit to replace.
                        if (index != ADD) {
                            AppServer.TShare share = (AppServer.TShare) result.getData().getSerializableExtra("Share");
                            editIndex = index;
                            appServer.editShare(share);
                        } else {
                            AppServer.TShare share = (AppServer.TShare) result.getData().getSerializableExtra("Share");
                            // New shares are not added locally; the row appears only when the
                            // server answers through onAdd.
                            appServer.addShare(share);
                        }
                    }
            });
    // ======================================================================================
    private class ShareAdapter extends ArrayAdapter<AppServer.TShare> {
        ShareAdapter(Context context, ArrayList<AppServer.TShare> tShares) {
            // Resource id 0 because getView inflates its own row layout rather than letting
            // ArrayAdapter do it.
            super(context, 0, tShares);
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            Holder holder;
            // Rows are recycled: a new view gets a Holder stored in its tag, and a reused one
            // takes it back without a second findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_share_id, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();
            holder.textView.setText(getItem(position).guest);
            // Listeners are set again on every bind, because a recycled row may now show a
            // different position.
            holder.textView.setOnClickListener(view -> {
                Intent intent = new Intent(ActivityShareUser.this, ActivityShareEdit.class);
                intent.putExtra("Share", getItem(position));
                index = position;
                editLauncher.launch(intent);
            });
            holder.imageView.setOnClickListener(view -> {
                AlertDialog.Builder dlg = new AlertDialog.Builder(ActivityShareUser.this);
                dlg.setTitle(getString(R.string.remove));
                dlg.setPositiveButton(getString(R.string.remove),
                        (dialogInterface, i) -> appServer.removeShare(getItem(position)));
                dlg.show();
            });
            return convertView;
        }
    }
    // ======================================================================================
    private static class Holder {
        TextView textView;
        ImageView imageView;

        Holder(View view) {
            textView = view.findViewById(R.id.TextView1);
            imageView = view.findViewById(R.id.ImageView1);
        }
    }
    // ======================================================================================
}
