/*
 * Supplies the pages of a RecyclerView-based pager, one per BeanNotice. Each page loads the
 * notice's image with Glide using rounded corners, and a tap opens the notice's link through a
 * VIEW intent.
 */
package com.lge.opinet.Views.Contents.GS;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lge.opinet.Common.Utility;
import com.lge.opinet.LayoutRes;
import com.lge.opinet.Models.BeanNotice;
import com.lge.opinet.ViewIds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ViewPagerAdapter extends RecyclerView.Adapter {
    Context mContext;
    private ArrayList<BeanNotice> listData = null;

    /**
     * Holds one page's ImageView. onBind runs on every bind, so a recycled holder gets the new
     * item's image and a click listener for the new item.
     */
    public static class ViewHolderPage extends RecyclerView.ViewHolder {
        ImageView ivImage;

        public ViewHolderPage(View itemView) {
            super(itemView);
            this.ivImage = (ImageView) itemView.findViewById(ViewIds.iv_image);
        }

        public void onBind(final BeanNotice data, final Context mContext) {
            // RoundedCorners takes its radius in pixels, so the corner size does not scale with
            // screen density.
            Glide.with(mContext).load(data.getImg_url()).transform(new RoundedCorners(20)).into(this.ivImage);
            this.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The link must parse as a java.net.URL. A MalformedURLException, for
                        // example on text with no protocol, is logged and nothing opens.
                        URL link = new URL(data.getLink_url());
                        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(link)));
                        mContext.startActivity(i);
                    } catch (MalformedURLException e) {
                        Utility.showLog(e);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.listData.size();
    }

    /**
     * Framework entry point. The cast holds because onCreateViewHolder only returns
     * ViewHolderPage.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ViewHolderPage) holder, position);
    }

    public void onBindViewHolder(ViewHolderPage holder, int position) {
        holder.onBind(this.listData.get(position), this.mContext);
    }

    @Override
    public ViewHolderPage onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_view_pager, parent, false);
        return new ViewHolderPage(view);
    }

    public ViewPagerAdapter(Context mContext, ArrayList<BeanNotice> listData) {
        this.listData = listData;
        this.mContext = mContext;
    }
}
