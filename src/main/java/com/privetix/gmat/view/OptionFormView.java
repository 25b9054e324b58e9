/*
 * Shows a two-column answer grid: two header titles and one row per option, where each row
 * supplies a column-A and a column-B ImageView stored at the row's index in op_a_list and
 * op_b_list. One of the setContent or setResult methods must run first, because each rebuilds the
 * grid from comma-separated strings. In answering mode, row taps go to dealCheckQuestionType_7 or
 * dealCheckQuestionType_2 depending on the question type. Those methods adjust selection states
 * and report a comma-separated answer plus a finished flag to OnFormCheckListener. setResult
 * instead tints the chosen markers green or red by comparing an answer with a result.
 */
package com.privetix.gmat.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privetix.gmat.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OptionFormView extends RelativeLayout {

    /**
     * Header labels, filled from the first two comma-separated parts of the titles string.
     */
    private TextView title_1;
    private TextView title_2;
    /**
     * Holds one OptionFormItemView per option and is emptied on every rebuild.
     */
    private LinearLayout layout_option;

    /**
     * Column-A and column-B markers indexed by row, so index i in both lists belongs to the same
     * option row.
     */
    private List<ImageView> op_a_list;
    private List<ImageView> op_b_list;

    /**
     * Zero-based row chosen in column A and in column B for type 7; -1 means nothing is chosen and
     * is reported as 0 in the answer string.
     */
    private int index_a = -1;
    private int index_b = -1;

    /**
     * Stored on each build, but the tap callbacks test the questionType parameter they captured
     * when the rows were built.
     */
    private int mQuestionType;
    /**
     * May stay null, in which case selections change without any report.
     */
    private OnFormCheckListener mFormListener;

    public OptionFormView(Context context) {
        this(context, null);
    }

    public OptionFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setmFormListener(OnFormCheckListener mFormListener) {
        this.mFormListener = mFormListener;
    }

    private void initView() {
        // Inflating with this as the root attaches the layout to the view, so the ids below
        // resolve inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_opition_form, this);
        title_1 = view.findViewById(R.id.title_a);
        title_2 = view.findViewById(R.id.title_b);
        layout_option = view.findViewById(R.id.layout_option);

        op_a_list = new ArrayList<>();
        op_b_list = new ArrayList<>();
    }

    /**
     * Builds an unanswered grid. titles needs at least two comma-separated parts or the
     * titleList[1] access throws; options gives one row per part, so "x,y,z" makes three rows.
     */
    public void setContent(String titles, String options, int questionType) {
        this.mQuestionType = questionType;
        String[] titleList = titles.split(",");
        title_1.setText(titleList[0]);
        title_2.setText(titleList[1]);
        // Clearing the views, both lists and both indexes together keeps list positions in step
        // with the new rows.
        layout_option.removeAllViews();
        op_a_list.clear();
        op_b_list.clear();
        index_a = -1;
        index_b = -1;
        String[] optionList = options.split(",");
        for (String singleOption : optionList) {
            OptionFormItemView itemView = new OptionFormItemView(getContext());
            itemView.setContent(singleOption, false);
            op_a_list.add(itemView.getOP_A());
            op_b_list.add(itemView.getOP_B());
            itemView.addOnCheckedChangeListener(new OptionFormItemView.OnItemCheckedListener() {
                @Override
                public void onCheckOP_A(ImageView op_a, boolean check) {
                    // Types other than 7 and 2 still build rows, but their taps change nothing
                    // here.
                    if (questionType == 7) {
                        dealCheckQuestionType_7(op_a_list, op_a, true);
                    } else if (questionType == 2) {
                        dealCheckQuestionType_2(op_a_list, op_a, true);
                    }
                }

                @Override
                public void onCheckOP_B(ImageView op_b, boolean check) {
                    if (questionType == 7) {
                        dealCheckQuestionType_7(op_b_list, op_b, false);
                    } else if (questionType == 2) {
                        dealCheckQuestionType_2(op_b_list, op_b, false);
                    }
                }
            });
            layout_option.addView(itemView);
        }
    }

    /**
     * Same build as the three-argument version, then restores a saved selection from checkResult:
     * "a,b" for type 7, or one 1/2 value per row for every other type.
     */
    public void setContent(String titles, String options, int questionType, String checkResult) {
        this.mQuestionType = questionType;
        String[] titleList = titles.split(",");
        title_1.setText(titleList[0]);
        title_2.setText(titleList[1]);
        layout_option.removeAllViews();
        op_a_list.clear();
        op_b_list.clear();
        index_a = -1;
        index_b = -1;
        String[] optionList = options.split(",");
        for (String singleOption : optionList) {
            OptionFormItemView itemView = new OptionFormItemView(getContext());
            itemView.setContent(singleOption, false);
            op_a_list.add(itemView.getOP_A());
            op_b_list.add(itemView.getOP_B());
            itemView.addOnCheckedChangeListener(new OptionFormItemView.OnItemCheckedListener() {
                @Override
                public void onCheckOP_A(ImageView op_a, boolean check) {
                    if (questionType == 7) {
                        dealCheckQuestionType_7(op_a_list, op_a, true);
                    } else if (questionType == 2) {
                        dealCheckQuestionType_2(op_a_list, op_a, true);
                    }
                }

                @Override
                public void onCheckOP_B(ImageView op_b, boolean check) {
                    if (questionType == 7) {
                        dealCheckQuestionType_7(op_b_list, op_b, false);
                    } else if (questionType == 2) {
                        dealCheckQuestionType_2(op_b_list, op_b, false);
                    }
                }
            });
            layout_option.addView(itemView);
        }
        // Restoring runs after every row exists, because it looks markers up by row index.
        if (questionType == 7) {
            setCheckedQuestionType_7(checkResult);
        } else {
            setCheckQuestionType_2(checkResult);
        }
    }

    /**
     * Display-only build: rows are created in result mode with no tap listener, and the chosen
     * markers are tinted afterwards.
     */
    public void setResult(String titles, String options, int questionType, String answer, String result) {
        this.mQuestionType = questionType;
        String[] titleList = titles.split(",");
        title_1.setText(titleList[0]);
        title_2.setText(titleList[1]);
        layout_option.removeAllViews();
        op_a_list.clear();
        op_b_list.clear();
        String[] optionList = options.split(",");
        for (String singleOption : optionList) {
            OptionFormItemView itemView = new OptionFormItemView(getContext());
            itemView.setContent(singleOption, true);
            op_a_list.add(itemView.getOP_A());
            op_b_list.add(itemView.getOP_B());
            layout_option.addView(itemView);
        }
        if (questionType == 7) {
            setResultQuestionType_7(answer, result);
        } else if (questionType == 2) {
            setResultQuestionType_2(answer, result);
        }

    }

    /**
     * answer and result are both "a,b" with 1-based rows, converted to 0-based. With a result,
     * each picked marker turns green if it equals the answer row and red otherwise; answer "2,1"
     * with result "2,3" gives a green A in row 2 and a red B in row 3. An empty result shows the
     * answer rows in green. Parse and index errors are caught and only printed.
     */
    private void setResultQuestionType_7(String answer, String result) {
        try {
            String[] answerList = answer.split(",");
            int answer_a = Integer.parseInt(answerList[0]) - 1;
            int answer_b = Integer.parseInt(answerList[1]) - 1;

            if (!TextUtils.isEmpty(result)) {
                String[] resultList = result.split(",");
                int result_a = Integer.parseInt(resultList[0]) - 1;
                int result_b = Integer.parseInt(resultList[1]) - 1;

                setOPStatus(op_a_list.get(result_a), result_a == answer_a);
                setOPStatus(op_b_list.get(result_b), result_b == answer_b);
            } else {
                setOPStatus(op_a_list.get(answer_a), true);
                setOPStatus(op_b_list.get(answer_b), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the saved rows and records them in index_a and index_b, so later taps report the
     * full pair.
     */
    private void setCheckedQuestionType_7(String answer) {
        try {
            String[] answerList = answer.split(",");
            int answer_a = Integer.parseInt(answerList[0]) - 1;
            int answer_b = Integer.parseInt(answerList[1]) - 1;
            op_a_list.get(answer_a).setSelected(true);
            index_a = answer_a;
            op_b_list.get(answer_b).setSelected(true);
            index_b = answer_b;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each comma-separated position is a row holding 1 for column A or 2 for column B; other
     * values mark nothing. Without a result, the answer cells are green. With a result, each
     * chosen cell is green when it matches the answer at that position, so answer "1,2" with
     * result "1,1" gives a green A in row 1 and a red A in row 2.
     */
    private void setResultQuestionType_2(String answer, String result) {
        try {
            String[] answerList = answer.split(",");
            if (TextUtils.isEmpty(result)) {
                for (int i = 0; i < answerList.length; i++) {
                    if (Integer.parseInt(answerList[i]) == 1) {
                        setOPStatus(op_a_list.get(i), true);
                    } else if (Integer.parseInt(answerList[i]) == 2) {
                        setOPStatus(op_b_list.get(i), true);
                    }
                }
            } else {
                String[] resultList = result.split(",");
                for (int i = 0; i < resultList.length; i++) {
                    if (Integer.parseInt(resultList[i]) == 1) {
                        setOPStatus(op_a_list.get(i), resultList[i].equals(answerList[i]));
                    } else if (Integer.parseInt(resultList[i]) == 2) {
                        setOPStatus(op_b_list.get(i), Objects.equals(resultList[i], answerList[i]));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the given column per row position; a position past the last row throws
     * IndexOutOfBoundsException, which is caught after the earlier rows were already selected.
     */
    private void setCheckQuestionType_2(String answer) {
        try {
            String[] answerList = answer.split(",");
            for (int i = 0; i < answerList.length; i++) {
                if (Integer.parseInt(answerList[i]) == 1) {
                    op_a_list.get(i).setSelected(true);
                } else if (Integer.parseInt(answerList[i]) == 2) {
                    op_b_list.get(i).setSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps at most one selected marker in the tapped column by deselecting every other marker
     * there. The tapped row becomes that column's index, or -1 if the tapped marker's selected
     * state is off when the callback runs.
     */
    private void dealCheckQuestionType_7(List<ImageView> optionMain, ImageView currentOption, boolean isOption_A) {
        int currentIndex = -1;
        for (int i = 0; i < optionMain.size(); i++) {
            if (optionMain.get(i) != currentOption) {
                optionMain.get(i).setSelected(false);
            } else {
                if (!currentOption.isSelected()) {
                    currentIndex = -1;
                } else {
                    currentIndex = i;
                }
            }
        }
        if (isOption_A) {
            index_a = currentIndex;
        } else {
            index_b = currentIndex;
        }

        if (mFormListener != null) {
            // Reports 1-based rows as "a,b": A at row 2 with nothing in B gives "2,0" and finished
            // false, since both columns need a choice.
            mFormListener.onAnswerString(String.format("%d,%d", index_a + 1, index_b + 1)
                    , index_a != -1 && index_b != -1);
        }
    }

    /**
     * Makes the two columns exclusive within the tapped row by deselecting the other column's
     * marker there, found by the tapped marker's position in its own list.
     */
    private void dealCheckQuestionType_2(List<ImageView> optionMain, ImageView currentOption, boolean isOption_A) {
        ImageView otherOption = isOption_A ? op_b_list.get(optionMain.indexOf(currentOption)) :
                op_a_list.get(optionMain.indexOf(currentOption));
        otherOption.setSelected(false);

        // Collects 1 or 2 for each row that has a selection, in row order, and unselected rows add
        // nothing. With row 1 on A, row 2 empty and row 3 on B, the answer is "1,2" and finished
        // is false, because 2 values fall short of 3 rows.
        List<Integer> answerList = new ArrayList<>();
        for (int i = 0; i < optionMain.size(); i++) {
            if (op_a_list.get(i).isSelected()) {
                answerList.add(1);
            }
            if (op_b_list.get(i).isSelected()) {
                answerList.add(2);
            }
        }

        // Joins the values with commas; an empty string means no row is selected.
        String answer = "";
        for (int value : answerList) {
            if (TextUtils.isEmpty(answer)) {
                answer = String.valueOf(value);
            } else {
                answer += "," + value;
            }
        }
        if (mFormListener != null) {
            mFormListener.onAnswerString(answer
                    , answerList.size() == optionMain.size());
        }
    }

    /**
     * Swaps the marker image to the green one when isRight and to the red one otherwise.
     */
    public void setOPStatus(ImageView option, boolean isRight) {
        if (isRight) {
            option.setImageResource(R.mipmap.op_green);
        } else {
            option.setImageResource(R.mipmap.op_red);
        }
    }

    /**
     * answer is the comma-separated selection string; isFinished turns true once every required
     * choice is made.
     */
    public interface OnFormCheckListener {
        void onAnswerString(String answer, boolean isFinished);
    }
}
