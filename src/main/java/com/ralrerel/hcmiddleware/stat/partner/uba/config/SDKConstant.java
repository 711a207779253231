/*
 * Holds reporting constants: report kinds with numeric codes, endpoint URLs built from one shared
 * base, and default timeout and limit values.
 */
package com.ralrerel.hcmiddleware.stat.partner.uba.config;

public class SDKConstant {
    public enum ReportType{
        BaseInfo(1),RunInfo(2),EventInfo(3);

        private int code;
        ReportType(int code){
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    public interface ReportUrls{
        /**
         * Interface fields are implicitly static final, and because baseUrl is not final they are
         * computed once, when ReportUrls is first initialized, so later baseUrl changes are not
         * seen here.
         */
        String eventUrl = ReportDefaults.baseUrl+"/sdk/appevent";
        String eventBackupUrl = ReportDefaults.baseUrl+"/sdk/appevent";
        String baseInfoUrl = ReportDefaults.baseUrl+"/sdk/appbaseinfo";
    }

    public static class ReportDefaults{
        public static int defaultTimeout = 30;
        public static String defaultLimit = "50";
        public static String baseUrl = "https://bi.example";
    }
}
