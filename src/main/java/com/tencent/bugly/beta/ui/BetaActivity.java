/*
 * Hosts one BetaFragment in a window without a title bar, full screen when Beta.dialogFullScreen
 * is set. onCreate takes the fragment kept in PendingFragments.fragments under the intent's "frag"
 * extra and adds it to the content view, or finishes when there is none. Key presses go to that
 * fragment first, and onDestroyRunnable runs after the activity is destroyed.
 */
package com.tencent.bugly.beta.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.global.ContentClickListener;

public class BetaActivity extends FragmentActivity {
    /**
     * Set by outside code; onDestroy runs it only when it is non-null.
     */
    public Runnable onDestroyRunnable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before any content is added, so it comes before the
        // fragment transaction; a failure here is only printed and the fragment is still attached.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (Beta.dialogFullScreen) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }

            View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView != null) {
                contentView.setOnClickListener(new ContentClickListener(1, this, contentView));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing extra gives -1; with no pending fragment for that number the activity closes
        // rather than show an empty window.
        int frag = getIntent().getIntExtra("frag", -1);
        BetaFragment betaFragment = PendingFragments.fragments.get(frag);
        if (betaFragment != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, betaFragment).commit();
            PendingFragments.fragments.remove(Integer.valueOf(frag));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.onDestroyRunnable != null) {
            this.onDestroyRunnable.run();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        Fragment frag = getSupportFragmentManager().findFragmentById(android.R.id.content);
        // An exception from the fragment's handler is swallowed and counts as unhandled, so the
        // key falls back to the default activity handling.
        try {
            if (frag instanceof BetaFragment) {
                BetaFragment bf = (BetaFragment) frag;
                handled = bf.handleKeyDown(keyCode, event);
            }
        } catch (Exception e) {
        }

        if (handled) {
            return handled;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
