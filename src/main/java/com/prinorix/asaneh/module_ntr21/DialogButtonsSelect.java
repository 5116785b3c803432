/*
 * Lets the user pick a state for each of three keys and passes the three states to a listener.
 * Each key is an image that moves to the next state when tapped, and states 0 to 3 show the off,
 * on, disabled and toggle images. setToggle and setButtons must be called before the dialog is
 * first shown, because onCreate reads them then. Button1 reports the states and dismisses the
 * dialog.
 */
package com.prinorix.asaneh.module_ntr21;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

public class DialogButtonsSelect extends Dialog {
	private boolean toggle = true;
	/**
	 * Key states start at 2, which shows the disabled image.
	 */
	private int key1 = 2, key2 = 2, key3 = 2;
	private InterfaceButtonSelect interfaceButtonSelect;

	DialogButtonsSelect(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(R.layout.dialog_3key_buttons);

		((Button) findViewById(R.id.Button1)).setOnClickListener(v -> {
			if (interfaceButtonSelect != null)
				interfaceButtonSelect.onNext(key1, key2, key3);
			dismiss();
		});

		// Each tap cycles the key state; the toggle state is only offered when toggle is enabled
		ImageView imageView1 = (ImageView) findViewById(R.id.ImageViewKey1);
		imageView1.setImageResource(getImage(key1));
		imageView1.setOnClickListener(v -> {
			key1++;
			// With toggle on, taps go 2, 3, 0, 1, 2; with it off, they go 2, 0, 1, 2. A preset 3
			// with toggle off wraps to 0 on the first tap.
			if (key1 >= (toggle ? 4 : 3))
				key1 = 0;
			imageView1.setImageResource(getImage(key1));
		});

		ImageView imageView2 = (ImageView) findViewById(R.id.ImageViewKey2);
		imageView2.setImageResource(getImage(key2));
		imageView2.setOnClickListener(v -> {
			key2++;
			if (key2 >= (toggle ? 4 : 3))
				key2 = 0;
			imageView2.setImageResource(getImage(key2));
		});

		ImageView imageView3 = (ImageView) findViewById(R.id.ImageViewKey3);
		imageView3.setImageResource(getImage(key3));
		imageView3.setOnClickListener(v -> {
			key3++;
			if (key3 >= (toggle ? 4 : 3))
				key3 = 0;
			imageView3.setImageResource(getImage(key3));
		});
	}

	private @SuppressLint("NonConstantResourceId")
	int getImage(int key) {
		// Values outside 0 to 3 show the generic light_icon.
		int drawable = R.drawable.light_icon;
		if (key == 0)
			drawable = R.drawable.light_off;
		else if (key == 1)
			drawable = R.drawable.light_on;
		else if (key == 2)
			drawable = R.drawable.light_disable;
		else if (key == 3)
			drawable = R.drawable.light_toggle;
		return drawable;
	}

	void setToggle(boolean toggle) {
		this.toggle = toggle;
	}

	void setButtons(int i1, int i2, int i3) {
		key1 = i1;
		key2 = i2;
		key3 = i3;
	}

	public void setInterfaceButtonSelect(InterfaceButtonSelect interfaceButtonSelect) {
		this.interfaceButtonSelect = interfaceButtonSelect;
	}

	public interface InterfaceButtonSelect {
		void onNext(int key1, int key2, int key3);
	}
}
