/*
 * Renders a list of picked images plus an add tile for a post. Rows with a file path show that
 * image from disk and a delete badge, and a row with an empty path shows the add-picture icon.
 * Taps on either kind go to the single OnSelectImageListener with the row's current position and a
 * flag for which kind was tapped. The delete badge edits the adapter's own list and redraws it.
 */
package com.privetix.gmat.activity.community.posts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.gmat.R;

import java.io.File;

public class ImageAdapter extends QuickRecyclerAdapter<ImageItem> {

    public ImageAdapter() {
        super(R.layout.item_sub_posts_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageView imageView = helper.getView(R.id.post_remark_iv);

        // Rows are recycled, so both branches set the badge visibility and the image click
        // listener every time.
        if (!TextUtils.isEmpty(item.getPath())) {
            helper.getView(R.id.iv_cancle).setVisibility(View.VISIBLE);

            File file = new File(item.getPath());
            Glide.with(mContext).load(file).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectImageListener != null) {
                        onSelectImageListener.onSelect(v, helper.getAdapterPosition(), false);
                    }
                }
            });

            helper.getView(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects the row's place after
                    // earlier removals. After removing, a fresh ImageItem is appended only if no
                    // empty-path item remains. With [a, b, c], deleting b leaves [a, c] and an
                    // item is added. With [a, b, empty], deleting a leaves [b, empty] unchanged.
                    getData().remove(helper.getAdapterPosition());
                    Boolean b = false;
                    for (ImageItem imageItem : getData()) {
                        if (TextUtils.isEmpty(imageItem.getPath())) {
                            b = true;
                            break;
                        }
                    }

                    if (!b) {
                        getData().add(new ImageItem());
                    }
                    notifyDataSetChanged();
                }
            });

        } else {
            helper.getView(R.id.iv_cancle).setVisibility(View.GONE);
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.note_add_pic));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectImageListener != null) {
                        onSelectImageListener.onSelect(v, helper.getAdapterPosition(), true);
                    }
                }
            });
        }
    }


    private OnSelectImageListener onSelectImageListener;

    public void setOnSelectImageListener(OnSelectImageListener onSelectImageListener) {
        this.onSelectImageListener = onSelectImageListener;
    }

    /**
     * isNull is false for a tap on a shown image and true for a tap on the add tile; with no
     * listener set, both taps are ignored.
     */
    public interface OnSelectImageListener {
        /**
         * 选择
         */
        void onSelect(View view, int position, boolean isNull);
    }


}
