/*
 * A LinearLayout that, in each constructor, inflates view_loading_progress and uses Glide to load
 * the loading drawable into that layout's image view. The context is stored before inflateView()
 * runs because inflateView reads it for both the inflater and the Glide request. The error and
 * placeholder drawables are both transparent, so nothing is visible until the image loads, and
 * nothing is shown if loading fails.
 */
package com.cyrabex.auction.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cyrabex.auction.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class LoadingProgressView extends LinearLayout {
    public Context context;

    public ImageView progressImage;

    public LoadingProgressView(Context context) {
        super(context);

        // This must be assigned before inflateView(), which reads context.
        this.context = context;
        inflateView();
    }

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        inflateView();
    }

    public LoadingProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        inflateView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        this.context = context;
        inflateView();
    }

    /**
     * Marked final because constructors call it, and an override would run before any subclass
     * fields are set.
     */
    public final void inflateView(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot false and then added by addView below, so it
        // becomes a single child of this layout.
        View view = inflater.inflate(R.layout.view_loading_progress, this, false);
        progressImage = view.findViewById(R.id.common_loading_image_view);

        RequestBuilder<Drawable> request = Glide.with(context)
                .load(R.drawable.loading)
                .error(R.color.transparent)
                .placeholder(R.color.transparent);
        request.into(progressImage);

        this.addView(view);
    }
}
