/*
 * Describes one link of a route: integer length, time, eangle, lane count and speed, plus a grade,
 * road name and road number. The link's coordinates are held in two forms, a raw String array and
 * a list of maps of Doubles. The two forms are set separately, and nothing here keeps them in
 * step.
 */
package com.lge.opinet.Models.Daum;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 경로 Link 정보 bean
 */
public class BeanRouteLink implements Serializable {

    /**
     * Ints default to 0, so an unset value reads as 0 and cannot be told apart from a real zero.
     */
    int length = 0 ; // 거리
    int time = 0; // 시간
    int eangle = 0;
    int lane = 0; // 차선
    int speed = 0; // 속도
    /**
     * Both point fields are null until set, so check for null before iterating. The setters keep
     * the caller's array or list reference, not a copy.
     */
    String[] points ; // point 정보. 좌표점
    List<Map<String, Double>> pointList ; // 좌표점 목록
    String grade; // 등급
    String name; // 도로명
    String roadnum; // 도로번호.


    public int getEangle() {
        return eangle;
    }

    public String getGrade() {
        return grade;
    }

    public int getLane() {
        return lane;
    }

    public int getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public List<Map<String, Double>> getPointList() {
        return pointList;
    }

    public String[] getPoints() {
        return points;
    }

    public String getRoadnum() {
        return roadnum;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTime() {
        return time;
    }

    public void setEangle(int eangle) {
        this.eangle = eangle;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setLane(int lane) {
        this.lane = lane;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPointList(List<Map<String, Double>> pointList) {
        this.pointList = pointList;
    }

    public void setPoints(String[] points) {
        this.points = points;
    }

    public void setRoadnum(String roadnum) {
        this.roadnum = roadnum;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
