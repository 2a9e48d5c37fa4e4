package net.ralratro.app.utils.utils;

import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /**
     * Phone number for display with the middle four digits hidden: 13812345678 becomes
     * 138****5678. Null and numbers shorter than 11 characters come back unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Dials the number straight away (the caller has been granted CALL_PHONE).
     */
    public static void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }
}
