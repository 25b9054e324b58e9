/*
 * Shows a verbal mock-exam report as score text plus three bar charts and two line charts.
 * initWidget sets up each chart's axes, label formatters and starting zoom without reading any
 * data. setData later takes one LGSRData and fills the text and every chart from it. The label
 * lists are shared state: the bar-axis formatters read label and difflabel, which initBarChart
 * fills. The point chart's formatter reads konwlabal, which setPoinDataCR rewrites whenever the
 * shown category changes. The cr, rc and sc rows are kept after setData, so the three category
 * tabs can swap the point chart's data without a new report.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.data.course.mycourse.LGSRData;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;
import com.privetix.gmat.view.chart.MyLineChart;

import java.util.ArrayList;
import java.util.List;

public class VerbalLGRSFragment extends BaseFragment {

    @BindView(R.id.tv_mk_verbal_score)
    TextView tv_mk_verbal_score;

    @BindView(R.id.tv_get_score)
    TextView tv_get_score;

    @BindView(R.id.barchart_mk_verbal)
    BarChart barchart_mk_verbal;

    @BindView(R.id.barchart_mk_verbal_time)
    BarChart barchart_mk_verbal_time;

    @BindView(R.id.linechart_mk_verbal_per_time)

    MyLineChart linechart_mk_verbal_per_time;
    @BindView(R.id.barchart_mk_verbal_diff_rate)
    BarChart barchart_mk_verbal_diff_rate;

    @BindView(R.id.linechart_mk_verbal_point)
    MyLineChart linechart_mk_verbal_point;

    @BindView(R.id.tv_cr)
    TextView tv_cr;
    @BindView(R.id.tv_rc)
    TextView tv_rc;
    @BindView(R.id.tv_sc)
    TextView tv_sc;
    /**
     * Axis labels for x positions 1 to 4 of the score and average-time bar charts. Formatters read
     * index x minus 1, so x 3 gives "CR".
     */
    private List<String> label = new ArrayList<>();
    /**
     * Labels for the five score bands of the difficulty chart. Like label, these are read at index
     * x minus 1.
     */
    private List<String> difflabel = new ArrayList<>();
    /**
     * Per-point labels of the point chart, cleared and refilled in entry order by setPoinDataCR.
     * The entry at x n takes the label at index n minus 1.
     */
    private List<String> konwlabal = new ArrayList<>();
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_verbal_lgr;
    }

    /**
     * Only chart setup happens here: label lists, axes, formatters and initial zoom. No report
     * data is read.
     */
    @Override
    protected void initWidget(View root) {

        super.initWidget(root);
        initBarChart();
        initLineChart();


    }

    private void initLineChart() {
        initPerTime(linechart_mk_verbal_per_time);
        initPoint(linechart_mk_verbal_point);
    }

    /**
     * Fixes the y range at 0 to 100 for percentage values and turns off vertical zoom. It forces
     * one x label per whole step, so each point gets its own name.
     */
    private void initPoint(LineChart chart) {

        chart.setScaleYEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setSpaceMin(1f);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getLegend().setEnabled(false);
        // x starts at 0, one step left of the first entry at x 1. The formatter returns an empty
        // label for that 0 position.
        chart.getXAxis().setAxisMinimum(0f);
        chart.getXAxis().setSpaceMin(1f);
        chart.setDragXEnabled(true);
        chart.getXAxis().setGranularity(1f);
        chart.getXAxis().setGranularityEnabled(true);
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (konwlabal.size() == 0 || value == 0) {

                    return "";

                }
                // Positions past the last entry are shifted back by one. With 3 labels, x 4 reads
                // index 2, while x 5 becomes 4, still above 3, and yields an empty label. A
                // fractional x such as 3.5 passes the first check but not the second, so it is
                // also empty.
                if ((int) value > konwlabal.size()) {

                    value = value - 1;

                }
                if (value > konwlabal.size()) {

                    return "";

                }

                return konwlabal.get(((int) value) - 1);
            }
        });


        // Zooms the x axis twofold through the touch matrix, so the chart opens on part of the
        // points and the rest is reached by dragging.
        chart.getViewPortHandler().getMatrixTouch().postScale(2f, 1f);

    }

    private void initPerTime(LineChart chart) {

        chart.getDescription().setEnabled(false);
        chart.setScaleEnabled(false);
        // Must follow setScaleEnabled(false), which turns off zoom on both axes; this re-enables
        // only x zoom.
        chart.setScaleXEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setHorizontalFadingEdgeEnabled(false);
        chart.setHorizontalScrollBarEnabled(true);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setSpaceMin(1f);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setAxisMaximum(240f);
        chart.getAxisLeft().setSpaceMin(60f);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.setDragXEnabled(true);
        // Shows axis values in seconds as whole minutes. With 5 forced labels over 0 to 240, the
        // ticks at 0, 60, 120, 180 and 240 print as 0, 1, 2, 3 and 4.
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (int) (value / 60) + "";
            }
        });
        chart.getAxisLeft().setLabelCount(5, true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // Opens zoomed fivefold on x, so each question gets room and the rest of the line is
        // reached by dragging.
        chart.getViewPortHandler().getMatrixTouch().postScale(5f, 1f);


    }

    /**
     * The order RC, SC, CR, VERBAL matches the bars at x 1 to 4 in setVerbalScoreData and
     * setAvgTimeData. The lists must be filled before any bar formatter runs, because those
     * formatters index them directly.
     */
    private void initBarChart() {
        label.add("RC");
        label.add("SC");
        label.add("CR");
        label.add("VERBAL");

        difflabel.add("600以下");
        difflabel.add("600-650");
        difflabel.add("650-680");
        difflabel.add("680-700");
        difflabel.add("700-730");
        initDiffRateChartView(barchart_mk_verbal_diff_rate);

        initChartView(barchart_mk_verbal);
        initChartView(barchart_mk_verbal_time);
    }

    /**
     * Sets up the stacked band chart: a hidden y axis fixed at 0 to 100 and no zoom. A top-right
     * legend shows the two stack labels set in setDiffRateData.
     */
    private void initDiffRateChartView(BarChart chart) {

        chart.getDescription().setEnabled(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);
        chart.getXAxis().setLabelCount(5);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(100f);
        chart.getAxisLeft().setEnabled(false);


        chart.getAxisRight().setEnabled(false);
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);

        chart.setDrawValueAboveBar(false);

        // Highlighting picks a single stack segment rather than the whole bar.
        chart.setHighlightFullBarEnabled(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormToTextSpace(4f);
        l.setXEntrySpace(6f);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // An empty list or x 0 gives an empty label. x 1 to 5 map to difflabel indexes 0
                // to 4.
                if (difflabel.size() == 0 || value == 0) {

                    return "";

                }

                return difflabel.get(((int) value) - 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Applies shared settings to the passed chart. It then also applies the time and score axis
     * settings to the two fixed bar charts, so those settings run on every call of this method,
     * twice in all from initBarChart.
     */
    private void initChartView(BarChart chart) {
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);   //设置图例不显示
        chart.getDescription().setEnabled(false);//设置描述文字不显示
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setLabelCount(3);
        chart.getAxisRight().setEnabled(false);  //把右边轴显示数字隐藏
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getAxisLeft().setAxisMinimum(0f);
        initPerMakeTime(barchart_mk_verbal_time);
        initScore(barchart_mk_verbal);
    }

    /**
     * Score bars are percentages, so y is capped at 100. Each x label gets the accuracy-rate
     * suffix; for example, x 1 gives "RC正确率". The formatter expects x from 1 to 4.
     */
    private void initScore(BarChart chart) {
        chart.getAxisLeft().setAxisMaximum(100f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return label.get(((int) value) - 1) + "正确率";
            }
        });
    }

    /**
     * Average-time bars hold seconds. As in initPerTime, the y axis runs from 0 to 240 with 5
     * forced labels shown as whole minutes.
     */
    private void initPerMakeTime(BarChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return label.get(((int) value) - 1);
            }
        });

        chart.getAxisLeft().setAxisMaximum(240f);
        chart.getAxisLeft().setSpaceMin(60f);
        chart.getAxisLeft().setValueFormatter(new ValueFormatter() {

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                return (int) (value / 60) + "";
            }
        });

        chart.getAxisLeft().setLabelCount(5, true);


    }

    /**
     * Each step reads a different part of lgsrData, so they do not depend on one another's order.
     * A null sub-object in the report throws and stops the steps after it.
     */
    public void setData(LGSRData lgsrData) {
        setUi(lgsrData);
        setVerbalScoreData(lgsrData);
        setAvgTimeData(lgsrData);
        setPerTimeData(lgsrData);
        setDiffRateData(lgsrData);
        setPointData(lgsrData);
    }

    /**
     * Both texts show the same verbal score value, once with a total-score caption and once in
     * brackets.
     */
    private void setUi(LGSRData lgsrData) {
        tv_mk_verbal_score.setText("Verbal模考总成绩:"+lgsrData.getReleattr().getCredit().getV_score()+"分");
        tv_get_score.setText("(得分:"+lgsrData.getReleattr().getCredit().getV_score()+")");
    }

    /**
     * Rows for each category from the last setPointData, kept so tab clicks can redraw without the
     * report. Each row holds a label at index 0 and a numeric percentage string at index 1.
     */
    private List<List<String>>cr;
    private List<List<String>>rc;
    private List<List<String>>sc;
    /**
     * Redraws the point chart with one point per row and rebuilds konwlabal in the same order, so
     * the axis formatter names each point. A row with fewer than two items, or a non-numeric
     * value, throws.
     */
    private void setPoinDataCR(List<List<String>> list) {
        List<Entry>entries = new ArrayList<>();
        int index=0;
        konwlabal.clear();
        for (List<String> k:list) {

            String s = k.get(0);
            konwlabal.add(s);
            String s1 = k.get(1);
            // Pre-increment puts the first point at x 1, which leaves x 0 for the blank label.
            entries.add(new Entry(++index, Float.valueOf(s1)));

        }

        LineDataSet set1 = new LineDataSet(entries, null);
        set1.setCircleRadius(6f);
        set1.setCircleColor(getResources().getColor(R.color.font_blue_in_login_reward));
        set1.setCircleHoleRadius(5f);
        set1.setCircleHoleColor(getResources().getColor(R.color.white));
        set1.setDrawFilled(true);
        set1.setFillColor(getResources().getColor(R.color.font_blue_in_login_reward));


        // Point values print with a percent sign; for example, 75 becomes "75.0%".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });
        LineData data = new LineData(set1);
        LineData chartData = linechart_mk_verbal_point.getData();

        // If the chart already holds a data set, its values are swapped in place and the chart
        // recomputes its bounds, keeping that set's styling. The newly styled set1 is used only on
        // the first draw.
        if (chartData != null && chartData.getDataSetCount() > 0) {
            ILineDataSet iSet1 = chartData.getDataSetByIndex(0);

            ((LineDataSet) iSet1).setValues(entries);
            linechart_mk_verbal_point.getData().notifyDataChanged();
            linechart_mk_verbal_point.notifyDataSetChanged();
        } else {
            linechart_mk_verbal_point.setData(data);
        }

        linechart_mk_verbal_point.invalidate();
    }

    /**
     * Stores all three category lists, then shows CR first and marks its tab selected. The RC and
     * SC tabs keep whatever selection state they had.
     */
    private void setPointData(LGSRData lgsrData) {

        LGSRData.KnowsDataBean knows_data = lgsrData.getKnowsData();

        cr = knows_data.getCr();
        rc = knows_data.getRc();
        sc = knows_data.getSc();
        tv_cr.setSelected(true);
        setPoinDataCR(cr);




    }

    /**
     * Each tab loads its list into the point chart and makes itself the only selected tab. Later
     * switches reuse the existing data set through setPoinDataCR.
     */
    @OnClick({R.id.tv_cr,R.id.tv_rc,R.id.tv_sc})
    void onClick(View view) {
       switch (view.getId()) {
           case R.id.tv_cr:
               setPoinDataCR(cr);
               tv_cr.setSelected(true);
               tv_rc.setSelected(false);
               tv_sc.setSelected(false);
               break;
           case R.id.tv_rc:
               setPoinDataCR(rc);
               tv_cr.setSelected(false);
               tv_rc.setSelected(true);
               tv_sc.setSelected(false);
               break;
           case R.id.tv_sc:
               setPoinDataCR(sc);
               tv_cr.setSelected(false);
               tv_rc.setSelected(false);
               tv_sc.setSelected(true);
               break;
       }
    }

    /**
     * Builds one stacked bar per score band at x 1 to 5, with the wrong value at the bottom and
     * the correct value on top. getDiffColors and the stack labels use the same wrong-then-correct
     * order, so red marks wrong and green marks correct.
     */
    private void setDiffRateData(LGSRData lgsrData) {

        LGSRData.VCorrectBean v_correct = lgsrData.getV_correct();
        double v_correct600 = v_correct.getV_correct600();
        double v_correct650 = v_correct.getV_correct650();
        double v_correct680 = v_correct.getV_correct680();
        double v_correct700 = v_correct.getV_correct700();
        double v_correct730 = v_correct.getV_correct730();
        double v_wrong600 = v_correct.getV_wrong600();
        double v_wrong650 = v_correct.getV_wrong650();
        double v_wrong680 = v_correct.getV_wrong680();
        double v_wrong700 = v_correct.getV_wrong700();
        double v_wrong730 = v_correct.getV_wrong730();
        // 重载方法里第一个参数x是条形的下标序号 第二个参数是float [] 数组就表示分段的多个参数

        BarEntry b1=new BarEntry(1f,new float[]{(float) v_wrong600,(float) v_correct600});
        BarEntry b2=new BarEntry(2f,new float[]{(float) v_wrong650,(float) v_correct650});
        BarEntry b3=new BarEntry(3f,new float[]{(float) v_wrong680,(float) v_correct680});
        BarEntry b4=new BarEntry(4f,new float[]{(float) v_wrong700,(float) v_correct700});
        BarEntry b5=new BarEntry(5f,new float[]{(float) v_wrong730,(float) v_correct730});

        List<BarEntry> entries = new ArrayList<>();
        entries.add(b1);
        entries.add(b2);
        entries.add(b3);
        entries.add(b4);
        entries.add(b5);
        BarDataSet barDataSet = new BarDataSet(entries, null);
        barDataSet.setDrawIcons(false);
        barDataSet.setColors(getDiffColors());
        barDataSet.setStackLabels(new String[]{"错误率", "正确率"});

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);

        BarData data = new BarData(dataSets);
        barchart_mk_verbal_diff_rate.setData(data);
        // Adds half a bar width at both ends of the x range, so the outer bars are not clipped.
        barchart_mk_verbal_diff_rate.setFitBars(true);

        barchart_mk_verbal_diff_rate.invalidate();

    }

    private int[] getDiffColors() {
        int green = getResources().getColor(R.color.bg_green);
        int red= getResources().getColor(R.color.bg_btn_red);

        int[] colors = {red,green};

        return colors;
    }

    /**
     * Plots one point per question at x equal to its position plus 1, with its duration string
     * parsed as a float. acolors is sized to the list, so color i belongs to point i; a
     * non-numeric duration throws.
     */
    private void setPerTimeData(LGSRData lgsrData) {


        List<LGSRData.DoListTimeBean.VerbalBeanX> verbal = lgsrData.getDo_listTime().getVerbal();
        List<Entry>entries = new ArrayList<>();
        int[]acolors = new int[verbal.size()];

        for (int i =0;i < verbal.size();i++) {
            LGSRData.DoListTimeBean.VerbalBeanX verbalBeanX = verbal.get(i);
            String duration = verbalBeanX.getDuration();
            Entry entry = new Entry(i+1, Float.valueOf(duration));
            int sectiontype = verbalBeanX.getSectiontype();
            acolors[i] = getColors(sectiontype);
            entries.add( entry);

        }

        LineDataSet set1 = new LineDataSet(entries, null);
        set1.setCircleColors(acolors);
        set1.setCircleRadius(8f);
        set1.setCircleHoleRadius(8f);

        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
            // Above 60 the value splits into minutes and seconds, so 135 gives "2m15s". At 60 or
            // less the raw float prints, for example "45.0s".
            return   value > 60 ? (int) (value / 60) + "m"+(int)(value%60)+"s" : value + "s";
            }
        });

        LineData data = new LineData(set1);


        // Unlike the point chart, this always replaces the whole data set.
        linechart_mk_verbal_per_time.setData(data);

        linechart_mk_verbal_per_time.invalidate();

    }

    /**
     * Section type 6 maps to blue, 7 to red, and any other value to green.
     */
    private int getColors(int sectiontype) {

        int green= getResources().getColor(R.color.bg_green);
        int red= getResources().getColor(R.color.bg_btn_red);
        int blue=getResources().getColor(R.color.bg_blue);
        int[] colors = {green,red,blue};
        switch (sectiontype) {
            case 6:
                return colors[2];
            case 7:
                return colors[1];
        }
       return colors[0];

    }

    /**
     * Bars at x 1 to 4 follow the label order RC, SC, CR, VERBAL. Each time is multiplied by 60 to
     * fit the seconds-based axis and formatter; for example, 1.5 becomes 90 and shows as "1m30s".
     */
    private void setAvgTimeData(LGSRData lgsrData) {
        LGSRData.DoAgeTimeBean d = lgsrData.getDo_ageTime();
        LGSRData.DoAgeTimeBean.VerbalBean verbal = d.getVerbal();

        List<BarEntry> entries = new ArrayList<>();

        BarEntry entry = new BarEntry(1f, 60f * (float) verbal.getRc_time());
        BarEntry entry1 = new BarEntry(2f, 60f * (float) verbal.getSc_time());
        BarEntry entry2 = new BarEntry(3f, 60f * (float) verbal.getCr_time());
        BarEntry entry3 = new BarEntry(4f, 60f * (float) verbal.getVerbal_time());

        entries.add(entry);
        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);

        BarDataSet set = new BarDataSet(entries, null);
        set.setColors(new int[]{getResources().getColor(R.color.bg_blue)});

        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(set);

        BarData data = new BarData( iBarDataSets);
        data.setValueTextColor(getResources().getColor(R.color.bg_blue));
        data.setValueTextSize(16.0f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values of 60 or less go through StringUtil.format with the "#.0" pattern instead
                // of printing the raw float.
                return   value > 60 ? (int) (value / 60) + "m"+(int)(value%60)+"s" : StringUtil.format(value,"#.0") + "s";
            }
        });
        barchart_mk_verbal_time.setData(data);
        barchart_mk_verbal_time.setFitBars(true);

        barchart_mk_verbal_time.invalidate();
    }

    /**
     * Draws the three per-section correct rates and the overall verbal correct rate at x 1 to 4 in
     * label order. The 0 to 100 axis from initScore assumes these are percentages.
     */
    private void setVerbalScoreData(LGSRData lgsrData) {

        double v_total_correct = lgsrData.getV_correct().getV_total_correct();

        double rc = lgsrData.getReleattr().getS().getRC().getCorrect();
        double sc = lgsrData.getReleattr().getS().getSC().getCorrect();
        double cr = lgsrData.getReleattr().getS().getCR().getCorrect();

        List<BarEntry>entries = new ArrayList<>();

        BarEntry entry = new BarEntry(1f, (float) rc);
        BarEntry entry1 = new BarEntry(2f, (float) sc);
        BarEntry entry2 = new BarEntry(3f, (float) cr);
        BarEntry entry3 = new BarEntry(4f, (float) v_total_correct);

        entries.add(entry);
        entries.add(entry1);
        entries.add(entry2);
        entries.add(entry3);

        BarDataSet set = new BarDataSet(entries, null);
        set.setColors(new int[]{getResources().getColor(R.color.bg_blue)});

        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(set);

        BarData data = new BarData( iBarDataSets);
        data.setValueTextColor(getResources().getColor(R.color.bg_blue));
        data.setValueTextSize(16.0f);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "%";
            }
        });
        barchart_mk_verbal.setData(data);
        barchart_mk_verbal.setFitBars(true);

        barchart_mk_verbal.invalidate();

    }
}
