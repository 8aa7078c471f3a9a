package com.cyrabex.auction.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyrabex.auction.R;
import com.cyrabex.auction.interfaces.DialogClickListener;
import com.cyrabex.auction.util.CommandUtil;

/**
 * Wraps an AlertDialog built from common_dialog. The constructors build it at once, so the context
 * must be an Activity, or the casts throw ClassCastException.
 */
public class CommonPopupDialog {

    /**
     * Common Dialog option type. ERROR
     */
    public static final int COMMON_DIALOG_OPTION_ERROR = 0;

    /**
     * Common Dialog option type. CLOSE_APP
     */
    public static final int COMMON_DIALOG_OPTION_CLOSE_APP = 1;

    /**
     * Common Dialog option type. CLOSE_DIALOG
     */
    public static final int COMMON_DIALOG_OPTION_CLOSE_DIALOG = 2;

    /**
     * Common Dialog option type. INSTALL_APP
     */
    public static final int COMMON_DIALOG_OPTION_INSTALL_APP = 3;

    /**
     * Common Dialog option type. CLOSE_ACTIVITY
     */
    public static final int COMMON_DIALOG_OPTION_CLOSE_ACTIVITY = 4;

    /**
     * Global status of dialog
     */
    public static boolean gIsShowing = false;

    /**
     * Refer to AlertDialog object
     */
    public AlertDialog alertDialog;

    /**
     * Context
     */
    public Context context;
    public DialogClickListener dialogClickListener;
    public Boolean showCloseButton = true;

    /**
     * Refer to Window object
     */
    public Window window;

    /**
     * Refer to Button click event(top button)
     */
    public static final int COMMON_DIALOG_TOP_BUTTON = 1;

    /**
     * Refer to Button click event(bottom button)
     */
    public static final int COMMON_DIALOG_BOTTOM_BUTTON = 2;

    /**
     * Refer to Button click event(close button)
     */
    public static final int COMMON_DIALOG_CLOSE_BUTTON = 3;

    /**
     * Refer to Layout Root
     */
    public RelativeLayout rootLayout;

    /**
     * Refer to ImageView
     */
    public ImageView closeImageView;

    /**
     * Refer to text view in the dialog
     */
    public TextView titleTextView;

    /**
     * Refer to text view in the dialog
     */
    public TextView commentTextView;

    /**
     * Refer to text view in the dialog(top button)
     */
    public TextView topButtonTextView;

    /**
     * Refer to text view in the dialog(bottom button)
     */
    public TextView bottomButtonTextView;

    /**
     * String of text view in the dialog
     */
    public String title;

    /**
     * String of text view in the dialog
     */
    public String message;

    /**
     * String of text view in the dialog(top button)
     */
    public String topButtonText;

    /**
     * String of text view in the dialog(bottom button)
     */
    public String bottomButtonText;

    /**
     * Option applied when the top button is clicked
     */
    public int topButtonAction = COMMON_DIALOG_OPTION_CLOSE_DIALOG;

    /**
     * Option applied when the bottom button is clicked
     */
    public int bottomButtonAction = COMMON_DIALOG_OPTION_CLOSE_DIALOG;

    /**
     * Single-button form. The bottom text is empty, so refreshViews hides the bottom button, and
     * bottomButtonAction keeps its CLOSE_DIALOG default.
     */
    public CommonPopupDialog(Context _context, String _title, String _message,
                             String _topButtonText, int _topButtonAction, final DialogClickListener _listener) {

        this.context = _context;
        this.title = _title;
        this.message = _message;
        this.topButtonText = _topButtonText;
        this.bottomButtonText = "";
        this.topButtonAction = _topButtonAction;
        this.dialogClickListener = _listener;

        // Runs last because refreshViews reads every field assigned above.
        this.onCreate();

    }

