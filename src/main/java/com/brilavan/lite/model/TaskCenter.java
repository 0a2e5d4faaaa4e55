package com.brilavan.lite.model;

import java.util.List;

/**
 * The task centre ("/task/center"): sign-in state, the sign-in calendar and the task groups.
 */
public class TaskCenter {
    public Sign_info sign_info;
    public List<Sign_calendar> sign_calendar;
    public List<TaskCenter2> task_menu;

    public List<Sign_calendar> getSign_calendar() {
        return sign_calendar;
    }

    public List<TaskCenter2> getTask_menu() {
        return task_menu;
    }

    /**
     * sign_status 1 once signed today; silverRemain and title are the balance and its unit,
     * tomorrow_award the text shown after signing.
     */
    public static class Sign_info {
        public int sign_status;
        public String silverRemain;
        public String title;
        public String tomorrow_award;
    }

    /**
     * One day of the sign-in calendar: days (label) in font_color, award text, sign_status 1 when
     * signed, icon_type picks the award icon.
     */
    public static class Sign_calendar {
        public String days;
        public String font_color;
        public String award;
        public int sign_status;
        public int icon_type;
    }

    /**
     * A task group.
     */
    public static class TaskCenter2 {
        public String task_title;
        public String sub_title;
        public List<Taskcenter> task_list;

        public String getTask_title() {
            return task_title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public List<Taskcenter> getTask_list() {
            return task_list;
        }

        /**
         * One task: label, award and desc texts; task_state 0 still to do, other values shown as
         * done (1 ignores taps). A tap routes like any action item.
         */
        public static class Taskcenter extends ActionSkipModel {
            public String task_label;
            public String task_award;
            public String task_desc;
            public int task_state;

            public String getTask_label() {
                return task_label;
            }

            public String getTask_award() {
                return task_award;
            }

            public String getTask_desc() {
                return task_desc;
            }

            public int getTask_state() {
                return task_state;
            }
        }
    }
}
