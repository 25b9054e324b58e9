/*
 * A row holding two image options beside a text. Each option toggles its selected state
 * independently when tapped. Each tap reports the tapped view along with the other option's state.
 * setContent sets the text and a flag; when the flag is true, taps are ignored, which locks both
 * choices while a result is shown.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privetix.gmat.R;

class OptionFormItemView extends RelativeLayout {


    private ImageView op_a , op_b;
    private TextView  op_content;
    /**
     * When true, both click handlers return before toggling, so the selection shown cannot change.
     */
    private boolean isShowResult = false;

    /**
     * Holds one listener at a time; a later add replaces it.
     */
    private OnItemCheckedListener onCheckedChangeListener;

    public OptionFormItemView(Context context) {
        this(context,null);
    }

    public OptionFormItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OptionFormItemView(Context context, AttributeSet attrs , int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_opition_form_item, this);
        op_a = view.findViewById(R.id.op_a);
        op_b = view.findViewById(R.id.op_b);
        op_content = view.findViewById(R.id.op_content);
        op_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locked rows neither change nor notify.
                if (isShowResult) return;
                op_a.setSelected(!op_a.isSelected());
                if (onCheckedChangeListener != null){
                    // The listener reads the new state from the passed view and gets the other
                    // option's state directly. Example: both unselected, tap A, and the listener
                    // gets op_a (now selected) and false.
                    onCheckedChangeListener.onCheckOP_A(op_a,op_b.isSelected());
                }
            }
        });
        op_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowResult) return;
                op_b.setSelected(!op_b.isSelected());
                if (onCheckedChangeListener != null){
                    onCheckedChangeListener.onCheckOP_B(op_b,op_a.isSelected());
                }
            }
        });
    }

    /**
     * Must be called with true to lock input; the flag stays as last set until the next call.
     */
    public void setContent( String textStr , boolean isShowResult){
        this.isShowResult = isShowResult;
        op_content.setText(textStr);
    }

    /**
     * Selecting through these returned views sets state directly and does not call the listener.
     */
    public ImageView getOP_A() {
        return op_a;
    }

    public ImageView getOP_B() {
        return op_b;
    }

    /**
     * Replaces any listener set earlier.
     */
    public void addOnCheckedChangeListener(OnItemCheckedListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnItemCheckedListener{
        public void onCheckOP_A( ImageView op_a ,  boolean isCheckedOP_B );
         public void  onCheckOP_B(ImageView op_b , boolean isCheckedOP_A);
    }

}
