/*
 * Shows practice statistics in three charts filled from one network response. initWidget sets up
 * each chart's axes, then getData fetches the data and hands each part of the result to its own
 * deal method. Each deal method installs an x-axis label formatter keyed to the x positions its
 * builder method uses, then sets the chart data. The last-month chart shares the entries field
 * between its bar and line builders, so the bar builder must run first.
 */
package com.privetix.gmat.activity.personal;

import android.graphics.Color;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.bigdata.LastMonthDataBean;
import com.privetix.factory.data.maketest.bigdata.OriginDataBean;
import com.privetix.factory.data.maketest.bigdata.PracticeBigData;
import com.privetix.factory.data.maketest.bigdata.SectionDataBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.chart.CustomXAxisRenderer;

import java.util.ArrayList;
import java.util.List;

public class PracticeBigDataActivity extends BaseActivity {

    @BindView(R.id.chartMkTest)
    CombinedChart chartMkTest;
    @BindView(R.id.chartBookProgress)
    BarChart chartBookProgress;
    @BindView(R.id.chartLastMonth)
    CombinedChart chartLastMonth;
    /**
     * Line points for the last-month chart. getLastMonthBarData rebuilds them and
     * getLastMonthLineData reads them; the field is null until the first bar build.
     */
    private List<Entry> entries;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pracitce_big_data;
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("练习大数据");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了练习大数据界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了练习大数据界面");
    }

    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    private void getData() {
        showLoading();
        // On success each of the three parts of the response is drawn. On error only the loading
        // state is cleared, so the charts keep whatever data they already had.
        HttpUtil.getPracticeBigData().subscribe(new BaseObserver<BaseResult<PracticeBigData>>() {
            @Override
            protected void onSuccess(BaseResult<PracticeBigData> result) {
                hideLoading();
                dealSectionData(result.getData().getSectiondata());
                dealOriginData(result.getData().getOrigindata());
                dealMonthData(result.getData().getMonthdata());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }

    private void dealMonthData(final List<LastMonthDataBean> data) {
        // The formatter captures this call's list, so the labels always match the bars built from
        // the same list below.
        XAxis xAxis = chartLastMonth.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x = 1..n for n days plus an empty bar at n+1, so value v maps to
                // index v-1, and values 0 and n+1 get no label. With 30 days, x=5 shows the time
                // string of data.get(4) and x=31 is blank.
                int i = (int) value - 1;
                if (value == 0 || value == (data.size() + 1) || i < 0 || i >= data.size()) {
                    return "";
                }
                return data.get(i).getTimeStr();
            }
        });
        xAxis.setTextSize(8);
        CombinedData combinedData = new CombinedData();
        // The bar data must be built first, because it refills the entries field that
        // getLastMonthLineData reads.
        combinedData.setData(getLastMonthBarData(data));
        combinedData.setData(getLastMonthLineData());
        chartLastMonth.setData(combinedData);
        // Zooms the x axis fourfold on the touch matrix so only part of the month fits on screen;
        // the y scale stays at 1.
        chartLastMonth.getViewPortHandler().getMatrixTouch().postScale(4, 1);
        chartLastMonth.postInvalidate();
    }

    private void dealOriginData(final List<OriginDataBean> data) {
        chartBookProgress.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // A float's string form ends in 0 for whole values such as 3.0 and not for
                // fractions such as 2.5, so labels appear only on whole x values. x=3.0 shows
                // data.get(2), while x=0 or any value past the list is blank.
                String s = value + "";
                if (s.endsWith("0")) {
                    int i = (int) value - 1;
                    if (i > data.size() - 1 || i == -1) {
                        return "";
                    }
                    return data.get(i).getTwoobjecttype();
                } else {
                    return "";
                }


            }
        });
        chartBookProgress.setData(getBookBarData(data));
        chartBookProgress.postInvalidate();
    }

    private void dealSectionData(final List<SectionDataBean> data) {
        CombinedData combinedData = new CombinedData();
        chartMkTest.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Sections sit at even x values 2, 4, and so on, so v maps to index v/2-1. For
                // example, x=6 shows the third section's name and, on a second line, its total, or
                // 0 when the total is null. Odd values, 0 and the axis end at 12 stay blank.
                if (value == 0 || value == 12 || value % 2 != 0) {
                    return "";
                }
                return data.get((int) (value / 2) - 1).getSectionName() + "\n" + (data.get((int) (value / 2) - 1).getTotalNum() == null ? "0" : data.get((int) (value / 2) - 1).getTotalNum());
            }

        });
        // Turns off tap highlighting for both the bar and line sets added below.
        combinedData.setHighlightEnabled(false);
        combinedData.setData(initCombineBarData(data));
        combinedData.setData(initCombineLineData(data));
        chartMkTest.setData(combinedData);
        chartMkTest.invalidate();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        initCombineChart();
        initBookChart();
        initLastMonthChart();
    }


    private void initLastMonthChart() {
        chartLastMonth.setScaleEnabled(false);
        chartLastMonth.getLegend().setEnabled(false);
        chartLastMonth.getDescription().setEnabled(false);
        //右边的y轴
        YAxis rightYAsis = chartLastMonth.getAxisRight();
        // Only the left axis is drawn, fixed to 0..100 to match the correct rates plotted on it.
        rightYAsis.setEnabled(false);
        rightYAsis.setDrawGridLines(false);
        //左边的y轴
        YAxis leftYAsis = chartLastMonth.getAxisLeft();
        leftYAsis.setDrawGridLines(false);
        leftYAsis.setLabelCount(5);
        leftYAsis.setAxisMinimum(0);
        leftYAsis.setAxisMaximum(100);
        //x轴
        XAxis xAxis = chartLastMonth.getXAxis();
        // Adds one unit of room before the first bar, keeping the bar at x=1 off the chart edge.
        xAxis.setSpaceMin(1);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * 初始化书籍统计图表
     */
    private void initBookChart() {
        chartBookProgress.setScaleEnabled(false);
        chartBookProgress.getLegend().setEnabled(false);
        chartBookProgress.getDescription().setEnabled(false);
        chartBookProgress.getXAxis().setDrawGridLines(false);
        XAxis xAxis = chartBookProgress.getXAxis();
        xAxis.setSpaceMin(0.4f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //右边的y轴
        YAxis rightYAsis = chartBookProgress.getAxisRight();
        rightYAsis.setEnabled(false);
        rightYAsis.setDrawGridLines(false);

        //左边的y轴
        YAxis leftYAsis = chartBookProgress.getAxisLeft();
        leftYAsis.setAxisMaximum(100f);
        leftYAsis.setAxisMinimum(0f);
        leftYAsis.setLabelCount(5);
        leftYAsis.setDrawGridLines(false);
        // Starts the book chart zoomed sixfold on x, so only a few stacked bars show at once.
        chartBookProgress.getViewPortHandler().getMatrixTouch().postScale(6, 1);

    }

    /**
     * 获取最近一个月的数据
     */
    private LineData getLastMonthLineData() {
        // Uses the entries left by the latest getLastMonthBarData call.
        LineDataSet set = new LineDataSet(entries, "");
        set.setLineWidth(2f);
        set.setColor(getResources().getColor(R.color.bg_blue_sky_dark));
        set.setCircleColor(getResources().getColor(R.color.bg_blue_sky_dark));
        set.setCircleHoleColor(getResources().getColor(R.color.bg_blue_sky_dark));
        set.setCircleRadius(4f);
        set.setDrawValues(false);
        LineData lineData = new LineData();
        lineData.setDrawValues(false);
        lineData.addDataSet(set);
        return lineData;
    }

    private BarData getLastMonthBarData(List<LastMonthDataBean> data) {
        List<BarEntry> entries = new ArrayList<>();
        this.entries = new ArrayList<>();
        // Runs one step past the list to add a zero-height bar at x=n+1, giving room on the right;
        // the line gets no point there. For two days, bars are at 1, 2 and 3, and line points at 1
        // and 2.
        for (int i = 0; i < data.size() + 1; i++) {
            if (i == data.size()) {
                BarEntry barEntry = new BarEntry(i + 1f, 0f);
                entries.add(barEntry);
            } else {
                LastMonthDataBean lastMonthDataBean = data.get(i);
                BarEntry barEntry = new BarEntry(i + 1, lastMonthDataBean.getCorrectRate());
                Entry entry = new Entry(i + 1, lastMonthDataBean.getCorrectRate());
                entries.add(barEntry);
                this.entries.add(entry);
            }
        }
        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setDrawValues(false);
        barDataSet.setColor(getResources().getColor(R.color.bg_blue_sky));
        BarData barData = new BarData();
        barData.setBarWidth(0.5f);
        barData.setDrawValues(false);
        barData.addDataSet(barDataSet);
        return barData;
    }


    private BarData getBookBarData(List<OriginDataBean> data) {
        // A null or empty list yields no bar data at all.
        if (data == null || data.size() == 0) {
            return null;
        }
        float progress1 = 0;
        float progress2 = 0;
        BarData barData = new BarData();
        List<BarEntry> entries1 = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            progress1 = data.get(i).getUserQuestion().getDoProportion();
            // Each bar is a two-part stack of the done share and the remaining share, summing to
            // 100 to match the left axis range. For example, a done share of 35 gives the stack
            // [35, 65].
            progress2 = 100 - progress1;
            BarEntry barEntry = new BarEntry(i + 1f, new float[]{progress1, progress2});
            entries1.add(barEntry);
        }
        BarDataSet set = new BarDataSet(entries1, null);
        set.setDrawIcons(false);
        set.setDrawValues(false);
        // The first color paints the done part of each stack and the second paints the remainder.
        set.setColors(new int[]{Color.parseColor("#1BB99A"), Color.parseColor("#EEEEEE")});
        barData.setBarWidth(0.5f);
        barData.setDrawValues(false);
        barData.addDataSet(set);
        return barData;
    }


    private void initCombineChart() {
        chartMkTest.setScaleEnabled(false);
        chartMkTest.getLegend().setEnabled(false);
        chartMkTest.getDescription().setEnabled(false);
        chartMkTest.getXAxis().setDrawGridLines(false);
        chartMkTest.getAxisLeft().setDrawGridLines(false);
        // The left axis carries question counts up to 250 and the right axis carries rates from 0
        // to 100. The line data is bound to the right axis in initCombineLineData.
        chartMkTest.getAxisLeft().setAxisMinimum(0);
        chartMkTest.getAxisLeft().setAxisMaximum(250);
        YAxis rightYAsis = chartMkTest.getAxisRight();
        rightYAsis.setDrawGridLines(false);
        rightYAsis.setAxisMaximum(100);
        rightYAsis.setAxisMinimum(0);
        rightYAsis.setLabelCount(5);
        rightYAsis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Right-axis labels drop the fraction, so 62.5 is shown as 62.
                return "" + (int) value;
            }
        });

        XAxis xAxis = chartMkTest.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setLabelCount(12);
        xAxis.setAxisMaximum(12f);
        xAxis.setAxisMinimum(0f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(getResources().getColor(R.color.font_dark_dark));
        xAxis.setTextSize(12);
        // Extra bottom space leaves room under the axis for the two-line section labels.
        chartMkTest.setExtraBottomOffset(24);
        chartMkTest.setXAxisRenderer(new CustomXAxisRenderer(chartMkTest.getViewPortHandler(), chartMkTest.getXAxis(),
                chartMkTest.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * 模考每个板块正确率的图表
     */
    private LineData initCombineLineData(List<SectionDataBean> data) {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            // Points go at x = 2, 4, 6 and so on, so each rate lines up with its section's bar and
            // label.
            entries.add(new Entry(index * 2 + 2, data.get(index).getCorrectRate()));
        }
        LineDataSet set = new LineDataSet(entries, "正确率");
        set.setColor(getResources().getColor(R.color.bg_green_chart));
        set.setLineWidth(3f);
        set.setCircleColor(getResources().getColor(R.color.bg_green_chart));
        set.setCircleRadius(6f);
        set.setCircleHoleRadius(6f);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        d.addDataSet(set);
        d.setValueTextColor(getResources().getColor(R.color.bg_green_chart));
        d.setValueTextSize(16f);
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rates above 90 get no value label, and 75.0 shows as 75.0%.
                if (value > 90) {
                    return "";
                }
                return value + "%";
            }
        });
        return d;
    }

    /**
     * 模考的每个板块的做题数量
     */
    private BarData initCombineBarData(List<SectionDataBean> data) {
        ArrayList<BarEntry> entries = new ArrayList<>();
        if (data == null || data.size() == 0) {
            return null;
        }
        for (int index = 0; index < data.size(); index++) {
            // Totals arrive as strings and StringUtil turns them into ints. The bars share the x =
            // 2i+2 positions with the line points.
            entries.add(new BarEntry(index * 2 + 2, StringUtil.StringToInt(data.get(index).getTotalNum())));
        }
        BarDataSet set = new BarDataSet(entries, "数量");
        set.setDrawValues(false);
        set.setColors(new int[]{getResources().getColor(R.color.bg_blue)});
        List<IBarDataSet> iSet = new ArrayList<>();
        iSet.add(set);
        BarData d = new BarData(iSet);
        // A width of 1 leaves a gap of 1 between bars spaced 2 apart.
        d.setBarWidth(1f);
        d.setDrawValues(false);
        return d;
    }


}
