/*
 * Collects the current password, a new password and its repeat, validates them locally, then posts
 * a JSON request to the "EditAccount" endpoint through Asaneh.sendHTTP. setApplication must be
 * called before Set is tapped, because the handler reads asaneh. While a request is in flight,
 * buttonDisable ignores further taps. The response callback re-enables the button; on a "Status"
 * of "Success" it stores the new password with setLoginPassword and dismisses the dialog.
 */
package com.prinorix.asaneh.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.tpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogChangePassword extends Dialog {

    private EditText editText1, editText2, editText3;
    private tpTextView tvSet;
    private Asaneh asaneh;
    private Toast toast;

    private boolean buttonDisable = false;

    public DialogChangePassword(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.dialog_change_password);

        editText1 = findViewById(R.id.EditText1); editText2 = findViewById(R.id.EditText2);
        editText3 = findViewById(R.id.EditText3);
        tvSet = findViewById(R.id.tpTextViewSet);
        tvSet.setOnClickListener(v -> {
            // The checks run in order: empty current password, empty new password, empty repeat,
            // then mismatch. The first failure shows a toast and focuses the field concerned, and
            // only input that passes every check is sent.
            if (!buttonDisable) {
                if (editText1.getText().toString().isEmpty()) {
                    toast = Toast.makeText(getContext(), getContext().getString(R.string.enter_password_please), Toast.LENGTH_LONG);
                    toast.show();
                    editText1.requestFocus();
                } else if (editText2.getText().toString().isEmpty()) {
                    toast = Toast.makeText(getContext(), getContext().getString(R.string.please_enter_new_password), Toast.LENGTH_LONG);
                    toast.show();
                    editText2.requestFocus();
                } else if (editText3.getText().toString().isEmpty()) {
                    toast = Toast.makeText(getContext(), getContext().getString(R.string.please_repeat_the_entered_password), Toast.LENGTH_LONG);
                    toast.show();
                    editText3.requestFocus();
                } else if (!editText2.getText().toString().equals(editText3.getText().toString())) {
                    toast = Toast.makeText(getContext(), getContext().getString(R.string.entered_passwords_are_not_equal), Toast.LENGTH_LONG);
                    toast.show();
                    editText3.requestFocus();
                } else {
                    try {
                        JSONObject jsonText = new JSONObject();
                        // These keys and the "opration" value form the request body, so they must
                        // stay exactly as written.
                        jsonText.put("Gmail", asaneh.getGmail());
                        jsonText.put("NewPassword", editText2.getText().toString());
                        jsonText.put("OldPass", editText1.getText().toString());
                        jsonText.put("opration", "Changepass");

                        // Set before sending, and the button shows the disabled drawable until the
                        // callback runs.
                        buttonDisable = true;
                        tvSet.setBackgroundResource(R.drawable.layout_disable);
                        asaneh.sendHTTP(jsonText.toString(), "EditAccount", ((response, success) -> {
                            // Re-enabled whether or not the request succeeded. When success is
                            // false, no message is shown.
                            buttonDisable = false;
                            tvSet.setBackgroundResource(R.drawable.button);
                            if (success) {
                                try {
                                    JSONObject jsonText1 = new JSONObject(response);
                                    if (jsonText1.getString("Status").equals("Success")) {
                                        // The new password is read from editText2 again at
                                        // response time.
                                        asaneh.setLoginPassword(editText2.getText().toString());
                                        toast = Toast.makeText(getContext(), getContext().getString(R.string.job_is_done), Toast.LENGTH_LONG);
                                        dismiss();
                                    } else {
                                        toast = Toast.makeText(getContext(), getContext().getString(R.string.failed), Toast.LENGTH_LONG);
                                    }
                                    // Shows the success or failure toast. On success it appears
                                    // after dismiss.
                                    toast.show();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public void setApplication(Asaneh application){
        this.asaneh = application;
    }
}
