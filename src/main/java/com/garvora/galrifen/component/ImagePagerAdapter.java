/*
 * Pager adapter that shows one image per page from a list of image view models. Each page is
 * inflated from item_image_pager, its image is loaded by Glide from the model's image() value with
 * a cross-fade, and the page view itself is the key object the pager tracks, which
 * isViewFromObject checks by identity. A page click reports the model and its position to the
 * listener.
 */
package com.garvora.galrifen.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvora.galrifen.R;

import java.util.ArrayList;

public class ImagePagerAdapter
        extends PagerAdapter
{
    public interface IImageViewModel
    {
        public String image();

        public String message();
    }

    public interface OnImagePagerClickListener
    {
        public void onImageClick(IImageViewModel vm, int pos);
    }

    private ArrayList<IImageViewModel> mItems;

    private OnImagePagerClickListener mListener;

    public ImagePagerAdapter(ArrayList<IImageViewModel> items)
    {
        mItems = items;
    }

    public void setOnImagePagerClickListener(OnImagePagerClickListener listener)
    {
        mListener = listener;
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero pages, so no page is instantiated from it.
        return (mItems == null ? 0 : mItems.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return object == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.item_image_pager, container, false);

        ImageView imageView = view.findViewById(R.id.item_image_pager_imv_image);
        Glide.with(container.getContext())
                .load(mItems.get(position)
                        .image())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);

        // The listener is checked when the page is created: pages created before
        // setOnImagePagerClickListener stay without a click handler.
        if (mListener != null)
        {
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    mListener.onImageClick(mItems.get(position), position);
                }
            });
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The cast requires the root view of item_image_pager to be a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }
}
