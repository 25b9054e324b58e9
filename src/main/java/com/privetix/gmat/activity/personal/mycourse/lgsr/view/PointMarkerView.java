/*
 * Shows a chart marker with the category label and correctness percentage of the highlighted
 * point, both looked up by index in the bean passed to the constructor, which must cover every x
 * value plotted.
 */
package com.privetix.gmat.activity.personal.mycourse.lgsr.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.data.maketest.record.LGSRData;
import com.privetix.gmat.R;

public class PointMarkerView extends MarkerView {

    private TextView tvMakerView;
    private TextView tvMakerViewRate;
    private LGSRData.VerbalKnowBean mLineData;


    public PointMarkerView(Context context, LGSRData.VerbalKnowBean lineData) {
        super(context, R.layout.layout_point);
        mLineData = lineData;
        tvMakerView = findViewById(R.id.tvMakerView);
        tvMakerViewRate = findViewById(R.id.tvMakerViewRate);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The entry's x is truncated to an int and used as the index into both the label list and
        // the data list, so x = 2.0 reads element 2 of each; the two lists must stay aligned with
        // the plotted entries.
        int index = (int) e.getX();
        LogUtil.logE("PointMarkerView", "==" + String.valueOf(mLineData.getData().get(index)));
        String xLabel = mLineData.getXAxis().get(index);
        tvMakerView.setText(xLabel);
        tvMakerViewRate.setText("正确率：" + String.valueOf(mLineData.getData().get(index)) + "%");
        super.refreshContent(e, highlight);
    }


}
