/*
 * Serializable change-log entry: when, by whom and what was changed, each a string with plain
 * accessors.
 */
package com.briletec.model.invoice;

import java.io.Serializable;

/**
 * 修改记录
 */
public class LogcatInfo implements Serializable {
    /**
     * Kept as text; no time format is parsed or enforced.
     */
    private String time;  //修改时间
    private String name;  //修改人
    private String content;  //修改内容

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
