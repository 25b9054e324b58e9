/*
 * Shows test results as two bar charts and three HTML tip lines, each covering the full test,
 * Verbal and Quant. initWidget sets up both charts and fills the label list. setData then fills
 * the bars and text from one LGSRData, so it must run after the views are bound. Both charts place
 * the full test, Verbal and Quant at x = 1, 2 and 3, and the shared axis formatter turns x back
 * into an index into label.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.privetix.common.utils.HtmlUtil;
import com.privetix.factory.data.course.mycourse.LGSRData;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MKTotalFragment extends BaseFragment {
    @BindView(R.id.tv_mk_total_score)
    TextView tv_mk_total_score;
    @BindView(R.id.barchart_mk_total)
    BarChart barchart_mk_total;
    @BindView(R.id.tv_tip_all)
    TextView tv_tip_all;
    @BindView(R.id.tv_tip_verbal)
    TextView tv_tip_verbal;
    @BindView(R.id.tv_tip_quat)
    TextView tv_tip_quat;
    @BindView(R.id.barchart_mk_avgtime)
    BarChart barchart_mk_avgtime;

    /**
     * X-axis labels, kept in the order full test, Verbal, Quant to match the bar positions 1 to 3.
     */
    private List<String> label = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mktotal;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initBarChart();
    }

    private void initBarChart() {
        // Appended on every call; a repeat call adds duplicates after index 2, but the formatter
        // only reads indexes 0 to 2.
        label.add("全套模考");
        label.add("Verbal");
        label.add("Quant");
        initChartView(barchart_mk_total);
        initChartView(barchart_mk_avgtime);
        // Runs after initChartView so these limits replace its 0–100 range; 5 labels over 0–4 put
        // ticks on whole minutes 0, 1, 2, 3 and 4.
        barchart_mk_avgtime.getAxisLeft().setAxisMaximum(4);
        barchart_mk_avgtime.getAxisLeft().setLabelCount(5);
        barchart_mk_avgtime.getAxisLeft().setAxisMinimum(0);
    }

    /**
     * Shared setup for both charts: no zoom, legend or description, a fixed 0–100 left axis
     * without grid, no right axis, and three x labels at the bottom.
     */
    private void initChartView(BarChart chart) {
        //禁止缩放
        chart.setScaleEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.getAxisLeft().setDrawTopYLabelEntry(true);
        //无描述
        chart.getDescription().setEnabled(false);

        //y轴最小值
        chart.getAxisLeft().setAxisMinimum(0);
        //y轴最大值
        chart.getAxisLeft().setAxisMaximum(100);

        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setLabelCount(3);
        //右侧y值
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setDrawGridLines(false);
        XAxis xAxis = chart.getXAxis();

        //x轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //自定义x轴值显示
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bars sit at x 1, 2 and 3, so value − 1 gives index 0 to 2; for example, x = 2
                // gives "Verbal". Only x values 1 to 3 have labels.
                return label.get((int) value - 1);
            }
        });
    }

    /**
     * Fills the score chart, then the time chart, then the tip text; each step reads nested
     * objects from data and expects them to be present.
     */
    public void setData(LGSRData data) {
        setTotalScoreData(data);
        setAvgTime(data);
        setCenterData(data);
    }

    private void setCenterData(LGSRData data) {
        // Each line puts the section score and the matching percentage from getMokaoScore into the
        // two %s slots, with "%" appended to the percentage, so 82.5 becomes "82.5%"; fromHtml
        // applies the font colour.
        tv_tip_all.setText(HtmlUtil.fromHtml(String.format("模考总分<font color= '#4D6FCC'>%s</font>:超过<font color= '#4D6FCC'>%s</font>的示例网的会员", data.getReleattr().getCredit().getTotalscore(), data.getMokaoScore().getTotalSL() + "%")));
        tv_tip_verbal.setText(HtmlUtil.fromHtml(String.format("Verbal分数<font color= '#4D6FCC'>%s</font>:超过<font color= '#4D6FCC'>%s</font>的示例网的会员", data.getReleattr().getCredit().getV_score(), data.getMokaoScore().getVerbalSL() + "%")));
        tv_tip_quat.setText(HtmlUtil.fromHtml(String.format("Quant分数<font color= '#4D6FCC'>%s</font>:超过<font color= '#4D6FCC'>%s</font>的示例网的会员", data.getReleattr().getCredit().getQ_score(), data.getMokaoScore().getQuantSL() + "%")));
    }

    private void setAvgTime(LGSRData data) {
        LGSRData.MokaoAgeTimeBean ageTimeBean = data.getMokaoAgeTime();
        // The Quant time is read before the Verbal time but is placed at x 3, after Verbal, to
        // match the label order.
        double totalT = ageTimeBean.getMeantime_m();
        double quatT = ageTimeBean.getQ_ageTime_m();
        double verbalT = ageTimeBean.getV_ageTime_m();
        List<BarEntry> barEntries = new ArrayList<>();
        BarEntry totalEntry = new BarEntry(1, (float) totalT);
        BarEntry verbalEntry = new BarEntry(2, (float) verbalT);
        BarEntry quotEntry = new BarEntry(3, (float) quatT);
        barEntries.add(totalEntry);
        barEntries.add(verbalEntry);
        barEntries.add(quotEntry);

        // A null label is acceptable because initChartView disables the legend.
        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        // One colour is used for all three bars and for their value labels.
        barDataSet.setColors(getResources().getColor(R.color.bg_blue));
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(barDataSet);
        BarData barData = new BarData(sets);
        barData.setValueTextColor(getResources().getColor(R.color.bg_blue));
        barData.setValueTextSize(16);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Float concatenation, so 1.5f shows as "1.5min" and 2 as "2.0min".
                return value + "min";
            }
        });
        barchart_mk_avgtime.setData(barData);
        // setFitBars pads the x range so the first and last bars are not cut off at the edges, and
        // invalidate then redraws with the new data.
        barchart_mk_avgtime.setFitBars(true);
        barchart_mk_avgtime.invalidate();
    }

    /**
     * Same bar layout as setAvgTime, but with the three percentages from getMokaoScore on the
     * 0–100 axis set in initChartView.
     */
    private void setTotalScoreData(LGSRData data) {
        LGSRData.MokaoScoreBean scoreBean = data.getMokaoScore();
        double totalScore = scoreBean.getTotalSL();
        double verbalScore = scoreBean.getVerbalSL();
        double quatScore = scoreBean.getQuantSL();
        List<BarEntry> barEntries = new ArrayList<>();
        BarEntry totalEntry = new BarEntry(1, (float) totalScore);
        BarEntry verbalEntry = new BarEntry(2, (float) verbalScore);
        BarEntry quotEntry = new BarEntry(3, (float) quatScore);
        barEntries.add(totalEntry);
        barEntries.add(verbalEntry);
        barEntries.add(quotEntry);

        BarDataSet barDataSet = new BarDataSet(barEntries, null);
        barDataSet.setColors(getResources().getColor(R.color.bg_blue));
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(barDataSet);
        BarData barData = new BarData(sets);
        barData.setValueTextColor(getResources().getColor(R.color.bg_blue));
        barData.setValueTextSize(16);
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Float concatenation, so 85f shows as "85.0%".
                return value + "%";
            }
        });
        barchart_mk_total.setData(barData);
        barchart_mk_total.setFitBars(true);
        barchart_mk_total.invalidate();
    }
}
