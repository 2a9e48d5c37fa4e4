// Stand-in for MVPArms' ImageConfigImpl and its Builder (a): what to load
// into which ImageView, and the drawables to show meanwhile or instead.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

public class ImageConfigImpl {
    final String url;
    final ImageView imageView;
    final int placeholder;
    final int errorPic;
    final int fallback;
    final boolean isCircle;
    final boolean isCenterCrop;

    private ImageConfigImpl(a builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
    }

    /** builder. */
    public static a r() {
        return new a();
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

    /** Builder. */
    public static final class a {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private boolean isCircle;
        private boolean isCenterCrop;

        private a() {
        }

        /** url. */
        public a a(String url) {
            this.url = url;
            return this;
        }

        /** imageView. */
        public a a(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** placeholder. */
        public a c(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        /** errorPic. */
        public a b(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /** fallback: shown when the url is empty. */
        public a a(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /** isCircle. */
        public a c(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /** isCenterCrop: the image fills the view, cropped at the centre. */
        public a b(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        /** build. */
        public ImageConfigImpl a() {
            return new ImageConfigImpl(this);
        }
    }
}
