/*
 * Stand-in for citypickerview (com.lljjcoder, not served by any registry): a dialog with three
 * lists, province, city and district, from a small built-in area table, that reports the chosen
 * names and the district's code.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.AdapterView;
import android.view.View;

/**
 * Only the few provinces in AREAS can be picked here, on spinners in an AlertDialog, whereas the
 * library offers every province, city and district on scrolling wheels.
 */
public class CityPicker {
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    /** province, then its cities, each city with its districts and their codes */
    private static final String[][][] AREAS = {
            {{"广东省"}, {"广州市", "天河区:440106", "越秀区:440104"}, {"深圳市", "南山区:440305", "福田区:440304"}},
            {{"浙江省"}, {"杭州市", "西湖区:330106", "上城区:330102"}, {"宁波市", "海曙区:330203", "鄞州区:330212"}},
            {{"北京市"}, {"北京市", "东城区:110101", "朝阳区:110105"}},
    };

    private final Context context;
    private final String title;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        context = builder.context;
        title = builder.title;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final Spinner province = new Spinner(context), city = new Spinner(context), district = new Spinner(context);
        root.addView(province);
        root.addView(city);
        root.addView(district);
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) provinces[i] = AREAS[i][0][0];
        province.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, provinces));
        province.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] cities = new String[AREAS[position].length - 1];
                for (int i = 1; i < AREAS[position].length; i++) cities[i - 1] = AREAS[position][i][0];
                city.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, cities));
            }
        });
        city.setOnItemSelectedListener(new Selected() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String[] row = AREAS[province.getSelectedItemPosition()][position + 1];
                String[] districts = new String[row.length - 1];
                for (int i = 1; i < row.length; i++) districts[i - 1] = row[i].split(":")[0];
                district.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, districts));
            }
        });
        // The first province's cities and that city's districts are there from the start, as the wheels show them.
        province.getOnItemSelectedListener().onItemSelected(province, null, 0, 0);
        city.getOnItemSelectedListener().onItemSelected(city, null, 0, 0);
        new AlertDialog.Builder(context).setTitle(title).setView(root)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A wheel always shows an item: the first until another is picked.
                        int p = Math.max(0, province.getSelectedItemPosition()), c = Math.max(0, city.getSelectedItemPosition()), d = Math.max(0, district.getSelectedItemPosition());
                        if (listener == null) return;
                        String[] row = AREAS[p][c + 1];
                        String[] dist = row[d + 1].split(":");
                        listener.onSelected(AREAS[p][0][0], row[0], dist[0], dist[1]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel();
                    }
                }).show();
    }

    private abstract static class Selected implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public static class Builder {
        private final Context context;
        private String title = "";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Each Builder option from here to onlyShowProvinceAndCity returns the builder unchanged
         * in this stub, so styling, starting names, cyclic wheels, visible item count, padding and
         * the province-and-city mode have no effect, unlike the library, which applies them.
         */
        public Builder textSize(int size) {
            return this;
        }

        public Builder backgroundPop(int color) {
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            return this;
        }

        public Builder titleTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder province(String name) {
            return this;
        }

        public Builder city(String name) {
            return this;
        }

        public Builder district(String name) {
            return this;
        }

        public Builder textColor(int color) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
