/*
 * Static helpers that validate regional phone numbers, email, digit strings and two Taiwan
 * identity formats, and that copy text to the clipboard, measure the distance between coordinates
 * and read the device brand and model. validatePhoneNumber runs three checks in order: isNumeric,
 * then the platform phone pattern, then a rule for the given country code. On failure it can pass
 * a string resource to showPhoneError, which shows a titled toast. The two identity checks build a
 * weighted digit sum and compare it with the last digit. The class keeps no state beyond the TAG
 * constant used for debug logging.
 */
package com.selvotor.commonbase.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;

import com.selvotor.commonbase.R;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * App 通用工具類，包含剪貼簿、距離計算、電子郵件與電話驗證等功能。
 */
public abstract class CommonUtils {

    /**
     * Log tag that isValidTaiwanId passes to Logger.INSTANCE.debug.
     */
    public static final String TAG = "c";

    /**
     * 檢查電話號碼是否為有效格式（中國、香港、澳門、台灣）。
     *
     * @param context      用於顯示錯誤提示的 Context
     * @param code         國碼，例如 "+86"；為空時直接視為通過
     * @param number       電話號碼
     * @param showToast    是否顯示錯誤提示
     * @param canCall      true 時顯示「可撥打」版本的錯誤訊息
     * @return 驗證通過回傳 true
     */
    public static boolean validatePhoneNumber(Context context, String code, String number, boolean showToast, boolean canCall) {
        // An empty country code skips every check and returns true, even for an empty or malformed
        // number.
        if (TextUtils.isEmpty(code)) {
            return true;
        }

        // isNumeric accepts an optional leading + or - followed by digits, so letters or spaces
        // fail here before the pattern check.
        if (!isNumeric(number)) {
            if (showToast) {
                showPhoneError(context, R.string.phone_error_invalid);
            }
            return false;
        }

        // This general check runs for every code, including codes that have no regional rule
        // below.
        if (!Patterns.PHONE.matcher(number).matches()) {
            if (showToast) {
                showPhoneError(context, R.string.phone_error_common_sub_title);
            }
            return false;
        }

        char firstNumber = number.charAt(0);
        // Regional rules by country code; an unlisted code falls to default and passes once the
        // two general checks above succeed.
        switch (code) {
            case "+86":
                // Mainland numbers must be exactly 11 digits, starting with 1 and then 2 to 9,
                // e.g. 13800000000.
                if (!isValidMobileNumber(number)) {
                    if (showToast) {
                        showPhoneError(context, R.string.phone_error_invalid);
                    }
                    return false;
                }
                break;
            case "+852":
                // Hong Kong numbers need 8 digits starting with 6 or 9, e.g. 91234567 passes while
                // 81234567 and 9123456 fail.
                if (!(("6".equals(String.valueOf(firstNumber)) || "9".equals(String.valueOf(firstNumber)))
                        && number.length() == 8)) {
                    if (showToast) {
                        // canCall only picks which message variant is shown; it does not change
                        // whether the number passes.
                        if (canCall) {
                            showPhoneError(context, R.string.phone_error_hk_phone_number_can_call);
                        } else {
                            showPhoneError(context, R.string.phone_error_hk_phone_number);
                        }
                    }
                    return false;
                }
                break;
            case "+886":
                // Taiwan numbers need 10 digits starting with 0, e.g. 0912345678.
                if (!("0".equals(String.valueOf(firstNumber)) && number.length() == 10)) {
                    if (showToast) {
                        if (canCall) {
                            showPhoneError(context, R.string.phone_error_tw_phone_number_can_call);
                        } else {
                            showPhoneError(context, R.string.phone_error_tw_phone_number);
                        }
                    }
                    return false;
                }
                break;
            case "+853":
                // Macao numbers need 7 digits starting with 6, e.g. 6123456.
                if (!("6".equals(String.valueOf(firstNumber)) && number.length() == 7)) {
                    if (showToast) {
                        if (canCall) {
                            showPhoneError(context, R.string.phone_error_macao_phone_number_can_call);
                        } else {
                            showPhoneError(context, R.string.phone_error_macao_phone_number);
                        }
                    }
                    return false;
                }
                break;
            default:
                break;
        }

        return true;
    }


