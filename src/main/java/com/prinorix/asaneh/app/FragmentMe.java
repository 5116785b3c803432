/*
 * Builds the account and settings screen: each control reads its starting value from the shared
 * Asaneh application object and writes changes back to it, sometimes after a server call or an app
 * restart. The update path runs from a tvUpdate click to checkPermission, which asks for the
 * install-from-unknown-sources grant and, below Android R, the storage grants one at a time. Each
 * grant goes through a result launcher that re-enters checkPermission, and the path ends in
 * startDownload, which queues the APK with DownloadManager and registers downloadCompleted. That
 * receiver compares the downloaded APK's package and signers with the installed app before opening
 * it in the installer. The beta field, set by the update checks, chooses the file name and title
 * along the whole path.
 */
package com.prinorix.asaneh.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.ActivitySMSManagement;
import com.prinorix.asaneh.tpTextView;

import java.io.File;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMe extends Fragment {
    /**
     * Application object cast from the hosting activity in onCreateView; most handlers here read
     * settings, login data and the HTTP and update helpers from it.
     */
    private Asaneh asaneh;
    private ConstraintLayout layoutOptions, layoutHelp;
    /**
     * Set when onCreateView runs; isReady combines it with asaneh to tell whether the view has
     * been built.
     */
    private boolean initialized = false;
    private tpTextView tvUpdate;
    private ImageView ivMobile, ivTablet;
    /**
     * True after a long-press Beta update check and false after a tap Main check; startDownload
     * and downloadCompleted both build the APK name from it, so both must see the same value.
     */
    private boolean beta = false;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_me, container, false);
        // getActivity() is assumed non-null while the view is being created.
        asaneh = (Asaneh) getActivity().getApplication();
        this.initialized = true;

        TextView tvAccount = view.findViewById(R.id.TextViewAccount);
        tvAccount.setText(asaneh.getGmail());
        tvAccount.setOnClickListener(view1 -> {
        });

        CheckBox cbAutoLogin = view.findViewById(R.id.CheckBoxAutoLogin);
        cbAutoLogin.setChecked(asaneh.getAutoLogin());
        cbAutoLogin.setOnCheckedChangeListener((compoundButton, b) -> asaneh.setAutoLogin(b));

        CheckBox cbLocalNetwork = view.findViewById(R.id.CheckBoxLocalNetwork);
        cbLocalNetwork.setChecked(asaneh.getLocalNetwork());
        // Turning the option off needs a restart, and the setting is saved only when Restart is
        // pressed. Cancelling the dialog re-checks the box, which fires this listener again with
        // true and stores true.
        cbLocalNetwork.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!b) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(R.string.application_should_be_restarted));
                builder.setPositiveButton(getString(R.string.restart),
                        (dialogInterface, i) -> {
                            asaneh.setLocalNetwork(false);
                            if (getActivity() != null) {
                                // Finishing the activity is how the restart is done here; if the
                                // fragment is detached, a toast asks the user to close the app
                                // instead.
                                getActivity().finish();
                            } else {
                                Toast.makeText(asaneh, asaneh.getString(R.string.close_the_app), Toast.LENGTH_SHORT).show();
                            }
                        });
                builder.setOnCancelListener(dialogInterface -> cbLocalNetwork.setChecked(true));
                builder.show();
            } else {
                asaneh.setLocalNetwork(true);
            }
        });

        ConstraintLayout layoutSMS = view.findViewById(R.id.LayoutSMS);
        layoutSMS.setOnClickListener(view1 -> {
            Intent intent = new Intent(getActivity(), ActivitySMSManagement.class);
            startActivity(intent);
        });

        ConstraintLayout layoutChangePassword = view.findViewById(R.id.LayoutPassword);
        layoutChangePassword.setOnClickListener(view1 -> {
            DialogChangePassword dialog = new DialogChangePassword(getActivity());
            dialog.setApplication(asaneh);
            dialog.show();
        });

        ConstraintLayout layoutSupport = view.findViewById(R.id.LayoutSupport);
        layoutSupport.setOnClickListener(view1 -> showLinks(view));

        ConstraintLayout layoutLogout = view.findViewById(R.id.LayoutLogout);
        layoutLogout.setOnClickListener(view1 -> {
            DialogLogout dialogLogout = new DialogLogout(getActivity());
            // Logout clears the stored login password, account email and MQTT password, then
            // finishes the activity.
            dialogLogout.setInterfaceLogout(() -> {
                asaneh.setLoginPassword("");
                asaneh.setGmail("");
                asaneh.setMQTTPassword("");
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
            dialogLogout.show();
        });

        ConstraintLayout layoutVoiceAssistant = view.findViewById(R.id.LayoutVoiceAssistant);
        layoutVoiceAssistant.setOnClickListener(view1 -> {
            DialogVoiceAssistant dialogVoiceAssistant = new DialogVoiceAssistant(getActivity());
            // The dialog takes the language as an index: 0 for a stored "en-US", 1 for any other
            // stored value.
            dialogVoiceAssistant.setData(asaneh.getAssistant().equals("true"), asaneh.getSimilarity(), asaneh.getAssistantLanguage().equals("en-US") ? 0 : 1);
            dialogVoiceAssistant.setInterfaceDialogVoiceAssistant((assistant, similaryti, language) -> {
                try {
                    JSONObject object = new JSONObject();
                    object.put("Gmail", asaneh.getGmail());
                    object.put("Assistant", assistant ? "true" : "false");
                    object.put("Assistantlanguage", language);
                    object.put("AssistantSimilaryti", similaryti);
                    object.put("opration", "ChangeVoiceAsistant");
                    // The local assistant settings change only after the server reports valid
                    // data, so a failed edit leaves them as they were; the toast is posted through
                    // runOnUiThread and only while the fragment is attached.
                    asaneh.sendHTTP(object.toString(), "EditAccount", (result, isDataValid) -> {
                        if (isDataValid) {
                            asaneh.setAssistant(assistant ? "true" : "false");
                            asaneh.setAssistantLanguage(language);
                            asaneh.setSimilarity(similaryti);
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(() -> Toast.makeText(asaneh, asaneh.getString(R.string.job_is_done), Toast.LENGTH_SHORT).show());
                            }
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
            dialogVoiceAssistant.show();
        });

        TextView tvAsaneh = view.findViewById(R.id.TextViewAsaneh);
        tvAsaneh.setText("1403.07.23 (91)");
        // A tap checks the Main channel and clears beta; a long press checks Beta, recolors
        // tvUpdate red and sets beta. Both callbacks touch the view only while the fragment is
        // attached.
        tvAsaneh.setOnClickListener(view1 -> {
            asaneh.checkForUpdate("Main", isUpdate -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        tvUpdate.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
                        beta = false;
                    });
                }
            });
        });
        tvAsaneh.setOnLongClickListener(view1 -> {
            asaneh.checkForUpdate("Beta", isUpdate -> {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        tvUpdate.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
                        tvUpdate.setTextColor(0xFFE21B1B);
                        tvUpdate.setDrawableEnd(R.drawable.exclamation_circle_red);
                        beta = true;
                    });
                }
            });
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });

        // tvUpdate is assigned after the tvAsaneh listeners are set; those listeners read it only
        // when clicked, and by then it is set.
        tvUpdate = view.findViewById(R.id.TextViewAndroidUpdate);
        // Shows the last known update state at once, before the Main check in the next step
        // answers.
        tvUpdate.setVisibility(asaneh.isUpdateAvailable() ? View.VISIBLE : View.GONE);
        tvUpdate.setOnClickListener(view1 -> checkPermission(beta));

        // Startup check on the Main channel; it restores the blue style but leaves beta unchanged.
        asaneh.checkForUpdate("Main", isUpdate -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    tvUpdate.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
                    tvUpdate.setTextColor(0xFF0099CC);
                    tvUpdate.setDrawableEnd(R.drawable.exclamation_circle);
                });
            }
        });

        ivMobile = view.findViewById(R.id.ImageViewMobile);
        ivTablet = view.findViewById(R.id.ImageViewTablet);
        // Highlights the icon that matches the stored orientation; any other stored value leaves
        // both icons gray.
        ivMobile.setImageResource(asaneh.getOrientation()==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT?R.drawable.mobile:R.drawable.mobile_gray);
        ivMobile.setOnClickListener(view1 -> changeOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        ivTablet.setImageResource(asaneh.getOrientation()==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE?R.drawable.tablet:R.drawable.tablet_gray);
        ivTablet.setOnClickListener(view1 -> changeOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

        return view;
    }

    // Saves the orientation and restarts the app through a short alarm
    private void changeOrientation(int orientation){
        if (getActivity()!=null) {
            asaneh.setOrientation(orientation);
            ivMobile.setImageResource(orientation==ActivityInfo.SCREEN_ORIENTATION_PORTRAIT?R.drawable.mobile:R.drawable.mobile_gray);
            ivTablet.setImageResource(orientation==ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE?R.drawable.tablet:R.drawable.tablet_gray);
            // Applies the new orientation at once. An RTC alarm then starts MainActivity about 100
            // ms later, while finishAffinity closes this task's activities, which together restart
            // the app.
            getActivity().setRequestedOrientation(asaneh.getOrientation());
            final Intent mStartActivity = new Intent(getActivity(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending restart that uses the same request
            // code.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            ActivityCompat.finishAffinity(getActivity());
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void checkPermission(boolean beta1) {
        // Each call handles at most one step: a missing grant launches its request and returns,
        // and the matching launcher calls back here or into startDownload once it is granted.
        // Example on Android 8 to 10: install grant missing, then the settings screen, then back
        // here, then read storage, then back here, then write storage, then startDownload.
        if (getActivity() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    intent.setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                    installUnknownSources.launch(intent);
                    return;
                }
            }
            // Storage permissions are requested only below Android R (API 30).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                readStorage.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                return;
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                writeStorage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
            startDownload(beta1);
        }
    }

    /**
     * Result of the unknown-sources settings screen: if installs are now allowed the checks
     * continue, otherwise the update link is handed to ACTION_VIEW instead.
     */
    private final ActivityResultLauncher<Intent> installUnknownSources = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (getActivity().getPackageManager().canRequestPackageInstalls()) {
                        // Passes the beta field, since the beta1 argument of the first call is not
                        // kept.
                        checkPermission(beta);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(asaneh.getUpdateLink())));
                    }
                }
            });

    /**
     * A read grant loops back to checkPermission so the write check still runs; a refusal opens
     * the update link instead.
     */
    private final ActivityResultLauncher<String> readStorage = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    checkPermission(beta);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(asaneh.getUpdateLink())));
                }
            });

    /**
     * Write is the last grant, so success goes straight to startDownload.
     */
    private final ActivityResultLauncher<String> writeStorage = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    startDownload(beta);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(asaneh.getUpdateLink())));
                }
            });

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private void startDownload(boolean beta) {
        // Downloads the update link into the public Downloads folder as Asaneh.apk, or
        // Asaneh-Beta.apk when beta is true.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(asaneh.getUpdateLink()));
        request.setDescription("Update");
        request.setTitle("Downloading asaneh" + (beta ? "-beta" : ""));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        String filename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Asaneh" + (beta ? "-Beta" : "") + ".apk";
        File file = new File(filename);
        // An older file with the same name is removed first, so downloadCompleted finds the new
        // download under the name it rebuilds.
        if (file.exists()) {
            file.delete();
        }

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Asaneh" + (beta ? "-Beta" : "") + ".apk");

        DownloadManager manager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered before the request is queued so the completion broadcast is
        // not missed; it unregisters itself when it handles a completion.
        getActivity().registerReceiver(downloadCompleted, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        manager.enqueue(request);
    }

    /**
     * Reacts to download-complete broadcasts and rebuilds the expected file name from beta rather
     * than from the download id.
     */
    private final BroadcastReceiver downloadCompleted = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();

            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                String filename = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Asaneh" + (beta ? "-Beta" : "") + ".apk";
                File file = new File(filename);
                if (file.exists()) {
                    // An APK whose package name or signers differ from this app is deleted and not
                    // opened.
                    if (!isSignedLikeThisApp(ctx, filename)) {
                        MyLOG.LOG("Downloaded file does not match the application signature!");
                        file.delete();
                        ctx.unregisterReceiver(this);
                        return;
                    }
                    Intent openFileIntent = new Intent(Intent.ACTION_VIEW);
                    // Exposes the file through the app's FileProvider authority and grants the
                    // installer read access to that content URI; FLAG_ACTIVITY_NEW_TASK is set
                    // because the receiver's context starts the activity.
                    Uri uri = FileProvider.getUriForFile(ctx, "com.prinorix.asaneh.provider", new File(filename));
                    openFileIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    openFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        ctx.startActivity(openFileIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        MyLOG.LOG("Error in opening the file!");
                    }
                }
                // Unregisters after every completion it handles, even when the file is missing.
                ctx.unregisterReceiver(this);
            }
        }
    };

    /**
     * Returns true only when the archive at path has this app's package name and matching signers.
     * From Android P, every content signer of the archive must be a signing certificate of the
     * installed package. Before P, the two signature arrays must be equal element by element, in
     * order. A null archive, an empty signer list or an unknown package gives false.
     */
    @SuppressWarnings("deprecation")
    private static boolean isSignedLikeThisApp(Context context, String path) {
        try {
            PackageManager pm = context.getPackageManager();
            String own = context.getPackageName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNING_CERTIFICATES);
                if (archive == null || archive.signingInfo == null || !own.equals(archive.packageName)) {
                    return false;
                }
                Signature[] signers = archive.signingInfo.getApkContentsSigners();
                if (signers == null || signers.length == 0) {
                    return false;
                }
                for (Signature signer : signers) {
                    if (!pm.hasSigningCertificate(own, signer.toByteArray(), PackageManager.CERT_INPUT_RAW_X509)) {
                        return false;
                    }
                }
                return true;
            }
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(own, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0 || !own.equals(archive.packageName)) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True once onCreateView has run and the application object is set.
     */
    public boolean isReady() {
        return asaneh != null && initialized;
    }

    /**
     * Swaps the options panel for the help panel and sets each help entry to open its web page
     * through ACTION_VIEW; OK swaps the panels back. The layouts and listeners are looked up and
     * set again on each call.
     */
    void showLinks(View v) {
        layoutOptions = v.findViewById(R.id.LayoutOptions);
        layoutHelp = v.findViewById(R.id.LayoutHelp);
        // INVISIBLE keeps the space of the options panel, while OK later hides help with GONE.
        layoutOptions.setVisibility(View.INVISIBLE);
        layoutHelp.setVisibility(View.VISIBLE);

        TextView tvHowToCreate = v.findViewById(R.id.TextViewHowToCreate);
        tvHowToCreate.setOnClickListener(v1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/webapp-signup/"))));

        TextView tvProductGuide = v.findViewById(R.id.TextViewProductGuide);
        tvProductGuide.setOnClickListener(v1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/helpvideo/"))));

        TextView tvCreateSmart = v.findViewById(R.id.TextViewCreateSmart);
        tvCreateSmart.setOnClickListener(v1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/%d8%b3%d9%86%d8%a7%d8%b1%db%8c%d9%88-%d9%87%d8%a7%db%8c-%d8%ae%d8%a7%d9%86%d9%87-%d9%87%d9%88%d8%b4%d9%85%d9%86%d8%af/"))));

        TextView tvConnectToIFTTT = v.findViewById(R.id.TextViewConnectToIFTTT);
        tvConnectToIFTTT.setOnClickListener(v1 -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/%d8%a2%d9%85%d9%88%d8%b2%d8%b4-ifttt/"))));

        Button buttonOk = v.findViewById(R.id.ButtonOK);
        buttonOk.setOnClickListener(v1 -> {
            layoutHelp.setVisibility(View.GONE);
            layoutOptions.setVisibility(View.VISIBLE);
        });
    }
}
