// Stand-in for StfalconImageViewer's `com.stfalcon.imageviewer.StfalconImageViewer` and its
// Builder: a full-screen dialog paging through the images (each loaded by the caller's
// ImageLoader), with an optional overlay view on top, an optional zoom-in from the tapped
// thumbnail, and close(). Back also closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {

    private final Builder<T> builder;
    private final Dialog dialog;
    private final ViewPager pager;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
        int theme = builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar;
        dialog = new Dialog(builder.context, theme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(builder.context);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(builder.context);
        pager.setAdapter(new ImagesAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            if (builder.hiddenStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Shows the dialog; with animate, the pager grows from the thumbnail's place on screen. */
    private void show(boolean animate) {
        dialog.show();
        ImageView from = builder.transitionView;
        if (animate && from != null && from.getWidth() > 0) {
            int[] at = new int[2];
            from.getLocationOnScreen(at);
            int width = from.getResources().getDisplayMetrics().widthPixels;
            int height = from.getResources().getDisplayMetrics().heightPixels;
            pager.setPivotX(0);
            pager.setPivotY(0);
            pager.setScaleX(from.getWidth() / (float) width);
            pager.setScaleY(from.getHeight() / (float) height);
            pager.setTranslationX(at[0]);
            pager.setTranslationY(at[1]);
            pager.animate().scaleX(1f).scaleY(1f).translationX(0).translationY(0)
                    .setDuration(250).start();
        }
    }

    public void close() {
        // The library's close() animates the viewer away before it goes; here the dialog is
        // dismissed at once.
        dialog.dismiss();
    }

    private class ImagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return builder.images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A plain ImageView, so pages in this stub have none of the library's pinch zoom or
            // swipe-to-dismiss.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            builder.imageLoader.loadImage(imageView, builder.images.get(position));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private View overlayView;
        private ImageView transitionView;
        private boolean hiddenStatusBar = true;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        /** A view laid over the images, e.g. a close button. */
        public Builder<T> withOverlayView(View view) {
            overlayView = view;
            return this;
        }

        /** The thumbnail the viewer opens from. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            hiddenStatusBar = hidden;
            return this;
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show(animate);
            return viewer;
        }
    }
}
