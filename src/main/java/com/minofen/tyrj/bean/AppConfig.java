/*
 * Gson target for the startup configuration; fields are filled by reflection from the JSON keys,
 * so field names must match them.
 */
package com.minofen.tyrj.bean;

/*
 * 启动配置：{"result":{"status":"1","web_url":"..."}}
 * */
public class AppConfig {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String status;
        /**
         * The underscore matches the web_url key exactly.
         */
        private String web_url;

        public String getStatus() {
            return status;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
