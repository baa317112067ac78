/*
 * Turns the main layout into a typed holder: inflate builds the view tree and hands it to bind,
 * which looks up the toolbar and web view by id and throws at once if either is absent, so callers
 * get non-null fields. getRoot returns the LinearLayout top view for use as the screen's content.
 */
package ca.renvaren.tomiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.renvaren.tomiapp.R;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * ViewBinding for {@code R.layout.activity_main}.
 */
public final class ActivityMainBinding implements ViewBinding {

    /** Root view for {@code activity_main.xml}. */
    private final LinearLayout rootView;

    public final MaterialToolbar toolbar;
    public final WebView webview;

    private ActivityMainBinding(
            LinearLayout rootView,
            MaterialToolbar toolbar,
            WebView webview
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root gets layout params suited to it; attaching is done
        // separately below, so the view is added once, and only when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;

        // One id variable is reused so that missingId names whichever lookup failed; checking
        // stops at the first missing view.
        id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview == null) {
            throw missingId(rootView, id);
        }

        // The root is cast rather than looked up, so a layout whose top element is not a
        // LinearLayout raises ClassCastException here.
        return new ActivityMainBinding((LinearLayout) rootView, toolbar, webview);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
