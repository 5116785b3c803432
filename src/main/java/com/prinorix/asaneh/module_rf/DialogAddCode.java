/*
 * Collects a name and a choice of twenty icons, then reports both through InterfaceAddCode. The
 * icon views are found by the resource names ImageView1 to ImageView20, and a border marks the
 * current choice. selected is a zero-based index and is reported plus one, so the callback sees 1
 * to 20. If the name is empty, or no listener is set, nothing is reported and the dialog stays
 * open.
 */
package com.prinorix.asaneh.module_rf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.prinorix.asaneh.R;

public class DialogAddCode extends Dialog {
    /**
     * The length must match the ImageView1…ImageView20 ids in the layout, since each id is looked
     * up by name.
     */
    private final ImageView[] imageViews = new ImageView[20];
    private int selected = 0;
    String name;
    private InterfaceAddCode interfaceAddCode;

    public interface InterfaceAddCode {
        void onAdd(String name, int image);
    }

    public DialogAddCode(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rf_add_code);

        for (int i = 0; i < imageViews.length; i++) {
            int id = getContext().getResources().getIdentifier("ImageView" + (i + 1), "id", getContext().getPackageName());
            imageViews[i] = findViewById(id);
            int finalI = i;
            imageViews[i].setOnClickListener(view -> {
                // Tapping the icon already chosen does nothing; otherwise the border moves from
                // the old icon to the new one, so only one icon is ever outlined.
                if (finalI != selected) {
                    imageViews[selected].setBackgroundResource(0);
                    selected = finalI;
                    imageViews[selected].setBackgroundResource(R.drawable.edittext_border);
                }
            });
            if (i == selected)
                imageViews[i].setBackgroundResource(R.drawable.edittext_border);
            else
                imageViews[i].setBackgroundResource(0);
        }

        EditText editTextName = findViewById(R.id.EditText1);
        editTextName.setText(name);

        Button buttonAdd = findViewById(R.id.Button1);
        buttonAdd.setOnClickListener(view -> {
            if (editTextName.length() == 0) {
                editTextName.requestFocus();
                Toast.makeText(getContext(), getContext().getString(R.string.enter_new_name), Toast.LENGTH_SHORT).show();
            } else if (interfaceAddCode != null) {
                // The index is shifted to one-based, so the third icon (index 2) reports 3.
                interfaceAddCode.onAdd(editTextName.getText().toString(), selected + 1);
                dismiss();
            }
        });
    }

    public void setInterfaceAddCode(InterfaceAddCode interfaceAddCode) {
        this.interfaceAddCode = interfaceAddCode;
    }
}
