/*
 * Shows one row for each entry in the nested list of the first element of list, with a rank name
 * and an editable discount, and keeps the latest text for each row in a map keyed by that entry's
 * id. Binding fills the field from the map when the id is already there, else from the entry's
 * discount, and then stores the shown text back. Each holder's text watcher writes every edit into
 * the same map under the id at its stored position. getData hands out that map so the host can
 * read the edited values.
 */
package com.renrotro.guanjia.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renrotro.guanjia.R;
import com.renrotro.guanjia.base.BaseActivity;
import com.renrotro.guanjia.bean.Huiyuan;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditHuiyuanriZhekouAdapter extends RecyclerView.Adapter<EditHuiyuanriZhekouAdapter.ViewHolder> {

    public List<Huiyuan> list;

    /**
     * Maps each entry id to the text last shown or typed for it, so edits survive views being
     * recycled while scrolling.
     */
    Map<Integer,String> huiyuan;

    private BaseActivity activity;

    public EditHuiyuanriZhekouAdapter(BaseActivity activity, List<Huiyuan> list){
        this.activity = activity;
        this.list = list;
        huiyuan = new HashMap<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.itemview_huiyuan, parent, false);
        // Each holder gets its own watcher, attached once in the holder constructor, so rebinding
        // only moves its position and never stacks listeners.
        return new ViewHolder(view,new CustomTextWatcher());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must change before setText below, because setText fires afterTextChanged;
        // in the other order the previous row's id would be overwritten with this row's text.
        holder.customTextWatcher.updatePosition(position);
        holder.name.setText(list.get(0).getData().getList().get(position).getRank_name());
        // Example: id 7 with no map entry and discount 9.5 shows "9.5"; later binds of id 7 show
        // whatever the map holds.
        holder.jiage.setText(huiyuan.containsKey(list.get(0).getData().getList().get(position).getId())
                ? huiyuan.get(list.get(0).getData().getList().get(position).getId())
                : list.get(0).getData().getList().get(position).getRank_discount()+"");
        // Records the shown text so every bound row has a map value even if it is never edited.
        huiyuan.put(list.get(0).getData().getList().get(position).getId(),holder.jiage.getText().toString());
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null or empty list; otherwise only the first element's nested list is
        // counted and any other elements are ignored.
        return list == null || list.size() == 0 ? 0 : list.get(0).getData().getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public Map<Integer,String>getData(){
        return huiyuan;
    }

    public  HuiyuanCallBack huiyuanCallBack;

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        EditText jiage;
        CustomTextWatcher customTextWatcher;
        public ViewHolder(View view,CustomTextWatcher customTextWatcher) {
            super(view);
            name = view.findViewById(R.id.name);
            jiage = view.findViewById(R.id.edt_jiage);
            this.customTextWatcher = customTextWatcher;
            jiage.addTextChangedListener(customTextWatcher);
        }

    }

    private class CustomTextWatcher implements TextWatcher {
        private int position;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs both on typing and on setText during binding, and stores the raw text, which
            // may be empty.
            huiyuan.put(list.get(0).getData().getList().get(position).getId(),editable.toString());
        }

    }
}
