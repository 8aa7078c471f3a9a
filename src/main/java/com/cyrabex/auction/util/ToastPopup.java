/*
 * Shows a custom toast built from the toast_popup layout at the center, top or bottom of the
 * screen, and can cancel it. Each show method inflates a fresh layout, sets the message, and
 * stores the new Toast in the shared toast field, replacing the one before, which is the toast
 * cancelToast then acts on. duration is passed straight to Toast.setDuration.
 */
package com.cyrabex.auction.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrabex.auction.R;

public class ToastPopup  {
    public static ToastPopup instance = new ToastPopup();
    public Toast toast;

    public static synchronized ToastPopup getInstance() {
        return instance;
    }

    public void showMiddleToast(Context context, final String message, int duration) {

        toast = new Toast(context);
        View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_popup, null);
        // The message view is looked up inside toast_linear_layout within the freshly inflated
        // layout.
        TextView message_text_view = layout.findViewById(R.id.toast_linear_layout).findViewById(R.id.message_text_view);

        message_text_view.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }

    public void showTopToast(Context context, final String message, int duration) {

        toast = new Toast(context);
        View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_popup, null);
        TextView message_text_view = layout.findViewById(R.id.toast_linear_layout).findViewById(R.id.message_text_view);

        message_text_view.setText(message);
        toast.setGravity(Gravity.CENTER | Gravity.TOP, 0, 0);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }

    public void showBottomToast(Context context, final String message, int duration) {

        toast = new Toast(context);
        View layout = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_popup, null);
        TextView message_text_view = layout.findViewById(R.id.toast_linear_layout).findViewById(R.id.message_text_view);

        message_text_view.setText(message);
        toast.setGravity(Gravity.CENTER | Gravity.BOTTOM, 0, 0);
        toast.setView(layout);
        toast.setDuration(duration);
        toast.show();
    }

    /**
     * Only the most recently shown toast can be cancelled, because each show call overwrites the
     * field.
     */
    public void cancelToast(){
        if(toast != null){
            toast.cancel();
        }
    }
}
