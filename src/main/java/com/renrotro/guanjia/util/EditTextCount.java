/*
 * A compound view that pairs an inflated text field with a label showing "current length/limit",
 * such as "12/300". The constructor installs a length filter capped at the limit and a watcher
 * that refreshes the label after each edit. setLength replaces both the filter and the label text,
 * so the two stay in step.
 */
package com.renrotro.guanjia.util;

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
     * Character limit, 300 by default. It is used both by the length filter and as the number
     * after the slash in the label.
     */
    private  int MaxNum = 300;

    public EditTextCount(Context context) {
        this(context, null);
    }

    public EditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_layout, this, true);

        etContent = findViewById(R.id.count_edit);
        tvNum = findViewById(R.id.letter_count);

        int length = etContent.getText().toString().length();
        tvNum.setText(length + "/" + MaxNum);
        // setFilters replaces any filters set in the layout, so typed input beyond the limit is
        // cut off rather than counted.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxNum)});
        etContent.addTextChangedListener(mTextWatcher);
    }

    /**
     * The new filter only applies to later input, so text already in the field is not shortened.
     * With 350 characters and a new limit of 300, the label reads "350/300".
     */
    public void setLength(int num){
        MaxNum = num;
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxNum)});
        int length = etContent.getText().toString().length();
        tvNum.setText(length + "/" + MaxNum);
    }

    public void setEtHint(String str){
        etContent.setHint(str);
    }

    public void setEtText(String str){
        etContent.setText(str);
    }

    public String getText(){
        return etContent.getText().toString();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence text, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence text, int before,
                                      int count, int after) {

        }

        // This runs after every change, including calls to setEtText, and rebuilds the label from
        // the field's full current length.
        @Override
        public void afterTextChanged(Editable text) {
            int length = etContent.getText().toString().length();
            tvNum.setText(length + "/" + MaxNum);
        }
    };
}
