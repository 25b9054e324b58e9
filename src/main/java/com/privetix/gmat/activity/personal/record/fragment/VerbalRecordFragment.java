/*
 * Fills a CommonListFragment with VerbalRecordData for one type. newInstance stores type in the
 * arguments, initBefore reads it back, and bindData fetches the records for that type from
 * MockHttpUtil.verbalRecord and unwraps them from BaseResult. The adapter and a vertical linear
 * layout manager come from the two factory overrides.
 */
package com.privetix.gmat.activity.personal.record.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.mock.VerbalRecordData;
import com.privetix.factory.net.MockHttpUtil;
import com.privetix.gmat.activity.community.forum.fragment.CommonListFragment;
import com.privetix.gmat.activity.personal.record.adapter.VerbalRecordAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class VerbalRecordFragment extends CommonListFragment<VerbalRecordData, BaseContract.Presenter> {

    /**
     * Defaults to 1, and initBefore also falls back to 1 when the arguments hold no "type" key.
     */
    private int type = 1;

    public static VerbalRecordFragment newInstance(int type) {
        Bundle args = new Bundle();
        VerbalRecordFragment f = new VerbalRecordFragment();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initBefore(View root) {
        super.initBefore(root);
        type = getArguments().getInt("type", 1);
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new VerbalRecordAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected Observable<List<VerbalRecordData>> bindData(int p) {
        // The page number p is not used, so each call requests the same full list for type. map
        // keeps only getData() from the result.
        return MockHttpUtil.verbalRecord(type).map(new Function<BaseResult<List<VerbalRecordData>>, List<VerbalRecordData>>() {
            @Override
            public List<VerbalRecordData> apply(BaseResult<List<VerbalRecordData>> listBaseResult) throws Exception {
                return listBaseResult.getData();
            }
        });
    }

    @Override
    protected Boolean isLoadMore() {
        // Returns false, matching bindData, which ignores p and has no paging.
        return false;
    }


}
