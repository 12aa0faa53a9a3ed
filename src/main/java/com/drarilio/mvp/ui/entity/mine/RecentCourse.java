package com.drarilio.mvp.ui.entity.mine;

/**
 * One course in the "my online courses" lists; rate is the part learned, 0 to 1.
 */
public class RecentCourse {
    private int columnId;
    private String name;
    private String showImg;
    private double rate;

    public RecentCourse(int columnId, String name, String showImg, double rate) {
        this.columnId = columnId;
        this.name = name;
        this.showImg = showImg;
        this.rate = rate;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public String getShowImg() {
        return showImg;
    }

    public double getRate() {
        return rate;
    }
}
