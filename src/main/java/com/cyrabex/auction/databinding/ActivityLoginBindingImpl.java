/*
 * Implements the login screen binding. It finds the layout's views, watches three LiveData values
 * of the view model (auto-login flag, password, user id) and records what needs refreshing as bits
 * in mDirtyFlags. LiveData changes, setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock, reads the current values and pushes
 * them into the checkbox and the two EditTexts. Text watchers on the EditTexts call the inverse
 * listeners, which write typed text back into the view model. A click on the login button reaches
 * _internalCallbackOnClick and calls editCheck.
 */
package com.cyrabex.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyrabex.auction.BR;
import com.cyrabex.auction.R;
import com.cyrabex.auction.ui.activity.LoginActivity;
import com.cyrabex.auction.ui.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.cyrabex.auction.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Views that have ids but no expressions get slots 5 to 17 of the bindings array. The
        // constructor's casts show that slots 0 to 4 hold the root, both EditTexts, the checkbox
        // and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_header, 5);
        sViewsWithIds.put(R.id.login_page_back, 6);
        sViewsWithIds.put(R.id.loading_progress_view, 7);
        sViewsWithIds.put(R.id.contact_us_layout, 8);
        sViewsWithIds.put(R.id.contact_us_btn, 9);
        sViewsWithIds.put(R.id.login_edit_id_view, 10);
        sViewsWithIds.put(R.id.login_edit_id_clear, 11);
        sViewsWithIds.put(R.id.login_edit_pw_view, 12);
        sViewsWithIds.put(R.id.login_edit_pw_clear, 13);
        sViewsWithIds.put(R.id.login_pw_page_select, 14);
        sViewsWithIds.put(R.id.login_sign_up, 15);
        sViewsWithIds.put(R.id.txt_opensource_license, 16);
        sViewsWithIds.put(R.id.compose_view, 17);
    }
    /**
     * Created with this binding as its Listener and source id 1, then attached to the login button
     * during the first executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mLoginClickListener;
    // Writes the edited user id back into viewModel.getUserId()
    @NonNull
    public InverseBindingListener userIdChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its LiveData is null, the typed text is dropped and the view
            // model keeps its old value.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginEditId);
            // localize variables for thread safety
            // viewModel
            com.cyrabex.auction.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserId()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserId = null;
            // viewModel.getUserId() != null
            boolean viewModelUserIdJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserId = viewModel.getUserId();

                viewModelUserIdJavaLangObjectNull = (viewModelUserId) != (null);
                if (viewModelUserIdJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where text watchers
                    // fire.
                    viewModelUserId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the edited password back into viewModel.getUserPw()
    @NonNull
    public InverseBindingListener userPwChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same null rules as the user id listener: with no view model or no LiveData, the edit
            // is not stored.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginEditPw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.cyrabex.auction.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.getUserPw()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPw = null;
            // viewModel.getUserPw() != null
            boolean viewModelUserPwJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserPw = viewModel.getUserPw();

                viewModelUserPwJavaLangObjectNull = (viewModelUserPw) != (null);
                if (viewModelUserPwJavaLangObjectNull) {

                    viewModelUserPw.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits start set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the flags to 0x20. Bits: 0x1 auto-login, 0x2 password, 0x4 user id, 0x8 view model,
     * 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover indices 0 to 17. mapBindings walks the root once and fills each slot
        // with the view found for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched LiveData slots: 0 auto-login, 1 password, 2 user id. These
        // numbers match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (androidx.compose.ui.platform.ComposeView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyrabex.auction.view.LoadingProgressView) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.loginAutoCheck.setTag(null);
        this.loginEditId.setTag(null);
        this.loginEditPw.setTag(null);
        this.loginReqButton.setTag(null);
        this.loginViewMain.setTag(null);
        // Links the root view to this binding so that DataBindingUtil can find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mLoginClickListener = new com.cyrabex.auction.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which attaches the watchers and click listener and
        // loads any view model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is in every mask in executeBindings and
                // alone refreshes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrabex.auction.ui.viewmodel.LoginViewModel) variable);
        }
        else if (BR.login == variableId) {
            setLogin((com.cyrabex.auction.ui.activity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogin(@Nullable LoginActivity Login) {
        // Only stores the activity. No dirty bit or rebind follows, and executeBindings never
        // reads it.
        this.mLogin = Login;
    }

    @Override
    public void setViewModel(@Nullable com.cyrabex.auction.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three value masks, so a new view model refreshes the checkbox and both
            // fields and moves the observers to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // value dirty and lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAutoLogin((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPw((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsAutoLogin(MutableLiveData<Boolean> ViewModelIsAutoLogin, int fieldId) {
        // Only a whole-object change, fieldId 0, sets the bit, and LiveData changes arrive that
        // way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserPw(MutableLiveData<String> ViewModelUserPw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUserId(MutableLiveData<String> ViewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel.isAutoLogin()
        MutableLiveData<Boolean> viewModelIsAutoLogin = null;
        // viewModel.isAutoLogin().getValue()
        Boolean viewModelIsAutoLoginGet = null;
        boolean viewModelIsAutoLoginUnboxed = false;
        // viewModel.getUserPw()
        MutableLiveData<String> viewModelUserPw = null;
        String viewModelUserPwGet = null;
        // viewModel.getUserId()
        MutableLiveData<String> viewModelUserId = null;
        String viewModelUserIdGet = null;

        // Example: if only the user id LiveData changed, dirtyFlags is 0x4. Then 0x2f & 0x4 is
        // non-zero, 0x29 & 0x4 and 0x2a & 0x4 are zero, and 0x2c & 0x4 is 0x4. So only the user id
        // text is read and set.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    viewModelIsAutoLogin = viewModel.isAutoLogin();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the view model
                // is null.
                updateLiveDataRegistration(0, viewModelIsAutoLogin);
                if (viewModelIsAutoLogin != null) {
                    viewModelIsAutoLoginGet = viewModelIsAutoLogin.getValue();
                }
                // A null Boolean, from no view model or an unset value, unboxes to false and
                // leaves the checkbox unchecked.
                viewModelIsAutoLoginUnboxed = ViewDataBinding.safeUnbox(viewModelIsAutoLoginGet);
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    viewModelUserPw = viewModel.getUserPw();
                }
                updateLiveDataRegistration(1, viewModelUserPw);
                if (viewModelUserPw != null) {
                    viewModelUserPwGet = viewModelUserPw.getValue();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    viewModelUserId = viewModel.getUserId();
                }
                updateLiveDataRegistration(2, viewModelUserId);
                if (viewModelUserId != null) {
                    viewModelUserIdGet = viewModelUserId.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.loginAutoCheck, viewModelIsAutoLoginUnboxed);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // text written back by the inverse listener does not loop back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEditId, viewModelUserIdGet);
        }
        // Only invalidateAll sets 0x20, so the watchers and click listener are attached on the
        // first pass rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEditId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEditPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPwChangeListener);
            this.loginReqButton.setOnClickListener(mLoginClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginEditPw, viewModelUserPwGet);
        }
    }

    // Click on the login button asks the view model to check the input
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = mViewModel;

        // With no view model the click does nothing. sourceId is not checked because only listener
        // id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.editCheck();
        }
    }
}
