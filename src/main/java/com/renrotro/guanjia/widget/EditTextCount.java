/*
 * Shows a text field with a "current/max" character counter under a length cap. The field and
 * label come from an inflated layout. An InputFilter limits how much can be typed, and a
 * TextWatcher rewrites the label after each edit. setLength swaps in a new limit and refreshes the
 * label right away.
 */
package com.renrotro.guanjia.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrotro.guanjia.R;

public class EditTextCount extends RelativeLayout {

    private EditText etContent;
    private TextView tvNum;
    /**
     * Used both as the filter limit and as the counter's denominator, so it must only change
     * through setLength to keep the two in step.
     */
    private int MaxNum = 300;

    public EditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_layout, this, true);
        etContent = findViewById(R.id.count_edit);
        tvNum = findViewById(R.id.letter_count);
        // Fills the label before the watcher is attached, so text already in the layout is
        // counted; an empty field shows "0/300".
        tvNum.setText(etContent.getText().toString().length() + "/" + MaxNum);
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxNum)});
        etContent.addTextChangedListener(mTextWatcher);
    }

    public EditTextCount(Context context) {
        this(context, null);
    }

    /**
     * Field initializers run before the rest of the constructor body, so this watcher is already
     * set when the constructor attaches it.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int lenght = etContent.getText().toString().length();
            tvNum.setText(lenght + "/" + MaxNum);
        }
    };

    public void setLength(int num) {
        MaxNum = num;
        // setFilters replaces every earlier filter; the label is then recomputed from the present
        // length, e.g. 12 characters after setLength(50) shows "12/50".
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxNum)});
        int lenght = etContent.getText().toString().length();
        tvNum.setText(lenght + "/" + MaxNum);
    }

    public void setEtHint(String hint) {
        etContent.setHint(hint);
    }

    public void setEtText(String text) {
        // setText passes through the LengthFilter and fires the watcher, so the counter updates
        // without a separate call.
        etContent.setText(text);
    }

    public String getText() {
        return etContent.getText().toString();
    }
}
