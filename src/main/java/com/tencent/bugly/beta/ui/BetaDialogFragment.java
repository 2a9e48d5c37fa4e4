/*
 * Base dialog page for the Beta fragments. When layoutId is 0, onCreateView builds in code a
 * dimmed overlay holding a white card with a title, a divider, a scrolling content area and a
 * bottom button row; otherwise it inflates layoutId and finds its views by tag. Subclasses fill
 * the content and call setButtons to show and wire the cancel and confirm buttons, which stay
 * hidden until then. finishActivity fades the root out before finishing the host, and
 * onDestroyView clears the view references that the null checks in the posted runnables test.
 */
package com.tencent.bugly.beta.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.bugly.beta.global.ButtonTouchListener;
import com.tencent.bugly.beta.global.DisplayUtil;
import com.tencent.bugly.beta.global.ResBean;
import com.tencent.bugly.beta.utils.ThreadUtil;

public abstract class BetaDialogFragment
        extends BetaFragment {
    protected Context context;
    protected View rootView;
    protected FrameLayout frame;
    protected LinearLayout container;
    protected ImageView bannerView;
    protected TextView titleView;
    protected TextView cancelButton;
    protected TextView confirmButton;
    protected LinearLayout contentLayout;
    protected ResBean resBean;
    /**
     * Style 2 gives the card rounded corners and turns the cancel button into a drawn round close
     * button at the card's top-right corner; any other value uses a plain two-button row.
     */
    protected int style;
    /**
     * 0 builds the views in code; any other value is a layout resource that must hold views tagged
     * beta_cancel_button and beta_confirm_button, since onCreateView dereferences both.
     */
    protected int layoutId;

    @Override
    public void finishActivity() {
        // With no view to animate, the host is finished at once.
        if (this.rootView == null) {
            super.finishActivity();
            return;
        }
        // A 200 ms fade-out; the host is finished only from onAnimationEnd, after the root has
        // been hidden.
        final Animation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(200L);
        ThreadUtil.post(new Runnable() {
            public void run() {
                // onDestroyView may have cleared rootView by the time this runs.
                if (BetaDialogFragment.this.rootView != null) {
                    BetaDialogFragment.this.rootView.startAnimation(animation);
                }
            }
        });
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                if (BetaDialogFragment.this.rootView != null) {
                    BetaDialogFragment.this.rootView.setVisibility(View.GONE);
                }
                BetaDialogFragment.super.finishActivity();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * s and s2 are the cancel and confirm labels; a null label leaves that button hidden and
     * without a listener.
     */
    protected void setButtons(final String s, final View.OnClickListener onClickListener, final String s2, final View.OnClickListener onClickListener2) {
        ThreadUtil.post(new Runnable() {
            public void run() {
                // Both buttons are null after onDestroyView, so a post that arrives late does
                // nothing.
                if ((BetaDialogFragment.this.cancelButton == null) || (BetaDialogFragment.this.confirmButton == null)) {
                    return;
                }
                if (s != null) {
                    BetaDialogFragment.this.cancelButton.setVisibility(View.VISIBLE);
                    // In style 2 the cancel button shows the drawn close bitmap, so its label is
                    // not set, but it is still made visible and gets the listener.
                    if (style != 2) {
                        BetaDialogFragment.this.cancelButton.setText(s);
                        // The pre-draw listener is attached only to buttons built in code.
                        if (layoutId == 0) {
                            BetaDialogFragment.this.cancelButton.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(2, style, cancelButton, 1));
                        }
                    }
                    BetaDialogFragment.this.cancelButton.setOnClickListener(onClickListener);
                }
                if (s2 != null) {
                    BetaDialogFragment.this.confirmButton.setVisibility(View.VISIBLE);
                    BetaDialogFragment.this.confirmButton.setText(s2);
                    BetaDialogFragment.this.confirmButton.setOnClickListener(onClickListener2);
                    if (layoutId == 0) {
                        BetaDialogFragment.this.confirmButton.getViewTreeObserver().addOnPreDrawListener(new ViewPreDrawListener(2, style, confirmButton, 1));
                    }
                    // The confirm button takes focus so key navigation starts on it.
                    BetaDialogFragment.this.confirmButton.requestFocus();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        this.resBean = ResBean.DEFAULT;
        // Code-built layout: the root RelativeLayout centers the frame that holds the card and, in
        // style 2, a wrapper that also holds the close button.
        if (this.layoutId == 0) {
            this.rootView = new RelativeLayout(context);
            ((RelativeLayout) this.rootView).setGravity(Gravity.CENTER);
            // Translucent black, alpha 100 of 255, dims the screen behind the card.
            this.rootView.setBackgroundColor(Color.argb(100, 0, 0, 0));
            this.frame = new FrameLayout(this.context);
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT.
            ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(-2, -2);
            this.frame.setLayoutParams(frameParams);
            this.container = new LinearLayout(this.context);
            this.container.setBackgroundColor(Color.WHITE);
            ViewGroup.LayoutParams contentParams = new ViewGroup.LayoutParams(-1, -2);
            this.container.setGravity(Gravity.CENTER);
            this.container.setLayoutParams(contentParams);
            // The card is at least 280 dip wide, even when its content is narrower.
            this.container.setMinimumWidth(DisplayUtil.dipToPx(this.context, 280.0F));
            this.container.setOrientation(LinearLayout.VERTICAL);
            if (this.style == 2) {
                // All eight radii, an x and a y for each of the four corners, use the same 6 dip
                // value; the white fill replaces the plain background set above.
                int r = DisplayUtil.dipToPx(this.context, 6.0F);
                float[] outerR = {r, r, r, r, r, r, r, r};
                RoundRectShape rr = new RoundRectShape(outerR, null, null);
                ShapeDrawable drawable = new ShapeDrawable(rr);
                drawable.getPaint().setColor(Color.WHITE);
                drawable.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
                this.container.setBackgroundDrawable(drawable);
            }
            this.titleView = new TextView(this.context);
            this.titleView.setGravity(Gravity.CENTER_VERTICAL);
            this.titleView.setSingleLine();
            this.titleView.setTextColor(Color.parseColor("#273238"));
            this.titleView.setTextSize(18);
            this.titleView.setLayoutParams(contentParams);
            // Setting a click listener, even a null one, makes the view clickable, so taps on the
            // title are consumed here and do not reach the views behind it.
            this.titleView.setOnClickListener(null);
            this.titleView.setEllipsize(TextUtils.TruncateAt.END);
            int padding = DisplayUtil.dipToPx(this.context, 16.0F);
            this.titleView.setPadding(padding, 0, padding, 0);
            this.titleView.setTypeface(null, Typeface.BOLD);
            int titleHeight = DisplayUtil.dipToPx(this.context, 42.0F);
            this.titleView.setHeight(titleHeight);
            // These tags match the ones the inflated-layout branch looks up, so both branches
            // reach the same views.
            this.titleView.setTag("beta_title");
            TextView splitTv = new TextView(this.context);
            splitTv.setBackgroundColor(Color.LTGRAY);
            splitTv.setHeight(1);
            final ScrollView scrollView = new ScrollView(this.context);
            LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(-1, -2);
            // The 52 dip bottom margin keeps the scrolled content clear of the button row, which
            // lies over the bottom of the frame rather than after it in the card.
            scrollParams.setMargins(0, 0, 0, DisplayUtil.dipToPx(this.context, 52.0F));
            scrollView.setLayoutParams(scrollParams);
            scrollView.setFillViewport(true);
            scrollView.setVerticalScrollBarEnabled(false);
            scrollView.setHorizontalScrollBarEnabled(false);

            this.contentLayout = new LinearLayout(this.context);
            LinearLayout.LayoutParams contentViewParams = new LinearLayout.LayoutParams(-1, -2);
            this.contentLayout.setLayoutParams(contentViewParams);
            this.contentLayout.setOrientation(LinearLayout.VERTICAL);
            this.contentLayout.setPadding(padding, DisplayUtil.dipToPx(this.context, 10.0F), padding, 0);
            LinearLayout ll = new LinearLayout(this.context);
            ll.setLayoutParams(contentParams);
            ll.setGravity(Gravity.CENTER);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            // Half the 16 dip padding at the row's ends, plus the same half as each button's side
            // margin, leaves 16 dip between the two buttons and 16 dip to each card edge.
            int pd = padding / 2;
            ll.setPadding(pd, padding, pd, padding);
            FrameLayout.LayoutParams llp = new FrameLayout.LayoutParams(-1, -2);
            llp.gravity = Gravity.BOTTOM;
            // Gravity BOTTOM pins the button row to the bottom of the frame, on top of the card.
            ll.setLayoutParams(llp);

            // Width 0 with weight 1 makes the two buttons share the row equally.
            LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            buttonParams.setMargins(pd, 0, pd, 0);
            this.cancelButton = new TextView(this.context);
            this.cancelButton.setSingleLine();
            this.cancelButton.setGravity(Gravity.CENTER);
            this.cancelButton.setTag("beta_cancel_button");
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(-2, -2);
            // bs is the 30 dip side of the round close button used in style 2.
            int bs = DisplayUtil.dipToPx(this.context, 30.0F);
            if (this.style == 2) {
                // Reassigning llp does not change the row, which keeps the earlier params object;
                // the new params place the close button at the top-right of its wrapper.
                llp = new FrameLayout.LayoutParams(bs, bs);
                llp.gravity = Gravity.RIGHT | Gravity.TOP;
            }
            if (this.style == 2) {
                this.cancelButton.setLayoutParams(llp);
                // The close button's text size is 0.3 times bs.
                this.cancelButton.setTextSize((float) (bs * 0.3D));
            } else {
                this.cancelButton.setLayoutParams(buttonParams);
                this.cancelButton.setTextSize(16);
                this.cancelButton.setTextColor(Color.parseColor("#757575"));
                this.cancelButton.setPadding(DisplayUtil.dipToPx(this.context, 10.0F), DisplayUtil.dipToPx(this.context, 5.0F), DisplayUtil.dipToPx(this.context, 10.0F), DisplayUtil.dipToPx(this.context, 5.0F));
            }
            this.confirmButton = new TextView(this.context);
            this.confirmButton.setLayoutParams(buttonParams);
            this.confirmButton.setGravity(Gravity.CENTER);
            this.confirmButton.setTextSize(16);
            this.confirmButton.setTextColor(Color.parseColor("#273238"));
            this.confirmButton.setSingleLine();
            this.confirmButton.setPadding(DisplayUtil.dipToPx(this.context, 10.0F), DisplayUtil.dipToPx(this.context, 5.0F), DisplayUtil.dipToPx(this.context, 10.0F), DisplayUtil.dipToPx(this.context, 5.0F));
            this.confirmButton.setTypeface(null, Typeface.BOLD);
            this.confirmButton.setTag("beta_confirm_button");
            int rootPadding = DisplayUtil.dipToPx(this.context, 40.0F);
            scrollView.addView(this.contentLayout);
            if (this.style == 2) {
                FrameLayout fl = new FrameLayout(this.context);
                fl.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                // Padding of about half the button size around the frame lets the close button,
                // pinned top-right in the wrapper, overlap the card's corner; with bs at 90 px the
                // padding is 45 left, 40 top, 40 right and 45 bottom.
                this.frame.setPadding(bs / 2, bs / 2 - 5, bs / 2 - 5, bs / 2);
                fl.addView(this.frame);
                fl.addView(this.cancelButton);
                ((RelativeLayout) this.rootView).addView(fl);
            } else {
                // Other styles keep 40 dip around the card and put cancel to the left of confirm
                // in the bottom row.
                this.rootView.setPadding(rootPadding, rootPadding, rootPadding, rootPadding);
                ((RelativeLayout) this.rootView).addView(this.frame);
                ll.addView(this.cancelButton);
            }
            this.container.addView(this.titleView);
            this.container.addView(splitTv);
            this.container.addView(scrollView);
            this.frame.addView(this.container);
            ll.addView(this.confirmButton);
            this.frame.addView(ll);
            if (this.style == 2) {
                // Draw the round close button: normal and pressed states
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                // Two bitmaps of bs by bs: the normal one is a light gray disc with a gray cross,
                // and the pressed one swaps the two colors; the ButtonTouchListener below receives
                // both drawables.
                Bitmap bNormal = Bitmap.createBitmap(bs, bs, Bitmap.Config.ARGB_8888);
                int r = bs / 2;
                Canvas cNormal = new Canvas(bNormal);
                paint.setColor(Color.LTGRAY);
                cNormal.drawCircle(r, r, r, paint);
                cNormal.rotate(45.0F, r, r);
                paint.setColor(Color.GRAY);
                int w = DisplayUtil.dipToPx(this.context, 0.8F);
                // Each bar runs from 0.4r to 1.6r along one axis and is 2w thick; drawn on a
                // canvas turned 45 degrees about the center, the two bars form an X, so with r at
                // 45 px a bar spans 18 to 72 px.
                cNormal.drawRect(r * 0.4F, r - w, r * 1.6F, r + w, paint);
                cNormal.drawRect(r - w, r * 0.4F, r + w, r * 1.6F, paint);
                cNormal.rotate(-45.0F);
                Bitmap bPress = Bitmap.createBitmap(bs, bs, Bitmap.Config.ARGB_8888);
                Canvas cPress = new Canvas(bPress);
                paint.setColor(Color.GRAY);
                cPress.drawCircle(r, r, r, paint);
                cPress.rotate(45.0F, r, r);
                paint.setColor(Color.LTGRAY);
                cPress.drawRect(r * 0.4F, r - w, r * 1.6F, r + w, paint);
                cPress.drawRect(r - w, r * 0.4F, r + w, r * 1.6F, paint);
                cPress.rotate(-45.0F);
                BitmapDrawable bdNormal = new BitmapDrawable(bNormal);
                BitmapDrawable bdPress = new BitmapDrawable(bPress);
                this.cancelButton.setBackgroundDrawable(bdNormal);
                this.cancelButton.setOnTouchListener(new ButtonTouchListener(1, bdPress, bdNormal));
            }
            // This makes the root clickable in the same way, so taps anywhere on the overlay stop
            // at the root.
            this.rootView.setOnClickListener(null);
            // The whole overlay fades in over 300 ms.
            Animation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            alphaAnimation.setDuration(300L);
            this.rootView.startAnimation(alphaAnimation);
        } else {
            // Inflated layout: views are found by tag; bannerView is looked up only here, and this
            // branch does not set frame, container or contentLayout.
            this.rootView = inflater.inflate(this.layoutId, null);
            this.bannerView = (ImageView) this.rootView.findViewWithTag("beta_upgrade_banner");
            this.titleView = (TextView) this.rootView.findViewWithTag("beta_title");
            this.cancelButton = (TextView) this.rootView.findViewWithTag("beta_cancel_button");
            this.confirmButton = (TextView) this.rootView.findViewWithTag("beta_confirm_button");
        }

        // Both buttons start hidden and appear only once setButtons gives them a label; making
        // them focusable lets confirm take focus for key navigation.
        this.cancelButton.setVisibility(View.GONE);
        this.confirmButton.setVisibility(View.GONE);
        this.cancelButton.setFocusable(true);
        this.confirmButton.setFocusable(true);
        this.confirmButton.requestFocus();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing the references releases the views and the activity context, so later posted
        // work in finishActivity and setButtons skips its view updates.
        super.onDestroyView();
        this.context = null;
        this.rootView = null;
        this.frame = null;
        this.container = null;
        this.titleView = null;
        this.bannerView = null;
        this.cancelButton = null;
        this.confirmButton = null;
        this.contentLayout = null;
    }
}
