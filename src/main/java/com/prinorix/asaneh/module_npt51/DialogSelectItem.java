/*
 * Shows up to four image choices in a transparent dialog, reports the tapped one as a 1-based
 * position through InterfaceSelectItem, then closes. setImages fills the four resource slots
 * before show, and onCreate hides every slot whose id is not positive and binds the rest, so a
 * caller passing three images gets choices 1 to 3.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prinorix.asaneh.R;

import java.util.Arrays;

public class DialogSelectItem extends Dialog {

    public interface InterfaceSelectItem{
        void onSelected(int i);
    }

    /**
     * Drawable resource ids for the four slots; a value of zero or below marks a slot as unused.
     */
    private final int[] images = new int[4];

    private InterfaceSelectItem interfaceSelectItem;

    public DialogSelectItem(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_npt51_items);
        // Set after setContentView so the window shrinks to fit the images that stay visible.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView imageView1 = findViewById(R.id.ImageView1);
        ImageView imageView2 = findViewById(R.id.ImageView2);
        ImageView imageView3 = findViewById(R.id.ImageView3);
        ImageView imageView4 = findViewById(R.id.ImageView4);
        // Unused slots become GONE, so they take no space and cannot be tapped.
        imageView1.setVisibility(images[0]>0?View.VISIBLE:View.GONE);
        imageView2.setVisibility(images[1]>0?View.VISIBLE:View.GONE);
        imageView3.setVisibility(images[2]>0?View.VISIBLE:View.GONE);
        imageView4.setVisibility(images[3]>0?View.VISIBLE:View.GONE);
        if (images[0] > 0) imageView1.setImageResource(images[0]);
        if (images[1] > 0) imageView2.setImageResource(images[1]);
        if (images[2] > 0) imageView3.setImageResource(images[2]);
        if (images[3] > 0) imageView4.setImageResource(images[3]);
        // Each view reports its fixed position, 1 to 4, whatever image it shows, and the dialog
        // closes even when no listener is set.
        imageView1.setOnClickListener((View v) ->{
            if (interfaceSelectItem != null){
                interfaceSelectItem.onSelected(1);
            }
            dismiss();
        });
        imageView2.setOnClickListener((View v) ->{
            if (interfaceSelectItem != null){
                interfaceSelectItem.onSelected(2);
            }
            dismiss();
        });
        imageView3.setOnClickListener((View v) ->{
            if (interfaceSelectItem != null){
                interfaceSelectItem.onSelected(3);
            }
            dismiss();
        });
        imageView4.setOnClickListener((View v) ->{
            if (interfaceSelectItem != null){
                interfaceSelectItem.onSelected(4);
            }
            dismiss();
        });

    }

    public void setInterfaceSelectItem(InterfaceSelectItem interfaceSelectItem){
        this.interfaceSelectItem = interfaceSelectItem;
    }

    /**
     * Clears all four slots before copying, so a shorter array leaves the trailing slots at zero
     * and hidden; for example {a, b, c} fills slots 1 to 3 and hides slot 4. More than four
     * entries throws ArrayIndexOutOfBoundsException. Call it before show, since onCreate reads the
     * slots.
     */
    public void setImages(int[] imgs){
        Arrays.fill(images, 0);
        int i = 0;
        for(int img: imgs){
            images[i++] = img;
        }
    }
}
