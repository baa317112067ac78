/*
 * Wraps the tenant picker screen: inflate builds the layout and passes it to bind, which fetches
 * the continue button, progress indicator, text field and its layout wrapper by id, in that order,
 * and throws on the first one missing. The result exposes these as final public fields plus a
 * NestedScrollView root, so callers never null-check them. Instances come only from inflate or
 * bind, since the constructor is private.
 */
package ca.renvaren.tomiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ca.renvaren.tomiapp.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding for {@code R.layout.activity_tenant_picker}.
 */
public final class ActivityTenantPickerBinding implements ViewBinding {

    /** Root view for {@code activity_tenant_picker.xml}. */
    private final NestedScrollView rootView;

    public final MaterialButton continueButton;
    public final CircularProgressIndicator progress;
    public final TextInputEditText tenantInput;
    public final TextInputLayout tenantInputLayout;

    private ActivityTenantPickerBinding(
            NestedScrollView rootView,
            MaterialButton continueButton,
            CircularProgressIndicator progress,
            TextInputEditText tenantInput,
            TextInputLayout tenantInputLayout
    ) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.progress = progress;
        this.tenantInput = tenantInput;
        this.tenantInputLayout = tenantInputLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is not attached anywhere.
     */
    @NonNull
    public static ActivityTenantPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTenantPickerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches on its own; when attachToParent is true the view is added to
        // parent afterwards, so parent must be non-null in that case.
        View view = inflater.inflate(R.layout.activity_tenant_picker, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityTenantPickerBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup sets id before searching so that, if the search returns null, missingId
        // reports that exact id; for example a layout lacking the progress indicator fails at the
        // second check with its name.
        id = R.id.continue_button;
        MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
        if (continueButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.progress;
        CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tenant_input;
        TextInputEditText tenantInput = ViewBindings.findChildViewById(rootView, id);
        if (tenantInput == null) {
            throw missingId(rootView, id);
        }

        id = R.id.tenant_input_layout;
        TextInputLayout tenantInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (tenantInputLayout == null) {
            throw missingId(rootView, id);
        }

        // The root is cast to NestedScrollView, so the layout's top element must be one or a
        // ClassCastException is thrown.
        return new ActivityTenantPickerBinding(
                (NestedScrollView) rootView,
                continueButton,
                progress,
                tenantInput,
                tenantInputLayout
        );
    }

    /**
     * Returns rather than throws the exception so each call site writes throw, making it plain to
     * the compiler that control ends there.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // getResourceName yields the full "package:type/entry" form, for example
        // "ca.renvaren.tomiapp:id/progress".
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
