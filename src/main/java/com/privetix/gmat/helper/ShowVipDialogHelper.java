/*
 * Asks the server whether the user is a VIP and, for three trigger types, decides whether to show
 * a VIP promotion popup. isVipAndShow hands an inner callback to isVip. isVip calls that
 * callback's sure() for a VIP and its dismiss() for a non-VIP, an unsuccessful result or a network
 * error. The inner dismiss() picks a popup for each type, using two timestamps kept through
 * IdentSPUtil to limit types 3 and 2 to once in seven days, while sure() is passed on to the
 * caller. showDialog reuses one static popup, which release() drops.
 */
package com.privetix.gmat.helper;

import android.content.Context;

import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.order.VipData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;
import com.privetix.gmat.view.dialog.vip.VipPop;

import io.reactivex.functions.Consumer;

public class ShowVipDialogHelper {

    /**
     * Created with the context of the first showDialog call and reused after that until release()
     * sets it to null.
     */
    private static VipPop vipPop;

    /**
     * Returns at once for any type other than 1, 2 or 3, without calling callBack. When a popup is
     * shown, callBack is not called: the caller hears dismiss() only when no popup appears, and
     * sure() only for a VIP.
     */
    public static void isVipAndShow(final Context context, final int type, final IDialogCallBack callBack) {
        if (type != 1 && type != 3 && type != 2) {
            return;
        }
        isVip(context, type, new IDialogCallBack() {
            @Override
            public void dismiss() {
                // Each type maps to one popup code: 1 gives 101 on every call, 3 gives 102 and 2
                // gives 104, each at most once in seven days.
                switch (type) {
                    case 1: {
                       showDialog(context,101);
                        break;
                    }
                    case 3: {
                        long vipLGSRTime = IdentSPUtil.getVipLGSRTime();
                        // A stored value of 0 means there is no earlier record, so the first call
                        // only records the time and lets the caller go on without a popup.
                        if (vipLGSRTime == 0) {
                            IdentSPUtil.setVipLGSRTime();
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        } else if (checAudioTime(vipLGSRTime)) {
                            // showDialog with 102 records a new time, so the next popup for this
                            // type waits another seven days.
                            showDialog(context,102);
                        } else {
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        }
                        break;
                    }
                    case 2: {
                        long audioContinueTime = IdentSPUtil.getVipAudioTime();
                        if (0 == audioContinueTime) {
                            IdentSPUtil.setVipAudioTime();
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        } else if (checAudioTime(audioContinueTime)) {
                            showDialog(context,104);
                        } else {
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void sure() {
                if (callBack != null) {
                    callBack.sure();
                }
            }
        });
    }

    // true when more than one week has passed since the given time
    private static boolean checAudioTime(long time) {
        long now = System.currentTimeMillis();
        // The limit is 7*24*60*60*1000 = 604,800,000 ms; a time stored 8 days ago gives a gap of
        // 691,200,000 ms, which is over the limit, so the result is true.
        if (now - time > 7 * 24 * 60 * 60 * 1000) {
            return true;
        }
        return false;
    }

    private static void isVip(Context context, final int type, final IDialogCallBack callBack) {
        HttpUtil.getUserIsVip()
                .subscribe(new Consumer<BaseResult<VipData>>() {
                    @Override
                    public void accept(BaseResult<VipData> result) throws Exception {
                        // Only a successful result with isvip equal to 1 counts as VIP; any other
                        // value, an unsuccessful result and the error consumer below all call
                        // dismiss().
                        if (result.isSuccess() && result.getData().getIsvip() != 1) {
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        } else if (result.isSuccess() && result.getData().getIsvip() == 1) {
                            if (callBack != null) {
                                callBack.sure();
                            }
                        } else {
                            if (callBack != null) {
                                callBack.dismiss();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (callBack != null) {
                            callBack.dismiss();
                        }
                    }
                });
    }

    /**
     * Shows the shared popup in the given mode, then for 102 and 104 updates the matching stored
     * time; 101 has no time to update.
     */
    private static void showDialog(Context context,int type) {
        if (null == vipPop) {
            vipPop = new VipPop(context);
        }
        vipPop.setShowType(type);
        vipPop.showPop();
        switch (type){
            case 102:
                IdentSPUtil.setVipLGSRTime();
                break;
            case 104:
                IdentSPUtil.setVipAudioTime();
                break;
            case 101:
                break;
        }
    }

    public static  void release(){
        if(vipPop!=null)
            vipPop=null;
    }
}
