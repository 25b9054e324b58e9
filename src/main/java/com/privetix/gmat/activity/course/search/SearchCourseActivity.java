/*
 * Runs a course search screen: a search box above a two-page pager, with the hot-search fragment
 * on page 0 and the result fragment on page 1. A search can start from the keyboard's search
 * action, a click on tvRight, or a choice in the hot list. All three routes go through search(),
 * which rejects empty text with a toast, passes the text to the result fragment and moves to page
 * 1. Emptying the box sends the pager back to page 0, and ivBack hides the keyboard and closes the
 * activity.
 */
package com.privetix.gmat.activity.course.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Fragment;
import com.privetix.common.common.widget.NoScrollViewPager;
import com.privetix.common.common.widget.adapter.ViewPagerAdapter;
import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.gmat.activity.course.search.fragment.SearchCourseResultFragment;
import com.privetix.gmat.activity.course.search.fragment.SearchHotFragment;
import com.privetix.gmat.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class SearchCourseActivity extends BaseActivity {

    @BindView(R.id.etSearchBox)
    EditText circleEt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private SearchCourseResultFragment searchCourseResultFragment;
    private SearchHotFragment searchHotFragment;


    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.activity_search_course;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        MyStatusBarUtil.setPaddingSmart(this, toolbar);

        searchHotFragment = new SearchHotFragment();
        searchCourseResultFragment = new SearchCourseResultFragment();
        searchHotFragment.setOnChooseListener(new SearchHotFragment.OnChooseListener() {
            @Override
            public void onChoose(String name) {
                // The chosen name is written into the box first because search() reads its text
                // from there.
                circleEt.setText(name);
                search();
            }
        });
        circleEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // The order fixes the page indexes: the hot list is 0 and the results are 1, matching
        // setCurrentItem(0) and setCurrentItem(1) below.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(searchHotFragment);
        fragments.add(searchCourseResultFragment);
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);

        circleEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit, but the pager changes only when the box becomes empty.
                if (TextUtils.isEmpty(s)) {
                    viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // ids of ivBack and tvRight
    @OnClick({2131297026, 2131298493})
    public void onViewClicked(View view) {
        // Branches on the resource ids rather than the annotation's numbers. A click with any
        // other id does nothing.
        int id = view.getId();
        if (id == com.privetix.gmat.R.id.tvRight) {
            search();
        } else if (id == com.privetix.common.R.id.ivBack) {
            finishPager();
        }
    }

    private void search() {
        String s = circleEt.getText().toString();
        // Empty text shows a short toast and leaves the pager on its current page.
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        // The result fragment receives the text, which starts its request, before the pager slides
        // to it.
        searchCourseResultFragment.setSearchContent(s);
        viewPager.setCurrentItem(1, true);
    }

    private void finishPager() {
        // The keyboard is hidden before finish() so it does not stay open over the previous
        // screen.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }
}
