// Stand-in for MVPArms' ImageConfigImpl and its Builder: what to load
// into which ImageView, and the drawables to show meanwhile or instead.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Has no field for the cache strategy, corner radius, blur or cross-fade that the MVPArms class
 * also carries.
 */
public class ImageConfigImpl {
    final String url;
    final ImageView imageView;
    final int placeholder;
    final int errorPic;
    final int fallback;
    final boolean isCircle;
    final boolean isCenterCrop;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private boolean isCircle;
        private boolean isCenterCrop;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** Shown when the url is empty. */
        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /** The image fills the view, cropped at the centre. */
        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
