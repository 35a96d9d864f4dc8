/*
 * Builds three dialogs that share one pattern: one takes a single text field, one takes a name and
 * a price, and one only asks for confirmation. Each inflates its layout, shows the dialog at once,
 * then fills the title and fields. Its cancel and sure buttons call the Linear callback and then
 * dismiss the dialog. The sure result is a string whose form depends on the dialog: the raw text,
 * a JSON object, or an empty string.
 */
package com.renrotro.guanjia.util;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrotro.guanjia.R;

import java.util.HashMap;
import java.util.Map;

public class Dialogutil {

    /**
     * Callback through which every dialog here reports how it was closed; onClickSure gets the
     * dialog-specific result string, onClickCancel gets nothing.
     */
    public interface Linear {
        void onClickSure(String name);

        void onClickCancel();
    }

    /**
     * name becomes the title and text1 the hint, while text is the starting content and must be
     * non-null because isEmpty is called on it. The returned dialog is already showing.
     */
    public static AlertDialog oneEditAlertDialog(Activity activity, String name, String text1, String text,
                                                 Linear linear) {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_edit, null);
        // show() runs before the views are filled, so the dialog is visible immediately and the
        // fields are populated while it is on screen.
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).setView(view1)
                .show();
        TextView textView = view1.findViewById(R.id.title);
        textView.setText(name);

        final EditText ed_edit = view1.findViewById(R.id.dialog_edit);
        ed_edit.setHint(text1);
        // An empty text leaves the field blank so that the hint stays visible.
        if (!text.isEmpty()) {
            ed_edit.setText(text);
        }

        TextView cancel = view1.findViewById(R.id.cancel);
        TextView sure = view1.findViewById(R.id.sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the listener acts while the dialog is still
                // open.
                linear.onClickCancel();
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text exactly as typed, with no trimming, so it may be empty.
                linear.onClickSure(ed_edit.getText().toString());
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

    /**
     * Works like oneEditAlertDialog but adds a price field, with text2 as its hint and prince as
     * its starting value. Both text and prince must be non-null.
     */
    public static AlertDialog twoEditAlertDialog(Activity activity, String name, String text1, String text,
                                                 String text2, String prince, Linear linear) {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_add_remark_last, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).setView(view1)
                .show();
        TextView textView = view1.findViewById(R.id.title);
        textView.setText(name);

        final EditText ed_edit = view1.findViewById(R.id.dialog_edit);
        ed_edit.setHint(text1);
        if (!text.isEmpty()) {
            ed_edit.setText(text);
        }

        final EditText dialog_edit_price = view1.findViewById(R.id.dialog_edit_price);
        dialog_edit_price.setHint(text2);
        if (!prince.isEmpty()) {
            dialog_edit_price.setText(prince);
        }

        TextView cancel = view1.findViewById(R.id.cancel);
        TextView sure = view1.findViewById(R.id.sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear.onClickCancel();
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Packs both fields into a JSON object with keys name and price. For example, name
                // "Tea" with a blank price yields an object holding name "Tea" and price "0".
                Map<String, String> map = new HashMap<>();
                map.put("name", ed_edit.getText().toString());
                // A blank price becomes "0", so the receiver always gets a price value, but
                // whitespace is not trimmed, so " " passes through unchanged.
                if ("".equals(dialog_edit_price.getText().toString())) {
                    map.put("price", "0");
                } else {
                    map.put("price", dialog_edit_price.getText().toString());
                }

                linear.onClickSure(new Gson().toJson(map));
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }


    /**
     * This is a confirmation-only dialog in which text fills the message view, and there is no
     * input, so sure sends an empty string.
     */
    public static AlertDialog deleteAlertDialog(Activity activity, String name, String text, Linear linear) {
        View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Translucent_NoTitle).setView(view1)
                .show();
        TextView textView = view1.findViewById(R.id.title);
        textView.setText(name);


        TextView titelText = view1.findViewById(R.id.dialog_text);
        titelText.setText(text);


        TextView cancel = view1.findViewById(R.id.cancel);
        TextView sure = view1.findViewById(R.id.sure);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear.onClickCancel();
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear.onClickSure("");
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }

}
