package org.evvoto.chat.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the microsite screen; loadingBig is a nested binding, not a View.
 */
public final class FragmentMicrositeBinding implements ViewBinding {
    public final ProgressBigBinding loadingBig;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;
    public final WebView webView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Argument order differs from field order; the four types all differ, so mismatches fail to
     * compile.
     */
    public FragmentMicrositeBinding(ConstraintLayout rootView, ProgressBigBinding loadingBig, WebView webView, MaterialToolbar toolbar) {
        this.root = rootView;
        this.loadingBig = loadingBig;
        this.webView = webView;
        this.toolbar = toolbar;
    }
}
