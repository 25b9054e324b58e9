/*
 * Shows a quant mock-exam report as one score text and five charts. initWidget sets up every
 * chart's axes, zoom and label formatters once, and fills the fixed bar names in label and
 * difflabel. setData later takes one LGSRData, writes the score text, builds a data set for each
 * chart and invalidates it so it redraws. The axis formatters read the shared label lists when the
 * chart draws, so the knowledge-point labels come from konwlabal, which setPoinData rebuilds on
 * every call. setData must follow initWidget, because the bar-chart formatters index into those
 * lists.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.course.mycourse.LGSRData;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.chart.MyLineChart;

import java.util.ArrayList;
import java.util.List;

public class QuatLGRSFragment extends BaseFragment {
    /**
     * Shows the total quant score text that setUi writes.
     */
    @BindView(R.id.tv_mk_verbal_score)
    TextView tv_mk_verbal_score;
    /**
     * 正确率
     */
    @BindView(R.id.barchart_mk_quant)
    BarChart barchart_mk_quant;
    /**
     * 平均耗时
     */
    @BindView(R.id.barchart_mk_quant_time)
    BarChart barchart_mk_quant_time;
    /**
     * 题目耗时
     */
    @BindView(R.id.linechart_mk_quant_per_time)
    MyLineChart linechart_mk_quant_per_time;
    /**
     * 难度反馈
     */
    @BindView(R.id.barchart_mk_quant_diff_rate)
    BarChart barchart_mk_quant_diff_rate;
    /**
     * 考点掌握
     */
    @BindView(R.id.linechart_mk_quant_point)
    MyLineChart linechart_mk_quant_point;
    /**
     * Holds the same quant score as tv_mk_verbal_score, in a shorter bracketed form.
     */
    @BindView(R.id.tv_get_score)
    TextView tv_get_score;


    /**
     * X-axis names for the three bars in the accuracy and average-time charts. The formatters map
     * x value n to element n - 1, so the data must place bars at x = 1, 2 and 3.
     */
    private List<String> label = new ArrayList<>();
    /**
     * Four score-band names for the difficulty chart, read the same way for x = 1 to 4.
     */
    private List<String> difflabel = new ArrayList<>();
    /**
     * Knowledge-point names, rebuilt from the data by setPoinData with one name per point at x = i
     * + 1.
     */
    private List<String> konwlabal = new ArrayList<>();

    /**
     * Sets up all five charts once. The label lists filled here must exist before any bar chart
     * draws, because the bar-chart formatters index them without checking the size.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initBarChart();
        initLineChart();
    }

    private void initLineChart() {
        initPerTime(linechart_mk_quant_per_time);
        initPoint(linechart_mk_quant_point);
    }

    private void initPerTime(LineChart lineChart) {
        lineChart.getDescription().setEnabled(false);
        // setScaleEnabled(false) turns off scaling on both axes, so the next call turns horizontal
        // pinch-zoom back on by itself. Swapping the two lines would leave no zoom at all.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.setDragXEnabled(true);
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setSpaceMin(1);
        lineChart.getAxisLeft().setDrawGridLines(false);
        // The y axis spans 0 to 240 seconds of time per item.
        lineChart.getAxisLeft().setAxisMaximum(240);
        lineChart.getAxisLeft().setSpaceMin(60);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setAxisMinimum(0);
        lineChart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Integer division shows whole minutes, so a tick at 150 seconds would read 2.
                return (int) (value / 60) + "";
            }
        });
        // Forcing exactly five labels across 0 to 240 puts a tick every 60 seconds, so the minute
        // labels read 0 to 4 with no rounding.
        lineChart.getAxisLeft().setLabelCount(5, true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Opens zoomed five times along x, so only about a fifth of the points is visible and the
        // rest is reached by dragging. The y scale stays at 1.
        lineChart.getViewPortHandler().getMatrixTouch().postScale(5, 1);
    }

    /**
     * Sets up the knowledge-point chart with y fixed at 0 to 100 for percent values and x starting
     * at 0. x = 0 stays blank and the points sit at 1 to n.
     */
    private void initPoint(LineChart lineChart) {
        lineChart.setScaleYEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getAxisLeft().setAxisMinimum(0);
        lineChart.getAxisLeft().setAxisMaximum(100);
        lineChart.getAxisLeft().setDrawGridLines(false);
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setSpaceMin(1);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        lineChart.getLegend().setEnabled(false);
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setSpaceMin(1);
        lineChart.setDragXEnabled(true);
        // A granularity of 1 keeps the labels on whole x values, which the formatter needs to hit
        // list indices.
        lineChart.getXAxis().setGranularity(1);
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Maps x to konwlabal. With three names, x = 1 to 3 give the names at indices 0 to
                // 2, and x = 0 or an empty list gives blank text.
                if (konwlabal.size() == 0 || value == 0) {
                    return "";
                }
                // One step past the end is pulled back, so x = 4 repeats the last name. x = 5
                // drops to 4, which is still above the size, and returns blank.
                if ((int) value > konwlabal.size()) {
                    value -= 1;
                }
                // A fraction above the size, such as 3.5, is not moved by the integer check above
                // and also returns blank here.
                if (value > konwlabal.size()) {
                    return "";
                }
                return konwlabal.get((int) value - 1);

            }
        });
        // Opens zoomed six times along x. Only y scaling is switched off on this chart, so
        // pinching along x still works.
        lineChart.getViewPortHandler().getMatrixTouch().postScale(6, 1);
    }

    /**
     * Fills the fixed label lists before the charts that read them. Each call appends, so a second
     * call would add a second copy of every name.
     */
    private void initBarChart() {
        label.add("PS");
        label.add("DS");
        label.add("QUANT");
        difflabel.add("600以下");
        difflabel.add("600-650");
        difflabel.add("650-680");
        difflabel.add("680-700");
        initDiffRateChartView(barchart_mk_quant_diff_rate);
        initChartView(barchart_mk_quant);
        initChartView(barchart_mk_quant_time);
    }

    /**
     * Shared settings for the two three-bar charts. After them, the method also applies
     * initPerMakeTime and initScore to their own fixed fields whatever chart is passed in, so both
     * of those setups run on each of the two calls.
     */
    private void initChartView(BarChart barChartView) {
        barChartView.setScaleEnabled(false);
        barChartView.getLegend().setEnabled(false);
        barChartView.getDescription().setEnabled(false);
        barChartView.getXAxis().setDrawGridLines(false);
        barChartView.getXAxis().setLabelCount(3);
        barChartView.getAxisRight().setEnabled(false);
        barChartView.getAxisLeft().setDrawGridLines(false);
        barChartView.getAxisLeft().setAxisMinimum(0);
        initPerMakeTime(barchart_mk_quant_time);
        initScore(barchart_mk_quant);
    }

    private void initScore(BarChart barChartView) {
        // Caps the accuracy chart at 100, because its values are percentages.
        barChartView.getAxisLeft().setAxisMaximum(100.0F);
        XAxis xAxis = barChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Only getFormattedValue is overridden. The library's default getAxisLabel passes on to
        // it, so x = 1 shows "PS" followed by the correct-rate suffix.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return label.get((int) value - 1) + "正确率";
            }
        });
    }

    private void initPerMakeTime(BarChart barChartView) {
        XAxis xAxis = barChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Maps x = 1 to 3 straight to the names PS, DS and QUANT.
                return label.get((int) value - 1);
            }
        });
        YAxis axisLeft = barChartView.getAxisLeft();
        // The axis runs from the minimum of 0, set in initChartView, up to 240 seconds. With five
        // forced labels, ticks fall every 60 seconds and show as whole minutes.
        axisLeft.setAxisMaximum(240);
        axisLeft.setSpaceMin(60);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return (int) (value / 60) + "";
            }
        });
        axisLeft.setLabelCount(5, true);
    }

    /**
     * Sets up the difficulty chart with stacked bars. The left axis is hidden but still fixed at 0
     * to 100. The legend stays on, so the two stack labels show at the top right as small circles.
     */
    private void initDiffRateChartView(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getXAxis().setDrawAxisLine(false);
        barChart.getXAxis().setLabelCount(4);
        barChart.getAxisLeft().setAxisMinimum(0);
        barChart.getAxisLeft().setAxisMaximum(100);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawGridBackground(false);
        barChart.setDrawValueAboveBar(false);
        barChart.setHighlightFullBarEnabled(false);

        // legend position and style
        Legend lge = barChart.getLegend();
        lge.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        lge.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        lge.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lge.setDrawInside(false);
        lge.setFormSize(8f);
        lge.setForm(Legend.LegendForm.CIRCLE);
        lge.setFormToTextSpace(4f);
        lge.setXEntrySpace(6f);

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // x = 1 to 4 map to the four score bands. x = 0 or an empty list gives blank text.
                if (difflabel.size() == 0 || value == 0) {
                    return "";
                }
                return difflabel.get((int) value - 1);
            }
        });
    }


    /**
     * The public entry point. Each step reads its own part of lgsrData and uses each nested
     * getter's result directly, so every nested bean must be present. Call it only after
     * initWidget has run.
     */
    public void setData(LGSRData lgsrData) {
        setUi(lgsrData);
        setVerbalScoreData(lgsrData);
        setAvgTimeData(lgsrData);
        setPerTimeData(lgsrData);
        setDiffRateData(lgsrData);
        setPointData(lgsrData);
    }

    private void setUi(LGSRData lgsrData) {
        // Both texts show the same Q_score value from releattr.credit.
        tv_mk_verbal_score.setText("Quant模考总成绩:" + lgsrData.getReleattr().getCredit().getQ_score() + "分");
        tv_get_score.setText("(得分:" + lgsrData.getReleattr().getCredit().getQ_score() + ")");
    }

    private void setPointData(LGSRData lgsrData) {
        // Expects knowsData and its quant list to be present, with each inner list holding a name
        // and a number.
        LGSRData.KnowsDataBean knowsData = lgsrData.getKnowsData();
        List<List<String>> quant = knowsData.getQuant();
        setPoinData(quant);
    }

    /**
     * Each inner list gives a name at index 0 and a numeric string at index 1. For example, ["x",
     * "75"] at i = 0 becomes a point at x = 1 and y = 75, labelled "75.0%". konwlabal is cleared
     * first, so repeated calls replace the names instead of adding to them. A value that is not a
     * number throws NumberFormatException.
     */
    private void setPoinData(List<List<String>> quant) {
        List<Entry> values = new ArrayList<>();
        konwlabal.clear();
        for (int i = 0; i < quant.size(); i++) {
            List<String> strings = quant.get(i);
            String key = strings.get(0);
            konwlabal.add(key);
            String v = strings.get(1);
            float v1 = Float.valueOf(v);
            values.add(new Entry(i + 1, v1));
        }
        LineDataSet set1 = new LineDataSet(values, null);
        set1.setCircleRadius(6);
        set1.setCircleColor(getResources().getColor(R.color.bg_blue));
        // A white hole of radius 5 inside a blue circle of radius 6 draws each point as a thin
        // ring.
        set1.setCircleHoleRadius(5);
        set1.setCircleHoleColor(getResources().getColor(R.color.white));
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.bg_blue));
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });
        LineData data = new LineData(set1);
        linechart_mk_quant_point.setData(data);
        linechart_mk_quant_point.invalidate();
    }

    private void setDiffRateData(LGSRData lgsrData) {
        // Reads correct and wrong rates for each of the four score bands.
        LGSRData.QCorrectBean qCorrect = lgsrData.getQ_correct();
        //正确率
        double q_correct600 = qCorrect.getQ_correct600();
        double q_correct650 = qCorrect.getQ_correct650();
        double q_correct680 = qCorrect.getQ_correct680();
        double q_correct700 = qCorrect.getQ_correct700();
        //错误率
        double q_wrong600 = qCorrect.getQ_wrong600();
        double q_wrong650 = qCorrect.getQ_wrong650();
        double q_wrong680 = qCorrect.getQ_wrong680();
        double q_wrong700 = qCorrect.getQ_wrong700();

        // Each bar stacks the wrong rate first and the correct rate on top, at x = 1 to 4 to match
        // difflabel. The colors from getDiffColors and the stack labels follow the same order, so
        // all three must change together.
        BarEntry entry1 = new BarEntry(1, new float[]{(float) q_wrong600, (float) q_correct600});
        BarEntry entry2 = new BarEntry(2, new float[]{(float) q_wrong650, (float) q_correct650});
        BarEntry entry3 = new BarEntry(3, new float[]{(float) q_wrong680, (float) q_correct680});
        BarEntry entry4 = new BarEntry(4, new float[]{(float) q_wrong700, (float) q_correct700});

        List<BarEntry> entries = new ArrayList<>();
        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);
        entries.add(entry4);
        BarDataSet set1 = new BarDataSet(entries, null);
        set1.setDrawIcons(false);
        int[] diffColors = getDiffColors();
        set1.setColors(diffColors);
        set1.setStackLabels(new String[]{"错误率", "正确率"});
        ArrayList<IBarDataSet> dataset = new ArrayList<>();
        dataset.add(set1);
        BarData data = new BarData(dataset);
        barchart_mk_quant_diff_rate.setData(data);
        barchart_mk_quant_diff_rate.setFitBars(true);
        barchart_mk_quant_diff_rate.invalidate();
    }

    /**
     * Plots one point per item at x = i + 1, with the y value parsed from the duration string.
     * Each point is colored by getColors from its section type, using one color slot per entry.
     */
    private void setPerTimeData(LGSRData lgsrData) {
        LGSRData.DoListTimeBean do_listTime = lgsrData.getDo_listTime();
        List<LGSRData.DoListTimeBean.QuantBeanX> quant = do_listTime.getQuant();
        List<Entry> values = new ArrayList<>();
        int[] circleColors = new int[quant.size()];
        for (int i = 0; i < quant.size(); i++) {
            LGSRData.DoListTimeBean.QuantBeanX quantBeanX = quant.get(i);
            String duration = quantBeanX.getDuration();
            float aFloat = Float.valueOf(duration);
            values.add(new Entry(i + 1, aFloat));
            circleColors[i] = getColors(quantBeanX.getSectiontype());
        }
        LineDataSet set1 = new LineDataSet(values, null);

        set1.setCircleColors(circleColors);
        set1.setCircleRadius(8);
        // The hole radius equals the circle radius, so each point is drawn as a solid dot.
        set1.setCircleHoleRadius(8);
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values above 60 are split into minutes and seconds, so 135 gives "2m15s". Values
                // of 60 or less print the float as is, such as "45.0s".
                if (value > 60) {
                    return (int) (value / 60) + "m" + (int) (value % 60) + "s";
                } else {
                    return value + "s";
                }
            }
        });
        LineData data = new LineData(set1);
        linechart_mk_quant_per_time.setData(data);
        linechart_mk_quant_per_time.invalidate();
    }

    private void setAvgTimeData(LGSRData lgsrData) {
        LGSRData.DoAgeTimeBean doAgeTime = lgsrData.getDo_ageTime();
        LGSRData.DoAgeTimeBean.QuantBean quant = doAgeTime.getQuant();
        List<BarEntry> values = new ArrayList<>();
        // Each average time is multiplied by 60 before plotting, so the formatter and the
        // 240-second axis treat it as seconds. A ps_time of 1.5 becomes 90 and shows as "1m30s".
        BarEntry barEntry1 = new BarEntry(1, (float) quant.getPs_time() * 60);
        BarEntry barEntry2 = new BarEntry(2, (float) quant.getDs_time() * 60);
        BarEntry barEntry3 = new BarEntry(3, (float) quant.getQuant_time() * 60);
        values.add(barEntry1);
        values.add(barEntry2);
        values.add(barEntry3);
        BarDataSet barDataSet = new BarDataSet(values, null);
        barDataSet.setColors(new int[]{getResources().getColor(R.color.bg_blue)});
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData yourData = new BarData(dataSets);
        yourData.setValueTextColor(getResources().getColor(R.color.bg_blue));
        yourData.setValueTextSize(16);
        yourData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value > 60) {
                    return (int) (value / 60) + "m" + (int) (value % 60) + "s";
                } else {
                    // Values of 60 or less use the "#.0" pattern followed by an "s".
                    return StringUtil.format(value, "#.0") + "s";
                }

            }
        });
        barchart_mk_quant_time.setData(yourData);
        barchart_mk_quant_time.setFitBars(true);
        barchart_mk_quant_time.invalidate();
    }

    /**
     * The order matches the stack order in setDiffRateData: red for the first value, which is the
     * wrong rate, and green for the second, which is the correct rate.
     */
    private int[] getDiffColors() {
        int bg_green = getResources().getColor(R.color.bg_green);
        int bg_red = getResources().getColor(R.color.bg_btn_red);
        return new int[]{bg_red, bg_green};
    }

    /**
     * Picks a point color by section type. Type 4 gives bg_btn_red, type 5 gives bg_blue, and any
     * other value falls back to bg_green at index 0.
     */
    private int getColors(int type) {
        int bg_green = getResources().getColor(R.color.bg_green);
        int bg_red = getResources().getColor(R.color.bg_btn_red);
        int bg_blue = getResources().getColor(R.color.bg_blue);
        int[] colors = new int[]{bg_green, bg_red, bg_blue};
        int chooseColor = 0;
        switch (type) {
            case 4:
                chooseColor = 1;
                break;
            case 5:
                chooseColor = 2;
                break;
        }
        return colors[chooseColor];
    }

    /**
     * Fills the accuracy chart barchart_mk_quant. The PS and DS correct rates from releattr go at
     * x = 1 and 2, and the total quant correct rate goes at x = 3, matching the label order.
     */
    private void setVerbalScoreData(LGSRData lgsrData) {
        LGSRData.QCorrectBean q_correct = lgsrData.getQ_correct();
        double q_total_correct = q_correct.getQ_total_correct();

        double ps_correct = lgsrData.getReleattr().getS().getPS().getCorrect();
        double ds_correct = lgsrData.getReleattr().getS().getDS().getCorrect();
        List<BarEntry> barEntries = new ArrayList<BarEntry>();
        barEntries.add(new BarEntry(1, (float) ps_correct));
        barEntries.add(new BarEntry(2, (float) ds_correct));
        barEntries.add(new BarEntry(3, (float) q_total_correct));

        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setColors(new int[]{getResources().getColor(R.color.bg_blue)});
        List<IBarDataSet> iBarDataSets = new ArrayList<IBarDataSet>();
        iBarDataSets.add(barDataSet);

        BarData data = new BarData(iBarDataSets);
        data.setValueTextColor(getResources().getColor(R.color.bg_blue));
        data.setValueTextSize(16);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Adds a percent sign to the float, so 72.5 shows as "72.5%".
                return value + "%";
            }
        });
        barchart_mk_quant.setData(data);
        barchart_mk_quant.setFitBars(true);
        barchart_mk_quant.invalidate();
    }


    /**
     * The layout that must contain every view the binding class looks up.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_quat_lgr;
    }
}
