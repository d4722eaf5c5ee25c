package com.jalrinor.agrivita.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrinor.agrivita.BuildConfig;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.EnterPhoneNumberActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Alerts, amount and date formatting and small device look-ups shared by the screens. Dates and
 * amounts use English digits, because the same texts are sent to the backend and parsed again.
 */
public class Utils {

    /**
     * A dialog with an OK button; an empty title shows none. Nothing is shown on a screen that is
     * gone or closing.
     */
    public static void showCustomAlert(Activity activity, String title, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Shows a backend's success message.
     */
    public static void showSuccessAlert(Activity activity, String message) {
        showCustomAlert(activity, "", message);
    }

    /**
     * Tells a guest that the feature needs an account. Yes leaves guest mode for the phone entry
     * screen in a new task, as the drawer's login entry does; No only closes the dialog.
     */
    public static void showLoginDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.dialog_double_button);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView txtHeading = dialog.findViewById(R.id.textHeading);
        txtHeading.setVisibility(View.VISIBLE);
        txtHeading.setText(activity.getString(R.string.txt_login_required));
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, EnterPhoneNumberActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
        TextView tvNo = dialog.findViewById(R.id.tv_no);
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * An amount for display, with two decimals and thousands grouped: "1250.5" gives "1,250.50". A
     * text that is not a number shows as 0.00.
     */
    public static String convertAmountToFloat(String amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(parseAmount(amount));
    }

    /**
     * An amount for a request, with two decimals and no grouping, so Double.parseDouble reads it
     * back: "1250.5" gives "1250.50".
     */
    public static String convertAmountToFloatt(String amount) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(parseAmount(amount));
    }

    private static double parseAmount(String amount) {
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Formats a time in milliseconds with a SimpleDateFormat pattern, in the device's time zone.
     */
    public static String convertDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    /**
     * Reads a date text with a SimpleDateFormat pattern into milliseconds; a text that does not
     * match gives 0.
     */
    public static long getTimestamp(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date).getTime();
        } catch (ParseException e) {
            LogUtil.e(e);
            return 0;
        }
    }

    /**
     * The name of a month given by its number, 1 to 12 ("03" gives "March").
     */
    public static String getMonth(String month) {
        return new DateFormatSymbols(Locale.ENGLISH).getMonths()[Integer.parseInt(month.trim()) - 1];
    }

    /**
     * How long ago a time was, e.g. "5 minutes ago" or "2 days ago".
     */
    public static String getTimeAgo(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * The file path behind a file: or content: URI of an image or video, or null when it has none.
     */
    public static String getAllImageAndVideoFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A hint for a required field: the text followed by a red asterisk.
     */
    public static CharSequence setAsterisk(String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder(hint);
        int start = builder.length();
        builder.append(" *");
        builder.setSpan(new ForegroundColorSpan(Color.RED), start + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The installed version name, e.g. "4.1", for the force-update check.
     */
    public static String checkApplicationCurrentVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * The device's own IPv4 address on its current network (mobile data or Wi-Fi), sent as the
     * customer's IP with a card payment; "" when it has none.
     */
    public static String GetDeviceipMobileData(Context context) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            LogUtil.e(e);
        }
        return "";
    }
}
