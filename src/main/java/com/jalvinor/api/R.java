package com.jalvinor.api;

public final class R {

    private R() {
        // 阻止实例化
    }
}
