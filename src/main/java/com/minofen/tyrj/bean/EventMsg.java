/*
 * Immutable message object; value is untyped, so receivers cast it according to code, as
 * MainActivity.onEventBus casts code 0 values to String.
 */
package com.minofen.tyrj.bean;

/*
 * EventBus消息：code 0 切换主界面tab（value 为 "tab_N"），code 2 切换分类（value 为下标）
 * */
public class EventMsg {
    private final int code;
    private final Object value;

    public EventMsg(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public Object getValue() {
        return value;
    }
}
