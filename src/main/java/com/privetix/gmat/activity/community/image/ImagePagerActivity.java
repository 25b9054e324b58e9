/*
 * Full-screen image viewer. show packs the image list, start position and thumbnail size into the
 * intent, initArgs reads them back, and initWidget sets up a ViewPager whose ImageAdapter builds
 * one Glide-loaded ImageView per image. A row of dots under the pager mirrors the current page,
 * kept in step through selectGuide by the page-change listener. Tapping any image finishes the
 * activity.
 */
package com.privetix.gmat.activity.community.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.common.utils.SizeUtils;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：左右滑动查看一组图片（网址或本地路径），下方圆点指示当前第几张，点图片关闭
 */
public class ImagePagerActivity extends BaseActivity<BaseContract.Presenter> {

    /**
     * These extra keys are shared by show and initArgs, so both sides must use the same strings.
     */
    private static final String INTENT_IMG_URLS = "img_urls";
    private static final String INTENT_POSITION = "position";
    private static final String INTENT_IMAGE_SIZE = "image_size";

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.guideGroup)
    LinearLayout guideGroup;

    /**
     * The list starts empty, so the adapter and dots still work, showing nothing, when the intent
     * carries no list.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    private int startPos;
    /**
     * 点开时缩略图的大小
     */
    private ImageSize imageSize;
    private final List<View> guideViewList = new ArrayList<>();

    /**
     * @param urls      图片地址
     * @param position  先显示第几张
     * @param imageSize 点开的那张缩略图的大小
     */
    public static void show(Context context, List<String> urls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into an ArrayList because putStringArrayListExtra accepts only that
        // type, so any List can be passed in.
        intent.putStringArrayListExtra(INTENT_IMG_URLS, new ArrayList<>(urls));
        intent.putExtra(INTENT_POSITION, position);
        // ImageSize is Serializable so it can travel as an intent extra; null is allowed and only
        // skips the placeholder size.
        intent.putExtra(INTENT_IMAGE_SIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(android.os.Bundle bundle) {
        ArrayList<String> urls = getIntent().getStringArrayListExtra(INTENT_IMG_URLS);
        if (urls != null) {
            imgUrls = urls;
        }
        // A missing position defaults to 0, the first image.
        startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGE_SIZE);
        return super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected int getToolBarLayoutId() {
        return 0;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        contentView.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectGuide(position);
            }
        });
        // The dots must exist before selectGuide below colours them.
        addGuideView();
        // Out-of-range positions, such as 5 for three images or any negative value, are ignored
        // and the pager stays on its first page.
        if (startPos >= 0 && startPos < imgUrls.size()) {
            viewPager.setCurrentItem(startPos);
        }
        // Colours the dots for the page actually shown, covering the initial page (for example
        // startPos 0), where the listener may not fire.
        selectGuide(viewPager.getCurrentItem());
    }

    /**
     * 多于一张时每张一个圆点
     */
    private void addGuideView() {
        guideGroup.removeAllViews();
        guideViewList.clear();
        guideGroup.setOrientation(LinearLayout.HORIZONTAL);
        guideGroup.setGravity(android.view.Gravity.CENTER);
        // With one image or none, no dots are added; guideViewList stays empty and selectGuide
        // then does nothing.
        if (imgUrls.size() <= 1) {
            return;
        }
        // Each dot is 6dp square with 4dp on every side, so neighbouring dots sit 14dp apart,
        // centre to centre.
        int size = SizeUtils.dp2px(6);
        int margin = SizeUtils.dp2px(4);
        for (int i = 0; i < imgUrls.size(); i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dot.setLayoutParams(params);
            guideGroup.addView(dot);
            guideViewList.add(dot);
        }
    }

    private void selectGuide(int position) {
        for (int i = 0; i < guideViewList.size(); i++) {
            // A new oval is built for every dot on each call: white for the current page, grey for
            // the rest. For example, position 1 of three gives grey, white, grey.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            guideViewList.get(i).setBackground(dot);
        }
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object returned by instantiateItem is the ImageView itself, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImagePagerActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 加载完成前先按缩略图的大小占位
            if (imageSize != null && imageSize.getWidth() > 0 && imageSize.getHeight() > 0) {
                imageView.setMinimumWidth(imageSize.getWidth());
                imageView.setMinimumHeight(imageSize.getHeight());
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The page must be in the container before it is returned, since the pager only
            // displays views that instantiateItem added.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            GlideUtil.load(imgUrls.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added, so pages the pager discards leave
            // the container.
            container.removeView((View) object);
        }
    }

    public static class ImageSize implements Serializable {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
