/*
 * Holds one page of the getDynamics result as Gson parses it. records groups punches under a day
 * key, customs carries the totals as strings, and current with pages shows where this page stands.
 * DynamicMultiBean rows refer to the LogValueBean entries nested here.
 */
package com.tallenix.emotionmanager.bean;

import java.util.List;

/**
 * One page of the punch history: records per day, the counts, and the paging.
 */
public class DynamicBean {
    public List<RecordsBean> records;
    public CustomsBean customs;
    /**
     * Boxed, so a response without these keys leaves them null, and unboxing a null throws.
     */
    public Integer current;
    public Integer pages;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public CustomsBean getCustoms() {
        return customs;
    }

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public static class CustomsBean {
        /**
         * Strings, so any arithmetic on these totals needs parsing first.
         */
        public String all_series_count;
        public String all_days_count;
        public String all_count;

        public String getAll_series_count() {
            return all_series_count;
        }

        public String getAll_days_count() {
            return all_days_count;
        }

        public String getAll_count() {
            return all_count;
        }
    }

    public static class RecordsBean {
        /**
         * The day this group belongs to; a header row's DynamicMultiBean.time holds such a day.
         */
        public String logKey;
        public List<LogValueBean> logValue;

        public String getLogKey() {
            return logKey;
        }

        public List<LogValueBean> getLogValue() {
            return logValue;
        }

        public static class LogValueBean {
            public String type_name;
            public String express_name;
            public String create_time;
            /**
             * Set through setShow. DynamicAdapter hides the iv_dot marker while this is false,
             * which is the default.
             */
            public boolean show;

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
