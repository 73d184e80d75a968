/*
 * Builds and shows dialogs: two list pickers on AlertDialog, and two custom-layout dialogs for
 * login and location access on plain Dialog. In the custom dialogs each clickable row carries the
 * Dialog as its view tag, and so does the back button in one variant. A caller's listener can
 * therefore fetch the dialog with getTag() and dismiss it. Within the custom dialogs, only the
 * built-in back handlers close their own dialog.
 */
package com.garvora.galrifen.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenTextView;

import java.util.ArrayList;
import java.util.Locale;

public class DialogUtils {

    public static void showTextChoice(Context context, ArrayList<String> dataList, final TextView textView){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Tapping an item copies dataList.get(which) into textView; which is the item's index, in
        // the same order in which toArray produced the labels, and AlertDialog closes after the
        // tap.
        builder.setItems(dataList.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                textView.setText(dataList.get(which));
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showTextChoice(Context context, boolean showCanCel, String title, ArrayList<String> dataList, DialogInterface.OnClickListener clickListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // clickListener gets the chosen index; the optional cancel button has a null listener, so
        // it only closes the dialog.
        builder.setItems(dataList.toArray(new String[0]), clickListener);
        if(showCanCel){
            builder.setNegativeButton(R.string.dialog_string_cancel, null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void showMyTreeLogin(Context context, View.OnClickListener registerListener, View.OnClickListener loginListener){
        final Dialog dialog = new Dialog(context);
        // requestWindowFeature must run before setContentView, or Android rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_my_tree_login);

        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.back_btn);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout registerLl = (LinearLayout) dialog.findViewById(R.id.register_ll);
        registerLl.setTag(dialog);
        registerLl.setOnClickListener(registerListener);

        LinearLayout loginLl = (LinearLayout) dialog.findViewById(R.id.login_ll);
        loginLl.setTag(dialog);
        loginLl.setOnClickListener(loginListener);

        GalrifenTextView subName_1 = (GalrifenTextView) dialog.findViewById(R.id.sub_name_1);
        GalrifenTextView subName_2 = (GalrifenTextView) dialog.findViewById(R.id.sub_name_2);
        // The two sub-name views show only when the configured locale's country is TH; any other
        // country, or an empty one, hides them.
        Locale locale = context.getResources().getConfiguration().locale;
        String country = locale.getCountry();
        if(country != null && country.equals("TH")){
            subName_1.setVisibility(View.VISIBLE);
            subName_2.setVisibility(View.VISIBLE);
        } else {
            subName_1.setVisibility(View.GONE);
            subName_2.setVisibility(View.GONE);
        }

        dialog.show();
    }

    public static void showReqGps(Context context, View.OnClickListener notAllowListener, View.OnClickListener allowListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is not cancelable, so the system back key and outside taps do not close it;
        // only the back button below or the caller's listeners can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_req_gps);

        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.back_btn);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        LinearLayout notAllowLl = (LinearLayout) dialog.findViewById(R.id.not_allow_ll);
        notAllowLl.setTag(dialog);
        notAllowLl.setOnClickListener(notAllowListener);

        LinearLayout allowLl = (LinearLayout) dialog.findViewById(R.id.allow_ll);
        allowLl.setTag(dialog);
        allowLl.setOnClickListener(allowListener);
        dialog.show();
    }

    public static void showReqGps(Context context, View.OnClickListener backListener, View.OnClickListener notAllowListener, View.OnClickListener allowListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_req_gps);

        ImageButton imageButton = (ImageButton) dialog.findViewById(R.id.back_btn);
        // Here the back button goes to backListener with the dialog as its tag; because the dialog
        // is not cancelable, the caller must dismiss it there or it stays open.
        imageButton.setTag(dialog);
        imageButton.setOnClickListener(backListener);


        LinearLayout notAllowLl = (LinearLayout) dialog.findViewById(R.id.not_allow_ll);
        notAllowLl.setTag(dialog);
        notAllowLl.setOnClickListener(notAllowListener);

        LinearLayout allowLl = (LinearLayout) dialog.findViewById(R.id.allow_ll);
        allowLl.setTag(dialog);
        allowLl.setOnClickListener(allowListener);
        dialog.show();
    }

}