    /**
     * 將指定文字複製至系統剪貼簿。
     *
     * @param context App Context
     * @param text 要複製的文字內容
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is built before the null check, so when the clipboard service is unavailable
        // nothing is copied and no error is raised.
        ClipData clip = ClipData.newPlainText("Label", text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }


    /**
     * 計算兩組經緯度之間的距離（單位：公尺）。
     *
     * @param lat1 第一組緯度
     * @param lng1 第一組經度
     * @param lat2 第二組緯度
     * @param lng2 第二組經度
     * @return 兩點間的直線距離（公尺）
     */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        // The Location objects exist only to reach distanceTo; the provider strings are just
        // labels here.
        Location location = new Location("target");
        location.setLatitude(lat2);
        location.setLongitude(lng2);

        Location current = new Location("self");
        current.setLatitude(lat1);
        current.setLongitude(lng1);
        // distanceTo returns a float in metres, which is widened to double.
        return current.distanceTo(location);
    }


    /**
     * 取得裝置廠牌資訊。
     *
     * @return 例如 "Google"、"Samsung" 等等
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 取得裝置型號。
     *
     * @return 例如 "Pixel 5"、"SM-G998B"
     */
    public static String getModel() {
        return Build.MODEL;
    }


    /**
     * 驗證 Email 格式是否有效。
     *
     * @param email 欲驗證的 Email 字串
     * @return 若格式正確，回傳 true；否則回傳 false
     */
    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        String regex = "(.)+@([\\w-]+\\.)+[a-zA-Z]{2,}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    /**
     * 檢查字串是否全部為數字（可含開頭的正負號）。
     *
     * @param str 輸入字串
     * @return 若為數字為 true，否則 false
     */
    public static boolean isNumeric(String str) {
        // The * quantifier lets an empty string, or a lone sign, count as numeric.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }


    /**
     * 驗證是否為中國大陸手機號碼格式。
     *
     * @param phone 輸入的電話號碼
     * @return 若為有效格式為 true
     */
    public static boolean isValidMobileNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }

        // matches() must cover the whole string: exactly 11 characters, the first 1 and the second
        // 2 to 9.
        String regex = "[1][23456789]\\d{9}";
        return phone.matches(regex);
    }


    /**
     * 驗證是否為 12 或 13 位數字。
     *
     * @param str 輸入的字串
     * @return 若為 12 或 13 位數則回傳 true
     */
    public static boolean isTwelveOrThirteenDigits(String str) {
        // Delegates unchanged to isValidTwelveOrThirteenDigits.
        return isValidTwelveOrThirteenDigits(str);
    }

    public static boolean isValidTwelveOrThirteenDigits(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        // The optional group alone would accept an empty string, but the isEmpty check above
        // rejects that first, so only 12 or 13 digits pass.
        String regex = "^(\\d{12,13})?$";
        return str.matches(regex);
    }


    /**
     * 驗證身分證格式是否有效（台灣格式）。
     *
     * @param strID 身分證字號
     * @return 若使用者輸入的身分字號正確，則傳回 true;錯誤則傳回 false
     */
    public static boolean isValidTaiwanId(String strID) {
        char start;
        int total = 0;
        int i = 0;
        // Maps each letter A to Z, indexed by the character minus 'A', to a two-digit value used
        // in the checksum.
        final int alphabetTable[] = {10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21, 22, 35,
                23, 24, 25, 26, 27, 28, 29, 32, 30, 31, 33};

        // strID must be non-null, because its length is read before any other check.
        int len = strID.length();
        Logger.INSTANCE.debug(TAG, "你輸入的身分證字號為: " + strID);
        strID = strID.toUpperCase();

        // 檢查身分證號碼長度
        if (len != 10) {
            Logger.INSTANCE.debug(TAG, "錯誤!!身分證字號全部共要有十個字元");
            return false;
        }

        // 檢查第一碼為字母
        if (strID.charAt(i) < 'A' || strID.charAt(i) > 'Z') {
            Logger.INSTANCE.debug(TAG, "錯誤!!身分證字號第一碼要是英文字母");
            return false;
        }

        // 檢查第二碼為 1、2 或 7~9
        start = strID.charAt(i + 1);
        if (start != '1' && start != '2' && start != '7' && start != '8' && start != '9') {
            Logger.INSTANCE.debug(TAG, "錯誤!!第二碼必須是1(男生)或2(女生)或7-9為外國人");
            return false;
        }

        // 計算第一碼
        int converted_number = alphabetTable[strID.charAt(i) - 65];
        // The letter's value is split into tens and units; the tens count once and the units count
        // nine times, e.g. 'A' maps to 10, giving 1 + 0*9 = 1.
        int first_number = converted_number / 10;
        int second_number = converted_number % 10;

        total = first_number + second_number * 9;
        Logger.INSTANCE.debug(TAG, "" + strID.charAt(i));

        // 計算第2~9碼
        for (i = 1; i <= len - 2; i++) {
            start = strID.charAt(i);
            if (start < '0' || start > '9') {
                return false;
            }
            total += (start - 48) * (9 - i);
        }

        // 計算驗證碼
        if (strID.charAt(9) < '0' || strID.charAt(9) > '9') {
            return false;
        }
        // The last digit is added with weight 1, and the ID is valid only when the total is a
        // multiple of 10.
        total += (strID.charAt(9) - 48);
        if (total % 10 != 0) {
            Logger.INSTANCE.debug(TAG, "身分證字號錯誤!");
            return false;
        }

        return true;
    }


    /**
     * 依台灣格式驗證居留證號碼。
     *
     * @param certificateNumber 居留證號碼
     * @return 若驗證錯誤則傳回 false;驗證成功則傳回 true
     */
    public static boolean isValidResidentCertificate(String certificateNumber) {
        if (certificateNumber == null || "".equals(certificateNumber)) {
            return false;
        }

        char[] word = new char[]{
                'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
                'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
        };
        int[] keyWord1 = new int[]{1, 10, 9, 8, 7, 6, 5, 4, 9, 3, 2, 2, 11, 10, 8, 9, 8, 7, 6, 5,
                4, 3, 11, 3, 12, 10};
        int[] keyWord2 = new int[]{0, 8, 6, 4, 2, 0, 8, 6, 2, 4, 2, 0, 8, 6, 0, 4, 2, 0, 8, 6, 4,
                2, 6, 0, 8, 4};
        certificateNumber = certificateNumber.toUpperCase();
        char[] cs = certificateNumber.toCharArray();
        // Only a letter, then a letter from A to D, then eight digits reaches the checksum; any
        // other shape returns false.
        if (certificateNumber.matches("[A-Z][A-D][0-9]{8}")) {
            int key = 0;
            // binarySearch works because word is sorted A to Z. It gives the letter's index: 0 to
            // 25 for the first character and 0 to 3 for the second.
            key += keyWord1[Arrays.binarySearch(word, cs[0])];
            key += keyWord2[Arrays.binarySearch(word, cs[1])];
            int weight = 7;

            // Digits at positions 2 to 8 get weights 7 down to 1.
            for (int i = 2; i < 9; i++) {
                key += Character.digit(cs[i], 10) * weight--;
            }

            // The check digit is the distance to the next multiple of 10, e.g. key 43 gives 7 and
            // key 40 gives 0. It is then compared with the last digit.
            key = (10 - (key % 10)) % 10;
            return key == Character.digit(cs[9], 10);
        }

        return false;
    }

    /**
     * 顯示電話驗證錯誤提示。
     *
     * @param context Context
     * @param messageRes 要顯示的錯誤訊息字串資源 ID
     */
    public static void showPhoneError(Context context, int messageRes) {
        // A null context skips the toast without error, so callers may pass null even with
        // showToast true.
        if (context == null) {
            return;
        }

        // Every phone error shares the same title string; only the message resource changes.
        ToastUtils.showTitledToast(context, context.getString(R.string.phone_error_common_title),
                context.getString(messageRes));
    }
}