    /**
     * Two-button form. Either button is hidden if its text is null or empty.
     */
    public CommonPopupDialog(Context _context, String _title, String _message,
                             String _topButtonText, String _bottomButtonText, int _topButtonAction,
                             int _bottomButtonAction, final DialogClickListener _listener) {

        this.context = _context;
        this.title = _title;
        this.message = _message;
        this.topButtonText = _topButtonText;
        this.bottomButtonText = _bottomButtonText;
        this.topButtonAction = _topButtonAction;
        this.bottomButtonAction = _bottomButtonAction;
        this.dialogClickListener = _listener;

        this.onCreate();

    }

    public CommonPopupDialog(Context _context, String _title, String _message,
                             String _topButtonText, boolean _showCloseButton, int _topButtonAction, final DialogClickListener _listener) {

        this.context = _context;
        this.title = _title;
        this.message = _message;
        this.topButtonText = _topButtonText;
        this.bottomButtonText = "";
        this.topButtonAction = _topButtonAction;
        this.dialogClickListener = _listener;
        // Must be set before onCreate, because refreshViews reads it there. It must not be null,
        // or unboxing throws.
        this.showCloseButton = _showCloseButton;

        this.onCreate();
    }

    /**
     * Called from bottom button click event.
     */
    public final void handleBottomButton() {
        // notify the listener first
        if(dialogClickListener != null)
            dialogClickListener.onClick(COMMON_DIALOG_BOTTOM_BUTTON);

        // The listener has already been told about the click. ERROR and unknown values only
        // dismiss. INSTALL_APP and CLOSE_APP leave the dialog open. CLOSE_ACTIVITY is not handled
        // for this button and falls to the default dismiss.
        switch (bottomButtonAction)
        {
            case COMMON_DIALOG_OPTION_ERROR:
                dismiss();
                break;

            case COMMON_DIALOG_OPTION_INSTALL_APP:
                CommandUtil.getInstance().moveToGooglePlayStore(context);
                break;

            case COMMON_DIALOG_OPTION_CLOSE_APP:
                CommandUtil.getInstance().finishApplication((Activity)context);
                break;

            default:
                dismiss();
                break;
        }
    }

    /**
     * Called from top button click event.
     */
    public final void handleTopButton() {
        // notify the listener first
        if(dialogClickListener != null)
            dialogClickListener.onClick(COMMON_DIALOG_TOP_BUTTON);

        // Same as the bottom button, plus CLOSE_ACTIVITY, which finishes the host Activity.
        switch (topButtonAction)
        {
            case COMMON_DIALOG_OPTION_ERROR:
                dismiss();
                break;

            case COMMON_DIALOG_OPTION_INSTALL_APP:
                CommandUtil.getInstance().moveToGooglePlayStore(context);
                break;

            case COMMON_DIALOG_OPTION_CLOSE_APP:
                CommandUtil.getInstance().finishApplication((Activity)context);
                break;

            case COMMON_DIALOG_OPTION_CLOSE_ACTIVITY:
                dismiss();
                ((Activity)context).finish();
                break;

            default:
                dismiss();
                break;
        }
    }

