package com.renrotro.guanjia.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.renrotro.guanjia.bean.XiaoShouBaoBiaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the sales statistics line charts: one point per day of a series, the days as "MM-dd"
 * under the x axis, whole numbers on the y axis.
 */
public class LineChartManager2 {
    private final LineChart lineChart;
    private LineDataSet dataSet;

    public LineChartManager2(LineChart lineChart) {
        this.lineChart = lineChart;
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getXAxis().setGranularity(1f);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setAxisMinimum(0f);
        lineChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
    }

    public void showLineChart1(List<XiaoShouBaoBiaoBean.SaleNumberListBean> list, String name, int color) {
        List<String> days = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            days.add(list.get(i).getTime());
            entries.add(new Entry(i, (float) list.get(i).getSale_number()));
        }
        show(days, entries, name, color);
    }

    public void showLineChart3(List<XiaoShouBaoBiaoBean.OrderNumberListBean> list, String name, int color) {
        List<String> days = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            days.add(list.get(i).getTime());
            entries.add(new Entry(i, list.get(i).getOrder_number()));
        }
        show(days, entries, name, color);
    }

    public void showLineChart5(List<XiaoShouBaoBiaoBean.ReturnOrderNumberListBean> list, String name, int color) {
        List<String> days = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            days.add(list.get(i).getTime());
            entries.add(new Entry(i, list.get(i).getReturn_order_number()));
        }
        show(days, entries, name, color);
    }

    private void show(final List<String> days, List<Entry> entries, String name, int color) {
        lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                return index >= 0 && index < days.size() ? DateUtil.formatDateToMD("20" + days.get(index)) : "";
            }
        });
        dataSet = new LineDataSet(entries, name);
        dataSet.setColor(color);
        lineChart.setData(new LineData(dataSet));
        lineChart.invalidate();
    }

    /** Fills the area under the line with the drawable. */
    public void setChartFillDrawable(Drawable drawable) {
        if (dataSet != null) {
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }

    /** Shows each point's value over it. */
    public void setMarkerView(Context context) {
        lineChart.setDrawMarkers(true);
        lineChart.invalidate();
    }
}
