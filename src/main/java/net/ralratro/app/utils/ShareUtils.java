package net.ralratro.app.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares links and pictures to WeChat friends (WEIXIN) or moments (WEIXIN_CIRCLE) through the
 * share SDK, and plain invite text through the system share sheet.
 */
public class ShareUtils {

    /**
     * A web link card: the page at url with title and description. imageUrl, the card's
     * thumbnail, has no place in the system share sheet that the share stand-in opens.
     */
    public static void shareWebToPlatform(Activity activity, String url, SHARE_MEDIA platform,
                                          String title, String desc, String imageUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }

    /**
     * A picture, e.g. a rendered goods card or QR code.
     */
    public static void shareImageToPlatform(Activity activity, Bitmap bitmap, SHARE_MEDIA platform) {
        if (bitmap == null) {
            return;
        }
        new ShareAction(activity).setPlatform(platform).withMedia(new UMImage(activity, bitmap)).share();
    }

    /**
     * Lets the user pick WeChat friends or moments in a menu at the anchor view, then shares the
     * picture there.
     */
    public static void shareImageWithAnchor(final Activity activity, final Bitmap bitmap, View anchor) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        menu.getMenu().add(0, SHARE_MEDIA.WEIXIN.ordinal(), 0, "微信好友");
        menu.getMenu().add(0, SHARE_MEDIA.WEIXIN_CIRCLE.ordinal(), 1, "朋友圈");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                shareImageToPlatform(activity, bitmap, SHARE_MEDIA.values()[item.getItemId()]);
                return true;
            }
        });
        menu.show();
    }

    /**
     * Invite text (title, content and the link) through the system share sheet, where the user
     * picks the app.
     */
    public static void shareWebWithText(Activity activity, String url, String title, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