    /**
     * Refresh the view.
     */
    public final void refreshViews() {

        // Title TextView
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.VISIBLE);
            // Shown as HTML, so raw newlines become <br> to keep the line breaks that HTML would
            // collapse.
            titleTextView.setText(Html.fromHtml(title.replace("\n", "<br>")));
        }
        else
            titleTextView.setVisibility(View.GONE);

        // Comment TextView with line feed
        if (!TextUtils.isEmpty(message)) {
            commentTextView.setVisibility(View.VISIBLE);
            commentTextView.setText(Html.fromHtml(message.replace("\n", "<br>")));
        }
        else
            commentTextView.setVisibility(View.GONE);

        // Text is set even when it is empty. Visibility follows TextUtils.isEmpty, so both null
        // and "" hide the button.
        topButtonTextView.setText(topButtonText);
        if(TextUtils.isEmpty(topButtonText))
            topButtonTextView.setVisibility(View.GONE);
        else
            topButtonTextView.setVisibility(View.VISIBLE);

        bottomButtonTextView.setText(bottomButtonText);
        if(TextUtils.isEmpty(bottomButtonText))
            bottomButtonTextView.setVisibility(View.GONE);
        else
            bottomButtonTextView.setVisibility(View.VISIBLE);

        // INVISIBLE keeps the close image's space in the layout, unlike the GONE used for the text
        // views.
        if (showCloseButton)
            closeImageView.setVisibility(View.VISIBLE);
        else
            closeImageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the dialog and binds its views. Call refreshViews again after changing title, message
     * or button fields.
     */
    public void onCreate() {

        // Alert Dialog
        Activity activity = (Activity) context;

        // Inflated with no parent, so the root's layout params are ignored. The width comes from
        // window.setLayout below.
        View baseView = LayoutInflater.from(activity).inflate(R.layout.common_dialog, null);
        alertDialog = new AlertDialog.Builder(activity).create();

        if (alertDialog != null) {
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (alertDialog.getWindow() != null)
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            alertDialog.setView(baseView);
            // The layout listener below uses window, which is assigned only inside this block.
            window = alertDialog.getWindow();
            window.setGravity(Gravity.CENTER);
        }

        // Root layout for window size
        rootLayout = baseView.findViewById(R.id.rl_root);

        closeImageView = baseView.findViewById(R.id.common_popup_close_image_view);

        // TextView
        titleTextView = baseView.findViewById(R.id.title_text_view);
        commentTextView = baseView.findViewById(R.id.comment_text_view);
        topButtonTextView = baseView.findViewById(R.id.top_button_text_view);
        bottomButtonTextView = baseView.findViewById(R.id.bottom_button_text_view);

        // Apply the dialog width once the layout is done
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int w = context.getResources().getDimensionPixelSize(R.dimen.common_dialog_width_300);

                // Runs on the first layout pass, which follows show(). The custom width is applied
                // there because it is the dialog window's size that counts.
                window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT); // allot custom width to dialog
                // The listener removes itself, so the width is applied only once.
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Event onclick
        topButtonTextView.setOnClickListener(clickListener);
        bottomButtonTextView.setOnClickListener(clickListener);
        closeImageView.setOnClickListener(clickListener);

        // Must follow the findViewById calls, since it writes to those views.
        refreshViews();
    }

    /**
     * Set the dialog to be canceled.
     * @param flag the value to configure
     */
    public void setCancelable(boolean flag) {
        if (alertDialog != null) {
            alertDialog.setCancelable(flag);
        }
    }

    /**
     * Set the dialog to be canceled on touch event outside of view.
     * @param flag the value to configure
     */
    public void setCanceledOnTouchOutside(boolean flag) {
        if (alertDialog != null) {
            alertDialog.setCanceledOnTouchOutside(flag);
        }
    }

    /**
     * Shows the dialog
     */
    public void show() {
        // Nothing is shown for a null context or a finishing Activity. A dialog that is already
        // showing is skipped, so gIsShowing is set only on a real show.
        if(context != null && !((Activity) context).isFinishing()) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                // gIsShowing is static and shared by every instance of this dialog.
                gIsShowing = true;
                alertDialog.show();
            }
        }
    }

    /**
     * Hide the dialog.
     */
    public void dismiss() {
        // When the Activity is finishing, this returns without dismissing and leaves gIsShowing
        // unchanged.
        if(context != null && !((Activity) context).isFinishing()) {
            if (alertDialog != null) {
                gIsShowing = false;
                alertDialog.dismiss();
            }
        }
    }

    /**
     * Button Click Listener
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All three views share this listener, and their view id decides the action.
            int id = v.getId();

            if (id == R.id.top_button_text_view) {
                handleTopButton();
            }
            else if (id == R.id.bottom_button_text_view) {
                handleBottomButton();
            }
            else if (id == R.id.common_popup_close_image_view) {
                // The close image always notifies the listener with COMMON_DIALOG_CLOSE_BUTTON and
                // dismisses, whatever the button actions are.
                if (dialogClickListener != null)
                    dialogClickListener.onClick(COMMON_DIALOG_CLOSE_BUTTON);
                dismiss();
            }
        }
    };

}
