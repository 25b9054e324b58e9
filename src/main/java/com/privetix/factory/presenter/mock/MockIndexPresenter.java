/*
 * Loads the mock-exam index and starts or resumes mocks. mockInit and mockIndex both read the same
 * init response through MockHttpUtil. mockInit shows the focus edition's four sections as a typed
 * list, while mockIndex hands three sections to the older per-section callbacks. The start and
 * continue methods pass the server's result code, or only the requested type, to the matching view
 * callback.
 */
package com.privetix.factory.presenter.mock;

import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.maketest.SimulationDataCode;
import com.privetix.factory.data.mock.MockIndexData;
import com.privetix.factory.data.mock.MockInitData;
import com.privetix.factory.data.mock.MockInitListData;
import com.privetix.factory.data.mock.VBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.MockHttpUtil;

import java.util.ArrayList;
import java.util.List;

public class MockIndexPresenter extends BasePresenter<MockIndexConstruct.View> implements MockIndexConstruct.Presenter {

    public MockIndexPresenter(MockIndexConstruct.View view) {
        super(view);
    }

    @Override
    public void mockInit() {
        MockHttpUtil.mockInit().subscribe(new BaseObserver<BaseResult<MockInitData>>() {
            @Override
            protected void onSuccess(BaseResult<MockInitData> vBeanBaseResult) {
                // Each section bean is tagged with its MockType before it is listed, so the list
                // order is verbal, quant, DI, then all, and each entry carries its own type.
                MockInitListData data = vBeanBaseResult.getData().getMock2();
                List<VBean> vBeans = new ArrayList<>();
                data.getV().setType(MockType.VERBAL);
                data.getQ().setType(MockType.QUANT);
                data.getD().setType(MockType.DI);
                data.getA().setType(MockType.ALL);
                vBeans.add(data.getV());
                vBeans.add(data.getQ());
                vBeans.add(data.getD());
                vBeans.add(data.getA());
                getView().showMockInit(vBeans);
            }
        });
    }

    @Override
    public void focusMockStart(MockType mockType) {
        // Start always maps the type with BELONG_FOCUS_EDITION.
        MockHttpUtil.focusMockStart(MockTypeValue.INSTANCE.getValue(SimulationConstant.BELONG_FOCUS_EDITION, mockType))
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // The server's result code goes back to the view together with the
                        // requested type, as showMockFocusStart takes them.
                        getView().showMockFocusStart(mockType, baseResult.getCode());
                    }
                });
    }

    @Override
    public void mockContinue(MockType mockType, int belong) {
        // The flag is 1 only when belong is BELONG_FOCUS_EDITION; BELONG_GMAT, for example, sends 0.
        MockHttpUtil.mockContinue(MockTypeValue.INSTANCE.getValue(belong, mockType), belong == SimulationConstant.BELONG_FOCUS_EDITION ? 1 : 0)
                .subscribe(new BaseObserver<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        getView().showContinue(mockType, baseResult.getCode());
                    }
                });
    }

    @Override
    public void mockIndex() {
        // The "mock" part of the init answer; mockInit shows the focus edition's mock2 part.
        MockHttpUtil.mockInit().subscribe(new BaseObserver<BaseResult<MockInitData>>() {
            @Override
            protected void onSuccess(BaseResult<MockInitData> result) {
                // Only the V, Q and A sections are shown. This answer's D section has no callback
                // on this path.
                MockInitListData data = result.getData().getMock();
                getView().showVerbal(toIndexBean(data.getV()));
                getView().showQuant(toIndexBean(data.getQ()));
                getView().showAll(toIndexBean(data.getA()));
            }
        });
    }

    /**
     * Copies only num, status and time into the older index bean. The MockType that mockInit sets
     * is not carried over.
     */
    private MockIndexData.VBean toIndexBean(VBean bean) {
        return new MockIndexData.VBean(bean.getNum(), bean.getStatus(), bean.getTime());
    }

    @Override
    public void mockStart(int type) {
        MockHttpUtil.mockStart(type).subscribe(new BaseObserver<BaseResult<SimulationDataCode>>() {
            @Override
            protected void onSuccess(BaseResult<SimulationDataCode> result) {
                // The start response's body is not read. The view gets only the type it asked for,
                // while mockContinue below also passes the server code.
                getView().showStart(type);
            }
        });
    }

    @Override
    public void mockContinue(int type) {
        MockHttpUtil.mockContinue(type).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult result) {
                getView().showContinue(type, result.getCode());
            }
        });
    }
}
