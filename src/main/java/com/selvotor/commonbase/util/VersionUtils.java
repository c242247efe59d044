package com.selvotor.commonbase.util;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 版本號比較工具類別。
 */
public abstract class VersionUtils {

    /**
     * 回傳整數的正負號。
     *
     * @param val 輸入整數
     * @return -1 表示負數；0 表示零；1 表示正數
     */
    public static int sign(int val) {
        if (val == 0) {
            return 0;
        }
        return val > 0 ? 1 : -1;
    }

    /**
     * 比較兩個版本號字串的大小。
     *
     * @param v1 第一個版本號（例：1.2.3）
     * @param v2 第二個版本號（例：1.2.0）
     * @return 若 v1 > v2 回傳 1；若 v1 < v2 回傳 -1；相等則為 0
     */
    public static int compareVersion(String v1, String v2) {
        Queue<Integer> q1 = parseVersion(v1);
        Queue<Integer> q2 = parseVersion(v2);

        int diff = 0;
        // do-while compares at least once, so two empty versions give 0.
        do {
            // A missing segment counts as 0, so "1.2" equals "1.2.0".
            int segment1 = q1.isEmpty() ? 0 : q1.poll();
            int segment2 = q2.isEmpty() ? 0 : q2.poll();
            diff = segment1 - segment2;
        } while (diff == 0 && (!q1.isEmpty() || !q2.isEmpty()));
        return sign(diff);
    }

    /**
     * 將版本號字串解析成整數佇列，無法轉換的片段會被略過。
     *
     * @param v 版本號字串（例：1.2.3）
     * @return 由整數構成的 Queue
     */
    public static Queue<Integer> parseVersion(String v) {
        Queue<Integer> queue = new LinkedList<>();
        // A null v throws. A non-numeric segment is dropped, so "1.a.3" is treated as 1.3.
        for (String s : v.split("\\.")) {
            try {
                Integer i = Integer.valueOf(s);
                queue.add(i);
            } catch (NumberFormatException e) {
                // 處理轉換錯誤，忽略即可
            }
        }
        return queue;
    }

}
