/*
 * Runs the login screen: it sends user actions on the data-binding views to LoginViewModel,
 * observes its LiveData results, and moves to web screens through MoveActivityUtil. onCreate
 * creates the preference store, fills the saved ID, reads the intent extras, wires listeners and
 * registers the back handler, in that order. Login success, failure and empty-field checks come
 * back only through the observers in observeViewModel, which open the web screen or show a
 * one-button dialog. A Compose popup is hosted in composeView and can launch the seller app or its
 * store page.
 */
package com.cyrabex.auction.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cyrabex.auction.R
import com.cyrabex.auction.activity.AuctionWebActivity
import com.cyrabex.auction.databinding.ActivityLoginBinding
import com.cyrabex.auction.dialog.CommonPopupDialog
import com.cyrabex.auction.preperence.SharedPreference
import com.cyrabex.auction.ui.viewmodel.LoginViewModel
import com.cyrabex.auction.util.CommandUtil
import com.cyrabex.auction.util.CommonUtils
import com.cyrabex.auction.util.MoveActivityUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {
    override val viewModel: LoginViewModel by viewModels()
    /**
     * Assigned in onCreate before initViews, which reads the saved user ID from it; reading it
     * earlier throws because it is lateinit.
     */
    private lateinit var sharedPreference: SharedPreference

    override val layoutResId: Int = R.layout.activity_login

    override fun observeViewModel() {
        // Only a true result navigates, passing the login and buyer tokens plus beforeUrl, which
        // may still be null if no extra set it. A false result does nothing here; errors arrive
        // through errorMessage.
        viewModel.loginResult.observe(this) { success ->
            if (success) {
                MoveActivityUtil.getInstance().moveWebViewActivity(
                    this, AuctionWebActivity.TUTORIAL_RETURN_TYPE_MAIN, viewModel.loginToken,
                    viewModel.buyerToken, viewModel.beforeUrl.value
                )
            }
        }

        // Setting isChecked to the value it already holds does not fire onAutoLoginChecked again,
        // so this and the checkbox listener do not loop.
        viewModel.isAutoLogin.observe(this) { isAuto ->
            binding.loginAutoCheck.isChecked = isAuto
        }
        viewModel.isProgressBar.observe(this) { show ->
            binding.loadingProgressView.visibility = if (show) View.VISIBLE else View.GONE
        }

        viewModel.errorMessage.observe(this) { error ->
            val errorMsg = if (error == "WRONG_INPUT") getString(R.string.login_id_pw_not_exist_message) else error
            CommandUtil.getInstance().showCommonOneButtonDialog(
                this,
                null,
                errorMsg,
                resources.getString(R.string.common_confirm),
                CommonPopupDialog.COMMON_DIALOG_OPTION_CLOSE_DIALOG,
                null
            )
        }

        viewModel.isUserIdEmpty.observe(this) { isEmpty ->
            if (isEmpty) {
                CommandUtil.getInstance().showCommonOneButtonDialog(
                    this,
                    null,
                    resources.getString(R.string.login_required_id_comment),
                    resources.getString(R.string.common_confirm),
                    CommonPopupDialog.COMMON_DIALOG_OPTION_CLOSE_DIALOG,
                    null
                )
            }
        }

        viewModel.isUserPwEmpty.observe(this) { isEmpty ->
            if (isEmpty) {
                CommandUtil.getInstance().showCommonOneButtonDialog(
                    this,
                    null,
                    resources.getString(R.string.login_required_password_comment),
                    resources.getString(R.string.common_confirm),
                    CommonPopupDialog.COMMON_DIALOG_OPTION_CLOSE_DIALOG,
                    null
                )
            }
        }
    }

    private fun onPageBackClicked(view: View) {
        // Does the same as the system back handler below.
        MoveActivityUtil.getInstance().moveWebViewActivity(this, AuctionWebActivity.TUTORIAL_RETURN_TYPE_MAIN)
    }
    private fun onMainViewClicked(view: View) {
        CommonUtils.getInstance().hideSoftKeyboard(this, binding.loginViewMain)
    }
    private fun onContactUsClicked(view: View) {
        // Contact us, forgot password and sign up use the NotFinish variant, while back and login
        // success use moveWebViewActivity.
        MoveActivityUtil.getInstance().moveWebViewActivityNotFinish(
            this,
            AuctionWebActivity.LOGIN_RETURN_TYPE_CONTACT_US
        )
    }
    private fun onClearIdClicked(view: View) {
        binding.loginEditId.setText("")
    }
    private fun onClearPwClicked(view: View) {
        binding.loginEditPw.setText("")
    }
    private fun onIdEditTouched(view: View, event: MotionEvent): Boolean {
        // Only the clear button of the field touched last is visible. The other one is hidden.
        binding.loginEditPwClear.visibility = View.GONE
        binding.loginEditIdClear.visibility = View.VISIBLE
        // Returning false leaves the touch unconsumed, so the EditText still takes focus and
        // places its cursor.
        return false
    }
    private fun onPwEditTouched(view: View, event: MotionEvent): Boolean {
        binding.loginEditIdClear.visibility = View.GONE
        binding.loginEditPwClear.visibility = View.VISIBLE
        return false
    }

    private fun onAutoLoginChecked(button: CompoundButton, isChecked: Boolean) {
        viewModel.isAutoLogin.value = isChecked
    }
    private fun onPwPageSelectClicked(view: View) {
        MoveActivityUtil.getInstance().moveWebViewActivityNotFinish(
            this,
            AuctionWebActivity.LOGIN_RETURN_TYPE_FORGET_PASSWORD
        )
    }
    private fun onSignUpClicked(view: View) {
        MoveActivityUtil.getInstance().moveWebViewActivityNotFinish(
            this,
            AuctionWebActivity.TUTORIAL_RETURN_TYPE_SIGN_UP
        )
    }
    private fun onOpenSourceLicenseClicked(view: View) {
        MoveActivityUtil.getInstance().moveOpenSourceLicenseActivity(this)
    }

    private fun initViews() {
        // Keeps the progress overlay drawn above its sibling views so it covers the form while
        // loading.
        binding.loadingProgressView.bringToFront()
        // With no saved ID, the default "" leaves the field empty.
        viewModel.userId.value = sharedPreference.getString("preference_user_id", "")
        binding.loginSignUp.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.loginPwPageSelect.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        initCompose()
    }

    fun setClickListeners() {
        binding.loginPageBack.setOnClickListener(::onPageBackClicked)
        binding.loginViewMain.setOnClickListener(::onMainViewClicked)
        binding.loginEditIdClear.setOnClickListener(::onClearIdClicked)
        binding.loginEditPwClear.setOnClickListener(::onClearPwClicked)
        binding.loginEditId.setOnTouchListener(::onIdEditTouched)
        binding.loginEditPw.setOnTouchListener(::onPwEditTouched)
        binding.loginAutoCheck.setOnCheckedChangeListener(::onAutoLoginChecked)
        binding.loginPwPageSelect.setOnClickListener(::onPwPageSelectClicked)
        binding.loginSignUp.setOnClickListener(::onSignUpClicked)
        binding.txtOpensourceLicense.setOnClickListener(::onOpenSourceLicenseClicked)
        binding.contactUsBtn.setOnClickListener(::onContactUsClicked)
    }

    /**
     * Compose 기반 팝업 초기화
     */
    fun initCompose() {
        binding.composeView.setContent {
            // Uses the view model's popup state if binding.viewModel is set, or else a local false
            // state. The close callback writes false into whichever one was chosen.
            val isPopupOpen =
                    remember { binding.viewModel?.isPopUpOpen ?: mutableStateOf(false) }
             PopUpUI(
                    isPopupOpen.value,
                    { isPopupOpen.value = false },
                    { openSellerAppOrMarket() })
            }
        }

    /**
     * 설치되어 있으면 앱을 실행, 없으면 Play 스토어로 이동
     */
    fun openSellerAppOrMarket() {
        val packageName = "com.cyrabex.seller_and.auctionwini"
        // Returns null when the package is not installed or has no launchable activity. Either
        // case falls through to the store branch.
        val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
        launchIntent?.let {
            // CLEAR_TASK clears any existing task of the target app before its launch activity
            // starts.
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        } ?: run {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    // The market scheme is handled by an installed store app. If none exists, the
                    // exception below is caught.
                    data = Uri.parse("market://details?id=$packageName")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (e: ActivityNotFoundException) {
                // No store app on the device: the login screen stays.
                e.printStackTrace()
            }
        }
    }

    fun handleIntentExtras() {
        val isContactUsVisible = intent.getStringExtra("contactFlag")
        val beforeUrl = intent.getStringExtra("beforeUrl")
        // An empty or missing extra leaves the current beforeUrl as it is. This value is forwarded
        // on login success.
        if (!beforeUrl.isNullOrEmpty()) { viewModel.beforeUrl.value = beforeUrl }
        Log.d("홍길동", "contactUsVisible : $isContactUsVisible")
        // Only the exact string "true" shows the contact section. Null or any other value hides
        // it.
        binding.contactUsLayout.visibility = if (isContactUsVisible == "true") View.VISIBLE else View.GONE
    }

    /**
     * Created enabled, so every back press is caught and opens the main web screen instead of
     * closing this activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            MoveActivityUtil.getInstance().moveWebViewActivity(this@LoginActivity, AuctionWebActivity.TUTORIAL_RETURN_TYPE_MAIN)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        sharedPreference = SharedPreference()
        binding.loginSignUp.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.loginPwPageSelect.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        initViews()
        handleIntentExtras()
        setClickListeners()

        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
}
