package com.jalvinor.map;

public final class R {

    private R(){

    }

    public static final class string{
        public static int map_app_name = 2131952893;

        private string(){

        }
    }
}
