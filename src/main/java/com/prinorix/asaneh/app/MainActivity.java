/*
 * Runs the app's entry screen: account login, registration with a verification code, password
 * recovery and reset, and then a four-page main screen with device, automation, home-management
 * and profile pages plus a voice assistant. The registration, recovery, code and new-password
 * steps share one set of widgets (editText1, editText2, button1, textView1, textView2), and each
 * step rewrites their text and replaces button1's click handler. Every server call goes through
 * asaneh.sendHTTP with a JSON body whose "opration" field selects the server action. A successful
 * login stores the returned settings in the Asaneh application object and starts the MQTT service;
 * the main screen is built once the first live connection is reported, while the offline button
 * builds it at once in local-network mode. Page indices are mirrored in right-to-left layouts, so
 * every tab lookup picks one of two indices by the rtl flag.
 */
package com.prinorix.asaneh.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AppServer;
import com.prinorix.asaneh.server.AutomationFragment;
import com.prinorix.asaneh.tpTextView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Application object cast from getApplication(); it holds the settings, device list, server
     * clients and MQTT service used by every flow here. It is assigned in onCreate after the
     * restart check, so it stays null when that check ends onCreate early.
     */
    private Asaneh asaneh;
    /**
     * True when the current configuration lays out right to left; it decides which pager index
     * each tab maps to.
     */
    private boolean rtl;
    private LayoutInflater inflater;
    /**
     * Two sibling containers on the login content view; the login form and the shared
     * register/recover form are switched by toggling their visibility.
     */
    private ConstraintLayout layoutLogin;
    private ConstraintLayout layoutRegister;

    /**
     * Static, so it survives activity recreation but starts false again in a new process; onCreate
     * uses that difference to tell a recreated activity from a restarted process.
     */
    public static boolean initialized = false;

    /**
     * Cipher family name; encrypt and decrypt append the CBC mode and PKCS5 padding to it when
     * building the transformation string.
     */
    public static final String algorithm = "AES";

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle before the superclass saves, so onCreate can tell that this instance
        // state was written by this activity.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    public void finishApp() {
        // Shows a single-button dialog; only the restart button acts, by scheduling a fresh launch
        // and closing every activity in the task.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            // Schedule a relaunch shortly after all activities are closed
            PendingIntent pendingIntent = PendingIntent.getActivity(MainActivity.this, 123456, new Intent(MainActivity.this, MainActivity.class), PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so
            // repeated restarts never pile up launches, and Android 12 and later require a
            // mutability flag on every PendingIntent.
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC alarms fire on wall-clock time, so the launch comes about 100 ms after
            // finishAffinity has closed the task.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the pages are made anew below; a restored tablet page's device fragment would have no device
        // A saved bundle carrying the StateSaved marker while the static flag is still false means
        // the system is restoring this screen into a new process; the app then asks for a restart
        // and skips the rest of setup, so none of the fields below are assigned.
        if(savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if(!initialized) {
                    finishApp();
                    return;
                }
            }
        }
        // Set before any setup so a later recreation in the same process passes the check above.
        initialized = true;
        rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        inflater = getLayoutInflater();

        asaneh = (Asaneh)getApplication();

        // Orientation comes from the stored setting and is applied before any layout is inflated.
        setRequestedOrientation(asaneh.getOrientation());

        // The service discovery helper gets the application context rather than this activity, so
        // it does not hold the activity after it is destroyed.
        asaneh.jmdns.setContext(this.getApplicationContext());

        asaneh.initialize(this);

        DialogVersion dialogVersion = new DialogVersion(this, asaneh.Version);
        // setBaseCode decides whether the version dialog should be shown; the stored version is
        // updated only when it is shown.
        boolean showDialog = dialogVersion.setBaseCode(asaneh.Version);
        if(showDialog) {
            dialogVersion.show();
            asaneh.setVersion();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_main);

        // Connection type 1 is set before the login screen is built; its meaning lives in Asaneh.
        asaneh.setConnectionType(1);
        setContentView(R.layout.activity_main_login);

        layoutLogin = findViewById(R.id.LayoutLogin);
        layoutRegister = findViewById(R.id.LayoutRegister);
        // These shared widgets live in the register container and are reused by
        // registerNewAccount, recoverPass, verifyCode and newPassword.
        editText1 = findViewById(R.id.EditText1);
        editText2 = findViewById(R.id.EditText2);
        button1 = findViewById(R.id.Button1);
        textView1 = findViewById(R.id.TextView1);
        textView2 = findViewById(R.id.TextView2);

        String version = "1403.07.23 (91)";
        TextView textViewVersion = findViewById(R.id.TextViewVersion);
        textViewVersion.setText(version);

        tpTextView buttonOffline = findViewById(R.id.ButtonOffline);
        // The click first greys the button, then posts the switch 100 ms later; because the click
        // handler returns before the switch runs, the greyed look can be drawn before handleMain
        // replaces the whole content view.
        buttonOffline.setOnClickListener(view -> {
            buttonOffline.setBackgroundResource(R.drawable.layout_disable);
            new Handler().postDelayed(() -> {
                // Local-network mode is set before handleMain so the main screen is built for
                // offline use; a normal login clears this flag again.
                asaneh.setLocalNetwork(true);
                handleMain();
                buttonOffline.setBackgroundResource(R.drawable.button);
            }, 100);
        });

        // Wires the login form; with auto-login enabled it also fires the login request at once,
        // before the permission request below.
        loginAccount();

        // The runtime notification permission exists only from Android 13, so the launcher runs
        // only on that level or later.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // Test button: encrypts a sample message with AES and logs the round trip
        ((Button) findViewById(R.id.ButtonAES)).setOnClickListener(view -> {
            try {
                KeyGenerator keyGen = KeyGenerator.getInstance(algorithm);
                keyGen.init(128);
                final SecretKeySpec secretKey = new SecretKeySpec("abcdefghijklmnop".getBytes(), algorithm);
                // AES works on 16-byte blocks, so the CBC initialization vector must be exactly 16
                // bytes; both arrays get identical bytes because decryption succeeds only with the
                // same vector used to encrypt.
                byte[] ivKey = new byte[16];
                byte[] decKey = new byte[16];
                for(int i=0; i<16; i++) {
                    ivKey[i] = '@';
                    decKey[i] = '@';
                }
                final byte[] encryptedMessageBytes = encrypt("Sample Message".getBytes(),  secretKey, ivKey);
                String strEncryptedMessageBytes = new String(encryptedMessageBytes, StandardCharsets.UTF_8);
                MyLOG.LOG("Encrypt Bytes = " + Arrays.toString(encryptedMessageBytes));
                MyLOG.LOG("Encrypted = " + strEncryptedMessageBytes);
                // decrypt returns null instead of throwing, so this line logs null when the round
                // trip fails.
                String decrypt_mes = decrypt(encryptedMessageBytes, secretKey, decKey);
                MyLOG.LOG("Decrypted = " + decrypt_mes);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Builds an AES/CBC/PKCS5Padding cipher from the key's raw bytes and the given vector, logs
     * the cipher's details and returns the ciphertext. PKCS5 padding always adds 1 to 16 bytes, so
     * a 14-byte message becomes 16 bytes and a 16-byte one becomes 32. A vector of any length
     * other than 16 or a key that is not 16, 24 or 32 bytes makes init throw, and that exception
     * reaches the caller.
     */
    public static byte[] encrypt(byte[] messageToEncrypt, SecretKey convKey, byte[] convIVKey) throws Exception
    {
        Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
        SecretKeySpec secretKeySpec = new SecretKeySpec(convKey.getEncoded(), algorithm);
        IvParameterSpec ivGenerated = new IvParameterSpec(convIVKey);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivGenerated);
        MyLOG.LOG("Algorithm = " + cipher.getAlgorithm());
        MyLOG.LOG("Algorithm = " + cipher.getBlockSize());
        MyLOG.LOG("Algorithm = " + cipher.getProvider());
        MyLOG.LOG("Algorithm = " + cipher.getExemptionMechanism());
        MyLOG.LOG("Algorithm = " + cipher.getParameters());
        return cipher.doFinal(messageToEncrypt);
    }
    /**
     * Reverses encrypt with the same key bytes and vector and turns the plaintext into a String
     * using the platform default charset. Any failure, such as a wrong vector that breaks the
     * padding, is printed and gives null, so callers must check for null.
     */
    public static String decrypt(byte[] encryptedBytes, SecretKey convKey, byte[] decryptKey) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm + "/CBC/PKCS5Padding");
            SecretKeySpec secretKeySpec = new SecretKeySpec(convKey.getEncoded(), algorithm);
            IvParameterSpec ivGenerated = new IvParameterSpec(decryptKey);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivGenerated);
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private EditText editText1;
    private EditText editText2;
    private Button button1;
    private TextView textView1;
    private TextView textView2;
    private ImageView imgAdd;
    private ImageView imgRefresh;
    private ImageView imgPassword;
    private ImageView imgMicrophone;
    /**
     * Replaced in full each time the server reports the location list; the field is final, so the
     * list object itself is never swapped.
     */
    private final ArrayList<AppServer.TLocation> locations = new ArrayList<>();
    /**
     * Current state of the eye toggle on the login password field.
     */
    private boolean showPassword = false;
    /**
     * Blocks further clicks on the shared button1 while one of its requests is pending; every
     * response callback resets it.
     */
    private boolean buttonDisable = false;
    /**
     * Same guard for the login button; it is set on click and cleared on every validation failure
     * and when the login response arrives.
     */
    private boolean loginDisable = false;
    /**
     * True while the register or recover form is shown; onBackPressed then returns to the login
     * form instead of leaving.
     */
    private boolean enterNoneLogin = false;
    private ImageView imageView1;
    /**
     * Account id typed at registration; verifyCode and newPassword send it, so it is empty unless
     * registration ran in this activity.
     */
    private String accountId = "";
    /**
     * Holds the typed password during login, or the password returned by the code check during
     * registration; it is later saved as the login password or sent as OldPass.
     */
    private String oldPassword = "";

    // 1 = mobile number, 2 = email address, 0 = invalid
    private int validateInput(String input) {
        int validate = 0;
        if(input.matches("09[0-9]{9}"))
            validate = 1;
        else {
            Pattern pattern = Patterns.EMAIL_ADDRESS;
            if(pattern.matcher(input).matches())
                validate = 2;
        }
        return validate;
    }

    private CustomViewPager pager;

    /**
     * One instance of each page is created with the activity and the pager adapter returns these
     * same objects, so the activity can call into the live pages directly.
     */
    private FragmentHome fragmentHome = new FragmentHome();
    private FragmentHomeTablet fragmentHomeTablet = new FragmentHomeTablet();
    private FragmentMe fragmentMe = new FragmentMe();
    private AutomationFragment automationFragment = new AutomationFragment();
    private FragmentHomeManagement fragmentHomeManagement = new FragmentHomeManagement();

    private TextView tvHome;
    private ImageView ivHome;
    private TextView tvSmart;
    private ImageView ivSmart;
    private TextView tvHomeManagement;
    private ImageView ivHomeManagement;
    private TextView tvProfile;
    private ImageView ivProfile;
    private View viewNewMessage;
    @SuppressLint("ClickableViewAccessibility")
    private void handleMain() {
        // Replaces the login view hierarchy, so the login widgets found earlier are no longer on
        // screen after this.
        setContentView(R.layout.activity_main);
        viewNewMessage = findViewById(R.id.ViewCircleRed);
        ((Asaneh)getApplication()).appServer.setInterfaceLocation(new AppServer.InterfaceLocation() {
            @Override
            public void onList(ArrayList<AppServer.TLocation> locations) {
                MainActivity.this.locations.clear();
                MainActivity.this.locations.addAll(locations);
            }
            @Override
            public void onAdd(ArrayList<Device> devices, int place) {
                // Matches new devices to registered ones by MAC, checking every pair, and moves
                // each match to the given place; devices with no registered match are ignored.
                for(Device d : devices) {
                    for(Device registered : asaneh.getDevices()) {
                        if(d.getMac().equals(registered.getMac()))
                            registered.setPlace(place);
                    }
                }
                // Only the home page for the current form factor is redrawn, because only one of
                // the two is ever placed in the pager.
                if(asaneh.isMobile())
                    fragmentHome.showDevicesInPlace();
                else if(asaneh.isTablet()) {
                    fragmentHomeTablet.showDevicesInPlace();
                }
            }

            @Override
            public void onError(String message) {
                // Toasts must be shown on the main thread, so the message is posted there.
                runOnUiThread(() -> Toast.makeText(asaneh, message, Toast.LENGTH_SHORT).show());
            }
        });
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.main_action_bar);

        imgRefresh = getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh);
        imgRefresh.setOnClickListener(view -> {
            // The refresh and add icons act only on the home page (index 0, or 3 in right to left)
            // and the automation page (1, or 2); they are hidden on the other two.
            if(pager.getCurrentItem() == (rtl ? 3 : 0)) {
                if(asaneh.isMobile()) fragmentHome.refreshDevices(); else fragmentHomeTablet.refreshDevices();
            }
            else if(pager.getCurrentItem() == (rtl ? 2 : 1)) {
                automationFragment.refresh();
            }
        });

        imgAdd = getSupportActionBar().getCustomView().findViewById(R.id.ImageViewPlus);
        imgAdd.setOnClickListener(view -> {
            if(pager.getCurrentItem() == (rtl ? 3 : 0)) {
                Intent intent = new Intent(MainActivity.this, WizardActivity.class);
                startActivity(intent);
            }
            else if(pager.getCurrentItem() == (rtl ? 2 : 1)) {
                automationFragment.add();
            }
        });

        tvHome = findViewById(R.id.TextViewHome);
        // Choosing the home tab also reinitializes the device list, not just the page.
        tvHome.setOnClickListener(view -> {
            pager.setCurrentItem(rtl ? 3 : 0);
            asaneh.initializeDevices();
        });
        ivHome = findViewById(R.id.ImageViewHome);
        // Each tab icon forwards its click to its label, so both share one handler.
        ivHome.setOnClickListener(view -> tvHome.callOnClick());
        tvSmart = findViewById(R.id.TextViewSmart);
        tvSmart.setOnClickListener(view -> pager.setCurrentItem(rtl ? 2 : 1));
        ivSmart = findViewById(R.id.ImageViewSetting);
        ivSmart.setOnClickListener(view -> tvSmart.callOnClick());
        tvHomeManagement = findViewById(R.id.TextViewHomeManagement);
        tvHomeManagement.setOnClickListener(view -> pager.setCurrentItem(rtl ? 1 : 2));
        ivHomeManagement = findViewById(R.id.ImageViewHomeManagement);
        ivHomeManagement.setOnClickListener(view -> tvHomeManagement.callOnClick());
        tvProfile = findViewById(R.id.TextViewProfile);
        tvProfile.setOnClickListener(view -> pager.setCurrentItem(rtl ? 0 : 3));
        ivProfile = findViewById(R.id.ImageViewProfile);
        ivProfile.setOnClickListener(view -> tvProfile.callOnClick());

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(this, getSupportFragmentManager()));
        // ViewPager clamps an index past the last page to the last one, so with four pages the
        // right-to-left value 4 opens page 3, which is the home page in that layout.
        pager.setCurrentItem(rtl ? 4 : 0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Layout direction is read again here rather than taken from the field.
                int layoutDirection = getResources().getConfiguration().getLayoutDirection();
                boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
                // Right to left, pages 2 and 3 are automation and home; left to right, 0 and 1 are
                // home and automation, so both icons show on exactly those two pages.
                imgAdd.setVisibility(rtl && position >= 2 || !rtl && position < 2 ? View.VISIBLE : View.GONE);
                imgRefresh.setVisibility(rtl && position >= 2 || !rtl && position < 2 ? View.VISIBLE : View.GONE);

                // Each tab is drawn in the selected colour and icon only when its mirrored index
                // equals the new position; all others get the grey colour and grey icon.
                tvHome.setTextColor(position == (rtl ? 3 : 0) ? 0xFF2C3468 : 0xFFC3C3C3);
                ivHome.setImageResource(position == (rtl ? 3 : 0) ? R.drawable.home : R.drawable.home_gray);
                tvSmart.setTextColor(position == (rtl ? 2 : 1) ? 0xFF2C3468 : 0xFFC3C3C3);
                ivSmart.setImageResource(position == (rtl ? 2 : 1) ? R.drawable.settings : R.drawable.settings_disable);
                tvHomeManagement.setTextColor(position == (rtl ? 1 : 2) ? 0xFF2C3468 : 0xFFC3C3C3);
                ivHomeManagement.setImageResource(position == (rtl ? 1 : 2) ? R.drawable.home_management : R.drawable.home_management_disable);
                tvProfile.setTextColor(position == (rtl ? 0 : 3) ? 0xFF2C3468 : 0xFFC3C3C3);
                ivProfile.setImageResource(position == (rtl ? 0 : 3) ? R.drawable.profile : R.drawable.profile_disable);

            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The update check may answer off the main thread, so the red new-message dot is toggled
        // on it.
        asaneh.checkForUpdate("Main", (Update) -> runOnUiThread(() -> viewNewMessage.setVisibility(Update ? View.VISIBLE : View.INVISIBLE)));

        // Speech input needs microphone access; when it is missing the launcher asks for it and
        // calls SpeechRecognize only on grant, so after a refusal the microphone icon has no click
        // action.
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionLauncher.launch(Manifest.permission.RECORD_AUDIO);
        } else {
            SpeechRecognize();
        }
    }

    private SpeechRecognizer speechRecognizer;
    /**
     * Creates the recognizer, builds one free-form Persian recognition request and lets a tap on
     * the microphone icon start listening. The icon switches to its active image when the
     * recognizer is ready and back when speech ends, fails or yields results.
     */
    private void SpeechRecognize() {

        imgMicrophone = findViewById(R.id.ImageViewVoiceAssistant);
        // The recognizer is kept in a field so onDestroy can release it.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);

        Intent speechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        Locale.getAvailableLocales();

        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa_IR");
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "fa_IR");
        speechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, "fa_IR");

        speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle bundle) {
                imgMicrophone.setImageResource(R.drawable.voice_active);
            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float v) {

            }

            @Override
            public void onBufferReceived(byte[] bytes) {

            }

            @Override
            public void onEndOfSpeech() {
                imgMicrophone.setImageResource(R.drawable.voice_assistant);
            }

            @Override
            public void onError(int i) {
                imgMicrophone.setImageResource(R.drawable.voice_assistant);
            }

            @Override
            public void onResults(Bundle bundle) {
                // Takes the first, top-ranked candidate; when no list is returned the text stays
                // empty and is still passed on.
                ArrayList<String> matches = bundle
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                String text = "";
                if(matches != null) {
                    text = matches.get(0);
                }

                MyLOG.LOG("Speech", text);
                Toast.makeText(asaneh, text, Toast.LENGTH_LONG).show();
                // The recognized text goes to the assistant on the server client, which acts on
                // it.
                asaneh.appServer.runAssistant(asaneh, text);
                imgMicrophone.setImageResource(R.drawable.voice_assistant);
            }

            @Override
            public void onPartialResults(Bundle bundle) {
                MyLOG.LOG("Speech", "Partial results");
            }

            @Override
            public void onEvent(int i, Bundle bundle) {
                MyLOG.LOG("Speech", "Event of " + i);
            }
        });

        imgMicrophone.setOnClickListener(view -> {
            speechRecognizer.startListening(speechRecognizerIntent);
        });

    }

    /**
     * Receiver for an ordered broadcast that reads the speech service's preferred language and its
     * supported languages from the result extras, storing whichever of the two is present.
     */
    public static class LanguageDetailsChecker extends BroadcastReceiver {

        private List<String> supportedLanguages;
        private String languagePreference;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Passing true creates an empty bundle when none is set, so the lookups below never
            // see null.
            Bundle extras = getResultExtras(true);
            if (extras.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                languagePreference =
                        extras.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (extras.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                supportedLanguages =
                        extras.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }
    }


    /**
     * Turns the register container into a one-field recovery form and sends the typed id with the
     * "recoverpass" operation. On Success it shows a sent message and goes back to the login form
     * after 3 seconds; on Error it reports an unknown account.
     */
    private void recoverPass() {
        enterNoneLogin = true;
        layoutLogin.setVisibility(View.GONE);
        layoutRegister.setVisibility(View.VISIBLE);
        textView1.setText(getString(R.string.enter_your_account_id));
        editText1.setText("");
        editText1.setHint("email@example.com | 09xxxxxxxxx");
        editText2.setVisibility(View.GONE);
        button1.setText(getString(R.string.send));
        textView2.setVisibility(View.GONE);
        button1.setOnClickListener(view -> {
            if(!buttonDisable) {
                // The id must be a mobile number or email address before anything is sent; invalid
                // input only shows a hint.
                int input = validateInput(editText1.getText().toString());
                if (input == 0) {
                    textView2.setText(getString(R.string.enter_your_email_address_or_phone_number));
                    textView2.setVisibility(View.VISIBLE);
                    editText1.requestFocus();
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Gmail", editText1.getText().toString());
                        jsonObject.put("opration", "recoverpass");
                        // The button is blocked and greyed before sending and restored in the
                        // callback, whether or not the request succeeded.
                        buttonDisable = true;
                        button1.setBackgroundResource(R.drawable.layout_disable);
                        asaneh.sendHTTP(jsonObject.toString(), "Registerbypass", (String response, boolean success) -> {
                            buttonDisable = false;
                            button1.setBackgroundResource(R.drawable.button);
                            // A failed request only restores the button; no message is shown.
                            if (success) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response);
                                    if (jsonResult.getString("Status").equals("Success")) {
                                        textView2.setText(getString(R.string.the_password_is_sent_to_this_id));
                                        textView2.setVisibility(View.VISIBLE);
                                        new Handler().postDelayed(this::loginAccount, 3000);
                                    } else if (jsonResult.getString("Status").equals("Error")) {
                                        textView2.setText(getString(R.string.this_account_id_is_not_exist));
                                        textView2.setVisibility(View.VISIBLE);
                                        editText1.requestFocus();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Third registration step: shows two password fields and, once they are filled and equal,
     * sends the new password together with the password returned by verifyCode under the
     * "Changepass" operation, then returns to the login form on Success.
     */
    private void newPassword() {
        textView1.setText(getString(R.string.write_your_new_password));
        textView2.setVisibility(View.GONE);
        editText1.setText("");
        editText1.setHint(getString(R.string.new_password));
        editText2.setText("");
        editText2.setHint(getString(R.string.confirm_password));
        editText2.setVisibility(View.VISIBLE);
        button1.setText(getString(R.string.assign));
        button1.setOnClickListener(view1 -> {
            if (!buttonDisable) {
                // Checks run in order, so an empty first field is reported before an empty or
                // mismatched confirmation.
                if (editText1.getText().length() == 0) {
                    textView2.setText(getString(R.string.please_enter_new_password));
                    textView2.setVisibility(View.VISIBLE);
                    editText1.requestFocus();
                } else if (editText2.getText().length() == 0) {
                    textView2.setText(getString(R.string.please_repeat_the_entered_password));
                    textView2.setVisibility(View.VISIBLE);
                    editText2.requestFocus();
                } else if (!editText1.getText().toString().equals(editText2.getText().toString())) {
                    textView2.setText(getString(R.string.entered_passwords_are_not_equal));
                    textView2.setVisibility(View.VISIBLE);
                    editText2.requestFocus();
                } else {
                    try {
                        JSONObject jsonNewPassword = new JSONObject();
                        // accountId is set only when registering, so this step relies on
                        // registerNewAccount having run in this session.
                        jsonNewPassword.put("Gmail", accountId);
                        jsonNewPassword.put("NewPassword", editText1.getText().toString());
                        jsonNewPassword.put("OldPass", oldPassword);
                        jsonNewPassword.put("opration", "Changepass");
                        buttonDisable = true;
                        button1.setBackgroundResource(R.drawable.layout_disable);
                        // Any status other than Success, and any failed request, leaves the form
                        // as it is with the button re-enabled.
                        asaneh.sendHTTP(jsonNewPassword.toString(), "EditAccount", (String newPasswordResponse, boolean successNewPasswordResponse) -> {
                            buttonDisable = false;
                            button1.setBackgroundResource(R.drawable.button);
                            if (successNewPasswordResponse) {
                                try {
                                    JSONObject jsonResultPass = new JSONObject(newPasswordResponse);
                                    if (jsonResultPass.getString("Status").equals("Success")) {
                                        loginAccount();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Second registration step: asks for the code sent to the id and checks it with the
     * "checkcode" operation; on Success it keeps the returned password and token and moves to
     * newPassword.
     */
    private void verifyCode() {
        // The message is built from the id still in the field, so it must run before the field is
        // cleared below.
        String showMessage = getString(R.string.a_verification_code_is_sent_to) + " " + editText1.getText().toString();
        textView1.setText(showMessage);
        editText1.setText("");
        // Plain text input replaces the email variant set during registration, so the code can be
        // typed freely.
        editText1.setInputType(InputType.TYPE_CLASS_TEXT);
        editText1.setHint(getString(R.string.write_it_done_here));
        button1.setText(getString(R.string.verify));
        textView2.setVisibility(View.GONE);
        button1.setOnClickListener(view -> {
            if (!buttonDisable) {
                if (editText1.getText().length() == 0) {
                    textView2.setText(getString(R.string.please_enter_verification_code));
                    textView2.setVisibility(View.VISIBLE);
                    editText1.requestFocus();
                } else {
                    try {
                        JSONObject jsonCode = new JSONObject();
                        jsonCode.put("Gmail", accountId);
                        jsonCode.put("Code", editText1.getText().toString());
                        jsonCode.put("opration", "checkcode");
                        buttonDisable = true;
                        button1.setBackgroundResource(R.drawable.layout_disable);
                        asaneh.sendHTTP(jsonCode.toString(), "Registerbypass", (String responseCode, boolean successCode) -> {
                            buttonDisable = false;
                            button1.setBackgroundResource(R.drawable.button);
                            if (successCode) {
                                try {
                                    JSONObject jsonResultCode = new JSONObject(responseCode);
                                    if (jsonResultCode.getString("Status").equals("Success")) {
                                        // This returned password is later sent as OldPass when the
                                        // new password is set.
                                        oldPassword = jsonResultCode.getString("Password");
                                        asaneh.setToken(jsonResultCode.getString("Token"));
                                        newPassword();
                                    } else if (jsonResultCode.getString("Status").equals("Error")) {
                                        textView2.setText(getString(R.string.it_s_wrong_));
                                        textView2.setVisibility(View.VISIBLE);
                                        editText1.requestFocus();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Maps pager positions to the shared page instances, mirrored for right to left: left to right
     * the order is home, automation, home management, profile, and right to left it is reversed.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // The home slot returns the phone or tablet page depending on the application's form
            // factor.
            if(rtl) {
                if(position == 3) {
                    if(asaneh.isMobile()) {
                        return fragmentHome;
                    }
                    else if(asaneh.isTablet())
                        return fragmentHomeTablet;
                }
                else if(position == 2) {
                    return automationFragment;
                }
                else if(position == 1) {
                    return fragmentHomeManagement;
                }
                else if(position == 0) {
                    return fragmentMe;
                }
            }
            else {
                if (position == 0) {
                    if(asaneh.isMobile()) {
                        return fragmentHome;
                    }
                    else if(asaneh.isTablet())
                        return fragmentHomeTablet;
                }
                else if (position == 1) {
                    return automationFragment;
                }
                else if (position == 2) {
                    return fragmentHomeManagement;
                }
                else if (position == 3) {
                    return fragmentMe;
                }
            }
            return null;
        }

        @Override
        public int getCount() {
            // Always four pages; positions outside 0 to 3 fall through to null.
            return 4;
        }
    }

    /**
     * Launchers are registered as field initializers, which creates them before the activity is
     * started, as the activity result API requires.
     */
    private final ActivityResultLauncher<String> notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if(!isGranted) {
                    // A refusal only shows a toast; the app keeps running without notification
                    // permission.
                    Toast.makeText(asaneh, getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show();
                }
            }
    );

    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    // Speech setup runs only after microphone permission is granted here or was
                    // already granted in handleMain.
                    SpeechRecognize();
                }
            }
    );

    private EditText editTextPassword;
    private EditText editTextEmail;

    /**
     * Shows the login form and wires its controls. The login button validates the id and password,
     * sends them with device details to the "Login" action, stores the returned account, MQTT,
     * OTA, assistant and SMS settings, then starts the MQTT service. A server Error status instead
     * offers registration.
     */
    private void loginAccount() {
        layoutRegister.setVisibility(View.GONE);
        layoutLogin.setVisibility(View.VISIBLE);
        CheckBox cbRememberMe = findViewById(R.id.CheckBoxRememberMe);
        cbRememberMe.setChecked(asaneh.getRememberMe());
        cbRememberMe.setOnCheckedChangeListener((compoundButton, b) -> {
            asaneh.setRememberMe(b);
        });
        CheckBox cbTest = findViewById(R.id.CheckBoxTest);
        // Server type 2 is selected when the box is checked and 1 otherwise; the box is hidden, so
        // the stored value is used unless set elsewhere.
        cbTest.setChecked(asaneh.getServerType() == 2);
        cbTest.setOnCheckedChangeListener((compoundButton, b) -> asaneh.setServerType(b ? 2 : 1));
        cbTest.setVisibility(View.INVISIBLE);

        TextView registerButton = findViewById(R.id.TextViewRegister);
        registerButton.setOnClickListener(view -> registerNewAccount());
        TextView forgotButton = findViewById(R.id.TextViewForgot);
        forgotButton.setOnClickListener(view -> recoverPass());

        imgPassword = findViewById(R.id.ImageViewPassword);
        // The toggle flips between plain text and password input; it refers to editTextPassword,
        // which is assigned below but before any click can arrive.
        imgPassword.setOnClickListener(view -> {
            showPassword = !showPassword;
            imgPassword.setImageResource(showPassword ? R.drawable.eye_closed : R.drawable.eye_open);
            editTextPassword.setInputType(showPassword ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        });

        editTextPassword = findViewById(R.id.EditTextPassword);
        // With remember-me on, the stored password and account id prefill the form.
        if(asaneh.getRememberMe())
            editTextPassword.setText(asaneh.getLoginPassword());
        editTextEmail = findViewById(R.id.EditTextEmail);
        if(asaneh.getRememberMe())
            editTextEmail.setText(asaneh.getGmail());
        Button btnLogin = findViewById(R.id.ButtonLogin);
        btnLogin.setOnClickListener(view -> {
            // A normal login always leaves local-network mode, even when validation then fails.
            asaneh.setLocalNetwork(false);
            if(!loginDisable) {
                loginDisable = true;
                btnLogin.setBackgroundResource(R.drawable.layout_disable);
                String email = editTextEmail.getText().toString();
                int input = validateInput(email);
                // The empty check comes before format validation, so an empty field gets its own
                // message although validateInput would give 0 for it as well.
                if(email.isEmpty()) {
                    Toast.makeText(asaneh, getString(R.string.enter_email_or_phone_as_user), Toast.LENGTH_SHORT).show();
                    editTextEmail.requestFocus();
                    loginDisable = false;
                    btnLogin.setBackgroundResource(R.drawable.button);
                }
                else if(input == 0) {
                    Toast.makeText(asaneh, getString(R.string.please_enter_value_in_right_way), Toast.LENGTH_SHORT).show();
                    editTextEmail.requestFocus();
                    loginDisable = false;
                    btnLogin.setBackgroundResource(R.drawable.button);
                }
                else if(editTextPassword.getText().length() == 0) {
                    Toast.makeText(asaneh, getString(R.string.enter_password_please), Toast.LENGTH_SHORT).show();
                    editTextPassword.requestFocus();
                    loginDisable = false;
                    btnLogin.setBackgroundResource(R.drawable.button);
                }
                else {
                    try {
                        JSONObject jsonLogin = new JSONObject();
                        jsonLogin.put("Gmail", email);
                        jsonLogin.put("Pass", editTextPassword.getText().toString());
                        jsonLogin.put("LoginBy", "Android");
                        String str = "";
                        str += "Manufacturer = " + Build.MANUFACTURER + "\n";
                        str += "Model = " + Build.MODEL + "\n";
                        str += "Brand = " + Build.BRAND + "\n";
                        str += "Version = " + Build.VERSION.RELEASE;
                        jsonLogin.put("AppInfo", str);
                        // The typed password is saved before sending so the callback can store it
                        // as the login password on success.
                        oldPassword = editTextPassword.getText().toString();
                        asaneh.sendHTTP(jsonLogin.toString(), "Login", (String loginResponse, boolean successLogin) -> {
                            loginDisable = false;
                            // A failed request restores the button on the main thread and shows an
                            // error toast.
                            if(!successLogin) {
                                runOnUiThread(() -> {
                                    btnLogin.setBackgroundResource(R.drawable.button);
                                    Toast.makeText(asaneh, getString(R.string.can_t_continue), Toast.LENGTH_SHORT).show();
                                });
                                return;
                            }
                            try {
                                JSONObject jsonResult = new JSONObject(loginResponse);
                                if(jsonResult.getString("Status").equals("Success")) {
                                    asaneh.setGmail(jsonResult.getString("User"));
                                    asaneh.setMQTTPassword(jsonResult.getString("Password"));
                                    asaneh.setLoginPassword(oldPassword);
                                    asaneh.setToken(jsonResult.getString("Token"));
                                    asaneh.setMQTTServer(jsonResult.getString("MQTTServer"));
                                    asaneh.setMQTTPort(jsonResult.getInt("MQTTPort"));
                                    asaneh.setOTAServer(jsonResult.getString("OTAServer"));
                                    asaneh.setOTAPort(jsonResult.getInt("OTAPort"));
                                    asaneh.setCertificate(jsonResult.getString("Certificate"));
                                    asaneh.setAssistant(jsonResult.getString("Assistant"));
                                    asaneh.setAssistantLanguage(jsonResult.getString("Assistantlanguage"));
                                    asaneh.setSimilarity(jsonResult.getInt("AssistantSimilaryti"));
                                    asaneh.setEmail(jsonResult.getString("Email"));
                                    JSONObject smsObject = jsonResult.getJSONObject("SMS");
                                    int smsEnabled = smsObject.getInt("SMSEnabled");
                                    int smsStock = smsObject.getInt("Stock");
                                    // Only an enabled SMS service with zero stock triggers the
                                    // warning; login continues either way.
                                    if(smsEnabled == 1 && smsStock == 0) {
                                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                                        alertDialog.setTitle(R.string.sms_stock_0);
                                        alertDialog.setNegativeButton(R.string.ok, (dialogInterface, i) -> {
                                        });
                                        alertDialog.show();
                                    }
                                    asaneh.setMobileNo(smsObject.getString("Mobile"));
                                    // handleMain runs once, on the first report of a live MQTT
                                    // connection. The listener is then cleared so later reconnects
                                    // do not rebuild the main screen. The login button gets its
                                    // normal look back only here, when the request fails, or when
                                    // the response cannot be parsed.
                                    asaneh.setInterfaceMQTTConnection(connection -> {
                                        if(connection) {
                                            btnLogin.setBackgroundResource(R.drawable.button);
                                            runOnUiThread(this::handleMain);
                                            asaneh.setInterfaceMQTTConnection(null);
                                        }
                                    });
                                    asaneh.startMQTTService();

                                } else if(jsonResult.getString("Status").equals("Error")) {
                                    runOnUiThread(() -> {
                                        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                                        dialog.setTitle(getString(R.string.bad_user_password));
                                        TextView tvMessage = new TextView(this);
                                        tvMessage.setText(R.string.do_register_account);
                                        tvMessage.setPadding(9,9,9,9);
                                        dialog.setView(tvMessage);
                                        dialog.setPositiveButton(getString(R.string.register), (di, i) -> registerNewAccount());
                                        dialog.setNegativeButton(getString(R.string.back), null);
                                        dialog.show();
                                    });
                                }
                            } catch (JSONException e) {
                                btnLogin.setBackgroundResource(R.drawable.button);
                                e.printStackTrace();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Auto-login clicks the button only after its listener is set, so the whole validation and
        // request path runs.
        if(asaneh.getAutoLogin())
            btnLogin.callOnClick();
    }
    /**
     * First registration step: reuses the register container to ask for an email address or mobile
     * number, shows a phone or email icon as the input becomes valid, and sends the id with the
     * "Register" operation. Success moves on to verifyCode; Error reports that the id is taken.
     */
    private void registerNewAccount() {
        enterNoneLogin = true;
        layoutLogin.setVisibility(View.GONE);
        layoutRegister.setVisibility(View.VISIBLE);
        textView1.setVisibility(View.VISIBLE);
        textView1.setText(getString(R.string.enter_your_email_address_or_phone_number));
        imageView1 = findViewById(R.id.ImageView1);
        editText1.setVisibility(View.VISIBLE);
        // The email input variant must be combined with the text class to have effect.
        editText1.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
        editText1.setHint("email@example.com | 09xxxxxxxxx");
        // The watcher stays on editText1 while later steps reuse the field, and each call of this
        // method adds one more watcher.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                int imageResource = 0;
                int input = validateInput(str);
                // The icon is hidden while the text is neither a valid phone number nor an email
                // address, and shown with the matching image otherwise.
                imageView1.setVisibility(input == 0 ? View.GONE : View.VISIBLE);
                if(input == 1) {
                    imageResource = R.drawable.phone;
                }
                else if(input == 2) {
                    imageResource = R.drawable.email;
                }
                if(imageResource != 0)
                    imageView1.setImageResource(imageResource);
            }
        });
        editText2.setVisibility(View.GONE);
        button1.setText(getString(R.string.continue_));
        textView2.setText("");
        textView2.setVisibility(View.VISIBLE);
        button1.setOnClickListener(view -> {
            if(!buttonDisable) {
                int input = validateInput(editText1.getText().toString());
                textView2.setVisibility(View.GONE);
                if (input == 0) {
                    textView2.setText(getString(R.string.enter_a_valid_email_or_phone));
                    textView2.setVisibility(View.VISIBLE);
                    editText1.requestFocus();
                } else {
                    try {
                        // Saved here because verifyCode and newPassword send this id after the
                        // field has been cleared.
                        accountId = editText1.getText().toString();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Gmail", accountId);
                        jsonObject.put("opration", "Register");
                        buttonDisable = true;
                        button1.setBackgroundResource(R.drawable.layout_disable);
                        asaneh.sendHTTP(jsonObject.toString(), "Registerbypass", (String response, boolean success) -> {
                            buttonDisable = false;
                            button1.setBackgroundResource(R.drawable.button);
                            if (success) {
                                try {
                                    JSONObject jsonResult = new JSONObject(response);
                                    if (jsonResult.getString("Status").equals("Success")) {
                                        String showCode = getString(R.string.check) + " " + editText1.getText().toString() + " " + getString(R.string.for_verification_code);
                                        textView2.setText(showCode);
                                        textView2.setVisibility(View.VISIBLE);
                                        verifyCode();
                                    } else if (jsonResult.getString("Status").equals("Error")) {
                                        textView2.setText(getString(R.string.this_id_is_used_before));
                                        textView2.setVisibility(View.VISIBLE);
                                        editText1.requestFocus();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the register or recover form, back returns to the login form; otherwise the
        // home-management page handles it first and default back handling runs only when it
        // returns true.
        if(enterNoneLogin) {
            layoutLogin.setVisibility(View.VISIBLE);
            layoutRegister.setVisibility(View.GONE);
            enterNoneLogin = false;
        } else {
            if(fragmentHomeManagement.onBackPressed())
                super.onBackPressed();
        }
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
    protected void onDestroy() {
        // asaneh is null when onCreate ended early for a restart, hence the null check; otherwise
        // discovery is stopped and its device list cleared only if discovery was started.
        if(asaneh != null && asaneh.jmdns.isStarted()) {
            asaneh.clearDevices();
            asaneh.jmdns.stop();
        }
        // The recognizer holds a connection to the speech service, so it is released and the field
        // cleared.
        if(speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 1:
                break;
            case 2:
                switch(resultCode) {
                    case Activity.RESULT_OK:
                        Bundle result = data.getExtras();
                        String ip = result.getString("IP");
                        break;
                }
                break;
        }
    }
}
