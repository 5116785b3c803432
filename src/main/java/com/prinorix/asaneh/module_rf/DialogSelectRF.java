/*
 * Lists a copy of the given CodeIn items, each row showing a name and an image with its checkbox
 * hidden. Tapping a row reports its position through InterfaceSelectRF and closes the dialog. The
 * position indexes the copy, which keeps the order of the list passed in. With no listener set,
 * taps do nothing and the dialog stays open.
 */
package com.prinorix.asaneh.module_rf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.R;

import java.util.ArrayList;

public class DialogSelectRF extends Dialog {
    private final ArrayList<AppRF.CodeIn> codeIns = new ArrayList<>();
    private InterfaceSelectRF interfaceSelectRF;
    private LayoutInflater inflater;

    public interface InterfaceSelectRF {
        void onSelect(int row);
    }

    public DialogSelectRF(Context context, ArrayList<AppRF.CodeIn> codeIns) {
        super(context);
        // Copied at construction, so later changes to the caller's list do not show here.
        this.codeIns.addAll(codeIns);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter's getView reads this field, so it must be set before setAdapter below
        // triggers any row binding.
        inflater = getLayoutInflater();
        setContentView(R.layout.dialog_rf_select);
        ListView listView = findViewById(R.id.ListView1);

        CodeAdapter codeAdapter = new CodeAdapter(getContext(), codeIns);
        listView.setAdapter(codeAdapter);
    }

    /**
     * Caches the three child lookups of a row; it is stored as the row's tag so that recycled rows
     * skip findViewById.
     */
    private static class Holder {
        TextView textView;
        ImageView imageView;
        CheckBox checkBox;

        Holder(View view) {
            textView = view.findViewById(R.id.TextView1);
            imageView = view.findViewById(R.id.ImageView1);
            checkBox = view.findViewById(R.id.CheckBox1);
        }
    }

    private class CodeAdapter extends ArrayAdapter<AppRF.CodeIn> {
        CodeAdapter(Context context, ArrayList<AppRF.CodeIn> codeIns) {
            super(context, 0, codeIns);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A null convertView means no recycled row is available, so a new one is inflated and
            // given a Holder; otherwise the existing Holder is taken from the tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_rf_code, parent, false);
                holder = new Holder(convertView);
                convertView.setTag(holder);
            } else
                holder = (Holder) convertView.getTag();
            final AppRF.CodeIn code = getItem(position);
            holder.textView.setText(code.name);
            holder.imageView.setImageResource(code.getImageResource());
            holder.checkBox.setVisibility(View.GONE);
            // The listener is replaced on every bind, so a recycled row reports its current
            // position, not the one it was first built for.
            convertView.setOnClickListener(view -> {
                if (interfaceSelectRF != null) {
                    interfaceSelectRF.onSelect(position);
                    dismiss();
                }
            });
            return convertView;
        }
    }

    void setInterfaceSelectRF(InterfaceSelectRF interfaceSelectRF) {
        this.interfaceSelectRF = interfaceSelectRF;
    }
}
