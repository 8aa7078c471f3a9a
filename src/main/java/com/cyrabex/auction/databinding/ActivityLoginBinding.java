/*
 * Declares the binding type for the login screen layout. It holds one final reference to each view
 * of R.layout.activity_login, plus two bindable variables: the LoginActivity and the
 * LoginViewModel. The static bind and inflate methods all pass R.layout.activity_login to the
 * ViewDataBinding helpers and cast the result to this type. The concrete subclass implements the
 * two setters, and the getters return what those setters stored.
 */
package com.cyrabex.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrabex.auction.R;
import com.cyrabex.auction.ui.activity.LoginActivity;
import com.cyrabex.auction.ui.viewmodel.LoginViewModel;
import com.cyrabex.auction.view.LoadingProgressView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from the views found in the inflated
   * layout and never change afterwards.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView contactUsBtn;

  @NonNull
  public final LinearLayout contactUsLayout;

  @NonNull
  public final LoadingProgressView loadingProgressView;

  @NonNull
  public final CheckBox loginAutoCheck;

  @NonNull
  public final EditText loginEditId;

  @NonNull
  public final ImageView loginEditIdClear;

  @NonNull
  public final LinearLayout loginEditIdView;

  @NonNull
  public final EditText loginEditPw;

  @NonNull
  public final ImageView loginEditPwClear;

  @NonNull
  public final LinearLayout loginEditPwView;

  @NonNull
  public final RelativeLayout loginHeader;

  @NonNull
  public final ImageView loginPageBack;

  @NonNull
  public final TextView loginPwPageSelect;

  @NonNull
  public final Button loginReqButton;

  @NonNull
  public final TextView loginSignUp;

  @NonNull
  public final LinearLayout loginViewMain;

  @NonNull
  public final TextView txtOpensourceLicense;

  /**
   * Written only by the subclass's setLogin and read back by getLogin, so it stays null until a
   * caller sets it.
   */
  public LoginActivity mLogin;

  /**
   * The subclass setter stores the view model here before asking for a rebind, and executeBindings
   * reads it to fill the views.
   */
  public LoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may watch. The
   * views are stored in parameter order, so a caller must pass them in exactly that order.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView contactUsBtn, LinearLayout contactUsLayout,
      LoadingProgressView loadingProgressView, CheckBox loginAutoCheck, EditText loginEditId,
      ImageView loginEditIdClear, LinearLayout loginEditIdView, EditText loginEditPw,
      ImageView loginEditPwClear, LinearLayout loginEditPwView, RelativeLayout loginHeader,
      ImageView loginPageBack, TextView loginPwPageSelect, Button loginReqButton,
      TextView loginSignUp, LinearLayout loginViewMain, TextView txtOpensourceLicense) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.contactUsBtn = contactUsBtn;
    this.contactUsLayout = contactUsLayout;
    this.loadingProgressView = loadingProgressView;
    this.loginAutoCheck = loginAutoCheck;
    this.loginEditId = loginEditId;
    this.loginEditIdClear = loginEditIdClear;
    this.loginEditIdView = loginEditIdView;
    this.loginEditPw = loginEditPw;
    this.loginEditPwClear = loginEditPwClear;
    this.loginEditPwView = loginEditPwView;
    this.loginHeader = loginHeader;
    this.loginPageBack = loginPageBack;
    this.loginPwPageSelect = loginPwPageSelect;
    this.loginReqButton = loginReqButton;
    this.loginSignUp = loginSignUp;
    this.loginViewMain = loginViewMain;
    this.txtOpensourceLicense = txtOpensourceLicense;
  }

  /**
   * A null argument clears the stored activity.
   */
  public abstract void setLogin(@Nullable LoginActivity login);

  @Nullable
  public LoginActivity getLogin() {
    return mLogin;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds to an already inflated view using the global default binding component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the activity_login binding for this view, and the cast assumes that
    // layout maps to this binding type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
    // add the new view to it.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout's root view comes back unattached and without
    // parent layout parameters.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
