/*
 * Base activity for data-binding screens. On creation it applies the stored language as the app
 * locale, inflates the layout with this activity as lifecycle owner and binds the view model, then
 * calls observeViewModel and setupXmlUI in that order.
 */
package com.cyrabex.auction.ui.base

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyrabex.auction.BR
import com.cyrabex.auction.preperence.SharedPreference

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : ComponentActivity() {

    lateinit var binding : B

    abstract val layoutResId : Int

    abstract val viewModel : VM

    abstract fun observeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Falls back to "en" when no language is stored; a failure is only logged, so screen
            // setup still goes on.
            val languageCode = SharedPreference().getString("preference_lang_cd", "en")
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(languageCode)
            )
        } catch (e: Exception) {
            Log.e("EJ_LOG", "Set Locale Error : ${e.message}")
        }

        // Activities without a layout skip data binding
        if (layoutResId != 0) {
            // When layoutResId is 0, binding stays uninitialised, so such subclasses must not read
            // it.
            binding = DataBindingUtil.setContentView(this, layoutResId)

            with(binding) {
                lifecycleOwner = this@BaseActivity
                // Binding variable id of the view model
                setVariable(BR.viewModel, viewModel)
            }
        }

        // Runs after binding is set, so observers can reach views.
        observeViewModel()

        setupXmlUI()
    }

    open fun setupXmlUI() {
        // Setup XML-base UI
    }

}
