/*
 * Lets the user write a community post in one of three categories, picked with a radio group, and
 * attach up to three pictures before publishing it. Each category has its own HighScoreView form,
 * which is swapped into the hvScore container, while type and catId record which form is current.
 * Tapping the toolbar's right button copies that form's fields into mapParams. Then sub uploads
 * each chosen image through subImg, and subText finally submits mapParams together with the
 * returned image names. On success an RxBus event tagged REFRSH_HIGH_SCORE is posted and the
 * screen closes.
 */
package com.privetix.gmat.activity.community.feelings;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ToastUtils;
import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.privetix.common.utils.ImageUtil;
import com.privetix.common.utils.JsonUtil;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.feelings.ExtendBean;
import com.privetix.factory.data.resource.UploadImageBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.community.feelings.view.HighScoreView;
import com.privetix.gmat.activity.community.image.ImagePagerActivity;
import com.privetix.gmat.activity.community.posts.adapter.ImageAdapter;
import com.privetix.gmat.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传高分
 */
public class UploadHighScoreActivity extends BaseActivity {

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.hv_score)
    FrameLayout hvScore;
    /**
     * Each form view is created on first use and kept, so switching back to a tab re-adds the same
     * instance with whatever the user had typed.
     */
    private HighScoreView scoreView;//分数
    private HighScoreView interestView;//兴趣
    private HighScoreView helpView;//瓶颈

    @BindView(R.id.post_img_recycler)
    RecyclerView postImgRecycler;

    /**
     * Created on the first publish tap and reused afterwards; each tap rewrites the title, catId
     * and content keys, and extendArr unless score parsing fails.
     */
    private Map<String, Object> mapParams;
    private String catId;//分类id
    /**
     * The radio listener sets type and catId together: 1 with 203, 2 with 204, 3 with 205.
     */
    private int type = 1;//1分数 2瓶颈帮助 3兴趣

    private ImageAdapter imageAdapter;

    /**
     * Backs the image grid: the chosen images, followed by a new ImageItem() used as the add
     * placeholder whenever fewer than three are chosen.
     */
    private List<ImageItem> selectImg;//选择的图片对象列表

    /**
     * Passed with mapParams to subScore; stays empty for a post without pictures.
     */
    private List<String> uploadImg;//上传返回图片的名称

    /**
     * 初始化标题展示
     */
    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_right.setText("发布");
        tv_title.setText("发帖");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了上传报高分界面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了上传报高分界面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        uploadImg = new ArrayList<>();
        selectImg = new ArrayList<>();
        // selectImg must already exist here, because initImagRv adds the placeholder to it and
        // hands it to the adapter.
        initImagRv();
        // Starts on the score form, matching the initial type 1.
        addScoreView();
        catId = "203";//默认是分数的
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the category id and type that rightClick reads, and swaps the
                // matching form into hvScore; an unlisted id changes nothing.
                switch (checkedId) {
                    case R.id.rb_report_score://分享分数
                        catId = "203";
                        type = 1;
                        addScoreView();
                        break;
                    case R.id.rb_bottleneck_help://瓶颈帮助
                        type = 2;
                        catId = "204";
                        addHelpView();
                        break;
                    case R.id.rb_share_fun:
                        type = 3;
                        catId = "205";
                        addInterestView();
                        break;
                }
            }
        });
    }

    @Override
    protected void rightClick() {
        super.rightClick();
        if (this.mapParams == null) {
            this.mapParams = new HashMap<>();
        }

        switch (type) {
            case 1://分数--三个字段：总分，verbal，quant
                mapParams.put("title",scoreView.getTitle());
                mapParams.put("catId", catId);
                mapParams.put("content", TextUtils.isEmpty(scoreView.getContent()) ? "" : scoreView.getContent());
                List scoreList = new ArrayList();
                // Example: scores 700, 41 and 49 become three ExtendBean entries with ids 925, 926
                // and 927 and catId 203, which Gson turns into one JSON string for extendArr. An
                // empty or non-numeric score throws NumberFormatException, which shows a toast and
                // aborts before the title check or any network call.
                try {
                    scoreList.add(new ExtendBean("925", "total", catId, Integer.parseInt(scoreView.getTotal())));
                    scoreList.add(new ExtendBean("926", "verbal", catId, Integer.parseInt(scoreView.getVerbal())));
                    scoreList.add(new ExtendBean("927", "quant", catId, Integer.parseInt(scoreView.getQuant())));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入正确的分数");
                    return;
                }
                mapParams.put("extendArr", JsonUtil.GsonString(scoreList));
                break;
            case 2: //瓶颈
                mapParams.put("title", helpView.getTitle());
                mapParams.put("catId", catId);
                mapParams.put("content", TextUtils.isEmpty(helpView.getContent()) ? "" : helpView.getContent());
                // The other two categories send no extra fields, so extendArr is an empty string
                // rather than a JSON list.
                mapParams.put("extendArr", "");
                break;
            case 3:
                mapParams.put("title", interestView.getTitle());
                mapParams.put("catId", catId);
                mapParams.put("content", TextUtils.isEmpty(interestView.getContent()) ? "" : interestView.getContent());
                mapParams.put("extendArr", "");
                break;
        }

        // An empty or missing title aborts silently, with no toast and no loading dialog; in the
        // score case the score parsing above has already run.
        if (TextUtils.isEmpty((CharSequence) mapParams.get("title"))){
            return;
        }

        // The dialog is closed by subText's success or by an error callback in subImg or subText.
        showLoading("发布中");

        //先判断有没有要发送图片
        sub();


    }

    /**
     * 发布，判断是否有图片再说，有图片先上传图片
     */
    private void sub(){
        // The adapter's data is set from selectImg, where initImagRv and choosePic keep a
        // placeholder whenever fewer than three images are chosen. A single entry is therefore
        // just the placeholder, and the post goes out with an empty uploadImg.
        if (imageAdapter.getData().size() == 1){
            //直接发送请求，
            subText();
        }else {
            // Walks backwards so that removing an entry does not shift indexes still to be
            // visited. Entries without a path are dropped, so selectImg's size counts only real
            // files, which the success check in subImg compares against.
            for (int i = selectImg.size() - 1;i>=0;i--){
                if (TextUtils.isEmpty(selectImg.get(i).getPath())){
                    selectImg.remove(i);
                }
            }
            ImageItem imageItem = null;
            // Clearing keeps names from an earlier, partly failed round out of this round's count.
            uploadImg.clear();
            for (int i = 0;i<selectImg.size();i++){
                imageItem = selectImg.get(i);
                // Each image is compressed and then uploaded. The post is sent once every upload
                // has succeeded.
                subImg(ImageUtil.compressImage(getApplicationContext(),imageItem.getPath()));
            }
        }
    }

    /**
     * 发送图片
     */
    private void subImg(String path){
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // Sends the compressed file as a multipart form field named upload, keeping its file name;
        // on success the server's image name is appended to uploadImg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload", file.getName(), requestBody);
        HttpBBSUtil.uploadImageFromPosts(part).subscribe(new BaseObserver<BaseResult<UploadImageBean>>() {
            @Override
            protected void onSuccess(BaseResult<UploadImageBean> baseResult) {
                uploadImg.add(baseResult.getData().getImage());
                // subText is called once, when the uploads of all images have succeeded.
                if (uploadImg.size() == selectImg.size()){
                    subText();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed upload only closes the loading dialog, so the post is not sent. Names
                // gathered so far stay in uploadImg until the next sub call clears them.
                super.onError(e);
                hideLoading();
            }
        });
    }

    /**
     * 提交发表
     */
    private void subText(){
        HttpBBSUtil.subScore(mapParams,uploadImg).subscribe(new BaseObserver<BaseResult>() {
            @Override
            protected void onSuccess(BaseResult baseResult) {
                hideLoading();
                ToastUtils.showShort("发表成功");
                // Notifies subscribers of the REFRSH_HIGH_SCORE tag that a post was published,
                // before the screen closes.
                RxBus.getDefault().post(true,"REFRSH_HIGH_SCORE");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }
        });
    }


    private void initImagRv(){
        uploadImg = new ArrayList<>();
        if (imageAdapter == null){
            imageAdapter = new ImageAdapter();
        }
        // Three columns fit the three-image limit in a single row.
        postImgRecycler.setLayoutManager(new GridLayoutManager(this,3));
        postImgRecycler.setHasFixedSize(true);
        postImgRecycler.setAdapter(imageAdapter);

        // The placeholder starts as the only item, so the grid opens showing just the add entry.
        selectImg.add(new ImageItem());
        imageAdapter.setNewData(selectImg);
        imageAdapter.setOnSelectImageListener(new ImageAdapter.OnSelectImageListener() {
            @Override
            public void onSelect(View view, int position, boolean isAdd) {
                if (isAdd){
                    // The placeholder sits right after the chosen images, so its position equals
                    // how many are chosen; for example, tapping it at position 1 allows up to 3 -
                    // 1 = 2 more.
                    addPic(0,3 - position);
                }else {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(),view
                            .getMeasuredHeight());
                    // Previews the path of every entry, opening on the tapped one and sized from
                    // the tapped view.
                    List<String> urlList = new ArrayList<>();
                    for (ImageItem item : selectImg){
                        urlList.add(item.getPath());
                    }
                    ImagePagerActivity.show(UploadHighScoreActivity.this, urlList,position,imageSize);
                }

            }
        });

    }

    /**
     * 添加图片
     */
    private void addPic(int start,int end){
        rxPermissions.request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The picker opens only when the permission result is true; a denial shows
                        // a toast and leaves the list unchanged.
                        if (aBoolean){
                            choosePic(start,end);
                        }else {
                            ToastUtils.showShort("请授予应用权限");
                        }
                    }
                });
    }

    /**
     * 选择图片
     * @param start
     * @param end
     */
    private void choosePic(int start,int end){
        // Allows several picks plus camera capture, within the count range passed from addPic.
        RxPicker.of()
                .single(false)
                .camera(true)
                .limit(start,end)
                .start(this)
                .subscribe(new Consumer<List<ImageItem>>() {
                    @Override
                    public void accept(List<ImageItem> imageItems) throws Exception {
                        final int size = selectImg.size();
                        // Drops the trailing placeholder, which is the last entry whenever the add
                        // item could be tapped, then appends the picks and re-adds a placeholder
                        // only if room remains. Example: [A, placeholder] plus picks B and C gives
                        // [A, B, C], so no add item is shown.
                        selectImg.remove(size - 1);
                        selectImg.addAll(imageItems);
                        if (selectImg.size() < 3){
                            selectImg.add(new ImageItem());
                        }
                        LogUtil.i("测试测试xuanz" );
                        imageAdapter.setNewData(selectImg);
                    }
                });
    }

    /**
     * 添加高分上传view
     */
    private void addScoreView(){
        if (scoreView == null){
            scoreView = new HighScoreView(this);
        }
        scoreView.setHintText(1);
        // Hint mode 1 matches type 1; removeAllViews detaches whichever form was showing before
        // this one is added.
        hvScore.removeAllViews();
        hvScore.addView(scoreView);
    }

    /**
     * 添加瓶颈帮助的view
     */
    private void addHelpView(){
        if (helpView == null){
            helpView = new HighScoreView(this);
        }
        // Same swap as addScoreView, with hint mode 2 for the help form.
        helpView.setHintText(2);
        hvScore.removeAllViews();
        hvScore.addView(helpView);
    }

    /**
     * 添加兴趣的上传
     */
    private void addInterestView(){
        if (interestView == null){
            interestView = new HighScoreView(this);
        }
        // Same swap again, with hint mode 3 for the interest form.
        interestView.setHintText(3);
        hvScore.removeAllViews();
        hvScore.addView(interestView);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_upload_high_score;
    }
}
